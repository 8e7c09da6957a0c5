/*
 * Keeps three views of the upgrade layout in step with three Boolean LiveData values of
 * IpcUpgradeViewModel. A change to any value, a new view model or a full invalidate sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings copies and clears those bits under the lock,
 * re-reads only the LiveData whose bits are set, re-registers observers on them and writes the
 * results to the views. isSelectAll sets the select-all icon's selected state. isDetectionEnable
 * and isUpgradeEnable each set one button's enabled state and choose its background drawable.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class FragmentIpcUpgradeBindingImpl extends FragmentIpcUpgradeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 come from ids. Slots 1 to 3 are the views the bindings write to:
        // selectAllIcon, detectButton and upgradeButton. mapBindings finds them by their binding
        // tags rather than by this table, and slot 0 is the root, which gives 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.ipc_upgrade_iv_back, 5);
        sViewsWithIds.put(R.id.ipc_upgrade_tv_title, 6);
        sViewsWithIds.put(R.id.ipc_upgrade_iv_refresh, 7);
        sViewsWithIds.put(R.id.ipc_upgrade_iv_save, 8);
        sViewsWithIds.put(R.id.ipc_upgrade_rv, 9);
        sViewsWithIds.put(R.id.tv_select_all, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentIpcUpgradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentIpcUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is isDetectionEnable, 1 is isSelectAll and 2 is
        // isUpgradeEnable. These indices match the calls to updateLiveDataRegistration and the
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views' binding tags are cleared once mapping has found them.
        this.selectAllIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detectButton.setTag(null);
        this.upgradeButton.setTag(null);
        setRootTag(root);
        // Java sets mDirtyFlags to all ones after super returns. invalidateAll then replaces that
        // value with 0x10 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each group mask (0x19, 0x1a and 0x1c), so a full invalidate
                // recomputes and writes every view.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is handled; any other id returns false and stores nothing.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also part of all three group masks. A new view model, or null, therefore
            // makes the next pass read every LiveData again and move the observers off the old
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs listeners on this binding that viewModel changed, and
        // requestRebind schedules the pass that applies it.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Any index outside 0 to 2
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDetectionEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelectAll((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsUpgradeEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDetectionEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDetectionEnable, int fieldId) {
        // Only BR._all sets the bit. A true result lets the base class schedule a rebind, while
        // false leaves the change ignored.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectAll(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectAll, int fieldId) {
        // Same rule for isSelectAll, setting bit 0x2.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for isUpgradeEnable, setting bit 0x4.
     */
    private boolean onChangeViewModelIsUpgradeEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsUpgradeEnable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // a fresh bit for the next pass instead of being cleared with this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts false and every LiveData null. A null view model therefore leaves the
        // icon unselected and both buttons disabled with the shape_dev_save_disable background.
        boolean viewModelIsDetectionEnableGetValue = false;
        boolean viewModelIsUpgradeEnableGetValue = false;
        android.graphics.drawable.Drawable upgradeTextBackground = null;
        boolean viewModelIsSelectAllGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsDetectionEnable = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelectAll = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsUpgradeEnable = null;
        android.graphics.drawable.Drawable detectionTextBackground = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags. Each inner mask is one field bit plus 0x8 and 0x10.
        // Example: a change to isUpgradeEnable sets 0x4. Then 0x4 & 0x19 and 0x4 & 0x1a are both 0
        // while 0x4 & 0x1c is 4, so only upgradeButton is recomputed and written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDetectionEnable
                        viewModelIsDetectionEnable = viewModel.getIsDetectionEnable();
                    }
                    // Registering on each pass that reads this field keeps the observer on the
                    // current LiveData. Passing null drops the previous observer when the view
                    // model is null.
                    updateLiveDataRegistration(0, viewModelIsDetectionEnable);


                    if (viewModelIsDetectionEnable != null) {
                        // a missing value counts as false
                        viewModelIsDetectionEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetectionEnable.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsDetectionEnableGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.isDetectionEnable.getValue() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                    detectionTextBackground = ((viewModelIsDetectionEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(detectButton.getContext(), R.drawable.shape_dev_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(detectButton.getContext(), R.drawable.shape_dev_save_disable)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelectAll
                        viewModelIsSelectAll = viewModel.getIsSelectAll();
                    }
                    updateLiveDataRegistration(1, viewModelIsSelectAll);


                    if (viewModelIsSelectAll != null) {
                        // a missing value counts as false
                        viewModelIsSelectAllGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectAll.getValue());
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUpgradeEnable
                        viewModelIsUpgradeEnable = viewModel.getIsUpgradeEnable();
                    }
                    updateLiveDataRegistration(2, viewModelIsUpgradeEnable);


                    if (viewModelIsUpgradeEnable != null) {
                        // a missing value counts as false
                        viewModelIsUpgradeEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUpgradeEnable.getValue());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsUpgradeEnableGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isUpgradeEnable.getValue() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                    upgradeTextBackground = ((viewModelIsUpgradeEnableGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(upgradeButton.getContext(), R.drawable.shape_dev_save)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(upgradeButton.getContext(), R.drawable.shape_dev_save_disable)));
            }
        }
        // All writes come after all reads, and only for groups whose bits were set, so a view
        // whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.selectAllIcon.setSelected(viewModelIsSelectAllGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detectButton, detectionTextBackground);
            // The button is disabled whenever the value is false or missing, which matches the
            // disabled background chosen with it.
            this.detectButton.setEnabled(viewModelIsDetectionEnableGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.upgradeButton, upgradeTextBackground);
            this.upgradeButton.setEnabled(viewModelIsUpgradeEnableGetValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDetectionEnable
        flag 1 (0x2L): viewModel.isSelectAll
        flag 2 (0x4L): viewModel.isUpgradeEnable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
