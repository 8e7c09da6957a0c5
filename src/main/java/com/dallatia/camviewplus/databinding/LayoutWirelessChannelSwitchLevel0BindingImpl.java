/*
 * Keeps the level-0 row views in step with a ChannelLevel0Item through a set of dirty flag bits.
 * setData, invalidateAll and the callbacks for the item's title and content fields each set bits
 * and request a rebind. Later, executeBindings takes the bits and clears them under the lock,
 * re-reads only the parts of the item whose bits are set, re-registers listeners on the title and
 * content fields, and writes the two labels and the expand icon. Every read and write of the flags
 * is synchronized on the binding, so bits set from callbacks are not lost.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

import channelswitch.ChannelLevel0Item;

public class LayoutWirelessChannelSwitchLevel0BindingImpl extends LayoutWirelessChannelSwitchLevel0Binding  {

    /**
     * Both are null because this layout has no included layouts and no id-only views, so
     * mapBindings locates every view through its binding tag.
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
     * The mapped array holds four views: index 0 is the root layout, 1 the name label, 2 the
     * detail label and 3 the expand icon.
     */
    public LayoutWirelessChannelSwitchLevel0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutWirelessChannelSwitchLevel0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 is the title field and slot 1 the content
        // field, which match the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views, then stores this binding as the
        // root's tag.
        this.rootLayout.setTag(null);
        this.expandIcon.setTag(null);
        this.levelDetailName.setTag(null);
        this.levelName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled (with null text if no item is
        // set) even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and it is part of every mask tested in
                // executeBindings (0xd, 0xe and 0xc), so the next pass refreshes all three views;
                // plain assignment is enough because this bit covers any other pending bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a change has not yet reached the views; executeBindings resets the
            // field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false, which tells the caller
        // the value was not applied.
        if (com.dallatia.camviewplus.BR.data == variableId) {
            setData((ChannelLevel0Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ChannelLevel0Item Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 marks the whole item as changed; it belongs to masks 0xd, 0xe and 0xc, so a new
            // item refreshes the title, the content and the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 for the title field
        // and 1 for the content field.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // ObservableField.set notifies with BR._all, which sets title bit 0x1; returning true
        // marks the change as handled so a rebind follows.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelDetailName(androidx.databinding.ObservableField<java.lang.String> DataObserLevelDetailName, int fieldId) {
        // Sets content bit 0x2, which only mask 0xe contains, so a content change rewrites the
        // detail label and nothing else.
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
            // Reads and clears the pending bits in one locked step, so any change that arrives
            // during this pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataObserLevelDetailNameGet = null;
        boolean dataIsExpanded = false;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelDetailName = null;
        ChannelLevel0Item data = mData;
        android.graphics.drawable.Drawable dataObserIsExpandedExpandIconAndroidDrawableIcIsUnexpandedAndroidDrawableIcIsExpanded = null;
        androidx.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        java.lang.String dataObserLevelNameGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is title 0x1 plus item 0x4 plus all 0x8; for example, a title change alone (0x1)
            // passes this test but fails 0xe, so the content is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.title;
                    }
                    // Moves the slot-0 listener to the current title field; when the item or its
                    // field is null, the old listener is dropped.
                    updateRegistration(0, dataObserLevelName);


                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // 0xe is content 0x2 plus item 0x4 plus all 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserLevelDetailName
                        dataObserLevelDetailName = data.content;
                    }
                    updateRegistration(1, dataObserLevelDetailName);


                    if (dataObserLevelDetailName != null) {
                        // read data.obserLevelDetailName.get()
                        dataObserLevelDetailNameGet = dataObserLevelDetailName.get();
                    }
            }
            // 0xc is item 0x4 plus all 0x8. isExpanded is a plain method and not observable, so
            // the icon changes only when an item is set or everything is invalidated. An expanded
            // item gets ic_is_unexpanded, and a collapsed or null item gets ic_is_expanded.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (data != null) {
                        // read data.isExpanded()
                        dataIsExpanded = data.isExpanded();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(dataIsExpanded) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // data.isExpanded() ? ic_is_unexpanded : ic_is_expanded
                    dataObserIsExpandedExpandIconAndroidDrawableIcIsUnexpandedAndroidDrawableIcIsExpanded = ((dataIsExpanded) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ic_is_unexpanded)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(expandIcon.getContext(), R.drawable.ic_is_expanded)));
            }
        }
        // A view is written only when its mask matched, so the other views keep their current
        // content; a null item writes null text and the collapsed icon.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.expandIcon, dataObserIsExpandedExpandIconAndroidDrawableIcIsUnexpandedAndroidDrawableIcIsExpanded);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelDetailName, dataObserLevelDetailNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelName, dataObserLevelNameGet);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserLevelDetailName
        flag 2 (0x4L): data
        flag 3 (0x8L): all (invalidateAll)
        flag 4 (0x10L): data.isExpanded() is false
        flag 5 (0x20L): data.isExpanded() is true
    flag mapping end*/
}
