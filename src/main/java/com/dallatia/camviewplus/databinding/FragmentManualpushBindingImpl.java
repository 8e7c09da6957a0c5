/*
 * Drives the manual push screen's save button icon from the view model's loading LiveData. The
 * constructor maps the inflated views into a six-slot array, clears their binding tags and marks
 * every binding dirty. setViewModel and LiveData updates each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the object lock,
 * re-subscribes slot 0 to loading and sets the drawable on titleSave. The save icon is shown when
 * loading holds true; the disabled icon is shown when loading is false or null, or when there is
 * no view model.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class FragmentManualpushBindingImpl extends FragmentManualpushBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5 come from ids. Slot 0 is the root, and slot 1, titleSave, is located by
        // mapBindings from its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.network_normal_iv_back, 3);
        sViewsWithIds.put(R.id.network_normal_iv_refresh, 4);
        sViewsWithIds.put(R.id.normal_rv, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentManualpushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5: the root, titleSave and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentManualpushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for loading. The casts must match the slot table,
        // for example toolbar layout 2 and list 5.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that was used to locate titleSave, now that it is referenced
        // directly.
        this.titleSave.setTag(null);
        setRootTag(root);
        // Forces the initial pass so titleSave gets an icon even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, covered by the 0x7 mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts as all ones, so a fresh binding reports pending work until its
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.viewModel returns false; a value of the wrong type for viewModel
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel ViewModel) {
        // Writes the protected field declared in FragmentManualpushBinding, which getViewModel
        // returns.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read loading from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSaveEnable, int fieldId) {
        // LiveData updates arrive as BR._all; setting 0x1 and returning true schedules a rebind.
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
        // Taking and clearing the bits together means a change made during this pass sets new bits
        // and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.dallatia.camviewplus.remotesetting.nat.sub.network.viewmodel.RemoteSettingManualPushViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSaveEnable = null;
        java.lang.Boolean viewModelIsSaveEnableRefVal = null;
        boolean viewModelIsSaveEnableBoolean = false;
        int viewModelIsSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveButtonIcon1SaveButtonIcon2 = 0;
        android.graphics.drawable.Drawable viewModelIsSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveButtonGetContextDrawableIc_remote_setting_saveGetDrawableSaveButtonContextIc_remote_setting_save_disable = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The loading field is read directly rather than through a getter; with a null view
            // model the LiveData stays null.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelIsSaveEnable = viewModel.loading;
            }
            // Moves the slot 0 observer to the current LiveData, so updates from a replacement
            // view model are heard.
            updateLiveDataRegistration(0, viewModelIsSaveEnable);


            // safeUnbox maps a null Boolean to false, so an empty LiveData shows the disabled
            // icon.
            if (viewModelIsSaveEnable != null) {
                // read viewModel.loading.getValue()
                viewModelIsSaveEnableRefVal = viewModelIsSaveEnable.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            viewModelIsSaveEnableBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSaveEnableRefVal);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSaveEnableBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.loading.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
            viewModelIsSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveButtonIcon1SaveButtonIcon2 = ((viewModelIsSaveEnableBoolean) ? (com.dallatia.camviewplus.R.drawable.ic_remote_setting_save) : (com.dallatia.camviewplus.R.drawable.ic_remote_setting_save_disable));
            // read viewModel.loading.getValue() ? getDrawable(SaveButton.getContext(), @drawable/ic_remote_setting_save) : getDrawable(SaveButton.getContext(), @drawable/ic_remote_setting_save_disable)
            viewModelIsSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveButtonGetContextDrawableIc_remote_setting_saveGetDrawableSaveButtonContextIc_remote_setting_save_disable = androidx.appcompat.content.res.AppCompatResources.getDrawable(titleSave.getContext(), viewModelIsSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveButtonIcon1SaveButtonIcon2);
        }
        // Example: loading set to true selects ic_remote_setting_save, fetched with titleSave's
        // context. ImageButton is an ImageView, so ImageViewBindingAdapter can apply the drawable
        // to it.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.titleSave, viewModelIsSaveEnableBooleanRemoteSettingIc_remote_setting_saveSaveButtonGetContextDrawableIc_remote_setting_saveGetDrawableSaveButtonContextIc_remote_setting_save_disable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loading.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
        flag 4 (0x10L): viewModel.loading.getValue() ? @drawable/ic_remote_setting_save : @drawable/ic_remote_setting_save_disable
    flag mapping end*/
}
