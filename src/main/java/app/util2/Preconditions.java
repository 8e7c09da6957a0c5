package app.util2;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments.
 */
public class Preconditions {

    /**
     * Ensures the truth of an expression involving one or more parameters to the
     * calling method.
     *
     * @param expression a boolean expression
     * @param errorMessage the exception message to use if the check fails
     * @throws IllegalArgumentException if {@code expression} is false
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        // Throws only when the expression is false; a null message gives an exception with no
        // detail message.
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference an object reference
     * @param errorMessage the exception message to use if the check fails
     * @throws NullPointerException if {@code reference} is null
     */
    public static void checkNotNull(Object reference, String errorMessage) {
        // Only null is rejected; empty strings, arrays or collections pass.
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

}
