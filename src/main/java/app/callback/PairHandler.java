/*
 * Provider that processes a routing Postcard and reports the outcome through an ARouter
 * InterceptorCallback.
 */
package app.callback;

import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.Postcard;

public interface PairHandler extends IProvider {
    void apply(Postcard request, InterceptorCallback listener);
}
