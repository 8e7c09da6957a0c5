/*
 * Encrypts a string with a key taken from the token's bytes and returns one Base64 text holding a
 * fresh IV followed by the cipher text; no decrypt is offered here.
 */
package com.dallatia.camviewplus.utils.encrypt;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.CipherException;

/**
 * AES text encryption for the device import: the key is the token's UTF-8 bytes (the 32
 * characters StringHelper.createEncryptKey makes give AES-256), CBC with PKCS#5 padding and a
 * random IV; the result is Base64 of IV followed by the cipher text.
 */
public class AesEncryptor {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    public static String encrypt(String plainText, String token) throws CipherException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            // A new random IV on every call, so the same text and token give different output each
            // time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The token's UTF-8 byte count must be 16, 24 or 32, otherwise init throws and the
            // call ends in CipherException.
            cipher.init(Cipher.ENCRYPT_MODE, key(token), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            // Example: 5 bytes of text pad to 16, plus the 16-byte IV gives 32 bytes, which is 44
            // Base64 characters.
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return java.util.Base64.getEncoder().encodeToString(out);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // SecretKeySpec rejects a zero-length key with IllegalArgumentException, which is why
            // that exception is caught here too.
            throw new CipherException("encrypt failed", e);
        }
    }

    private static SecretKeySpec key(String token) {
        return new SecretKeySpec(token.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
