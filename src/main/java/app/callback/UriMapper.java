/*
 * Provider that maps one Uri to another and one string to another.
 */
package app.callback;

import android.net.Uri;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface UriMapper extends IProvider {
    Uri resolve(Uri uri);

    String transform(String value);
}
