/*
 * Binds a channel selection row to a ChannelSelectionItemModel. The model's viewStatus provides an
 * observable text and an observable visibility for one label, and a click anywhere on the row
 * calls the model's onItemClick. setData, invalidateAll and the two observable callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock and updates just the label properties whose bits are set. The row root comes from
 * the superclass, but the label is held in a private field here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutChannelselectionitemBindingImpl extends LayoutChannelselectionitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra views need explicit slots, so mapBindings fills only slot 0 (the root) and slot
        // 1 (the label).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView tvLeft;
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LayoutChannelselectionitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutChannelselectionitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        // tvLeft is stored here rather than passed to the superclass, so it is reachable only
        // inside this binding.
        this.tvLeft = (android.widget.TextView) bindings[1];
        this.tvLeft.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the top flag and appears in every mask executeBindings tests (0xf, 0xd,
                // 0xe, 0x8), so setting it alone refreshes the label and reattaches the click
                // listener.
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
        // Accepts only BR.data; other ids return false, and a model of another type fails the
        // cast.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 0x4 marks the model as replaced. It is in both label masks, 0xd and 0xe, but
            // not in 0x8, so the label refreshes while the listener stays as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the updateRegistration calls for the text and visibility
        // observables; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // A BR._all notification means the whole observable value changed and sets flag 0x1. Other
        // field ids return false and leave the bits untouched; the visibility handler below
        // follows the same rule.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(androidx.databinding.ObservableInt DataViewStatusTvLeftVisibility, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes that arrive mid-bind set new bits and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        int dataViewStatusTvLeftVisibilityGet = 0;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel.ViewStatus dataViewStatus = null;
        com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel data = this.mData;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }

            // 0xd is text 0x1, plus data 0x4, plus full 0x8. Example: a new text value sets only
            // 0x1, so 0xd matches and 0xe (0x2, 0x4 and 0x8) does not, and the visibility is left
            // alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    // Passing null unregisters any observable from a previous model in slot 0, so
                    // it no longer marks this binding dirty.
                    updateRegistration(0, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(1, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                    }
            }
        }
        // The listener is set only on a full invalidation; the callback reads mData on each click,
        // so replacing the model needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvLeft.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The current model is read at click time, and the click is ignored when none is bound;
        // sourceId goes unchecked because the row has a single listener.
        com.dallatia.camviewplus.faceintelligence.base.ChannelSelectionItemModel data = this.mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {




            data.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
