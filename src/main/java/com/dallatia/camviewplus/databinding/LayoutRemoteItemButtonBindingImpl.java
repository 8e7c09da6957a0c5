/*
 * Binds a row holding a ConstraintLayout and one Button to a ButtonItem. The button shows the
 * item's label text, is enabled unless the item's disable LiveData holds true, and forwards clicks
 * to the item's onClick. setViewmodel, or a change in the disable LiveData, sets a dirty bit and
 * schedules executeBindings, which reads and clears the bits and updates only what they cover. The
 * click listener is built once in the constructor and looks up the current item when a click
 * arrives.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;

public class LayoutRemoteItemButtonBindingImpl extends LayoutRemoteItemButtonBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    private long mDirtyFlags = 0xffffffffffffffffL;
    public LayoutRemoteItemButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, used for the item's disable flag; mapBindings above scanned 2 views.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes every check in executeBindings, including the one that
                // attaches the click listener.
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
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        // Only BR._all, the id LiveData changes report, sets bit 0x1 and asks for a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelDisableGetValue = null;
        boolean viewmodelDisableGet = false;
        // The item is held as BaseSettingItem here; only getLabelText and getDisable are called on
        // it.
        BaseSettingItem viewmodel = this.mViewmodel;
        java.lang.String viewmodelLabelText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Label text is read through a plain getter and is not observed, so it is re-read
                // only when the item is replaced (0x2) or everything is invalidated (0x4).
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();
                        }
                }

                // Disable is read for any dirty bit, so a disable change (0x1) alone re-registers
                // slot 0 and refreshes the enabled state without touching the text.
                if (viewmodel != null) {
                    // read viewmodel.disable
                    viewmodelDisable = viewmodel.getDisable();
                }
                updateLiveDataRegistration(0, viewmodelDisable);


                // With no item or no LiveData the value stays null.
                if (viewmodelDisable != null) {
                    // read viewmodel.disable.getValue()
                    viewmodelDisableGetValue = viewmodelDisable.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                viewmodelDisableGet = !viewmodelDisableGet;
                // Worked case: disable null unboxes to false and negates to true, so the button is
                // enabled; only a stored true disables it.
                viewmodelDisableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGet);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelLabelText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setEnabled(viewmodelDisableGet);
        }
        // The listener is attached only on a full invalidate, because it reads the current item
        // itself when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.ButtonItem viewmodel = this.mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Clicks that arrive while no item is bound do nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
