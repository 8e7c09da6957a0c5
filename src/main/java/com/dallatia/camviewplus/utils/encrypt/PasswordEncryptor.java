/*
 * Two separate helpers: pbkdf2 derives bytes from a password and salt, and encPassword wraps
 * encryptPassword to put an encrypted password and its key number into an EncPassword. Each
 * encryption makes a new X25519 key pair, so no state is kept between calls apart from the shared
 * SecureRandom.
 */
package com.dallatia.camviewplus.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.params.X25519PrivateKeyParameters;
import org.bouncycastle.crypto.params.X25519PublicKeyParameters;

import crypto.CryptoException;
import crypto.digest.Sha256Digest;
import envelope.EncPassword;

/**
 * Passwords sent to a recorder's HTTP API under its transfer keys (/API/.../TransKey/Get).
 * A "base_salt" key gives PBKDF2 (HMAC-SHA256) proofs of a password; a "base_x_public" key (a
 * Base64 X25519 public key) encrypts a password: an X25519 agreement between a fresh key pair and
 * the recorder's key, SHA-256 of the shared secret as AES-256 key, AES/CBC with PKCS#7 padding and
 * a random IV; the text is Base64 of the fresh public key, the IV and the cipher text.
 */
public class PasswordEncryptor {
    /**
     * One SecureRandom for both private keys and IVs; SecureRandom may be used from several
     * threads at once.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    /** PBKDF2-HMAC-SHA256 of the password with the salt, iter rounds, keyLength bytes. */
    public static byte[] pbkdf2(String password, byte[] salt, int iter, int keyLength) {
        try {
            // keyLength is in bytes while PBEKeySpec wants bits, so a keyLength of 32 gives 256.
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, iter, keyLength * 8);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The password encrypted with the recorder's public key, with the sequence number of that key. */
    public static EncPassword encPassword(String publicKey, int seq, String password) {
        EncPassword encPassword = new EncPassword();
        try {
            encPassword.password = encryptPassword(publicKey, password, seq);
        } catch (CryptoException e) {
            // The checked CryptoException becomes an unchecked IllegalArgumentException with the
            // same message, so callers need no try block.
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        // seq is set only after encryption succeeds; on failure no EncPassword is returned at all.
        encPassword.seq = seq;
        return encPassword;
    }

    /** The text encrypted with the recorder's public key number seq (see the class comment). */
    public static String encryptPassword(String publicKey, String plain, int seq) throws CryptoException {
        try {
            byte[] peer = java.util.Base64.getDecoder().decode(publicKey);
            // X25519 public keys are exactly 32 bytes; Base64 that decodes to any other length is
            // refused before any key work starts.
            if (peer.length != X25519PublicKeyParameters.KEY_SIZE) {
                throw new CryptoException("not an X25519 public key (key " + seq + ")", null);
            }
            // A fresh private key per call, so the output differs every time even for the same
            // password and recorder key.
            X25519PrivateKeyParameters own = new X25519PrivateKeyParameters(RANDOM);
            Sha256Digest agreement = new Sha256Digest();
            agreement.init(own);
            byte[] shared = new byte[agreement.getAgreementSize()];
            agreement.calculateAgreement(new X25519PublicKeyParameters(peer, 0), shared, 0);
            // Hashing the agreement output always gives 32 bytes, an AES-256 key, whatever length
            // getAgreementSize reports.
            byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(shared);

            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));

            byte[] ownPublic = own.generatePublicKey().getEncoded();
            // Example: an 8-character ASCII password pads to 16 bytes; 32 + 16 + 16 = 64 bytes,
            // which is 88 Base64 characters.
            byte[] out = new byte[ownPublic.length + iv.length + sealed.length];
            System.arraycopy(ownPublic, 0, out, 0, ownPublic.length);
            System.arraycopy(iv, 0, out, ownPublic.length, iv.length);
            System.arraycopy(sealed, 0, out, ownPublic.length + iv.length, sealed.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new CryptoException("encrypt failed (key " + seq + ")", e);
        }
    }
}
