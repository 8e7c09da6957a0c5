/*
 * Binds a device-upgrade screen's views and keeps the image on ivThird in step with the view
 * model's saveEnable LiveData. The public constructor maps the inflated tree into a seven-slot
 * array and passes the views to the superclass. setVariable or setViewModel stores the model,
 * raises a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the object's lock, reads saveEnable, registers it as observed field 0 and picks the
 * enabled or disabled save drawable. A change to that LiveData comes back through onFieldChange,
 * which marks bit 0 so the next pass reads the new value.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;

public class FragmentDeviceUpgradeBindingImpl extends FragmentDeviceUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by tag: each id maps to its slot in the bindings array, so
        // slots 2 to 6 here match the casts passed to the superclass.
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.device_upgrade_iv_back, 3);
        sViewsWithIds.put(R.id.device_upgrade_tv_title, 4);
        sViewsWithIds.put(R.id.device_upgrade_iv_refresh, 5);
        sViewsWithIds.put(R.id.device_upgrade_rv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDeviceUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots: 0 is the root layout, 1 is the image that carries the
        // save-state expression, and 2 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; saveEnable uses index 0 of it in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.ivThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, replacing the all-ones start value of mDirtyFlags; 0x4 lies inside
        // the 0x7 mask, so the first executeBindings pass still computes the icon.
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
            // True while any bit is set, whether from invalidateAll, setViewModel or a saveEnable
            // change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and the value is cast to DeviceUpgradeViewModel, so a
        // value of another type throws ClassCastException; any other id returns false and changes
        // nothing.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.DeviceUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read saveEnable from the new model, or treat it as
            // absent when the model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the only observed field, the saveEnable LiveData registered in
            // executeBindings; every other index returns false.
            case 0 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1 and returns true to ask for a rebind;
        // other field ids are ignored.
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
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveEnable = null;
        android.graphics.drawable.Drawable viewModelSaveTrueDrawableIvThirdAndroidDrawableIcRemoteSettingSaveViewModelSaveFalseDrawableIvThirdAndroidDrawableIcRemoteSettingSaveDisable = null;
        // The model is read into a local once, so the whole pass works on a single model even if
        // setViewModel runs meanwhile.
        BaseRemoteSettingViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSaveBoolean = false;

        // Any of bits 0x1, 0x2 or 0x4 means the icon must be recomputed; with none set the pass
        // does nothing.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Registering at index 0 routes this LiveData's changes to onFieldChange; with a
                // null model, null is passed for that slot.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveBoolean = viewModelSaveEnable.getValue();
                }


                // safeUnbox turns a null value into false, so a null model, a null LiveData or an
                // unset value all select the disabled icon; a value of Boolean.TRUE gives true and
                // ic_remote_setting_save.
                viewModelSaveBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (viewModelSaveBoolean) {
                        // The drawable is loaded through the image view's own context, so it
                        // resolves against that view's theme.
                        viewModelSaveTrueDrawableIvThirdAndroidDrawableIcRemoteSettingSaveViewModelSaveFalseDrawableIvThirdAndroidDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivThird.getContext(), R.drawable.ic_remote_setting_save);
                } else {
                        viewModelSaveTrueDrawableIvThirdAndroidDrawableIcRemoteSettingSaveViewModelSaveFalseDrawableIvThirdAndroidDrawableIcRemoteSettingSaveDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivThird.getContext(), R.drawable.ic_remote_setting_save_disable);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied under the same 0x7 mask, so the drawable is set exactly on the passes that
            // computed it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivThird, viewModelSaveTrueDrawableIvThirdAndroidDrawableIcRemoteSettingSaveViewModelSaveFalseDrawableIvThirdAndroidDrawableIcRemoteSettingSaveDisable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.saveEnable.getValue() is false
        flag 4 (0x10L): viewModel.saveEnable.getValue() is true
    flag mapping end*/
}
