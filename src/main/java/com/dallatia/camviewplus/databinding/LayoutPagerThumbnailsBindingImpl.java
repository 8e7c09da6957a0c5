/*
 * Fills one face thumbnail page from a FaceThumbnailsPagerViewModel. An ImageView shows a bitmap,
 * a second ImageView is shown or hidden by a show-play flag, and two TextViews show a time string
 * and a channel string. Setting the view model or calling invalidateAll sets dirty bits and
 * requests a rebind. executeBindings then snapshots the bits and re-reads only the observables
 * whose bits are set. It re-registers listeners on them with updateRegistration and writes their
 * values into the views. A change to any of the four observables comes back through onFieldChange,
 * which sets only that observable's bit, so the next pass refreshes just its view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, with their index in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pager_card goes to index 5, after the five bound views at 0–4.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.pager_card, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives pagerViewModel.obserBitmap.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Made VISIBLE or GONE from viewStatus.observeShowPlay.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Shows obserTime.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows obserChannel.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutPagerThumbnailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0–4 for the bound views and 5 for pager_card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the observable slots 0–3 used by updateRegistration and onFieldChange;
        // bindings[5] is passed up as the CardView.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag that mapping used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it lies in every branch mask (0x31, 0x32, 0x34, 0x38), so
                // the first pass reads and writes all four views.
                mDirtyFlags = 0x20L;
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
        // Only pagerViewModel is accepted; any other id returns false and the value is ignored.
        if (com.dallatia.camviewplus.BR.pagerViewModel == variableId) {
            setPagerViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No comparison with the old value: every call sets 0x10 and requests a rebind, even for the
     * same instance.
     */
    public void setPagerViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            // 0x10 is flag 4, present in all branch masks, so a new view model, or null, refreshes
            // every view and moves every registration.
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear of the variable change before the rebind is requested.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.pagerViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 bitmap, 1 time, 2 channel, 3
        // showPlay.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelObserBitmap((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePagerViewModelObserChannel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePagerViewModelViewStatusObserveShowPlay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(androidx.databinding.ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
        // Only a whole-value change (BR._all, as notifyChange sends) sets the bit; other field ids
        // return false and cause no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x1 falls only in the bitmap mask 0x31, so only the image is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(androidx.databinding.ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x2 falls only in the time mask 0x32.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserChannel(androidx.databinding.ObservableField<java.lang.String> PagerViewModelObserChannel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x4 falls only in the channel mask 0x34.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelViewStatusObserveShowPlay(androidx.databinding.ObservableBoolean PagerViewModelViewStatusObserveShowPlay, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // 0x8 falls only in the show-play mask 0x38.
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
            // Taking and clearing under the lock means a change that arrives while views are being
            // set leaves new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if the setter runs meanwhile.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        androidx.databinding.ObservableField<android.graphics.Bitmap> pagerViewModelObserBitmap = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;
        androidx.databinding.ObservableField<java.lang.String> pagerViewModelObserTime = null;
        java.lang.String pagerViewModelObserTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> pagerViewModelObserChannel = null;
        java.lang.String pagerViewModelObserChannelGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel.ViewStatus pagerViewModelViewStatus = null;
        androidx.databinding.ObservableBoolean pagerViewModelViewStatusObserveShowPlay = null;
        boolean pagerViewModelViewStatusObserveShowPlayGet = false;
        // These defaults are what a null view model produces: no bitmap, null texts, and false for
        // show-play.
        int pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE = 0;

        // 0x3f covers flags 0–5; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the observable's own bit plus 0x10 and 0x20, e.g. 0x31 = 0x1 | 0x10 |
            // 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserBitmap
                        pagerViewModelObserBitmap = pagerViewModel.obserBitmap;
                    }
                    // Moves the slot-0 listener onto the current field, or off when it is null, so
                    // a replaced view model stops driving this image.
                    updateRegistration(0, pagerViewModelObserBitmap);


                    // Without a field the bitmap stays null and the image is cleared below.
                    if (pagerViewModelObserBitmap != null) {
                        // read pagerViewModel.obserBitmap.get()
                        pagerViewModelObserBitmapGet = pagerViewModelObserBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserTime
                        pagerViewModelObserTime = pagerViewModel.obserTime;
                    }
                    // Slot 1 must agree with case 1 in onFieldChange.
                    updateRegistration(1, pagerViewModelObserTime);


                    if (pagerViewModelObserTime != null) {
                        // read pagerViewModel.obserTime.get()
                        pagerViewModelObserTimeGet = pagerViewModelObserTime.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserChannel
                        pagerViewModelObserChannel = pagerViewModel.obserChannel;
                    }
                    // Slot 2 pairs with case 2 in onFieldChange.
                    updateRegistration(2, pagerViewModelObserChannel);


                    if (pagerViewModelObserChannel != null) {
                        // read pagerViewModel.obserChannel.get()
                        pagerViewModelObserChannelGet = pagerViewModelObserChannel.get();
                    }
            }
            // Both links under viewStatus are null-checked; only the ObservableBoolean is
            // registered, not viewStatus itself.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.viewStatus
                        pagerViewModelViewStatus = pagerViewModel.viewStatus;
                    }


                    if (pagerViewModelViewStatus != null) {
                        // read pagerViewModel.viewStatus.observeShowPlay
                        pagerViewModelViewStatusObserveShowPlay = pagerViewModelViewStatus.observeShowPlay;
                    }
                    updateRegistration(3, pagerViewModelViewStatusObserveShowPlay);


                    // A missing flag counts as false, which hides the play view.
                    if (pagerViewModelViewStatusObserveShowPlay != null) {
                        // read pagerViewModel.viewStatus.observeShowPlay.get()
                        pagerViewModelViewStatusObserveShowPlayGet = pagerViewModelViewStatusObserveShowPlay.get();
                    }
                // Records the chosen branch in the local snapshot: 0x80 for true, 0x40 for false.
                if((dirtyFlags & 0x38L) != 0) {
                    // Example: observeShowPlay true gives View.VISIBLE; false or missing gives
                    // View.GONE, which also frees the view's layout space.
                    if(pagerViewModelViewStatusObserveShowPlayGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
                    pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE = ((pagerViewModelViewStatusObserveShowPlayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            this.mboundView1.setImageBitmap(pagerViewModelObserBitmapGet);
        }
        // Runs for flags 3, 4 or 5; e.g. dirtyFlags 0x8 from a show-play change updates only this
        // view.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(pagerViewModelViewStatusObserveShowPlayViewVISIBLEViewGONE);
        }
        // Gets null text when the view model or the time field is missing.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pagerViewModelObserTimeGet);
        }
        // Channel text is refreshed on 0x4, 0x10 or 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pagerViewModelObserChannelGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pagerViewModel.obserBitmap
        flag 1 (0x2L): pagerViewModel.obserTime
        flag 2 (0x3L): pagerViewModel.obserChannel
        flag 3 (0x4L): pagerViewModel.viewStatus.observeShowPlay
        flag 4 (0x5L): pagerViewModel
        flag 5 (0x6L): null
        flag 6 (0x7L): pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
        flag 7 (0x8L): pagerViewModel.viewStatus.observeShowPlay.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
