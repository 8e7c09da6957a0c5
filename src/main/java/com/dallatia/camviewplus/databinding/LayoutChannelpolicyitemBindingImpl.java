/*
 * Keeps a channel policy list row in step with its ChannelPolicyItemModel. The model's viewStatus
 * supplies observable text and visibility for a left and a right label, and a click on the row
 * calls the model's onItemClick. Pending work is kept as bits in mDirtyFlags: setData,
 * invalidateAll and the observable callbacks routed through onFieldChange each set bits and
 * request a rebind. executeBindings later takes and clears the mask under the object lock and
 * updates only the views whose bits are set. Each of the four observables is registered in its own
 * slot, 0 to 3, matching the low four flag bits.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallatia.camviewplus.R;

public class LayoutChannelpolicyitemBindingImpl extends LayoutChannelpolicyitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_collapsed has an id but no bound expression, so it is mapped explicitly into slot 3
        // of the bindings array; the root and the two labels fill slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_collapsed, 3);
    }
    /**
     * One click listener for the whole row; it is created once in the constructor and installed on
     * rootLayout only while flag 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public LayoutChannelpolicyitemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 4 views; the private
        // constructor's casts depend on that slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChannelpolicyitemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once the fields hold the views, the tags used to locate them are no longer needed and
        // are cleared; setRootTag then marks root as belonging to this binding.
        this.rootLayout.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind so the labels reflect the model and the click listener is
        // attached before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every update in executeBindings tests a mask that
                // includes 0x20 (0x3f, 0x31, 0x32, 0x34, 0x38), so this one bit refreshes all
                // views and reattaches the listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means some view has not yet caught up with its source; the mask is read
        // under the same lock executeBindings uses to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted; any other id returns false so the caller knows the variable is
        // not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 is in every label mask, so a new model, null included, refreshes both
            // labels' text and visibility. It leaves the click listener alone because 0x20 is not
            // set.
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that data changed; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusTvLeftVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvRightTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvRightVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvLeftTextContent, int fieldId) {
        // Only a change reported as BR._all sets the flag for this observable. Any other fieldId
        // returns false and leaves the mask untouched, and the same rule holds for the three
        // handlers below.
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
    private boolean onChangeDataViewStatusTvRightTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusTvRightTextContent, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvRightVisibility(androidx.databinding.ObservableInt DataViewStatusTvRightVisibility, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the model or any link in the chain is null: visibility 0
        // (View.VISIBLE) and null text.
        int dataViewStatusTvLeftVisibilityGet = 0;
        java.lang.String dataViewStatusTvLeftTextContentGet = null;
        int dataViewStatusTvRightVisibilityGet = 0;
        java.lang.String dataViewStatusTvRightTextContentGet = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel.ViewStatus dataViewStatus = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data = this.mData;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvLeftTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusTvLeftVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusTvRightTextContent = null;
        androidx.databinding.ObservableInt dataViewStatusTvRightVisibility = null;

        // 0x3f covers every flag, so data.viewStatus is read again on any change rather than
        // cached between passes.
        if ((dirtyFlags & 0x3fL) != 0) {

                    if (data != null) {
                        // read data.viewStatus
                        dataViewStatus = data.viewStatus;
                    }

            // 0x31 is the left text flag 0x1, plus the data flag 0x10, plus the full flag 0x20:
            // the left text is read again when its observable fires or when the model or the whole
            // binding is invalidated.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    // Registering even a null observable in slot 0 drops the listener on any
                    // observable from a previous model, so a replaced model no longer marks this
                    // row dirty.
                    updateRegistration(0, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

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
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvRightTextContent
                        dataViewStatusTvRightTextContent = dataViewStatus.tvRightTextContent;
                    }
                    updateRegistration(2, dataViewStatusTvRightTextContent);


                    if (dataViewStatusTvRightTextContent != null) {
                        // read data.viewStatus.tvRightTextContent.get()
                        dataViewStatusTvRightTextContentGet = dataViewStatusTvRightTextContent.get();
                    }
            }
            // Example: if only tvRightVisibility fires, the flags are 0x8. 0x8 & 0x38 is nonzero,
            // while 0x8 & 0x31, 0x32 and 0x34 are all zero, so only tvRight's visibility is read
            // again and set below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvRightVisibility
                        dataViewStatusTvRightVisibility = dataViewStatus.tvRightVisibility;
                    }
                    updateRegistration(3, dataViewStatusTvRightVisibility);


                    if (dataViewStatusTvRightVisibility != null) {
                        // read data.viewStatus.tvRightVisibility.get()
                        dataViewStatusTvRightVisibilityGet = dataViewStatusTvRightVisibility.get();
                    }
            }
        }
        // The listener is attached only on a full invalidation. Replacing the model does not
        // reinstall it, because the callback reads mData at click time instead of capturing a
        // model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so an unchanged value does not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.tvLeft.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, dataViewStatusTvRightTextContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.tvRight.setVisibility(dataViewStatusTvRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, so the click acts on whichever model is bound
        // now; with no model bound the click does nothing.
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.multiitem.ChannelPolicyItemModel data = this.mData;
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
        flag 2 (0x4L): data.viewStatus.tvRightTextContent
        flag 3 (0x8L): data.viewStatus.tvRightVisibility
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
