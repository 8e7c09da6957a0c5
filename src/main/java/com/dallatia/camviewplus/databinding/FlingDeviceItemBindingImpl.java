/*
 * Keeps one device row in sync with its FlingDeviceItem. setData and changes to the item's
 * ObservableBoolean selected field each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads those bits once and updates only the views they affect: the checkbox
 * background follows selected, and the name text follows the item itself. Flag reads and writes
 * are synchronized on the binding, so notifications arriving from other threads cannot lose bits
 * before the next rebind.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public class FlingDeviceItemBindingImpl extends FlingDeviceItemBinding {

    /**
     * Both stay null because this layout includes no other layouts and every view it needs is
     * located through its binding tag rather than a plain id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FlingDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots, one per tagged view in the row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * mapBindings fills slot 0 with the root layout, slot 1 with the name text and slot 2 with the
     * checkbox. The local field count of 1 reserves a single observable slot, which is used for
     * data.selected.
     */
    private FlingDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, so they do not linger on the views
        // after binding.
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view, even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "refresh everything"; it falls inside both the 0x7 and 0x6 masks
                // in executeBindings, so both the background and the name are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the bits 0x1, 0x2 or 0x4 is still waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable named data is accepted; any other id returns false so a caller can
        // tell the variable does not belong to this layout.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((FlingDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FlingDeviceItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new item; it triggers both the background and the name updates on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the data.selected observable registered in executeBindings.
                return onChangeDataSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSelected(ObservableBoolean DataSelected, int fieldId) {
        // Only a BR._all notification, the id a plain ObservableBoolean change carries, marks bit
        // 0x1. Any other field id returns false and causes no rebind.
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
            // The flags are copied and zeroed in a single synchronized step, so a change arriving
            // during the rest of this method sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidxAppcompatResourcesGetDrawableDatum = null;
        String dataName = null;
        FlingDeviceItem data = mData;
        boolean dataSelected = false;
        ObservableBoolean dataSelected1 = null;

        // Any of the three bits can change the selection state. Example: after setData the flags
        // are 0x2, and 0x2 & 0x7 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x7L) != 0) {


                if (data != null) {
                    // read data.selected
                    dataSelected1 = data.selected;
                }
                // Re-registering on every pass moves the listener from a previous item's selected
                // field to the current one; when data or its selected field is null, this passes
                // null and the row stops observing.
                updateRegistration(0, dataSelected1);


                if (dataSelected1 != null) {
                    // read data.selected.get()
                    dataSelected = dataSelected1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // With no data or no selected field, dataSelected stays false, so the checkbox
                // gets ic_selected_on_green.
                if(dataSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.selected ? ic_selected : ic_selected_on_green
                androidxAppcompatResourcesGetDrawableDatum = AppCompatResources.getDrawable(this.checkBox.getContext(),
                        dataSelected ? R.drawable.ic_selected : R.drawable.ic_selected_on_green);
        }
        // Mask 0x6 leaves out 0x1, so toggling selection (flags 0x1) redraws only the checkbox and
        // does not re-read the name.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read data != null ? data.name : null
                    dataName = ((data != null) ? data.getName() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.checkBox, androidxAppcompatResourcesGetDrawableDatum);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null dataName, which happens when data is null, is passed straight to the text
            // adapter.
            TextViewBindingAdapter.setText(this.nameText, dataName);
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
