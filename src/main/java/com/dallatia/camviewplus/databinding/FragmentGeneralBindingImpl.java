/*
 * Binds the general remote-setting screen to a GeneralViewModel and keeps the save button's
 * clickability and icon in step with the view model's saveEnable LiveData. Three events each OR a
 * bit into mDirtyFlags and request a rebind: setting the view model, a LiveData change, or
 * invalidateAll. executeBindings then snapshots and clears the flags, re-registers the LiveData
 * observer and updates the button. The other views are only looked up and handed to the base
 * class.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.GeneralViewModel;

public class FragmentGeneralBindingImpl extends FragmentGeneralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array that mapBindings fills. Slot 0 is the root
        // and slot 1 is the save button, which has no ID entry here, so the array needs six slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.general_iv_back, 3);
        sViewsWithIds.put(R.id.general_iv_refresh, 4);
        sViewsWithIds.put(R.id.remote_setting_general_rv, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the saveEnable LiveData registered
        // in executeBindings. Views are cast by slot, so this order must match the slots mapped
        // above.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (ConstraintLayout) bindings[2]
            );
        // Clears the markers the save button and root carried while the views were being mapped.
        this.saveButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets the button even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. 0x4
                // alone falls inside the 0x7 mask, so one pass recomputes every expression.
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
        // Only the viewModel variable is known here; any other id returns false and leaves the
        // binding untouched.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((GeneralViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeneralViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 records a new view model. notifyPropertyChanged then informs listeners of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed field, the saveEnable LiveData.
            case 0 :
                return onChangeViewModelSaveEnable((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveEnable(MutableLiveData<Boolean> ViewModelSaveEnable, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; returning true lets the base class
        // schedule a rebind.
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
        // Reads and clears the flags under the lock, so a change arriving while views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean saveEnabled = false;
        BaseRemoteSettingViewModel viewModel = this.viewModel;
        Drawable saveDrawable = null;
        LiveData<Boolean> viewModelSaveEnable = null;
        Boolean saveEnableValue = null;

        // Any of the three bits recomputes the button state: LiveData 0x1, view model 0x2 or
        // invalidate 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.saveEnable
                    viewModelSaveEnable = viewModel.getSaveEnable();
                }
                // Registers the current LiveData at slot 0 and drops any earlier one. With a null
                // view model the null passed here just removes the old observer.
                updateLiveDataRegistration(0, viewModelSaveEnable);


                // A null view model, a null LiveData or a null value all leave saveEnableValue
                // null, and safeUnbox turns that into false, so the button ends up disabled.
                // Example: saveEnable holding true gives a clickable button with
                // ic_remote_setting_save.
                if (viewModelSaveEnable != null) {
                    // read viewModel.saveEnable.getValue()
                    saveEnableValue = viewModelSaveEnable.getValue();
                }
                // read ViewDataBinding.safeUnbox(viewModel.saveEnable.getValue())
                saveEnabled = ViewDataBinding.safeUnbox(saveEnableValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(saveEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(viewModel.saveEnable.getValue()) ? AppCompatResources.getDrawable(saveButton.getContext(),R.drawable.ic_remote_setting_save) : AppCompatResources.getDrawable(saveButton.getContext(),R.drawable.ic_remote_setting_save_disable)
                saveDrawable = ((saveEnabled) ? (AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save)) : (AppCompatResources.getDrawable(saveButton.getContext(), R.drawable.ic_remote_setting_save_disable)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Clickability and drawable come from the same boolean, so the disabled icon appears
            // exactly when taps are ignored.
            this.saveButton.setClickable(saveEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.saveButton, saveDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
