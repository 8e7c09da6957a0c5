/*
 * Binds the device add/edit screen's views to a DeviceAddViewModel and keeps them in step with it.
 * A change to one of the view model's observables, a new view model, or a full invalidation each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits and updates only the views whose bits are set. The user name, device name, address and
 * password inputs write edits back to the view model through inverse listeners, the port input
 * through an afterTextChanged watcher, and five click listeners send taps to view-model actions
 * through _internalCallbackOnClick. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one, and AppConfigManager's configuration is
 * read only on a full rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.BindingAdapters;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfig;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

@SuppressWarnings("unchecked")
public class DeviceAddActBindingImpl extends DeviceAddActBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    /**
     * Describes one included toolbar_layout inside the view at binding index 1; its binding lands
     * at index 14 of the 16-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {14},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Maps tv_id_text, which has an id but no bound value, to slot 15 so it is still captured
        // as a typed field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_id_text, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The click listeners are all built in the constructor with a source id that
     * _internalCallbackOnClick switches on; the digit in each field name is not that id
     * (mCallback5 carries id 2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the hierarchy under root and fills a 16-slot array by binding index, which
     * the private constructor then casts into the typed view fields.
     */
    public DeviceAddActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DeviceAddActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding registers, matching cases 0 to 7 in
        // onFieldChange; the array indexes here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 8
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared once each view is captured; the root instead gets this binding recorded
        // by setRootTag below.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.modifyPswButton.setTag(null);
        this.passwordInput.setTag(null);
        this.portInput.setTag(null);
        this.portLabelView.setTag(null);
        this.portTipView.setTag(null);
        this.resetWifiButton.setTag(null);
        this.saveButton.setTag(null);
        this.userNameInput.setTag(null);
        this.deviceNameInput.setTag(null);
        this.addressInput.setTag(null);
        this.alarmTipView.setTag(null);
        // Links the included toolbar binding to this one as its parent binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // listeners
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // The listeners are final fields, so they must be assigned here; each only stores its
        // source id and calls back into this binding.
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Leaves only bit 0x200 set, overwriting the all-ones starting value of mDirtyFlags, so
        // the first executeBindings runs every section, reads AppConfig and attaches all text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags after construction happens under this lock, so a bit set
        // during executeBindings is not lost.
        synchronized(this) {
                mDirtyFlags = 512L;
        }
        // The toolbar binding is invalidated as well, so a full rebind refreshes the included
        // layout too.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if either this binding or the included toolbar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewmodel is accepted; any other id leaves the binding untouched and returns
        // false.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.deviceedit.DeviceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel Viewmodel) {
        // Assigning the view model sets bit 0x100, which makes executeBindings re-read every
        // view-model value and re-register every observable slot against the new object; with
        // null, each slot is registered against null and the values fall back to false or null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners registered on this binding for the BR.viewmodel property.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same lifecycle owner is passed to the toolbar binding so both bindings observe with
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slot n sets bit 1<<n, for
        // example slot 4 (hasChanges) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowAlarmTips((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelObservePortTip((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelIsModifyPswEnable((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelIsSaveEnable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsResetWIFIEnable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelRsDevice((RSDevice) object, fieldId);
            case 7 :
                return onChangeViewmodelObservePort((ObservableField) object, fieldId);
        }
        // An unknown slot returns false, so nothing is marked dirty and no rebind is requested.
        return false;
    }
    // field id 0 stands for a change of the whole observed object
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Bit 0x2 drives no view update in executeBindings, being outside the 0x3fd mask; it only
        // makes this binding pending so that executeBindingsOn runs the toolbar.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsModifyPswEnable(ObservableBoolean ViewmodelIsModifyPswEnable, int fieldId) {
        // ObservableBoolean and ObservableField report a new value with the whole-object id, so
        // every set() on the readOnly field held in slot 3 marks 0x8.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered on the same readOnly field as slot 3 but sets its own bit 0x20, so one
     * change to readOnly marks both the modify-password and the Wi-Fi reset button dirty.
     */
    private boolean onChangeViewmodelIsResetWIFIEnable(ObservableBoolean ViewmodelIsResetWIFIEnable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds hasChanges; its bit 0x10 refreshes the save button's background, colour and
     * enabled state.
     */
    private boolean onChangeViewmodelIsSaveEnable(ObservableBoolean ViewmodelIsSaveEnable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * portText changes set 0x80, which refreshes only the port input's text.
     */
    private boolean onChangeViewmodelObservePort(ObservableField<String> ViewmodelObservePort, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds portLabel; its bit 0x4 updates portLabelView's text.
     */
    private boolean onChangeViewmodelObservePortTip(ObservableField<String> ViewmodelObservePortTip, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the RSDevice; a whole-object notification on it sets 0x40 and re-evaluates
     * which action buttons are visible.
     */
    private boolean onChangeViewmodelRsDevice(RSDevice ViewmodelRsDevice, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is filled from viewmodel.internalIp; its bit 0x1 toggles alarmTipView's visibility.
     */
    private boolean onChangeViewmodelShowAlarmTips(ObservableBoolean ViewmodelShowAlarmTips, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot then clear under the lock: bits that callbacks set while this pass runs stay in
        // mDirtyFlags and trigger the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so every read in this pass uses the same view model even if
        // setViewmodel runs meanwhile.
        DeviceAddViewModel viewmodel = mViewmodel;
        // 0x200 marks a full rebind, 0x100 a new view model
        long configDirtyFlags = dirtyFlags & 0x200L;
        boolean isUseLocalCustomDeviceName = false;
        int portTipViewVisibility = 0;
        // AppConfig is read only on a full rebind (0x200), so a later change to
        // AppConfigManager.current shows only after invalidateAll; with no current config both
        // flags stay false.
        if (configDirtyFlags != 0L) {
            AppConfig appConfig = AppConfigManager.current;
            boolean needAutoSwitchPort = false;
            if (appConfig != null) {
                isUseLocalCustomDeviceName = appConfig.isUseLocalCustomDeviceName();
                needAutoSwitchPort = appConfig.needAutoSwitchPort();
            }
            if (configDirtyFlags != 0L) {
                dirtyFlags |= needAutoSwitchPort ? 0x8000000L : 0x4000000L;
            }
            // Example: needAutoSwitchPort true and isBascomApp() false gives VISIBLE; a null
            // config, or isBascomApp() returning true, gives GONE.
            boolean showPortTip = needAutoSwitchPort && !AppConfigManager.isBascomApp();
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= showPortTip ? 0x800L : 0x400L;
            }
            portTipViewVisibility = showPortTip ? View.VISIBLE : View.GONE;
        }
        // These defaults are written to views only when the matching mask bit is set below, so a
        // skipped section's default never reaches a view.
        int alarmTipViewVisibility = 0;
        AfterTextChangedImpl viewmodelAfterPortTextChanged = null;
        String viewmodelGetAddress = null;
        String viewmodelGetPassword = null;
        String viewmodelGetUserName = null;
        String viewmodelGetDeviceName = null;
        String viewmodelObservePortTipGet = null;
        String viewmodelObservePortGet = null;
        boolean isModifyPswEnable = false;
        int modifyPswButtonTextColor = 0;
        Drawable modifyPswButtonBackground = null;
        boolean isSaveEnable = false;
        int saveButtonTextColor = 0;
        Drawable saveButtonBackground = null;
        boolean isResetWIFIEnable = false;
        int resetWifiButtonTextColor = 0;
        Drawable resetWifiButtonBackground = null;
        int modifyPswButtonVisibility = 0;
        int resetWifiButtonVisibility = 0;

        // 0x3fd covers every bit from 0x1 to 0x200 except the toolbar bit 0x2; each inner block
        // tests its own slot bit together with 0x300, so a new view model or full rebind
        // recomputes everything.
        if ((dirtyFlags & 0x3fdL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                ObservableBoolean viewmodelShowAlarmTips = null;
                if (viewmodel != null) {
                    viewmodelShowAlarmTips = viewmodel.internalIp;
                }
                // Moves slot 0's listener onto the current observable, or drops it when that is
                // null, so later set() calls on it reach onFieldChange.
                updateRegistration(0, viewmodelShowAlarmTips);
                boolean showAlarmTips = false;
                if (viewmodelShowAlarmTips != null) {
                    showAlarmTips = viewmodelShowAlarmTips.get();
                }
                if ((dirtyFlags & 0x301L) != 0L) {
                    dirtyFlags |= showAlarmTips ? 0x2000000L : 0x1000000L;
                }
                alarmTipViewVisibility = showAlarmTips ? View.VISIBLE : View.GONE;
            }
            // User name, password, address and device name come from plain getters with no
            // registration, so they are pushed into the views only when the view model is replaced
            // or on a full rebind, not when those values change later.
            if ((dirtyFlags & 0x300L) != 0L && viewmodel != null) {
                viewmodelGetAddress = viewmodel.getAddress();
                viewmodelGetPassword = viewmodel.getPassword();
                viewmodelGetUserName = viewmodel.getUserName();
                // The port watcher object is created once and cached in a field; setValue points
                // it at the current view model on each pass.
                AfterTextChangedImpl afterPortTextChangedImpl = viewmodelAfterPortTextChangedAndroidxDatabindingInverseAdaptersTextViewBindingAdapterAfterTextChanged;
                if (afterPortTextChangedImpl == null) {
                    afterPortTextChangedImpl = new AfterTextChangedImpl();
                    viewmodelAfterPortTextChangedAndroidxDatabindingInverseAdaptersTextViewBindingAdapterAfterTextChanged = afterPortTextChangedImpl;
                }
                viewmodelAfterPortTextChanged = afterPortTextChangedImpl.setValue(viewmodel);
                viewmodelGetDeviceName = viewmodel.getDeviceName();
            }
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField<String> viewmodelObservePortTip = null;
                if (viewmodel != null) {
                    viewmodelObservePortTip = viewmodel.portLabel;
                }
                updateRegistration(2, viewmodelObservePortTip);
                if (viewmodelObservePortTip != null) {
                    viewmodelObservePortTipGet = viewmodelObservePortTip.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                ObservableBoolean viewmodelIsModifyPswEnable = null;
                if (viewmodel != null) {
                    viewmodelIsModifyPswEnable = viewmodel.readOnly;
                }
                updateRegistration(3, viewmodelIsModifyPswEnable);
                if (viewmodelIsModifyPswEnable != null) {
                    // Enablement is the negation of readOnly: readOnly false gives an enabled
                    // button with shape_dev_save and textColorInColorView, readOnly true the
                    // disable shape and textColor; a null view model leaves it false, so disabled.
                    isModifyPswEnable = !viewmodelIsModifyPswEnable.get();
                }
                if ((dirtyFlags & 0x308L) != 0L) {
                    if (isModifyPswEnable) {
                        dirtyFlags |= 0x20000L | 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    }
                }
                modifyPswButtonTextColor = isModifyPswEnable ? getColorFromResource(modifyPswButton, R.color.textColorInColorView) : getColorFromResource(modifyPswButton, R.color.textColor);
                Context modifyPswButtonContext = modifyPswButton.getContext();
                modifyPswButtonBackground = isModifyPswEnable ? AppCompatResources.getDrawable(modifyPswButtonContext, R.drawable.shape_dev_save) : AppCompatResources.getDrawable(modifyPswButtonContext, R.drawable.shape_dev_save_disable);
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableBoolean viewmodelIsSaveEnable = null;
                if (viewmodel != null) {
                    viewmodelIsSaveEnable = viewmodel.hasChanges;
                }
                updateRegistration(4, viewmodelIsSaveEnable);
                if (viewmodelIsSaveEnable != null) {
                    // hasChanges true enables Save; a null view model or null hasChanges leaves it
                    // false and the button disabled.
                    isSaveEnable = viewmodelIsSaveEnable.get();
                }
                if ((dirtyFlags & 0x310L) != 0L) {
                    if (isSaveEnable) {
                        dirtyFlags |= 0x8000L | 0x800000L;
                    } else {
                        dirtyFlags |= 0x4000L | 0x400000L;
                    }
                }
                saveButtonBackground = AppCompatResources.getDrawable(saveButton.getContext(), isSaveEnable ? R.drawable.shape_dev_save : R.drawable.shape_dev_save_disable);
                saveButtonTextColor = isSaveEnable ? getColorFromResource(saveButton, R.color.textColorInColorView) : getColorFromResource(saveButton, R.color.textColor);
            }
            if ((dirtyFlags & 0x320L) != 0L) {
                ObservableBoolean viewmodelIsResetWIFIEnable = null;
                if (viewmodel != null) {
                    // Reads the same readOnly observable as the modify-password block, under slot
                    // 5, with the same enabled and disabled styling.
                    viewmodelIsResetWIFIEnable = viewmodel.readOnly;
                }
                updateRegistration(5, viewmodelIsResetWIFIEnable);
                if (viewmodelIsResetWIFIEnable != null) {
                    isResetWIFIEnable = !viewmodelIsResetWIFIEnable.get();
                }
                if ((dirtyFlags & 0x320L) != 0L) {
                    if (isResetWIFIEnable) {
                        dirtyFlags |= 0x2000L | 0x200000L;
                    } else {
                        dirtyFlags |= 0x1000L | 0x100000L;
                    }
                }
                resetWifiButtonBackground = isResetWIFIEnable ? AppCompatResources.getDrawable(resetWifiButton.getContext(), R.drawable.shape_dev_save) : AppCompatResources.getDrawable(resetWifiButton.getContext(), R.drawable.shape_dev_save_disable);
                resetWifiButtonTextColor = getColorFromResource(resetWifiButton, isResetWIFIEnable ? R.color.textColorInColorView : R.color.textColor);
            }
            if ((dirtyFlags & 0x340L) != 0L) {
                RSDevice viewmodelRsDevice = null;
                if (viewmodel != null) {
                    // The device decides which action buttons exist: isSupportChangeDevPsw shows
                    // the modify-password button and isStationDevice the Wi-Fi reset button; a
                    // null device makes both GONE.
                    viewmodelRsDevice = viewmodel.getRsDevice();
                }
                updateRegistration(6, viewmodelRsDevice);
                boolean supportChangeDevPsw = false;
                boolean stationDevice = false;
                if (viewmodelRsDevice != null) {
                    supportChangeDevPsw = viewmodelRsDevice.isSupportChangeDevPsw();
                    stationDevice = viewmodelRsDevice.isStationDevice();
                }
                if ((dirtyFlags & 0x340L) != 0L) {
                    dirtyFlags |= supportChangeDevPsw ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x340L) != 0L) {
                    dirtyFlags |= stationDevice ? 0x20000000L : 0x10000000L;
                }
                modifyPswButtonVisibility = supportChangeDevPsw ? View.VISIBLE : View.GONE;
                resetWifiButtonVisibility = stationDevice ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<String> viewmodelObservePort = null;
                if (viewmodel != null) {
                    // portText feeds the port input's text; the label beside it comes from
                    // portLabel in slot 2.
                    viewmodelObservePort = viewmodel.portText;
                }
                updateRegistration(7, viewmodelObservePort);
                if (viewmodelObservePort != null) {
                    viewmodelObservePortGet = viewmodelObservePort.get();
                }
            }
        }

        // Apply phase: each view is written only when its section's bits are set, using the values
        // computed above.
        if ((dirtyFlags & 0x300L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, viewmodelGetPassword);
            TextViewBindingAdapter.setText(this.deviceNameInput, viewmodelGetDeviceName);
            TextViewBindingAdapter.setText(this.addressInput, viewmodelGetAddress);
            // The port input gets only an afterTextChanged hook that hands edits to the view
            // model's afterPortTextChanged; with no view model the hook is null and no port
            // watcher is attached.
            TextViewBindingAdapter.setTextWatcher(this.portInput, null, null, viewmodelAfterPortTextChanged, null);
            TextViewBindingAdapter.setText(this.userNameInput, viewmodelGetUserName);
        }
        // Text watchers and click listeners are attached only on a full rebind; they read
        // mViewmodel when they fire, so they keep working after setViewmodel without being
        // reattached.
        if ((dirtyFlags & 0x200L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            // deviceNameInput and mboundView2 both follow isUseLocalCustomDeviceName from
            // AppConfig.
            BindingAdapters.bindVisibility(this.deviceNameInput, isUseLocalCustomDeviceName);
            TextViewBindingAdapter.setTextWatcher(this.deviceNameInput, null, null, null, deviceNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, addressInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.userNameInput, null, null, null, userNameInputandroidTextAttrChanged);
            this.portTipView.setOnClickListener(mCallback5);
            this.portTipView.setVisibility(portTipViewVisibility);
            this.alarmTipView.setOnClickListener(mCallback4);
            BindingAdapters.bindVisibility(this.mboundView2, isUseLocalCustomDeviceName);
            this.modifyPswButton.setOnClickListener(mCallback6);
            this.resetWifiButton.setOnClickListener(mCallback3);
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.portInput, viewmodelObservePortGet);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            this.alarmTipView.setVisibility(alarmTipViewVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            ViewBindingAdapter.setBackground(this.modifyPswButton, modifyPswButtonBackground);
            this.modifyPswButton.setEnabled(isModifyPswEnable);
            BindingAdapters.setTextColor(this.modifyPswButton, modifyPswButtonTextColor);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            // Visibility comes from the RSDevice flags computed in the 0x340 block.
            this.modifyPswButton.setVisibility(modifyPswButtonVisibility);
            this.resetWifiButton.setVisibility(resetWifiButtonVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.portLabelView, viewmodelObservePortTipGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            ViewBindingAdapter.setBackground(this.resetWifiButton, resetWifiButtonBackground);
            this.resetWifiButton.setEnabled(isResetWIFIEnable);
            BindingAdapters.setTextColor(this.resetWifiButton, resetWifiButtonTextColor);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            ViewBindingAdapter.setBackground(this.saveButton, saveButtonBackground);
            this.saveButton.setEnabled(isSaveEnable);
            BindingAdapters.setTextColor(this.saveButton, saveButtonTextColor);
        }
        // Runs the included toolbar's pending bindings last, after this layout's views are set.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener userNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName
            //         is viewmodel.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameInput);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            // Runs when userNameInput's text changes; the string goes into the view model only if
            // one is set, otherwise the edit is dropped.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setUserName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for deviceNameInput, through setDeviceName.
     */
    private androidx.databinding.InverseBindingListener deviceNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.deviceName
            //         is viewmodel.setDeviceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(deviceNameInput);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setDeviceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for addressInput, through setAddress.
     */
    private androidx.databinding.InverseBindingListener addressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address
            //         is viewmodel.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for passwordInput, through setPassword.
     */
    private androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewmodel
            com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Cache for the port watcher so executeBindings reuses one instance across passes.
     */
    private AfterTextChangedImpl viewmodelAfterPortTextChangedAndroidxDatabindingInverseAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * One dispatch for all click listeners: id 1 is alarmTipView, 2 portTipView, 3 saveButton, 4
     * modifyPswButton, 5 resetWifiButton; each action is skipped when no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickPortTip();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.saveDeviceInfo();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.modifyDevicePsw();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onClickAlarmTip();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.resetWIFI();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
        /**
         * The view model that port edits are forwarded to; replaced on each setValue call.
         */
        private com.dallatia.camviewplus.deviceedit.DeviceAddViewModel value;
        /**
         * Returning null for a null value lets executeBindings pass no watcher at all rather than
         * one with nothing to call.
         */
        public AfterTextChangedImpl setValue(com.dallatia.camviewplus.deviceedit.DeviceAddViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) { 
            // Hands the Editable unchanged to the view model last given to setValue.
            this.value.afterPortTextChanged(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
