package app.callback;

import android.net.Uri;

import provider.ServiceProvider;

/**
 * Rewrites a Uri or a plain string before it is used.
 */
public interface UriMapper extends ServiceProvider {
    Uri resolve(Uri uri);

    String transform(String value);
}
