/*
 * Turns a device's transfer key and a list of plain texts into Base64 cipher texts plus a one-time
 * public key. encrypt is the only entry point, and Result carries its outputs back with seq
 * returned as given.
 */
package crypto

import crypto.digest.Sha256Digest
import org.bouncycastle.crypto.params.X25519PrivateKeyParameters
import org.bouncycastle.crypto.params.X25519PublicKeyParameters
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the passwords sent to a device in setup mode under the transfer key it hands out
 * ("/API/APNetworkCfg/TransKey/Get": a Base64 X25519 public key and its seq). One fresh key pair
 * per call: SHA-256 of the X25519 shared secret is the AES-256 key, each text is AES/CBC/PKCS#7
 * with its own random IV, sent as Base64 of IV + cipher text; the fresh public key goes along as
 * the peer key, so the device can derive the same AES key.
 */
object TransKeyCrypto {
    /**
     * One generator serves both the fresh private keys and every IV.
     */
    private val random = SecureRandom()

    /**
     * The three accessor functions return the same values as the three properties.
     */
    class Result(val encryptedPasswords: List<String>, val peerKey: String, val seq: Int) {
        fun encryptedTexts(): List<String> = encryptedPasswords
        fun encryptKey(): String = peerKey
        fun encryptSeq(): Int = seq
    }

    @JvmStatic
    fun encrypt(publicKey: String, texts: List<String>, seq: Int): Result {
        val own = X25519PrivateKeyParameters(random)
        val agreement = Sha256Digest()
        // Initialised with the fresh private key; agreementSize sets the length of the
        // shared-secret buffer.
        agreement.init(own)
        val shared = ByteArray(agreement.agreementSize)
        // The decoded key must yield 32 bytes, the X25519 key size, read from offset 0.
        agreement.calculateAgreement(X25519PublicKeyParameters(Base64.getDecoder().decode(publicKey), 0), shared, 0)
        val aesKey = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(shared), "AES")
        val encrypted = texts.map { text ->
            val iv = ByteArray(16).also { random.nextBytes(it) }
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
            // The IV comes first, then the cipher text. A 5-byte password pads to one 16-byte
            // block, so 32 bytes are Base64-encoded into 44 characters.
            Base64.getEncoder().encodeToString(iv + cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
        }
        // The public key half of the same fresh pair that produced the shared secret; seq is
        // returned untouched.
        return Result(encrypted, Base64.getEncoder().encodeToString(own.generatePublicKey().encoded), seq)
    }
}
