/*
 * Drives a record type list item from its view model: the title text follows title, the background
 * and text color follow checked, and a click on the item calls onItemClicked on whatever model is
 * current. It observes checked, title and the model itself, each mapped to one bit of mDirtyFlags,
 * and invalidateAll adds a fourth bit. executeBindings takes and clears the bits under the lock,
 * rereads only the observables whose mask is hit and applies the matching view updates; the click
 * listener is built once and attached only on a full invalidation.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import app.binding.BindingAdapters;

public class RecordTypeItemBindingImpl extends RecordTypeItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public RecordTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views are mapped: bindings[0] is the item LinearLayout and bindings[1] the title text
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 for checked, 1 for title and 2 for the model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.recordTypeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks 0xd, 0xe and 0x8, so the next pass rebinds text,
                // styling and the click listener.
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
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel) {
        // The model itself is registered in slot 2, so a whole-object change notification on it
        // also sets 0x4 and refreshes everything.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in masks 0xd and 0xe but not 0x8, so a new model refreshes text and styling
            // but does not reattach the listener; none is needed because clicks read mViewModel at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRecordTypeString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecordTypeString(androidx.databinding.ObservableField<java.lang.String> ViewModelRecordTypeString, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the model dirty; a notification for a single property ID is ignored
        // and returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewAndroidColorWHITEViewAndroidColorBLACK = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRecordTypeString = null;
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;
        boolean viewModelIsSelectedGet = false;
        java.lang.String viewModelRecordTypeStringGet = null;
        android.graphics.drawable.Drawable viewModelIsSelectedViewRecordTypeTextAndroidDrawableShapeChannelSelBgViewRecordTypeTextAndroidDrawableShapeWhite = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: checked.set(true) sets 0x1; 0x1 & 0xd is 1, so background and color are
            // recomputed, while 0x1 & 0xe and 0x1 & 0x8 are 0, so the title and listener stay as
            // they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelIsSelected = viewModel.checked;
                    }
                    updateRegistration(0, viewModelIsSelected);


                    // With no model or no checked field the value stays false, so the item gets
                    // the unchecked background and color.
                    if (viewModelIsSelected != null) {
                        // read viewModel.checked.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // text color: @color/textColorInColorView when checked, else @color/textColor
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewAndroidColorWHITEViewAndroidColorBLACK = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet)?getColorFromResource(recordTypeText, R.color.textColorInColorView):getColorFromResource(recordTypeText, R.color.textColor);
                    // background: @drawable/shape_channel_sel_bg when checked, else @drawable/shape_white
                    viewModelIsSelectedViewRecordTypeTextAndroidDrawableShapeChannelSelBgViewRecordTypeTextAndroidDrawableShapeWhite = AppCompatResources.getDrawable(recordTypeText.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet)?R.drawable.shape_channel_sel_bg:R.drawable.shape_white);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelRecordTypeString = viewModel.title;
                    }
                    // Moves the listener to the current title observable; with no model it
                    // registers null and the old one is dropped.
                    updateRegistration(1, viewModelRecordTypeString);


                    if (viewModelRecordTypeString != null) {
                        // read viewModel.title.get()
                        viewModelRecordTypeStringGet = viewModelRecordTypeString.get();
                    }
            }
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after any
        // later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.itemLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordTypeText, viewModelRecordTypeStringGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Background and text color are applied together because both come from the same
            // checked value under the same mask.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recordTypeText, viewModelIsSelectedViewRecordTypeTextAndroidDrawableShapeChannelSelBgViewRecordTypeTextAndroidDrawableShapeWhite);
            BindingAdapters.setTextColor(this.recordTypeText, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedViewAndroidColorWHITEViewAndroidColorBLACK);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no model set does nothing; sourceId is not consulted because this binding
        // has one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
