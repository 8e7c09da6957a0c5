/*
 * Keeps a UserPasswordStrengthItem and its row in step through one observed LiveData, selectCount,
 * plus the plain labelText. setViewmodel and the selectCount observer raise bits in mDirtyFlags
 * and request a rebind; executeBindings takes the bits under the lock and pushes the label to the
 * TextView and the unboxed count to PasswordStrengthView.setSelectCount. Nothing flows back from
 * the views into the item.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

/**
 * Binds a UserPasswordStrengthItem to a row: the label and the strength bar lit up to the item's
 * count.
 */
public class LayoutRemoteItemPasswordStrengthBindingImpl extends LayoutRemoteItemPasswordStrengthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRemoteItemPasswordStrengthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views are expected: index 0 the LinearLayout root, 1 the label, 2 the
        // strength view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemPasswordStrengthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, slot 0, for selectCount.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.dallatia.camviewplus.customwidget.PasswordStrengthView) bindings[2]
            );
        this.labelText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strengthView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 lies in both masks used by executeBindings, 0x7 and 0x6, so it alone
                // forces a full re-read.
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
        // viewmodel is the only variable; any other id returns false.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem Viewmodel) {
        // Flag 0x2 also lies in 0x7 and 0x6, so a new item re-reads both the count and the label.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered LiveData; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectCount, int fieldId) {
        // Only a whole-value change (BR._all) raises flag 0x1 and returns true, which makes the
        // base class request a rebind.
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
        // Snapshot and clear in one locked step, so a change during this pass schedules a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectCountGetValue = 0;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSelectCount = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPasswordStrengthItem viewmodel = this.mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Same mask as the outer test, so the count is re-read on any flag: 0x1 from the
            // LiveData, 0x2 from setViewmodel or 0x4 from invalidateAll.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectCount
                        viewmodelSelectCount = viewmodel.getSelectCount();
                    }
                    // Moves the slot 0 observer to the current item's selectCount, or drops it
                    // when there is none; safeUnbox turns a missing LiveData or a null value into
                    // 0.
                    updateLiveDataRegistration(0, viewmodelSelectCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.selectCount.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectCountGetValue = ViewDataBinding.safeUnbox(viewmodelSelectCount != null ? viewmodelSelectCount.getValue() : null);
            }
            // labelText is a plain getter read only on flags 0x2 and 0x4, so a selectCount change
            // alone leaves the label as it was.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.labelText
                        viewmodelLabelText = viewmodel.getLabelText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.labelText, viewmodelLabelText);
        }
        // Example: selectCount goes from 2 to 3, dirtyFlags is 0x1; 0x1 & 0x7 is nonzero so the
        // view receives 3, while 0x1 & 0x6 is zero and the label is not touched.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.dallatia.camviewplus.customwidget.PasswordStrengthView.setSelectCount(this.strengthView, androidxDatabindingViewDataBindingSafeUnboxViewmodelSelectCountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selectCount
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
