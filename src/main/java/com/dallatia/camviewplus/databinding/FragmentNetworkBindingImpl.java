/*
 * Binds the network settings layout to a RemoteSettingNetWorkViewModel so that saveButton follows
 * the model's isSaveEnable LiveData. A new view model or a change in that LiveData sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings consumes those bits under the lock,
 * re-registers the observer, and sets the button's enabled state and icon from one boolean. The
 * remaining views are found by ID only and passed to the parent class.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingNetWorkViewModel;

public class FragmentNetworkBindingImpl extends FragmentNetworkBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists the views found by plain ID; slot 0 (root) and slot 1 (saveButton) are located
        // through their binding markers instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.network_normal_iv_back, 3);
        sViewsWithIds.put(R.id.network_normal_iv_refresh, 4);
        sViewsWithIds.put(R.id.normal_rv, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total: root, saveButton, and the four IDs mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the isSaveEnable LiveData handled as field 0 below.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageButton) bindings[1]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the marker tags now that mapBindings has used them to find these views.
        this.saveButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass so saveButton shows the model state without waiting for a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; overwriting the flags is enough because a full pass
                // covers every other bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other ID returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((RemoteSettingNetWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingNetWorkViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, which makes the next pass read its LiveData and
            // move the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable, the LiveData set up in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(MutableLiveData<Boolean> ViewModelIsSaveEnable, int fieldId) {
        // Only BR._all counts as a change here; true tells the base class to rebind.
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
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> viewModelIsSaveEnable = null;
        Drawable viewModelSaveEnableViewCompatAppCompatResourcesGetDrawableSaveButtonContextViewModelSaveEnableBooleanTrueRDrawableIcRemoteSettingSaveElseRDrawableIcRemoteSettingSaveDisable = null;
        RemoteSettingNetWorkViewModel viewModel = this.viewModel;
        // Starts false, so with no model or a null value the button ends up disabled and shows the
        // disabled icon.
        Boolean viewModelSaveEnableBoolean = false;

        // Any of the three bits in 0x7 triggers a full recomputation; there is no partial update
        // path.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.isSaveEnable;
                }
                // Watching this LiveData as field 0 routes its changes to onFieldChange; a null or
                // different LiveData on a later pass replaces the registration.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelSaveEnableBoolean = viewModelIsSaveEnable.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.isSaveEnable.getValue())
                viewModelSaveEnableBoolean = ViewDataBinding.safeUnbox(viewModelSaveEnableBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read AppCompatResources.getDrawable(saveButton.getContext(), isSaveEnable ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable)
                viewModelSaveEnableViewCompatAppCompatResourcesGetDrawableSaveButtonContextViewModelSaveEnableBooleanTrueRDrawableIcRemoteSettingSaveElseRDrawableIcRemoteSettingSaveDisable = AppCompatResources.getDrawable(saveButton.getContext(), viewModelSaveEnableBoolean ? R.drawable.ic_remote_setting_save : R.drawable.ic_remote_setting_save_disable);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled state and icon are applied together from the same boolean.
            this.saveButton.setEnabled(viewModelSaveEnableBoolean);
            ImageViewBindingAdapter.setImageDrawable(this.saveButton, viewModelSaveEnableViewCompatAppCompatResourcesGetDrawableSaveButtonContextViewModelSaveEnableBooleanTrueRDrawableIcRemoteSettingSaveElseRDrawableIcRemoteSettingSaveDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
