/*
 * Keeps a QRCodeView's content in step with the QrCodeItem set as viewmodel. setViewmodel and
 * invalidateAll only record a dirty bit and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes the item's content text into the QR view.
 * No property of the item is observed, so a changed content text reaches the view only when the
 * item is set again or the binding is invalidated.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

/**
 * Binds a QrCodeItem to a row: the QR code of the item's content.
 */
public class LayoutRemoteItemQrViewBindingImpl extends LayoutRemoteItemQrViewBinding {

    /**
     * Both tables are null because the layout includes no other layouts and every kept view is
     * found by its binding tag rather than by id.
     */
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

    public LayoutRemoteItemQrViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the view tree: slot 0 is the root LinearLayout,
        // and slot 1 is the QRCodeView handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemQrViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.QRCodeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings read to locate these views; they are not needed once the
        // lookup is done.
        this.mboundView0.setTag(null);
        this.qrCodeView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 alone means rebind everything. Because
                // executeBindings tests the mask 0x3, the item's text is still read.
                mDirtyFlags = 0x2L;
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
            setViewmodel((com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced, so the next rebind reads its content text
            // afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a flag set after this point is
            // kept for a later rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelContentText = null;
        com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.QrCodeItem viewmodel = this.mViewmodel;

        // The replaced item (0x1) and a full invalidate (0x2) lead to the same single update, so
        // the mask 0x3 covers both.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    // With no item, the text stays null and null is what setContentText receives.
                    if (viewmodel != null) {
                        // read viewmodel.contentText
                        viewmodelContentText = viewmodel.getContentText();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.qrCodeView.setContentText(viewmodelContentText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
