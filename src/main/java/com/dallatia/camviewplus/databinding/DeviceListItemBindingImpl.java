/*
 * Binds one device-list row. It shows the device's name, connection colour, preview and smart-home
 * icons, switch-port and password hints, and the model's address and sticky icon, and it routes
 * ten clicks to DeviceItemViewModel. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, recomputes only the
 * values whose masks match, and writes only those views. Four observables held by the device are
 * registered again on each relevant pass, so a new or null device drops the old ones. Two inverse
 * listeners write edited name and address text back into the bound objects.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.configapp.AppConfig;

import app.binding.BindingAdapters;

public class DeviceListItemBindingImpl extends DeviceListItemBinding implements  
    com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 14 is the only view found by id instead of by
        // binding tag, and it becomes connectionLabel.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_connection_text, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView switchPortText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener switchPortClick;
    @Nullable
    private final android.view.View.OnClickListener editNameClick;
    @Nullable
    private final android.view.View.OnClickListener playVideoClick;
    @Nullable
    private final android.view.View.OnClickListener deleteClick;
    @Nullable
    private final android.view.View.OnClickListener alarmTipClick;
    @Nullable
    private final android.view.View.OnClickListener smartHomeClick;
    @Nullable
    private final android.view.View.OnClickListener qrCodeClick;
    @Nullable
    private final android.view.View.OnClickListener editClick;
    @Nullable
    private final android.view.View.OnClickListener passwordClick;
    @Nullable
    private final android.view.View.OnClickListener stickyClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        // Runs after each change to addressText's text. If no deviceModel is bound, the edit is
        // dropped.
        @Override
        public void onChange() {
            // writes the edited text back to deviceModel.address
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(addressText);
            DeviceModel deviceModel = mDeviceModel;
            if (deviceModel != null) {
                deviceModel.setAddress(callbackArg_0);
            }
        }
    };
    /**
     * Inverse listener for nameText. The edit is stored only when both the device and its name
     * observable exist. Setting that observable fires this binding's local field 0, which marks
     * bit 0x1 and schedules the name to be written again.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to device.deviceNameObservable
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(nameText);
            RSDevice device = mDevice;
            if (device != null) {
                ObservableField<java.lang.String> deviceDeviceNameObservable = device.deviceNameObservable;
                if (deviceDeviceNameObservable != null) {
                    deviceDeviceNameObservable.set(callbackArg_0);
                }
            }
        }
    };

    public DeviceListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root LinearLayout, slots 1 to 13 are tagged views, and slot 14
        // is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DeviceListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 observed local fields, ids 0 to 4, matching the cases in onFieldChange. The
        // slots are passed in the parent constructor's parameter order; for example, slot 4
        // becomes connectionText and slot 14 becomes connectionLabel.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tag markers that mapBindings used to find these views.
        this.alarmIcon.setTag(null);
        this.addressText.setTag(null);
        this.deleteIcon.setTag(null);
        this.editIcon.setTag(null);
        this.nameText.setTag(null);
        this.passwordIcon.setTag(null);
        this.playIcon.setTag(null);
        this.qrCodeIcon.setTag(null);
        this.smartHomeIcon.setTag(null);
        this.smartHomeContainer.setTag(null);
        this.stickyIcon.setTag(null);
        // rootLayout and switchPortText are held only in this class, not in the parent binding.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchPortText = (android.widget.TextView) bindings[7];
        this.switchPortText.setTag(null);
        this.connectionText.setTag(null);
        setRootTag(root);
        // listeners
        switchPortClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Source ids: 1 name, 2 alarm, 3 QR code, 4 password, 5 switch port (created just above),
        // 6 delete, 7 edit, 8 sticky, 9 play, 10 smart home. Each listener calls
        // _internalCallbackOnClick with its id.
        editNameClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        playVideoClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        deleteClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        alarmTipClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        smartHomeClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        qrCodeClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        editClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        passwordClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        stickyClick = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        // Replaces the all-ones initial flags with only 0x80, which every mask in executeBindings
        // includes. The first pass therefore attaches listeners and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because any older bits are covered by invalidate-all.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so only its own dirty bits matter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An id not listed here returns false and changes nothing.
        if (com.dallatia.camviewplus.BR.device == variableId) {
            setDevice((com.dallatia.camviewplus.model.data.RSDevice) variable);
        }
        else if (com.dallatia.camviewplus.BR.deviceModel == variableId) {
            setDeviceModel((com.dallatia.camviewplus.model.DeviceModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.serverlist.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.dallatia.camviewplus.model.data.RSDevice Device) {
        // Registers the device itself as local field 1, so whole-object change notifications from
        // it reach onChangeDevice. Passing null drops the earlier registration.
        updateRegistration(1, Device);
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread every device-derived value, because each device
            // mask (0x83, 0x82, 0x86, 0x8a, 0x92) includes it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.device);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable com.dallatia.camviewplus.model.DeviceModel DeviceModel) {
        // deviceModel is not registered as an observable. Address and sticky state refresh only
        // when this setter runs (bit 0x20) or on invalidate-all.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.deviceModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.serverlist.DeviceItemViewModel ViewModel) {
        // Bit 0x40 requests a rebind, but no view value depends on it. The click callbacks read
        // mViewModel at the moment of the click.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 name, 1 device, 2 switch port,
        // 3 connect state, 4 connected. A true result asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceNeedSwitchPortObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDeviceMConnectState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDeviceIsConnected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDeviceNameObservable(androidx.databinding.ObservableField<java.lang.String> DeviceDeviceNameObservable, int fieldId) {
        // Only a whole-value notification (BR._all) marks the name dirty; any other field id
        // returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevice(com.dallatia.camviewplus.model.data.RSDevice Device, int fieldId) {
        // A device notification for one specific property is ignored. Only BR._all sets 0x2, which
        // refreshes every device-derived value at once.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceNeedSwitchPortObservable(androidx.databinding.ObservableBoolean DeviceNeedSwitchPortObservable, int fieldId) {
        // Bit 0x4 alone refreshes only the switch-port hint, via the 0x86 mask.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMConnectState(androidx.databinding.ObservableField<java.lang.String> DeviceMConnectState, int fieldId) {
        // Bit 0x8 alone refreshes only the password icon, via the 0x8a mask.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsConnected(androidx.databinding.ObservableBoolean DeviceIsConnected, int fieldId) {
        // Bit 0x10 alone recomputes the connection icons, colour and smart-home enabled state, via
        // the 0x92 mask.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at their defaults. A null device therefore gives null name text, GONE for
        // the alarm and password icons, and the offline drawables and colour.
        java.lang.String DeviceDeviceNameObservableGet = null;
        com.dallatia.camviewplus.model.data.RSDevice device = mDevice;
        com.dallatia.camviewplus.model.DeviceModel deviceModel = mDeviceModel;
        java.lang.String modelAddress = null;
        int androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeViewVISIBLEViewGONE = 0;
        boolean deviceIsSupportSmartHome = false;
        boolean modelTop = false;
        AppConfig appConfig = null;
        boolean enableSmartHome = false;
        boolean deviceIsMConnectStateStatus_login = false;
        int deviceIsMConnectStateStatus_loginViewVISIBLEViewGONE = 0;
        boolean deviceNeedSwitchPortObservableGet = false;
        ObservableField<java.lang.String> deviceDeviceNameObservable = null;
        int androidxDatabindingViewDataBindingSafeUnboxDeviceIsInternalIPV4ViewVISIBLEViewGONE = 0;
        ObservableBoolean deviceNeedSwitchPortObservable = null;
        java.lang.String deviceMConnectStateGet = null;
        ObservableField<java.lang.String> deviceMConnectState1 = null;
        boolean javaLangBooleanBoxedDeviceIsConnectedDeviceIsSupportSmartHome = false;
        Drawable mDevicePreviewDeviceConnectedViewDrawableIcPreviewIcPreviewOffline = null;
        int mDevicePreviewDeviceConnectedTextViewConnectOfflineViewColorFromResourceTextViewConnectOnline = 0;
        ObservableBoolean deviceIsConnected1 = null;
        boolean deviceIsConnected2 = false;
        Drawable modelTopViewDrawableIcStickyOnIcSticky = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeDeviceIsSupportSmartHome = false;
        Drawable javaLangBooleanBoxedDeviceIsConnectedImageViewBindingAdaptersDrawableSmartHomeIconViewDrawableIcGooglehomeOnIcGooglehome = null;
        boolean deviceIsInternalIPV41 = false;

        // Config is read only when the device changed or everything is invalid (0x82). A null
        // AppConfigManager.current leaves smart home disabled.
        if ((dirtyFlags & 0x82L) != 0) {

                // read AppConfigManager.current
                appConfig = AppConfigManager.current;
                if (appConfig != null) {
                    // read AppConfigManager.current.isEnableSmartHome()
                    enableSmartHome = appConfig.isEnableSmartHome();
                }
            // The 0x8000 and 0x4000 bits live only in this local copy. 0x8000 later causes
            // isSupportSmartHome to be read.
            if ((dirtyFlags & 0x82L) != 0) {
                if (enableSmartHome) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // 0x9f is the device bits 0x1 to 0x10 plus invalidate-all 0x80. For example,
        // setDeviceModel alone gives 0x20, and 0x20 & 0x9f = 0, so this whole section is skipped.
        int devDataFlags = (int) (dirtyFlags & 0x9fL);
        if (devDataFlags != 0) {

            // 0x83 means the name observable, the device, or invalidate-all changed.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (device != null) {
                        // read Device.deviceNameObservable
                        deviceDeviceNameObservable = device.deviceNameObservable;
                    }
                    // Runs even when the device is null, so a name observable from a previous
                    // device is unregistered.
                    updateRegistration(0, deviceDeviceNameObservable);


                    if (deviceDeviceNameObservable != null) {
                        // read Device.deviceNameObservable.get()
                        DeviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                    }
            }
            // Worked case: isInternalIPV4 true makes the alarm icon VISIBLE; false, or a null
            // device, makes it GONE.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (device != null) {
                        // read Device.isInternalIPV4
                        deviceIsInternalIPV41 = device.isInternalIPV4();
                    }
                if ((dirtyFlags & 0x82L) != 0) {
                    if (deviceIsInternalIPV41) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read Device.isInternalIPV4 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxDeviceIsInternalIPV4ViewVISIBLEViewGONE = ((deviceIsInternalIPV41) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x86 means the switch-port observable, the device, or invalidate-all changed. A null
            // observable leaves the flag false.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (device != null) {
                        // read Device.needSwitchPortObservable
                        deviceNeedSwitchPortObservable = device.needSwitchPortObservable;
                    }
                updateRegistration(2, deviceNeedSwitchPortObservable);


                    if (deviceNeedSwitchPortObservable != null) {
                        // read Device.needSwitchPortObservable.get()
                        deviceNeedSwitchPortObservableGet = deviceNeedSwitchPortObservable.get();
                    }
            }
            // 0x8a means the connect state, the device, or invalidate-all changed.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (device != null) {
                        // read Device.mConnectState
                        deviceMConnectState1 = device.mConnectState;
                    }
                updateRegistration(3, deviceMConnectState1);


                    if (deviceMConnectState1 != null) {
                        // read Device.mConnectState.get()
                        deviceMConnectStateGet = deviceMConnectState1.get();
                    }


                    // Only an exact match with first_login_flag shows the password icon; a null
                    // state counts as no match.
                    if (deviceMConnectStateGet != null) {
                        // read Device.mConnectState.get().equals("first_login_flag")
                        deviceIsMConnectStateStatus_login = deviceMConnectStateGet.equals("first_login_flag");
                    }
                if ((dirtyFlags & 0x8aL) != 0) {
                    if (deviceIsMConnectStateStatus_login) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read Device.mConnectState.get().equals("first_login_flag") ? View.VISIBLE : View.GONE
                    deviceIsMConnectStateStatus_loginViewVISIBLEViewGONE = ((deviceIsMConnectStateStatus_login) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x92 means the connected observable, the device, or invalidate-all changed. One
            // boolean chooses three outputs here, and it is used again for the smart-home enabled
            // state below.
            if ((dirtyFlags & 0x92L) != 0) {

                    if (device != null) {
                        // read Device.isConnected
                        deviceIsConnected1 = device.isConnected;
                    }
                updateRegistration(4, deviceIsConnected1);


                    if (deviceIsConnected1 != null) {
                        // read Device.isConnected.get()
                        deviceIsConnected2 = deviceIsConnected1.get();
                    }
                if ((dirtyFlags & 0x92L) != 0) {
                    // 0x80000, set in the connected branch, is what later requests
                    // isSupportSmartHome for the enabled check.
                    if (deviceIsConnected2) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read Device.isConnected.get() ? @drawable/ic_googlehome_on : @drawable/ic_googlehome
                    javaLangBooleanBoxedDeviceIsConnectedImageViewBindingAdaptersDrawableSmartHomeIconViewDrawableIcGooglehomeOnIcGooglehome = deviceIsConnected2 ? AppCompatResources.getDrawable(this.smartHomeIcon.getContext(), R.drawable.ic_googlehome_on) : AppCompatResources.getDrawable(this.smartHomeIcon.getContext(), R.drawable.ic_googlehome);
                    // read Device.isConnected.get() ? @color/textConnectOnline : @color/textConnectOffline
                    mDevicePreviewDeviceConnectedTextViewConnectOfflineViewColorFromResourceTextViewConnectOnline = ((deviceIsConnected2) ? (getColorFromResource(connectionText, R.color.textConnectOnline)) : (getColorFromResource(connectionText, R.color.textConnectOffline)));
                    // read Device.isConnected.get() ? @drawable/ic_preview : @drawable/ic_preview_offline
                    mDevicePreviewDeviceConnectedViewDrawableIcPreviewIcPreviewOffline = deviceIsConnected2 ? AppCompatResources.getDrawable(this.playIcon.getContext(), R.drawable.ic_preview) : AppCompatResources.getDrawable(this.playIcon.getContext(), R.drawable.ic_preview_offline);
            }
        }
        // 0xa0 means deviceModel was set or invalidate-all. A null deviceModel gives null address
        // text and the plain ic_sticky icon.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (deviceModel != null) {
                    // read DeviceModel.address
                    modelAddress = deviceModel.getAddress();
                    // read DeviceModel.getTop()
                    modelTop = deviceModel.getTop();
                }
            if((dirtyFlags & 0xa0L) != 0) {
                if(modelTop) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read DeviceModel.getTop() ? @drawable/ic_sticky_on : @drawable/ic_sticky
                modelTopViewDrawableIcStickyOnIcSticky = modelTop ? AppCompatResources.getDrawable(this.stickyIcon.getContext(), R.drawable.ic_sticky_on) : AppCompatResources.getDrawable(this.stickyIcon.getContext(), R.drawable.ic_sticky);
        }

        // needed when smart home is enabled or the device is connected
        if ((dirtyFlags & 0x88000L) != 0) {

                // 0x88000 is set only above, by enableSmartHome (0x8000) or a connected device
                // (0x80000). The support flag is read only when one of the two ANDs below can use
                // it; otherwise it stays false, and both ANDs would be false anyway.
                if (device != null) {
                    // read Device.isSupportSmartHome
                    deviceIsSupportSmartHome = device.isSupportSmartHome();
                }
        }
        // Worked case: smart home enabled in config and supported by the device gives a VISIBLE
        // container; if either is false, the container is GONE.
        if ((dirtyFlags & 0x82L) != 0) {

                // read enableSmartHome && Device.isSupportSmartHome
                androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeDeviceIsSupportSmartHome = enableSmartHome ? deviceIsSupportSmartHome : false;
            if ((dirtyFlags & 0x82L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeDeviceIsSupportSmartHome) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (enableSmartHome && Device.isSupportSmartHome) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeDeviceIsSupportSmartHome) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Recomputed on connection-only changes (0x10) as well, without rereading the config.
        if ((dirtyFlags & 0x92L) != 0) {

                // read Device.isConnected.get() && Device.isSupportSmartHome
                javaLangBooleanBoxedDeviceIsConnectedDeviceIsSupportSmartHome = deviceIsConnected2 ? deviceIsSupportSmartHome : false;
        }

        // alarmIcon visibility shares this block because it too depends only on the device (0x2)
        // or invalidate-all.
        if ((dirtyFlags & 0x82L) != 0) {

            this.smartHomeContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnableSmartHomeViewVISIBLEViewGONE);
            this.alarmIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDeviceIsInternalIPV4ViewVISIBLEViewGONE);
        }
        // Listeners and watchers are attached only on invalidate-all. They read mViewModel,
        // mDevice and mDeviceModel when they fire, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.alarmIcon.setOnClickListener(alarmTipClick);
            this.deleteIcon.setOnClickListener(deleteClick);
            this.qrCodeIcon.setOnClickListener(qrCodeClick);
            this.editIcon.setOnClickListener(editClick);
            this.smartHomeIcon.setOnClickListener(smartHomeClick);
            this.passwordIcon.setOnClickListener(passwordClick);
            this.playIcon.setOnClickListener(playVideoClick);
            this.stickyIcon.setOnClickListener(stickyClick);
            this.switchPortText.setOnClickListener(switchPortClick);
            // Only the after-change hook is wired, to addressWatcher; the before-change and
            // on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressWatcher);
            // nameText carries both a click listener (id 1) and the inverse name watcher.
            this.nameText.setOnClickListener(editNameClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)nameWatcher);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            // The icon is enabled only when the device is connected and supports smart home. The
            // container's visibility is decided separately, from config and support.
            this.smartHomeIcon.setEnabled(javaLangBooleanBoxedDeviceIsConnectedDeviceIsSupportSmartHome);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.smartHomeIcon, javaLangBooleanBoxedDeviceIsConnectedImageViewBindingAdaptersDrawableSmartHomeIconViewDrawableIcGooglehomeOnIcGooglehome);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playIcon, mDevicePreviewDeviceConnectedViewDrawableIcPreviewIcPreviewOffline);
            BindingAdapters.setTextColor(this.connectionText, mDevicePreviewDeviceConnectedTextViewConnectOfflineViewColorFromResourceTextViewConnectOnline);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.passwordIcon.setVisibility(deviceIsMConnectStateStatus_loginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stickyIcon, modelTopViewDrawableIcStickyOnIcSticky);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, modelAddress);
        }
        if ((dirtyFlags & 0x86L) != 0) {

                // The raw boolean goes to the app's BindingAdapters.bindVisibility instead of
                // being turned into a View constant here.
                BindingAdapters.bindVisibility(this.switchPortText, deviceNeedSwitchPortObservableGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // Written when the name observable, the device, or invalidate-all changed (0x83).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, DeviceDeviceNameObservableGet);
        }
    }
    /**
     * Reads mViewModel and mDevice at click time. A null view model makes any click a no-op, while
     * a null device is passed on unchanged. Cases 4 and 10 call methods that take no view
     * argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                // Every case uses the same guard, so clicks before setViewModel do nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editDevName(callbackArg_0, device);
                }
                break;
            }
            case 2: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickAlarmTip(callbackArg_0, device);
                }
                break;
            }
            case 3: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.qrCodeClicked(callbackArg_0, device);
                }
                break;
            }
            case 4: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The password action takes only the device, unlike most other cases.
                    viewModel.modifyPassword(device);
                }
                break;
            }
            case 5: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClickSwitchPort(callbackArg_0, device);
                }
                break;
            }
            case 6: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.deleteDevice(callbackArg_0, device);
                }
                break;
            }
            case 7: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.editDevice(callbackArg_0, device);
                }
                break;
            }
            case 8: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.stickyDevice(callbackArg_0, device);
                }
                break;
            }
            case 9: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playVideoDevice(callbackArg_0, device);
                }
                break;
            }
            case 10: {
                // viewModel
                com.dallatia.camviewplus.serverlist.DeviceItemViewModel viewModel = mViewModel;
                // device
                com.dallatia.camviewplus.model.data.RSDevice device = mDevice;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The smart-home action is reachable only while smartHomeIcon is enabled,
                    // which requires the device to be connected and to support smart home.
                    viewModel.gotoSmartHomeOption(device);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device.deviceNameObservable
        flag 1 (0x2L): device
        flag 2 (0x4L): device.needSwitchPortObservable
        flag 3 (0x8L): device.mConnectState
        flag 4 (0x10L): device.isConnected
        flag 5 (0x20L): deviceModel
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
