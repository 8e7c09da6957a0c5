/*
 * Binds a port-settings screen to a RemoteSettingPortViewModel. It watches two LiveData values on
 * the view model, a Boolean save flag and a String port service, and pushes them into a save icon,
 * a title text and two RecyclerViews. setViewModel, invalidateAll and onFieldChange only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock, then updates only the views whose inputs changed. Bit 0x1 marks the save flag, 0x2 the
 * port service, 0x4 a new view model and 0x8 a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class FragmentPortBindingImpl extends FragmentPortBinding {

    /**
     * This screen has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        // These views are found only by id. They land in slots 5, 6 and 7 of the bindings array,
        // which the private constructor reads back as the toolbar layout and the two toolbar
        // icons.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.toolbar_layout, 5);
        sViewIds.put(R.id.network_port_iv_back, 6);
        sViewIds.put(R.id.network_port_iv_refresh, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout7;
    /**
     * Title view from bindings slot 1; it shows either the fixed port string or the matched
     * service name.
     */
    @NonNull
    private final com.dallatia.camviewplus.customwidget.MarqueeTextView serviceNameView;

    public FragmentPortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array from the view tree. The constructor reads slots 0
        // to 4 as the root, the title, the save icon and the two lists; slots 5 to 7 come from
        // sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewIds));
    }
    private FragmentPortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two LiveData registrations
        // (ids 0 and 1) made in executeBindings and routed in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Tags on the bound views are cleared once their slots have been read.
        this.portSimpleRecycler.setTag(null);
        this.rootLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.serviceNameView = (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[1];
        this.serviceNameView.setTag(null);
        this.saveView.setTag(null);
        this.portDetailRecycler.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // mDirtyFlags starts as all ones, but this call replaces it with 0x8 so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. 0x8 lies inside both the 0xd and the 0xe
                // masks, so every view is recomputed on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is recognised; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel ViewModel) {
        // Only 0x4 is set here, yet both the save branch and the port-service branch react,
        // because 0xd and 0xe each contain 0x4. A null view model is accepted; executeBindings
        // then registers null LiveData and falls back to false and a null string.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its bindable viewModel property changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateLiveDataRegistration: 0 is the
        // save flag and 1 is the port service. Any other slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPortService((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is 0x1 set and true
        // returned, so that a rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPortService(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentPortService, int fieldId) {
        // Same rule as the save flag, but it marks 0x2 so that only the port-service branch
        // reruns.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives during this
            // pass therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSaveEnableGetValue = false;
        int viewModelCurrentPortServiceIsEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
        java.lang.String viewModelCurrentPortService = null;
        int viewModelCurrentPortServiceIsEmptyViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPortViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelSaveEnableGetValueViewThirdIconAndroidDrawableIcRemoteSettingSaveViewThirdIconAndroidDrawableIcRemoteSettingSaveDisable = null;
        boolean viewModelCurrentPortServiceIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPortService1 = null;
        java.lang.String viewModelCurrentPortService10 = null;
        java.lang.String viewModelMatchSeviceNameViewModelCurrentPortService10 = null;

        if ((dirtyFlags & 0xfL) != 0) {



            // Runs when the save flag changed (0x1), the view model changed (0x4) or a full
            // refresh was asked (0x8). A port-service change alone skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveEnable
                        viewModelSaveEnable = viewModel.getSaveEnable();
                    }
                    // Registering slot 0 on every pass moves the observer to the current view
                    // model's LiveData, or drops it when that LiveData is null.
                    updateLiveDataRegistration(0, viewModelSaveEnable);


                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnable != null ? viewModelSaveEnable.getValue() : null);

                    // Records the chosen branch in local bits: 0x200 for true and 0x100 for false.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSaveEnableGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewModelSaveEnableGetValue ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                    viewModelSaveEnableGetValueViewThirdIconAndroidDrawableIcRemoteSettingSaveViewThirdIconAndroidDrawableIcRemoteSettingSaveDisable = (viewModelSaveEnableGetValue) ? (AppCompatResources.getDrawable(saveView.getContext(), R.drawable.ic_remote_setting_save)) : (AppCompatResources.getDrawable(saveView.getContext(), R.drawable.ic_remote_setting_save_disable));
            }
                // Runs on a port-service change (0x2), a new view model or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentPortService
                            viewModelCurrentPortService1 = viewModel.getCurrentPortService();
                        }
                        // Slot 1 is re-pointed the same way as slot 0, so a replaced view model
                        // stops feeding the old LiveData into this binding.
                        updateLiveDataRegistration(1, viewModelCurrentPortService1);


                        // A null LiveData leaves the value null, and TextUtils.isEmpty treats null
                        // the same as an empty string.
                        if (viewModelCurrentPortService1 != null) {
                            // read viewModel.currentPortService.getValue()
                            viewModelCurrentPortService10 = viewModelCurrentPortService1.getValue();
                        }

                        // read TextUtils.isEmpty(viewModel.currentPortService.getValue())
                        viewModelCurrentPortServiceIsEmpty = android.text.TextUtils.isEmpty(viewModelCurrentPortService10);





                    // The empty case sets 0x20, 0x80 and 0x800; the non-empty case sets 0x10, 0x40
                    // and 0x400. Of these, only 0x40 is tested later, to decide whether the
                    // service name is looked up.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelCurrentPortServiceIsEmpty) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewModelCurrentPortServiceIsEmpty ? View.GONE : View.VISIBLE
                        viewModelCurrentPortServiceIsEmptyViewGONEViewVISIBLE = ((viewModelCurrentPortServiceIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read viewModelCurrentPortServiceIsEmpty ? View.VISIBLE : View.GONE
                        viewModelCurrentPortServiceIsEmptyViewVISIBLEViewGONE = ((viewModelCurrentPortServiceIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // 0x40 is set only in the non-empty branch, so matchSeviceName is never called with a null
        // or empty port service. With no view model the name stays null.
        if ((dirtyFlags & 0x40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.matchSeviceName(viewModel.currentPortService.getValue())
                    viewModelMatchSeviceNameViewModelCurrentPortService10 = viewModel.matchSeviceName(viewModelCurrentPortService10);
                }
        }

        // Example: a value of "" makes the title the IDS_PORT string resource. A value of "HTTP"
        // makes it whatever matchSeviceName("HTTP") returns.
        if ((dirtyFlags & 0xeL) != 0) {

                // read viewModelCurrentPortServiceIsEmpty ? @string/IDS_PORT : viewModelMatchSeviceNameViewModelCurrentPortService10
                viewModelCurrentPortService = ((viewModelCurrentPortServiceIsEmpty) ? (serviceNameView.getResources().getString(R.string.IDS_PORT)) : (viewModelMatchSeviceNameViewModelCurrentPortService10));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With an empty service the detail list is GONE and the simple list VISIBLE; a
            // non-empty service gives the reverse, so exactly one list shows.
            this.portDetailRecycler.setVisibility(viewModelCurrentPortServiceIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceNameView, viewModelCurrentPortService);
            this.portSimpleRecycler.setVisibility(viewModelCurrentPortServiceIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A false flag, including a null LiveData unboxed by safeUnbox, shows the disabled
            // icon and makes the view stop taking clicks. True restores the normal icon and
            // clickability.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveView, viewModelSaveEnableGetValueViewThirdIconAndroidDrawableIcRemoteSettingSaveViewThirdIconAndroidDrawableIcRemoteSettingSaveDisable);
            this.saveView.setClickable(viewModelSaveEnableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
