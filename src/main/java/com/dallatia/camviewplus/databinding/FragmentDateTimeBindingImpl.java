/*
 * Binds the fragment_date_time layout and switches the visibility of two MarqueeTextViews from the
 * view model's isOnlyShowDstView LiveData. Setting the view model, or a change in that LiveData,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under a lock, re-reads the LiveData, and registers it again as observed field 0. It passes the
 * value to bindVisibility for one view and its negation for the other, and a null view model or
 * null value counts as false.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

public class FragmentDateTimeBindingImpl extends FragmentDateTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist, so mapBindings has no include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array; slots 0 to 2 are left for the root
        // and the two text views, which are found through their binding tags instead.
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.date_time_iv_back, 4);
        sViewsWithIds.put(R.id.date_time_iv_refresh, 5);
        sViewsWithIds.put(R.id.date_time_iv_save, 6);
        sViewsWithIds.put(R.id.remote_setting_date_time_rv, 7);
        sViewsWithIds.put(R.id.view_mask, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.dallatia.camviewplus.customwidget.MarqueeTextView mboundView1;
    @NonNull
    private final com.dallatia.camviewplus.customwidget.MarqueeTextView mboundView2;

    public FragmentDateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for the single observed LiveData in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that was used to find this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.dallatia.camviewplus.customwidget.MarqueeTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial dirty flag so the first pass runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2. Replacing the initial all-ones value with it is enough, because
                // any bit inside the 0x7 mask makes executeBindings update everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked because the flags are written by setters and by field-change callbacks as well as
        // read here.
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
        // Only BR.viewModel is accepted; any other ID returns false and leaves the binding
        // unchanged.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel ViewModel) {
        // The field is written before flag 1 (0x2) is set, so the pass that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the isOnlyShowDstView LiveData registered in executeBindings; other
            // IDs report no change.
            case 0 :
                return onChangeViewModelIsOnlyShowDstView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnlyShowDstView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsOnlyShowDstView, int fieldId) {
        // Only a change reported as BR._all marks flag 0 and returns true; any other field ID is
        // ignored.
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsOnlyShowDstViewGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsOnlyShowDstView = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel.DateTimeViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelIsOnlyShowDstViewGetValue = false;
        boolean safeUnboxNotViewModelIsOnlyShowDstViewGetValue = false;

        // 0x7 covers flags 0 to 2, every flag defined, so this block runs on any change.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isOnlyShowDstView
                    viewModelIsOnlyShowDstView = viewModel.isOnlyShowDstView();
                }
                // Registering again on each pass moves observation to the current LiveData, or
                // drops it when the model or LiveData is null.
                updateLiveDataRegistration(0, viewModelIsOnlyShowDstView);

                if (viewModelIsOnlyShowDstView != null) {
                    // read viewModel.isOnlyShowDstView.getValue()
                    viewModelIsOnlyShowDstViewGetValue = viewModelIsOnlyShowDstView.getValue();
                }
            // safeUnbox turns null into false. For example, a null value gives false for the first
            // view and true for the second.
            safeUnboxViewModelIsOnlyShowDstViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnlyShowDstViewGetValue);
            safeUnboxNotViewModelIsOnlyShowDstViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!safeUnboxViewModelIsOnlyShowDstViewGetValue);
        }
        // Uses the same mask as the read block, so both views are always updated together.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindVisibility(this.mboundView1, safeUnboxViewModelIsOnlyShowDstViewGetValue);
            BindingAdapters.bindVisibility(this.mboundView2, safeUnboxNotViewModelIsOnlyShowDstViewGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnlyShowDstView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
