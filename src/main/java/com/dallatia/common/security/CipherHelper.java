/*
 * Two ciphers share seal and open, which write and read the byte layout prefix + IV + GCM output.
 * AppCipher uses an empty prefix and a process-wide key loaded or created by getCipher;
 * SimpleCipher puts a random salt in the prefix and derives a new key from the password on each
 * call. Decrypting with the wrong key or altered data fails the GCM tag check and ends in
 * CipherException.
 */
package com.dallatia.common.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import crypto.CipherException;

/**
 * Encrypts user data at rest: device passwords, the wrapped database key and exported device lists.
 * Values are AES-GCM, written as Base64 of IV + cipher text. The app cipher's key is made once at
 * random and kept in the app's private preferences; the simple cipher derives its key from a
 * password given by the user (PBKDF2), so an export can be read on another phone.
 */
public final class CipherHelper {

    /**
     * Changing this file name or the key name below makes getCipher create a new key, and values
     * sealed with the old one can no longer be opened.
     */
    private static final String PREFS = "cipher_helper";
    private static final String PREF_KEY = "app_key";
    /**
     * 62 characters, about 5.95 bits each, so a 32-character key carries about 190 bits.
     */
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int IV_LENGTH = 12;
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Built once per process; later calls return it without reading preferences again.
     */
    private static AppCipher appCipher;

    private CipherHelper() {
    }

    /** The cipher of this installation. */
    public static synchronized AppCipher getCipher(Context context) {
        // synchronized keeps two first calls from each creating and storing a different key.
        if (appCipher == null) {
            SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String stored = prefs.getString(PREF_KEY, null);
            byte[] key;
            if (stored == null) {
                key = new byte[32];
                RANDOM.nextBytes(key);
                // commit writes synchronously, so the key is on disk before anything is sealed
                // with it; 32 bytes give AES-256.
                prefs.edit().putString(PREF_KEY, Base64.encodeToString(key, Base64.NO_WRAP)).commit();
            } else {
                key = Base64.decode(stored, Base64.NO_WRAP);
            }
            appCipher = new AppCipher(new SecretKeySpec(key, "AES"));
        }
        return appCipher;
    }

    /** The password-keyed cipher of exported device lists. */
    public static SimpleCipher getSimpleCipher() {
        // A new, stateless object each time; all key material comes from the password passed on
        // each call.
        return new SimpleCipher();
    }

    /** A random key of letters and digits, e.g. for the database. */
    public static String generateRandomKey(int length) {
        // Length 0 gives an empty string; each character is drawn independently, so repeats are
        // possible.
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return sb.toString();
    }

    private static String seal(SecretKeySpec key, byte[] prefix, String plain) throws CipherException {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // 128-bit tag; doFinal appends its 16 bytes after the cipher text.
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // Example: 10 bytes of text with no prefix give 12 + 26 = 38 bytes, 52 Base64
            // characters; with a 16-byte salt, 54 bytes and 72 characters.
            byte[] out = new byte[prefix.length + iv.length + body.length];
            System.arraycopy(prefix, 0, out, 0, prefix.length);
            System.arraycopy(iv, 0, out, prefix.length, iv.length);
            System.arraycopy(body, 0, out, prefix.length + iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CipherException("encrypt failed", e);
        }
    }

    private static String open(SecretKeySpec key, int prefixLength, byte[] data) throws CipherException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The IV is read in place from data at prefixLength, so the prefix length must match
            // what seal wrote.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, prefixLength, IV_LENGTH));
            int start = prefixLength + IV_LENGTH;
            return new String(cipher.doFinal(data, start, data.length - start), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Too-short input, a wrong key or changed bytes all end here as the same
            // CipherException.
            throw new CipherException("decrypt failed", e);
        }
    }

    public static final class AppCipher {
        private final SecretKeySpec key;

        AppCipher(SecretKeySpec key) {
            this.key = key;
        }

        public String encrypt(String plain) throws CipherException {
            return seal(key, new byte[0], plain);
        }

        public String decrypt(String encrypted) throws CipherException {
            try {
                return open(key, 0, Base64.decode(encrypted, Base64.NO_WRAP));
            } catch (IllegalArgumentException e) {
                // Android's Base64.decode throws IllegalArgumentException on bad input; that is
                // reported as a CipherException as well.
                throw new CipherException("not Base64", e);
            }
        }
    }

    public static final class SimpleCipher {
        private static final int SALT_LENGTH = 16;

        private static SecretKeySpec derive(String password, byte[] salt) throws CipherException {
            try {
                SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                // 10000 rounds and a 256-bit key; changing either makes earlier exports
                // unreadable, and every encrypt or decrypt pays the full derivation cost.
                byte[] key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
                return new SecretKeySpec(key, "AES");
            } catch (Exception e) {
                throw new CipherException("key derivation failed", e);
            }
        }

        /** Salt + IV + cipher text, Base64. */
        public String encrypt(String password, String plain) throws CipherException {
            byte[] salt = new byte[SALT_LENGTH];
            // A new salt per export gives a new key each time, even for the same password.
            RANDOM.nextBytes(salt);
            return seal(derive(password, salt), salt, plain);
        }

        public String decrypt(String password, String encrypted) throws CipherException {
            byte[] data;
            try {
                data = Base64.decode(encrypted, Base64.NO_WRAP);
            } catch (IllegalArgumentException e) {
                throw new CipherException("not Base64", e);
            }
            // At least 28 bytes for salt and IV; a body shorter than the 16-byte tag still fails
            // later in open.
            if (data.length < SALT_LENGTH + IV_LENGTH) {
                throw new CipherException("too short", null);
            }
            byte[] salt = new byte[SALT_LENGTH];
            System.arraycopy(data, 0, salt, 0, SALT_LENGTH);
            return open(derive(password, salt), SALT_LENGTH, data);
        }
    }
}
