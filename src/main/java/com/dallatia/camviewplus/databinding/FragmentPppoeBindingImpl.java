/*
 * Connects fragment_pppoe to a RemoteSettingPppoeViewModel by observing its isSaveEnable LiveData
 * and reflecting it in the save button's icon and enabled state. Each change ORs a bit into
 * mDirtyFlags and requests a rebind: 0x1 for a new isSaveEnable value, 0x2 for a new view model
 * and 0x4 for a full refresh. executeBindings consumes the bits under the lock.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class FragmentPppoeBindingImpl extends FragmentPppoeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        // These ids fill slots 2 to 5 of the bindings array. Slot 0 is the root and slot 1 the
        // save button.
        sViewIds.put(R.id.toolbar, 2);
        sViewIds.put(R.id.network_normal_iv_back, 3);
        sViewIds.put(R.id.network_normal_iv_refresh, 4);
        sViewIds.put(R.id.normal_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentPppoeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: the root, the save button and the four id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewIds));
    }
    private FragmentPppoeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means only one observed field, isSaveEnable, registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x4, so the first pass binds the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because the single branch in executeBindings tests the mask
                // 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false and change nothing.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Any of the three bits triggers the one branch in executeBindings, so setting a view
            // model both re-registers the LiveData and refreshes the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // fieldId 0 is a change of the LiveData value, which sets 0x1 and returns true so a rebind
        // is scheduled.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingPppoeViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable1 = null;
        android.graphics.drawable.Drawable viewModelIsSaveEnableValueSaveButtonAndroidDrawableIcRemoteSettingSaveSaveButtonAndroidDrawableIcRemoteSettingSaveDisable = null;
        boolean viewModelIsSaveEnableGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable1 = viewModel.isSaveEnable;
                }
                // Registering null detaches any observer left on a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelIsSaveEnable1);


                // read viewModel.isSaveEnable.getValue()
                viewModelIsSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnable1 != null ? viewModelIsSaveEnable1.getValue() : null);
            // Records the chosen branch in local bits: 0x10 for true and 0x8 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSaveEnableGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read viewModel.isSaveEnable.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
                viewModelIsSaveEnableValueSaveButtonAndroidDrawableIcRemoteSettingSaveSaveButtonAndroidDrawableIcRemoteSettingSaveDisable = (viewModelIsSaveEnableGetValue) ? (AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save)) : (AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save_disable));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, viewModelIsSaveEnableValueSaveButtonAndroidDrawableIcRemoteSettingSaveSaveButtonAndroidDrawableIcRemoteSettingSaveDisable);
            // Example: a null LiveData or a false value unboxes to false, which shows the disabled
            // icon and disables the button. True shows the normal icon and enables it.
            this.saveButton.setEnabled(viewModelIsSaveEnableGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
