/*
 * Binds the license plate screen's layout to a LicensePlateViewModel so that the save icon follows
 * the view model's saveEnable LiveData. The constructor maps the inflated views into an eight-slot
 * array, clears their binding tags and marks every binding dirty. setViewModel and LiveData change
 * callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-subscribes to saveEnable and swaps the icon
 * drawable. All reads and writes of mDirtyFlags are synchronized on this instance, so bits set
 * during a pass are never lost.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class FragmentLicensePlateBindingImpl extends FragmentLicensePlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view that has an id to a fixed slot in the bindings array. Slot 0 is the root.
        // Slot 1, the save icon, is not listed here; mapBindings finds it from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.license_plate_iv_back, 3);
        sViewsWithIds.put(R.id.license_plate_tv_title, 4);
        sViewsWithIds.put(R.id.license_plate_iv_refresh, 5);
        sViewsWithIds.put(R.id.license_plate_rv, 6);
        sViewsWithIds.put(R.id.view_mask, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLicensePlateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, the save icon and the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentLicensePlateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches, matching slot 0 used for
        // saveEnable. The array indices must line up with the table above, for example back arrow
        // 3, refresh 5 and list 6.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.view.View) bindings[7]
        );
        // The tag was only needed to locate the view during mapping, so it is reset to null once
        // the reference is held.
        this.saveIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so that DataBindingUtil can find the binding from the
        // root.
        setRootTag(root);
        // Schedules the first pass so the icon is set even before a view model arrives; with no
        // view model the disabled icon is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full refresh and lies inside the 0x7 mask that executeBindings
            // tests. Assigning it, rather than OR-ing, replaces the all-ones starting value, which
            // is harmless because every bit that matters falls under the same mask.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model itself as changed, so the next pass re-reads saveEnable
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings; any
        // other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        // A LiveData update arrives as BR._all, which sets bit 0x1; returning true asks the base
        // class to schedule a rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so a change arriving during this pass
        // sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reading the field once means the whole pass uses a single view model even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
        boolean viewModelSaveEnableBoolean = false;
        java.lang.Boolean viewModelSaveEnableRefVal = null;
        int viewModelSaveEnableBooleanRemoteSettingIc_remote_setting_saveIcon1OptionsIc_remote_setting_save_disableIcon2Options = 0;
        android.graphics.drawable.Drawable viewModelSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveIconGetContextDrawableIc_remote_setting_saveGetDrawableSaveIconContextIc_remote_setting_save_disable = null;

        // Bits 0x1, 0x2 and 0x4 (saveEnable changed, view model changed, full refresh) all lead to
        // the same recomputation.
        if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.saveEnable
                viewModelSaveEnable = viewModel.getSaveEnable();
            }
            // Re-points slot 0 at the current LiveData, so after a view model swap the new
            // saveEnable is the one observed.
            updateLiveDataRegistration(0, viewModelSaveEnable);


            // With no LiveData the value stays null, and safeUnbox turns a null Boolean into
            // false, so a missing or unset saveEnable shows the disabled icon.
            if (viewModelSaveEnable != null) {
                // read viewModel.saveEnable.getValue()
                viewModelSaveEnableRefVal = viewModelSaveEnable.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveEnable.getValue ())
            viewModelSaveEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableRefVal);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSaveEnableBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.saveEnable.getValue () ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
            viewModelSaveEnableBooleanRemoteSettingIc_remote_setting_saveIcon1OptionsIc_remote_setting_save_disableIcon2Options = ((viewModelSaveEnableBoolean) ? (com.dallatia.camviewplus.R.drawable.ic_remote_setting_save) : (com.dallatia.camviewplus.R.drawable.ic_remote_setting_save_disable));
            // read viewModel.saveEnable.getValue() ? getDrawable(SaveIcon.getContext(), @drawable/ic_remote_setting_save) : getDrawable(SaveIcon.getContext(), @drawable/ic_remote_setting_save_disable)
            viewModelSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveIconGetContextDrawableIc_remote_setting_saveGetDrawableSaveIconContextIc_remote_setting_save_disable = androidx.appcompat.content.res.AppCompatResources.getDrawable(saveIcon.getContext(), viewModelSaveEnableBooleanRemoteSettingIc_remote_setting_saveIcon1OptionsIc_remote_setting_save_disableIcon2Options);
        }
        // Example: when saveEnable holds true, ic_remote_setting_save is loaded with saveIcon's
        // context; when it holds false or null, ic_remote_setting_save_disable is loaded instead.
        // setImageDrawable then applies the chosen drawable.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveIcon, viewModelSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveIconGetContextDrawableIc_remote_setting_saveGetDrawableSaveIconContextIc_remote_setting_save_disable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveEnable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.saveEnable.getValue () ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        flag 4 (0x10L): viewModel.saveEnable.getValue () ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
    flag mapping end*/
}
