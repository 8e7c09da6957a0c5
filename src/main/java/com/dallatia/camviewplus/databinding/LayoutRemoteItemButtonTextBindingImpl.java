/*
 * Binds a row holding a label button and a tip text view to a TextButtonItem. The button shows the
 * item's label and is enabled unless its disable LiveData holds true, the tip view follows the
 * tipText LiveData, and clicks go to the item's onClick. Setting the item, or a change in either
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits and refreshes only the views each bit covers. Slot 0 watches disable and slot 1
 * watches tipText, and onFieldChange uses the same numbers to pick its bit.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRemoteItemButtonTextBindingImpl extends LayoutRemoteItemButtonTextBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * All bits set, so hasPendingBindings is true until invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public LayoutRemoteItemButtonTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemButtonTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots. bindings[2] is passed as labelButton and bindings[1] as tipTextView,
        // matching the superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views.
        this.labelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes every mask below (0xc, 0xd, 0xe and 0x8), so the whole row is
                // rebuilt.
                mDirtyFlags = 0x8L;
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
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in the label, disable and tip masks, so a new item re-reads all three and
            // re-registers both slots; the listener mask 0x8 leaves it out.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is disable and slot 1 is tipText, matching the updateLiveDataRegistration calls;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDisable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTipText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDisable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelDisable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTipText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelTipText, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass trigger another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelTipTextValue = null;
        java.lang.Boolean viewmodelDisableGetValue = null;
        java.lang.String viewmodelLabelText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelTipText = null;
        boolean viewmodelDisableGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelDisable = null;

        // 0xf covers all four bits this binding defines.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc means item replaced or invalidate-all; a disable or tip change alone (0x1 or
                // 0x2) skips the label, which is not observed.
                if ((dirtyFlags & 0xcL) != 0) {
                        if (viewmodel != null) {
                            // read viewmodel.labelText
                            viewmodelLabelText = viewmodel.getLabelText();
                        }
                }
                // 0xd means disable changed, item replaced or invalidate-all; re-registering slot
                // 0 makes the observer follow the current item's LiveData.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.disable
                            viewmodelDisable = viewmodel.getDisable();
                        }
                        updateLiveDataRegistration(0, viewmodelDisable);


                        if (viewmodelDisable != null) {
                            // read viewmodel.disable.getValue()
                            viewmodelDisableGetValue = viewmodelDisable.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                        viewmodelDisableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGetValue);


                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.disable.getValue())
                        viewmodelDisableGet = !viewmodelDisableGet;
                        // Worked case: disable null gives false and then true, so the button stays
                        // enabled; only a stored true disables it.
                        viewmodelDisableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelDisableGet);
                }

                // 0xe means tip text changed, item replaced or invalidate-all; with no item or no
                // LiveData the tip text is null.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.tipText
                            viewmodelTipText = viewmodel.getTipText();
                        }
                        updateLiveDataRegistration(1, viewmodelTipText);


                        if (viewmodelTipText != null) {
                            // read viewmodel.tipText.getValue()
                            viewmodelTipTextValue = viewmodelTipText.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Each write reuses the mask of its read; a tip change (0x2) passes only 0xe and
            // updates tipTextView alone.
            this.labelButton.setEnabled(viewmodelDisableGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate, since the callback reads the current item when
            // clicked.
            this.labelButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelButton, viewmodelLabelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipTextView, viewmodelTipTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextButtonItem viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Clicks that arrive while no item is bound do nothing.
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.disable
        flag 1 (0x2L): viewmodel.tipText
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
