package com.dallatia.camviewplus.playback;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

/**
 * Test fixture standing in for the app's generated binding mapper (com.dallatia.camviewplus
 * .DataBinderMapperImpl, which waits on every screen's bindings): layout NAME is bound by
 * databinding.<Name>BindingImpl, the class the mapper would pick, for a root tagged
 * layout/NAME_0. Installed once per test run.
 */
public final class NamedBindings extends DataBinderMapper {

    private static boolean installed;

    public static synchronized void install() throws Exception {
        if (installed) {
            return;
        }
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new NamedBindings());
        installed = true;
    }

    private static String className(int layoutId) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
        StringBuilder sb = new StringBuilder("com.dallatia.camviewplus.databinding.");
        for (String part : name.split("_")) {
            sb.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return sb.append("BindingImpl").toString();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName(className(layoutId))
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "layout",
                RuntimeEnvironment.getApplication().getPackageName());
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
