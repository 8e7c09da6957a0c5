/*
 * Provider, found through ARouter, that receives a Context and the routing Postcard to act on.
 */
package app.callback;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.Postcard;

public interface ContextHandler extends IProvider {
    void attach(Context context, Postcard request);
}
