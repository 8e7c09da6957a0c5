package com.dallatia.camviewplus.remotesetting;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.robolectric.RuntimeEnvironment;

/**
 * Test fixture, until the app's binder mapper (com.dallatia.camviewplus.DataBinderMapperImpl, which
 * names every binding of the app) is in the build: a mapper that gives DataBindingUtil the built
 * binding of a layout the way the generated mapper does, the {@code <Layout>BindingImpl} class of
 * the layout's name, for a root tagged {@code layout/<name>_0}.
 */
public final class BuiltBindings extends DataBinderMapper {

    /** Adds the mapper to the one DataBindingUtil uses. */
    public static void install() throws ReflectiveOperationException {
        Field field = DataBindingUtil.class.getDeclaredField("sMapper");
        field.setAccessible(true);
        ((MergedDataBinderMapper) field.get(null)).addMapper(new BuiltBindings());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        String name = resources.getResourceEntryName(layoutId);
        if (!("layout/" + name + "_0").equals(view.getTag())) {
            return null;
        }
        StringBuilder cls = new StringBuilder("com.dallatia.camviewplus.databinding.");
        for (String part : name.split("_")) {
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Constructor<?> constructor = Class.forName(cls.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        return resources.getIdentifier(tag.substring(7, tag.length() - 2), "layout",
                RuntimeEnvironment.getApplication().getPackageName());
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
