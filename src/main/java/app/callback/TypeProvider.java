/*
 * Provider that reports one Class object as its target type.
 */
package app.callback;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TypeProvider extends IProvider {
    Class<?> getTargetType();
}
