package app.error2;

import app.parcel.ClassMarker;

/**
 * An exception that can carry another exception.
 */
@ClassMarker
public class WrappedException extends Exception {
    private static final long serialVersionUID = -8157193447924764523L;
    /**
     * Kept apart from Throwable's own cause, so getCause() returns null here and only
     * getWrappedException() exposes the wrapped exception.
     */
    private final Exception cause;

    /**
     * Creates an exception with the specified detail message and no wrapped
     * exception.
     *
     * @param message the detail message.
     */
    public WrappedException(String message) {
        super(message);
        // A null wrapped exception means there is none.
        this.cause = null;
    }

    /**
     * Creates an exception with the specified detail message that wraps the
     * given exception.
     *
     * @param message the detail message.
     * @param ex      the exception to wrap.
     */
    public WrappedException(String message, Exception ex) {
        super(message);
        this.cause = ex;
    }


    /**
     * Returns the wrapped exception.
     *
     * @return the wrapped exception, or null if there is none.
     */
    public Exception getWrappedException() {
        return this.cause;
    }
}
