/*
 * A checked exception, so callers must catch or declare it; the cause is passed on to Exception.
 */
package crypto;

/**
 * A value could not be encrypted or decrypted (CipherHelper).
 */
public class CryptoException extends Exception {
    public CryptoException(String message, Throwable cause) {
        super(message, cause);
    }
}
