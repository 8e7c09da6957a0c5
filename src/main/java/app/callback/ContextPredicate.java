/*
 * Provider that decides, from a Context and a routing Postcard, whether the request can be
 * handled.
 */
package app.callback;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.Postcard;

public interface ContextPredicate extends IProvider {
    boolean canHandle(Context context, Postcard request);
}
