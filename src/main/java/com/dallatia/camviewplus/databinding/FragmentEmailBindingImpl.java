/*
 * Binds the email settings screen's views and ties the save button's icon and enabled state to the
 * view model's isSaveEnable LiveData. The constructor maps the inflated tree into a six-slot
 * array, hands the views to the superclass and schedules a first pass. Setting the model or a
 * change in that LiveData raises a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits under the object's lock, reads isSaveEnable, registers it as observed field
 * 0, then sets both the button's enabled flag and its drawable from the one boolean.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class FragmentEmailBindingImpl extends FragmentEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids mapped to their slots in the bindings array; slots 2 to 5 line up with the casts
        // passed to the superclass.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.network_email_iv_back, 3);
        sViewsWithIds.put(R.id.network_email_iv_refresh, 4);
        sViewsWithIds.put(R.id.email_rv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 is the save ImageButton that carries expressions, and
        // 2 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; isSaveEnable uses its single index 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that mapBindings used to locate the root and the save button.
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 in place of the all-ones start value, which is enough for the first pass
        // because 0x4 lies inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, from invalidateAll, setViewModel or a LiveData change not
            // yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; the cast to RemoteSettingEmailViewModel throws
        // ClassCastException for a value of another type, and other ids return false.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isSaveEnable from the new model, or treat it as
            // absent when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the isSaveEnable LiveData registered in executeBindings; no other index
            // is observed.
            case 0 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // Only a whole-object notice (BR._all) marks bit 0x1 and returns true to request a rebind;
        // any other field id is ignored.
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
            // Snapshot and clear under the lock so a change during the pass sets new bits and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        java.lang.Boolean viewModelIsSaveEnableGetValue = null;
        boolean viewModelIsSaveEnableBoolean = false;
        android.graphics.drawable.Drawable viewModelIsSaveEnableTrueSaveButtonAndroidContextGetDrawableSaveButtonContextViewModelIsSaveEnableFalseDrawableSaveButtonAndroidContextGetDrawableSaveButtonContextDrawableIcRemoteSettingSaveDisable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingEmailViewModel viewModel = mViewModel;

        // Any of bits 0x1, 0x2 or 0x4 forces the save state to be recomputed; with none set
        // nothing is touched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSaveEnable
                    viewModelIsSaveEnable = viewModel.isSaveEnable;
                }
                // Registering at index 0 sends this LiveData's changes to onFieldChange; a null
                // model passes null for that slot.
                updateLiveDataRegistration(0, viewModelIsSaveEnable);


                if (viewModelIsSaveEnable != null) {
                    // read viewModel.isSaveEnable.getValue()
                    viewModelIsSaveEnableGetValue = viewModelIsSaveEnable.getValue();
                }


                // safeUnbox maps a null value to false, so with no model, no LiveData or no value
                // yet the button ends up disabled with the grey icon; Boolean.TRUE gives true and
                // ic_remote_setting_save.
                viewModelIsSaveEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSaveEnableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (viewModelIsSaveEnableBoolean) {
                        // Loaded through the button's own context, so the drawable resolves
                        // against that view's theme.
                        viewModelIsSaveEnableTrueSaveButtonAndroidContextGetDrawableSaveButtonContextViewModelIsSaveEnableFalseDrawableSaveButtonAndroidContextGetDrawableSaveButtonContextDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveButton.getContext(), R.drawable.ic_remote_setting_save);
                } else {
                        viewModelIsSaveEnableTrueSaveButtonAndroidContextGetDrawableSaveButtonContextViewModelIsSaveEnableFalseDrawableSaveButtonAndroidContextGetDrawableSaveButtonContextDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveButton.getContext(), R.drawable.ic_remote_setting_save_disable);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One boolean drives both calls, so a false or null value both swaps the icon and
            // stops the button from taking clicks.
            this.saveButton.setEnabled(viewModelIsSaveEnableBoolean);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, viewModelIsSaveEnableTrueSaveButtonAndroidContextGetDrawableSaveButtonContextViewModelIsSaveEnableFalseDrawableSaveButtonAndroidContextGetDrawableSaveButtonContextDrawableIcRemoteSettingSaveDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSaveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isSaveEnable.getValue() is false
        flag 4 (0x10L): viewModel.isSaveEnable.getValue() is true
    flag mapping end*/
}
