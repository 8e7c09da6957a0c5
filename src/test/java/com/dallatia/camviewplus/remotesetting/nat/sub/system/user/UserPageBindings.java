package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Test fixture beside NamedBindings: the user pages' layouts are bound by the binding classes of
 * the user package (remote_setting_fragment_user_password / _policy), as the app's binding mapper
 * does, until that mapper builds. Installed once per test run.
 */
final class UserPageBindings extends DataBinderMapper {

    private static boolean installed;

    static synchronized void install() throws Exception {
        if (installed) {
            return;
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new UserPageBindings());
        installed = true;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.remote_setting_fragment_user_password && "layout/remote_setting_fragment_user_password_0".equals(view.getTag())) {
            return new UserPasswordFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.remote_setting_fragment_user_policy && "layout/remote_setting_fragment_user_policy_0".equals(view.getTag())) {
            return new UserPolicyFragmentBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
