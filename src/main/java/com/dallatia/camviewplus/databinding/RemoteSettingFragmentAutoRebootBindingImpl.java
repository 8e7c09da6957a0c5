/*
 * Keeps two LiveData values of the auto reboot view model reflected in the layout, re-reading only
 * what changed. Change signals arrive three ways: setViewModel, invalidateAll, and LiveData
 * callbacks routed through onFieldChange by their registration slot. Each of these sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, re-reads and re-registers the LiveData whose bits are set, and updates only the views that
 * depend on them. Observers are registered only inside executeBindings, so a value change goes
 * unseen until at least one pass has run after setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

/**
 * Binds viewModel.noteText to editPasswordButton and viewModel.saveEnable to the save icon's drawable.
 * The other views come from the id map.
 */
public class RemoteSettingFragmentAutoRebootBindingImpl extends RemoteSettingFragmentAutoRebootBinding  {

    /**
     * No included layouts; mapBindings resolves only the ids below and the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 hold saveButton and editPasswordButton, which are not in this id map, so mapped
        // ids start at slot 3.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.auto_reboot_iv_back, 4);
        sViewsWithIds.put(R.id.auto_reboot_iv_refresh, 5);
        sViewsWithIds.put(R.id.auto_reboot_rv, 6);
        sViewsWithIds.put(R.id.auto_reboot, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingFragmentAutoRebootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the two tagged views at 1 and 2, and the five mapped ids at 3 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RemoteSettingFragmentAutoRebootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields: slot 0 for noteText and slot 1 for
        // saveEnable, matching the ids used by updateLiveDataRegistration and onFieldChange. The
        // casts follow the slot numbers, so the base constructor's argument order has to match
        // them.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views were found by their binding tags rather than by id; the tags are cleared
        // once the views are mapped, as the root's is.
        this.saveButton.setTag(null);
        this.editPasswordButton.setTag(null);
        // Stores this binding on the root view, then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches both view updates, because it is in both masks, 0xd and 0xe,
                // that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first pass too, as the flags start with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows this binding has no such variable.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model refreshes both views and moves
            // both LiveData registrations to its fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding that its viewModel property changed, then schedules the
        // pass.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true asks for a
        // rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMRebootDeviceTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, so only the text branch of executeBindings reruns.
     */
    private boolean onChangeViewModelMRebootDeviceTip(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNoteText, int fieldId) {
        // field id 0 means any change of the observed value
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 on any change of the value, which reruns only the save icon branch.
     */
    private boolean onChangeViewModelSaveEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveEnable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and reset happen together under the lock, so a change arriving mid-pass
        // sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNoteText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveEnable = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.autoreboot.RemoteSettingAutoRebootViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelSaveEnableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue = false;
        android.graphics.drawable.Drawable drawableEnableSaveIconAndroidDrawableIcRemoteSettingSaveAndroidDrawableIcRemoteSettingSaveDisable = null;

        // 0xf covers all four input bits: noteText, saveEnable, view model and full rebind.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: after a saveEnable change the flags are 0x2; 0x2 & 0xd is 0, so this branch
            // is skipped and the text is left as is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.noteText
                    viewModelNoteText = viewModel.noteText;
                }
                // Called even when the view model is null, so the slot is re-pointed at the
                // current LiveData or cleared, and an old view model's noteText stops driving the
                // view.
                updateLiveDataRegistration(0, viewModelNoteText);


                if (viewModelNoteText != null) {
                    // read viewModel.noteText.getValue()
                    viewModelNoteTextGetValue = viewModelNoteText.getValue();
                }
            }
            // Runs for 0x2, 0x4 or 0x8; the same 0x2 example lands here.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                updateLiveDataRegistration(1, viewModelSaveEnable);


                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    viewModelSaveEnableGetValue = viewModelSaveEnable.getValue();
                }

                // safeUnbox turns a null value into false, so a missing view model or an unset
                // saveEnable shows the disabled save icon.
                androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveEnableGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // enabled or disabled save icon
                drawableEnableSaveIconAndroidDrawableIcRemoteSettingSaveAndroidDrawableIcRemoteSettingSaveDisable = androidxDatabindingViewDataBindingSafeUnboxViewModelSaveEnableGetValue
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save_disable);
            }
        }
        // Both view updates sit outside the computing branch but test the same masks, so each
        // setter runs only when its value was just recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, drawableEnableSaveIconAndroidDrawableIcRemoteSettingSaveAndroidDrawableIcRemoteSettingSaveDisable);
        }
        // The text may be null when there is no view model or noteText holds no value.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPasswordButton, viewModelNoteTextGetValue);
        }
    }
    // dirty flags: 0x1 noteText, 0x2 saveEnable, 0x4 viewModel, 0x8 full rebind,
    // 0x10 save disabled, 0x20 save enabled
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
