package app.callback;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Callback that receives one value; being an IProvider lets it be looked up as a service.
 */
public interface ValueListener extends IProvider {
    void onValue(Object value);
}
