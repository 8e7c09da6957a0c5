/*
 * Keeps a title TextView and an EditText in step with an EditTextType1ItemViewModel. The title
 * shows the string resource held in viewStatus.tvLeftTextRes, and the EditText shows
 * viewStatus.etCenterTextContent, while typing writes back into that same field. Changes reach the
 * views through a long of dirty bits: setData, invalidateAll and the two observable fields each
 * set a bit and then ask for a rebind. executeBindings later reads and clears the bits and touches
 * only the views whose bits were set. Both fields are watched through local slots 0 and 1 and are
 * re-registered on each bind, so a new model replaces the old listeners.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutEdittexttype1BindingImpl extends LayoutEdittexttype1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 are found through the
        // layout's binding tags and slots 3 to 7 through these ids, which is why mapBindings is
        // asked for 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.content_layout, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.leading_icon, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.subtitle_text, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_layout, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.trailing_icon, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the text into
        // data.viewStatus.etCenterTextContent. It does nothing if the model, its viewStatus or
        // that field is null. When the field reports the change, onFieldChange sets bit 0x2, and a
        // later pass pushes the value back to the EditText.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.etCenterTextContent.get()
            //         is data.viewStatus.etCenterTextContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputText);
            // localize variables for thread safety
            // data
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data = mData;
            // data.viewStatus
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel.ViewStatus dataViewStatus = null;
            // data.viewStatus.etCenterTextContent
            androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // data.viewStatus.etCenterTextContent != null
            boolean dataViewStatusEtCenterTextContentJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;

                    dataViewStatusEtCenterTextContentJavaLangObjectNull = (dataViewStatusEtCenterTextContent) != (null);
                    if (dataViewStatusEtCenterTextContentJavaLangObjectNull) {




                        dataViewStatusEtCenterTextContent.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public LayoutEdittexttype1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array fills the base constructor in its own parameter order: slot 3 is the
        // content LinearLayout, slot 2 the EditText, slot 1 the title, and slots 4 to 7 the
        // remaining views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots, one per watched field: slot 0 for
        // tvLeftTextRes and slot 1 for etCenterTextContent, matching the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Clearing the tags removes the markers that were used to find these views. setRootTag
        // then stores this binding on the root, so a later bind on that view can find it.
        this.inputText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. It is part of every mask tested in executeBindings
                // (0xf, 0xd, 0xe), and on its own it installs the text watcher, so the watcher is
                // attached only after invalidateAll.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is raised until the next executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false so the caller knows the variable
        // was not applied. An object of the wrong type for BR.data fails at the cast with
        // ClassCastException.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 marks a new model. It lies in both 0xd and 0xe, so the next pass rereads
            // viewStatus and re-registers both observable fields from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's data property hear about the swap now, while the views are
        // refreshed only on the rebind that follows.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for tvLeftTextRes and 1 for
        // etCenterTextContent. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextRes((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusEtCenterTextContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextRes(androidx.databinding.ObservableField<java.lang.Integer> DataViewStatusTvLeftTextRes, int fieldId) {
        // Only BR._all counts, which is the id an ObservableField reports when its value is set.
        // Any other id returns false, so no rebind is requested.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusEtCenterTextContent(androidx.databinding.ObservableField<java.lang.String> DataViewStatusEtCenterTextContent, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being set raises a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel data = mData;
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType1ItemViewModel.ViewStatus dataViewStatus = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataViewStatusTvLeftTextRes = null;
        java.lang.Integer dataViewStatusTvLeftTextResGet = null;
        java.lang.String dataViewStatusTvLeftTextResJavaLangObjectNullTitleTextContextGetStringDataViewStatusTvLeftTextResJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.String> dataViewStatusEtCenterTextContent = null;
        java.lang.String dataViewStatusEtCenterTextContentGet = null;

        // 0xf covers every bit. The chain from data down to each field is walked only when
        // something is dirty, and any null link leaves the later values null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }
            // 0xd is tvLeftTextRes, data and full refresh. For example, setData alone leaves 0x4,
            // and 0x4 & 0xd is nonzero, so the title is recomputed. A change to
            // etCenterTextContent alone leaves 0x2, and 0x2 & 0xd is 0, so the title is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextRes
                        dataViewStatusTvLeftTextRes = dataViewStatus.tvLeftTextRes;
                    }
                    // Points slot 0 at the current field and drops any listener left on a previous
                    // model's field; a null field simply empties the slot.
                    updateRegistration(0, dataViewStatusTvLeftTextRes);


                    if (dataViewStatusTvLeftTextRes != null) {
                        // read data.viewStatus.tvLeftTextRes.get()
                        dataViewStatusTvLeftTextResGet = dataViewStatusTvLeftTextRes.get();
                    }


                    // read data.viewStatus.tvLeftTextRes.get() != null ? titleText.getContext().getString(data.viewStatus.tvLeftTextRes.get()) : null
                    dataViewStatusTvLeftTextResJavaLangObjectNullTitleTextContextGetStringDataViewStatusTvLeftTextResJavaLangStringNull = ((dataViewStatusTvLeftTextResGet) != (null)) ? (titleText.getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(dataViewStatusTvLeftTextResGet))) : (null);
            }
            // 0xe is etCenterTextContent, data and full refresh; a change to tvLeftTextRes alone
            // (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.etCenterTextContent
                        dataViewStatusEtCenterTextContent = dataViewStatus.etCenterTextContent;
                    }
                    updateRegistration(1, dataViewStatusEtCenterTextContent);


                    if (dataViewStatusEtCenterTextContent != null) {
                        // read data.viewStatus.etCenterTextContent.get()
                        dataViewStatusEtCenterTextContentGet = dataViewStatusEtCenterTextContent.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputText, dataViewStatusEtCenterTextContentGet);
        }
        // The three null callbacks mean only the inverse listener is attached, and only on a full
        // refresh; swapping models does not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextandroidTextAttrChanged);
        }
        // A null resource value, or a missing model, viewStatus or field, sets the title to null.
        // Otherwise the Integer is unboxed and resolved through the title's Context.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, dataViewStatusTvLeftTextResJavaLangObjectNullTitleTextContextGetStringDataViewStatusTvLeftTextResJavaLangStringNull);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextRes
        flag 1 (0x2L): data.viewStatus.etCenterTextContent
        flag 2 (0x3L): data
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
