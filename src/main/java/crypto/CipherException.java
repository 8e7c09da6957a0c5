/*
 * Adds no state; the message and cause pass unchanged to the CryptoException constructor.
 */
package crypto;

/**
 * Thrown by the ciphers of CipherHelper; callers catch it under this name or as CryptoException.
 */
public class CipherException extends CryptoException {
    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
