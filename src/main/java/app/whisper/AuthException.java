/*
 * Checked exception thrown by the TokenSource getters; it declares only the default constructor.
 */
package app.whisper;

public class AuthException extends Exception {
    private static final long serialVersionUID = 1;
}
