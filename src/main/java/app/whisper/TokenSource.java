/*
 * Supplies an access token and a refresh token; either call may throw AuthException.
 */
package app.whisper;

public interface TokenSource {
    String getAccessToken() throws AuthException;

    String getRefreshToken() throws AuthException;
}
