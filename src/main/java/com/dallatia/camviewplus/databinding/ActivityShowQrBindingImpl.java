/*
 * Binds a ShareAppViewModel to the activity_show_qr layout. Its title and subtitle
 * ObservableFields feed two TextViews, its qrCodeImage field feeds an ImageView, and its
 * onQrCodeLongClicked method handles long presses on that image. Setting the model, or a change in
 * any of the three observed fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose inputs
 * changed. Observer slots 0 to 2 tie each field to its change handler, and they must match between
 * updateRegistration and onFieldChange.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityShowQrBindingImpl extends ActivityShowQrBinding {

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
    /**
     * Shows the model's title text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the model's subtitle text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the QR bitmap and receives the long-click listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    // variables
    // values
    // listeners
    private OnLongClickListenerImpl mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener;
    // Inverse Binding Event Handlers

    public ActivityShowQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus three views found by their binding tags, since no id map
        // is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityShowQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields give one observer slot each for title, subtitle and qrCodeImage.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 makes every mask checked in executeBindings match, so the first pass writes
                // all views.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted, and its value is cast to ShareAppViewModel. Any other id
        // leaves the binding untouched and returns false.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.about.ShareAppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.about.ShareAppViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the title, subtitle, image and listener masks all match, because
            // replacing the model can change every input.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding learn that the viewModel property changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQrCodeImage((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField reports its changes with BR._all, so only that id sets the bit.
        // Returning true tells the base class to request a rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQrCodeImage(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelQrCodeImage, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelQrCodeImage = null;
        android.graphics.Bitmap viewModelQrCodeImageGet = null;
        OnLongClickListenerImpl viewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener = null;
        // The model is read once, so every view in this pass uses the same instance even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.about.ShareAppViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, title.set(...) sets only 0x1. Since 0x1 & 0x19 is nonzero, the title is
            // re-read, while 0x1 & 0x1a is zero, so the subtitle block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Moves observer slot 0 to the current title field and drops the old one. With
                    // a null model the slot is cleared and the text becomes null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.subtitle;
                    }
                    // Slot 1 is re-registered the same way for the subtitle field.
                    updateRegistration(1, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeImage
                        viewModelQrCodeImage = viewModel.qrCodeImage;
                    }
                    // Slot 2 follows qrCodeImage. A null field leaves the bitmap null, which
                    // clears the image.
                    updateRegistration(2, viewModelQrCodeImage);


                    if (viewModelQrCodeImage != null) {
                        // read viewModel.qrCodeImage.get()
                        viewModelQrCodeImageGet = viewModelQrCodeImage.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // One listener object is reused across passes and only pointed at the new
                    // model. With a null model the local listener stays null.
                    if (viewModel != null) {
                        // read viewModel::onQrCodeLongClicked
                        viewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener = (((mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener == null) ? (mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
        // The subtitle text is written only for 0x2, 0x8 or 0x10, matching the read above.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSubtitleGet);
        }
        // A null bitmap here clears whatever image was shown.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView3.setImageBitmap(viewModelQrCodeImageGet);
        }
        // Only a model change (0x8) or a full refresh (0x10) reaches here, so field changes never
        // replace the listener. A null listener removes long-click handling.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView3.setOnLongClickListener(viewModelOnQrCodeLongClickedAndroidViewViewOnLongClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        /**
         * The model that long presses are forwarded to, replaced on each setValue.
         */
        private com.dallatia.camviewplus.about.ShareAppViewModel value;
        public OnLongClickListenerImpl setValue(com.dallatia.camviewplus.about.ShareAppViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The model's return value decides whether the long press is consumed.
            return this.value.onQrCodeLongClicked(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.qrCodeImage
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
