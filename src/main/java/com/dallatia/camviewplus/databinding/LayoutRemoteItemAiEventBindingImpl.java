/*
 * Keeps the six views of one event row in step with a CachedEventItem whose plate, showPlate,
 * time, channel, content and bitmap fields are each LiveData. setData, or a change in any observed
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the fields the bits cover and writes them to their views. Each
 * LiveData is watched through its own numbered slot, 0 to 5, and onFieldChange maps that slot back
 * to a dirty bit, so the numbers used in updateLiveDataRegistration and in onFieldChange must
 * agree. After construction, every read and write of mDirtyFlags sits inside synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingAdapters;

import event.CachedEventItem;

public class LayoutRemoteItemAiEventBindingImpl extends LayoutRemoteItemAiEventBinding  {

    /**
     * Both stay null, so mapBindings gets no included layouts and no extra id table, and finds the
     * six views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the single invalidate-all bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public LayoutRemoteItemAiEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated row for 6 bound views and returns them in an array
        // indexed by binding slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRemoteItemAiEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up here is the number of LiveData slots this binding may observe, one per
        // item field, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag that mapBindings used to find each view, so the tag is free once the
        // binding holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 alone passes every check in
                // executeBindings; for example 0x80 & 0xc1 is non-zero.
                mDirtyFlags = 0x80L;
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
        // Only the data variable belongs to this layout; any other id returns false so the caller
        // knows nothing was set here.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((CachedEventItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CachedEventItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 stands for the whole item and is part of every mask in executeBindings, so
            // a new item re-reads and re-registers all six fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own data property, then schedules executeBindings
        // instead of binding at once, so several setter calls fold into one pass.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 plate, 1 showPlate, 2
        // time, 3 channel, 4 content, 5 bitmap. An unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObservePlate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataObserveShowPlate((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataObserveTime((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDataObserveChannel((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeDataObserveContent((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeDataObserveBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObservePlate(androidx.lifecycle.MutableLiveData<String> DataObservePlate, int fieldId) {
        // LiveData changes arrive with BR._all as the field id; only then is the plate bit set and
        // true returned, which makes the base class request a rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for showPlate, using bit 0x2; the other handlers below use 0x4, 0x8, 0x10 and
     * 0x20 in slot order.
     */
    private boolean onChangeDataObserveShowPlate(androidx.lifecycle.MutableLiveData<Boolean> DataObserveShowPlate, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveTime(androidx.lifecycle.MutableLiveData<String> DataObserveTime, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveChannel(androidx.lifecycle.MutableLiveData<String> DataObserveChannel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveContent(androidx.lifecycle.MutableLiveData<String> DataObserveContent, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserveBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> DataObserveBitmap, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock; a change that lands after this point sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one item even if setData runs meanwhile.
        CachedEventItem dataObservable = mData;
        boolean dataObserveShowPlateGet = false;
        int dataObserveShowPlateViewGONEViewVISIBLE = 0;
        java.lang.String dataObserveTimeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataObserveChannel = null;
        android.graphics.Bitmap dataObserveBitmapValue = null;
        java.lang.String dataObservePlateValueDataObservableNullDataObservablePlateValueNull = null;
        androidx.lifecycle.LiveData<java.lang.String> dataObservePlate = null;
        java.lang.String dataObserveContentValue = null;
        androidx.lifecycle.LiveData<java.lang.String> dataObserveContent = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataObserveShowPlate = null;
        androidx.lifecycle.LiveData<java.lang.String> dataObserveTime = null;
        java.lang.String dataObservePlate2 = null;
        java.lang.Boolean dataObserveShowPlateValue2 = null;
        java.lang.String dataObserveChannelValue = null;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> dataObserveBitmap = null;

        // 0xff covers the six field bits plus the item and invalidate-all bits; bits 0x100 and
        // 0x200 are only set later in this method.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means invalidate-all, item replaced or plate changed; a new item gives 0x40 &
            // 0xc1 = 0x40, so the plate is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (dataObservable != null) {
                        dataObservePlate = dataObservable.plate;
                    }
                    // Re-registers slot 0 on the LiveData the current item holds, so the observer
                    // follows a replaced item; with no item the slot receives null and its old
                    // observer is dropped.
                    updateLiveDataRegistration(0, dataObservePlate);


                    if (dataObservePlate != null) {
                        dataObservePlate2 = dataObservePlate.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (dataObservable != null) {
                        dataObserveShowPlate = dataObservable.showPlate;
                    }
                    updateLiveDataRegistration(1, dataObserveShowPlate);


                    if (dataObserveShowPlate != null) {
                        dataObserveShowPlateValue2 = dataObserveShowPlate.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so an unset showPlate counts as
                    // hidden.
                    dataObserveShowPlateGet = androidx.databinding.ViewDataBinding.safeUnbox(dataObserveShowPlateValue2);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(dataObserveShowPlateGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Negated before choosing visibility: showPlate true becomes false and gives
                    // VISIBLE, while false or null becomes true and gives GONE.
                    dataObserveShowPlateGet = !dataObserveShowPlateGet;
                    dataObserveShowPlateViewGONEViewVISIBLE = ((dataObserveShowPlateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (dataObservable != null) {
                        dataObserveTime = dataObservable.time;
                    }
                    updateLiveDataRegistration(2, dataObserveTime);


                    if (dataObserveTime != null) {
                        dataObserveTimeValue = dataObserveTime.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (dataObservable != null) {
                        dataObserveChannel = dataObservable.channel;
                    }
                    updateLiveDataRegistration(3, dataObserveChannel);


                    if (dataObserveChannel != null) {
                        dataObserveChannelValue = dataObserveChannel.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (dataObservable != null) {
                        dataObserveContent = dataObservable.content;
                    }
                    updateLiveDataRegistration(4, dataObserveContent);


                    if (dataObserveContent != null) {
                        dataObserveContentValue = dataObserveContent.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (dataObservable != null) {
                        dataObserveBitmap = dataObservable.bitmap;
                    }
                    updateLiveDataRegistration(5, dataObserveBitmap);


                    if (dataObserveBitmap != null) {
                        dataObserveBitmapValue = dataObserveBitmap.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

                // Plate text is null when the item or its plate LiveData is absent, otherwise the
                // LiveData's current value.
                dataObservePlateValueDataObservableNullDataObservablePlateValueNull = ((dataObservePlate != null) ? (dataObservePlate2) : (null));
        }

        // Each view write uses the same mask as its read above, so a change to one field touches
        // only its own view; the plate view uses 0xc1 for text and 0xc2 for visibility.
        if ((dirtyFlags & 0xe0L) != 0) {

            // The image view gets the bitmap value, which is null when no item, LiveData or value
            // is present.
            BindingAdapters.setImageBitmap(this.mboundView1, dataObserveBitmapValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataObserveChannelValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataObserveContentValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataObservePlateValueDataObservableNullDataObservablePlateValueNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Plate visibility follows showPlate alone and can change without the plate text being
            // rewritten.
            this.mboundView4.setVisibility(dataObserveShowPlateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataObserveTimeValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.plate
        flag 1 (0x2L): data.showPlate
        flag 2 (0x4L): data.time
        flag 3 (0x8L): data.channel
        flag 4 (0x10L): data.content
        flag 5 (0x20L): data.bitmap
        flag 6 (0x40L): data
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): plate shown
        flag 9 (0x200L): plate hidden
    flag mapping end*/
}
