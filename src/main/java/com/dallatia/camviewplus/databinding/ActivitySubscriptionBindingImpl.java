/*
 * Binds the subscription settings screen to a notification view model. The interval switch mirrors
 * the model's observable boolean and reports user toggles back through a reusable listener, and
 * the included toolbar binding is rebound on every pass. setViewModel, invalidateAll and the
 * observable callbacks record changes as bits in mDirtyFlags. executeBindings then copies those
 * bits, clears them and updates only the views they affect. Every read and write of the flag field
 * happens while holding this object's lock.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in the bindings array: 0 is the root ConstraintLayout, 1 the interval
        // switch, 2 the included toolbar, and 3 to 7 the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar_layout include sits inside the root (index 0), and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // The switch in slot 1 is not listed here; the constructor clears its tag after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.interval_time_switch_tv, 3);
        sViewsWithIds.put(R.id.interval_time_tv, 4);
        sViewsWithIds.put(R.id.interval_time_spinner, 5);
        sViewsWithIds.put(R.id.notification_line, 6);
        sViewsWithIds.put(R.id.notificationtypesetting_recycer, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private OnCheckedChangeListenerImpl checkedChangeListener;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 watches the toolbar binding and field 1 the view
        // model's notificationSwitch, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.intervalTimeSwitch.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Field initialization leaves every dirty bit set, and this call replaces them with just
        // 0x8, so the first executeBindings runs both switch branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes both the 0xe and 0xc
                // checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised; any other id leaves state untouched and
        // returns false.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read the switch state and rebuild the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index fixed at construction or passed to updateRegistration; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPushIntervalTimeSwitchOnObservable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only whole-object change events mark the toolbar dirty; other property ids return false,
        // so no rebind is requested for them.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPushIntervalTimeSwitchOnObservable(androidx.databinding.ObservableBoolean ViewModelPushIntervalTimeSwitch, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Sets 0x2, which passes only the 0xe check, so a toggle in the model updates
                    // the checked state without rebuilding the listener.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so bits set while the rest of this pass runs are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelPushIntervalTimeSwitchJavaLangObjectNull = null;
        com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel viewModel = mViewModel;
        boolean viewModelPushIntervalTimeSwitchBoolean = false;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelPushIntervalTimeSwitchViewModel = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // The listener is rebuilt only for a new view model or a full invalidate (0xc).
                // With a null view model it stays null, and null is what reaches setListeners
                // below.
                if (((dirtyFlags & 0xcL) != 0) && (viewModel != null)) {
                    // read viewModel::onSwitchChange
                    viewModelPushIntervalTimeSwitchViewModel = (((checkedChangeListener == null) ? (checkedChangeListener = new OnCheckedChangeListenerImpl()) : checkedChangeListener).setValue(viewModel));
                }

                if (viewModel != null) {
                    // read viewModel.notificationSwitch
                    viewModelPushIntervalTimeSwitchJavaLangObjectNull = viewModel.notificationSwitch;
                }
                // Registering at field 1 subscribes to the current observable in place of the
                // previous one; a null here just unregisters, and the switch state stays false.
                updateRegistration(1, viewModelPushIntervalTimeSwitchJavaLangObjectNull);

                if (viewModelPushIntervalTimeSwitchJavaLangObjectNull != null) {
                    // read viewModel.notificationSwitch.get()
                    viewModelPushIntervalTimeSwitchBoolean = viewModelPushIntervalTimeSwitchJavaLangObjectNull.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for any of bits 0x2, 0x4 or 0x8; with no view model or no observable the switch
            // is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.intervalTimeSwitch, viewModelPushIntervalTimeSwitchBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.intervalTimeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)viewModelPushIntervalTimeSwitchViewModel, (androidx.databinding.InverseBindingListener)null);
        }
        // The toolbar is rebound on every pass whichever bits were set, which is why bit 0x1 has
        // no branch of its own.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel value;
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // executeBindings installs this object only after setValue has received a non-null
            // view model.
            value.onSwitchChange(arg0, arg1);
        }

        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener at all instead of
            // one with no target.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel.notificationSwitch
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
