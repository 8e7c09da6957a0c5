/*
 * Gives setting screens the device primary key and a live-view flag from the host activity, and
 * builds their view models through one shared factory. onAttach keeps the host as FragmentListener
 * when it implements that interface, and onDetach clears it, so outside that window the getters
 * return -1 and false. getFragmentViewModel scopes a ViewModelProvider to this fragment and uses a
 * factory on which the device looked up by that key has just been set. The factory then calls the
 * model's (Application, RSDevice) constructor for BaseSettingViewModel subclasses.
 */
package com.dallatia.camviewplus.remotesetting.nat.menu.view;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.menu.viewmodel.BaseSettingViewModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class BaseSettingFragment extends BaseFragment {
    private static final String TAG = "BaseSettingFragment";
    protected FragmentListener mFragmentListener;

    public interface FragmentListener {
        long getDevicePrimaryKey();

        boolean isFromLive();
    }

    public BaseSettingFragment() {
        super();
    }

    /**
     * Returns -1 before onAttach, after onDetach, or when the host does not implement
     * FragmentListener; callers receive that value unchanged.
     */
    public long getDevicePrimaryKey() {
        long devicePrimaryKey = -1;
        if (null != mFragmentListener) {
            devicePrimaryKey = mFragmentListener.getDevicePrimaryKey();
        }
        return devicePrimaryKey;
    }

    @Override
    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // The provider is scoped to this fragment, so a second call with the same class returns
        // the model already created, and the factory is asked only when no model exists yet.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, getSettingViewModelFactory());
        return viewModelProvider.get(modelClass);
    }
    /**
     * Looks up the device on every call and sets it on the one shared factory, so a new model gets
     * the device from the most recent call; requireActivity throws if the fragment is not
     * attached.
     */
    protected ViewModelProvider.Factory getSettingViewModelFactory() {
        return SettingViewModelFactory.getInstance(requireActivity().getApplication(), DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getDevicePrimaryKey()));
    }

    /**
     * Falls back to false whenever no listener is attached, the same way getDevicePrimaryKey falls
     * back to -1.
     */
    public boolean isFromLive() {
        boolean fromLive = false;
        if (null != mFragmentListener) {
            fromLive = mFragmentListener.isFromLive();
        }
        return fromLive;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves the listener null, and the getters
        // then return their defaults.
        if (context instanceof FragmentListener) {
            mFragmentListener = (FragmentListener)context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mFragmentListener = null;
    }

    /**
     * One instance per process, held in a static field; the Application comes from the first
     * getInstance call, while the device is replaced on every call.
     */
    protected static class SettingViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private RSDevice device;
        private static SettingViewModelFactory instance;

        private SettingViewModelFactory(Application application) {
            this.application = application;
        }

        @NonNull
        public static SettingViewModelFactory getInstance(@NonNull Application application, RSDevice device) {
            // Later calls reuse this instance and ignore their application argument.
            if (instance == null)
                instance = new SettingViewModelFactory(application);
            instance.setDevice(device);
            return instance;
        }

        public void setDevice(RSDevice device) {
            this.device = device;
        }

        @Override
        @NonNull
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Only BaseSettingViewModel subclasses go through reflection, and they need a public
            // constructor taking exactly (Application, RSDevice); otherwise the checked exceptions
            // are rethrown as RuntimeException. Any other class falls through to the no-argument
            // creation of NewInstanceFactory.
            if (BaseSettingViewModel.class.isAssignableFrom(modelClass)) {
                try {
                    Constructor<T> constructor = modelClass.getConstructor(Application.class, RSDevice.class);
                    return constructor.newInstance(application, device);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (java.lang.InstantiationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            return super.create(modelClass);
        }

    }
}
