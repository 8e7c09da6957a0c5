/*
 * Declares the device-row binding: thirteen typed view references and three bindable variables,
 * device, deviceModel and viewModel, whose setters are left to a subclass that schedules rebinds.
 * The static factories inflate or bind R.layout.device_list_item through ViewDataBinding, and the
 * data-binding runtime returns the concrete subclass registered for that layout. The getters
 * return whatever the last setter stored, which is null until a setter runs.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;

/**
 * Callers hold this type, while the runtime creates the subclass that does the actual binding
 * work.
 */
public abstract class DeviceListItemBinding extends ViewDataBinding {

    @Bindable
    protected RSDevice mDevice;
    @Bindable
    protected DeviceModel mDeviceModel;
    @Bindable
    protected DeviceItemViewModel mViewModel;

    /**
     * Each view reference is final and assigned once, from the views the subclass maps out of the
     * inflated layout.
     */
    @NonNull
    public final ImageView alarmIcon;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView connectionLabel;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final ImageView editIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView passwordIcon;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView qrCodeIcon;
    @NonNull
    public final ImageView smartHomeIcon;
    @NonNull
    public final FrameLayout smartHomeContainer;
    @NonNull
    public final ImageView stickyIcon;
    @NonNull
    public final TextView connectionText;

    /**
     * The parameter order differs from the field declaration order. The subclass passes mapped
     * views by position, so reordering these parameters would silently assign the wrong views to
     * fields of the same type.
     */
    protected DeviceListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout smartHomeContainer, ImageView alarmIcon, ImageView deleteIcon,
        ImageView qrCodeIcon, ImageView editIcon, ImageView smartHomeIcon,
        ImageView passwordIcon, ImageView playIcon, ImageView stickyIcon,
        TextView connectionText, TextView connectionLabel, TextView addressText,
        TextView nameText) {
      // _localFieldCount sizes the base class's table of observed local fields; the device-row
      // subclass passes 5.
      super(_bindingComponent, _root, _localFieldCount);
      this.smartHomeContainer = smartHomeContainer;
      this.alarmIcon = alarmIcon;
      this.deleteIcon = deleteIcon;
      this.qrCodeIcon = qrCodeIcon;
      this.editIcon = editIcon;
      this.smartHomeIcon = smartHomeIcon;
      this.passwordIcon = passwordIcon;
      this.playIcon = playIcon;
      this.stickyIcon = stickyIcon;
      this.connectionText = connectionText;
      this.connectionLabel = connectionLabel;
      this.addressText = addressText;
      this.nameText = nameText;
    }

    /**
     * Implementations must store the value and request a rebind; the getter below only reads the
     * stored field.
     */
    public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);

    @Nullable
    public DeviceItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This overload and the two after it delegate with DataBindingUtil's default component, which
     * is null unless one was set.
     */
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DeviceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot set to true, the inflated row is added to root. The runtime maps the
     * layout id to the concrete binding class.
     */
    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed here, so the row is inflated detached and without parent-based
        // layout params.
        return ViewDataBinding.<DeviceListItemBinding>inflateInternal(inflater, R.layout.device_list_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static DeviceListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated. The cast holds only if the view's layout is
        // device_list_item.
        return (DeviceListItemBinding)bind(component, view, R.layout.device_list_item);
    }

    @Nullable
    public RSDevice getDevice() {
        return mDevice;
    }

    /**
     * Setting device is what drives the row's name, connection state and icons in the subclass.
     */
    public abstract void setDevice(@Nullable RSDevice device);

    @Nullable
    public DeviceModel getDeviceModel() {
        return mDeviceModel;
    }

    /**
     * deviceModel supplies the address text and the sticky state in the subclass.
     */
    public abstract void setDeviceModel(@Nullable DeviceModel deviceModel);
}
