/*
 * Checked exception for service failures; its four constructors pass the message and cause, or
 * neither, to Exception.
 */
package app.whisper;

public class ServiceException extends Exception {
    private static final long serialVersionUID = 1;

    public ServiceException() {
    }

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceException(Throwable cause) {
        super(cause);
    }
}
