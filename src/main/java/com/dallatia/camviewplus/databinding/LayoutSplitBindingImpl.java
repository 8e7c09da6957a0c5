/*
 * Binds the layout_split layout to a SplitViewModel so that the twelve split choices show which
 * split is current and report taps. setViewmodel, and changes to the view model's splitType
 * ObservableInt, only set dirty bits and request a rebind. executeBindings later reads splitType
 * once and marks each choice selected or not. Taps go through twelve OnClickListener objects, each
 * made with its own source id, into _internalCallbackOnClick, which maps the id to a split count
 * and calls onSplit. The dirty-flag word is shared by these paths and is read and written only
 * inside synchronized blocks on this object.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;

/**
 * layout_split: each of the twelve choices (the portrait rows' six, then the landscape column's
 * six, both 1, 4, 6, 8, 9, 16 windows) is selected while viewmodel.splitType is its split and calls
 * viewmodel.onSplit with it when tapped.
 */
public class LayoutSplitBindingImpl extends LayoutSplitBinding
        implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts, mapBindings looks only at tagged views and at the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the ids of views that take part in no expression to their slots, 13 to 34, in the array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * One listener per choice: mCallbackN is built with source id N and attached to splitItemN, so
     * a tap on splitItem3 arrives as source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the constructor; for example, split_icon1 is read
        // back from bindings[14].
        sViewsWithIds.put(R.id.split_item13, 13);
        sViewsWithIds.put(R.id.split_icon1, 14);
        sViewsWithIds.put(R.id.split_view1, 15);
        sViewsWithIds.put(R.id.split_icon2, 16);
        sViewsWithIds.put(R.id.split_view2, 17);
        sViewsWithIds.put(R.id.split_icon3, 18);
        sViewsWithIds.put(R.id.split_item14, 19);
        sViewsWithIds.put(R.id.split_icon4, 20);
        sViewsWithIds.put(R.id.split_view3, 21);
        sViewsWithIds.put(R.id.split_icon5, 22);
        sViewsWithIds.put(R.id.split_view4, 23);
        sViewsWithIds.put(R.id.split_icon6, 24);
        sViewsWithIds.put(R.id.split_item15, 25);
        sViewsWithIds.put(R.id.split_item16, 26);
        sViewsWithIds.put(R.id.split_icon7, 27);
        sViewsWithIds.put(R.id.split_icon8, 28);
        sViewsWithIds.put(R.id.split_item17, 29);
        sViewsWithIds.put(R.id.split_icon9, 30);
        sViewsWithIds.put(R.id.split_icon10, 31);
        sViewsWithIds.put(R.id.split_item18, 32);
        sViewsWithIds.put(R.id.split_icon11, 33);
        sViewsWithIds.put(R.id.split_icon12, 34);
    }

    public LayoutSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 35 slots: 0 for the root, 1 to 12 for the choices tagged in the layout,
        // and 13 to 34 for the 22 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the views found by mapBindings and hands them to LayoutSplitBinding in its field
     * order; each cast throws if the view in that slot has another type.
     */
    private LayoutSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: viewmodel.splitType.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[32]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[23]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root and the twelve choices drops the markers that mapBindings
        // used to find them.
        this.splitItem1.setTag(null);
        this.splitItem2.setTag(null);
        this.splitItem3.setTag(null);
        this.splitItem4.setTag(null);
        this.splitItem5.setTag(null);
        this.splitItem6.setTag(null);
        this.splitItem7.setTag(null);
        this.splitItem8.setTag(null);
        this.splitItem9.setTag(null);
        this.splitItem10.setTag(null);
        this.splitItem11.setTag(null);
        this.splitItem12.setTag(null);
        // Links the root view back to this binding, so a later lookup of the same view finds it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        // Runs last, after every listener exists, because the full rebind it requests is the one
        // that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 lies inside both masks of executeBindings, so any bits
            // it replaces would be redone anyway.
            mDirtyFlags = 0x4L;
        }
        // Only schedules the pass; executeBindings runs later and handles whatever bits have
        // collected by then.
        requestRebind();
    }

    /**
     * True from any setViewmodel, splitType change or invalidateAll until executeBindings takes
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.viewmodel is the only variable of this layout. For any other id nothing is set and
        // false is returned, and a value of another type makes the cast throw.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.split.SplitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.split.SplitViewModel Viewmodel) {
        this.viewmodel = Viewmodel;
        synchronized (this) {
            // 0x2 makes the next pass read the new view model's splitType and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that viewmodel changed, before the rebind is queued.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot in which executeBindings registers splitType, so it is the
        // only case.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelSplitType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelSplitType(androidx.databinding.ObservableInt ViewmodelSplitType, int fieldId) {
        // ObservableInt reports its changes under BR._all, so other field ids are ignored;
        // returning true lets the base class schedule a rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            mDirtyFlags = 0;
        }
        // Copied once so the whole pass uses one view model, even if setViewmodel runs meanwhile.
        SplitViewModel viewmodel = this.viewmodel;
        // These defaults stand when the view model or its splitType is null: the value reads as 0
        // and no choice is selected.
        int viewmodelSplitTypeGet = 0;
        boolean viewmodelSplitTypeInt1 = false;
        boolean viewmodelSplitTypeInt4 = false;
        boolean viewmodelSplitTypeInt6 = false;
        boolean viewmodelSplitTypeInt8 = false;
        boolean viewmodelSplitTypeInt9 = false;
        boolean viewmodelSplitTypeInt16 = false;
        // 0x1 splitType, 0x2 the view model, 0x4 a full rebind: any of them changes a selection.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewmodel.splitType
            ObservableInt viewmodelSplitType = viewmodel != null ? viewmodel.splitType : null;
            // Registers slot 0 on the current splitType and drops any earlier one; with null,
            // nothing is observed until a view model with a splitType is set.
            updateRegistration(0, viewmodelSplitType);
            if (viewmodelSplitType != null) {
                // get() is read only when splitType exists, and that one value decides all six
                // comparisons below.
                viewmodelSplitTypeGet = viewmodelSplitType.get();
            }
            // viewmodel.splitType == 1
            viewmodelSplitTypeInt1 = viewmodelSplitTypeGet == 1;
            // viewmodel.splitType == 4
            viewmodelSplitTypeInt4 = viewmodelSplitTypeGet == 4;
            // viewmodel.splitType == 6
            viewmodelSplitTypeInt6 = viewmodelSplitTypeGet == 6;
            // viewmodel.splitType == 8
            viewmodelSplitTypeInt8 = viewmodelSplitTypeGet == 8;
            // viewmodel.splitType == 9
            viewmodelSplitTypeInt9 = viewmodelSplitTypeGet == 9;
            // viewmodel.splitType == 16
            viewmodelSplitTypeInt16 = viewmodelSplitTypeGet == 16;
        }
        // Click listeners never change, so they are attached once, on the constructor's full
        // rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.splitItem1.setOnClickListener(mCallback1);
            this.splitItem2.setOnClickListener(mCallback2);
            this.splitItem3.setOnClickListener(mCallback3);
            this.splitItem4.setOnClickListener(mCallback4);
            this.splitItem5.setOnClickListener(mCallback5);
            this.splitItem6.setOnClickListener(mCallback6);
            this.splitItem7.setOnClickListener(mCallback7);
            this.splitItem8.setOnClickListener(mCallback8);
            this.splitItem9.setOnClickListener(mCallback9);
            this.splitItem10.setOnClickListener(mCallback10);
            this.splitItem11.setOnClickListener(mCallback11);
            this.splitItem12.setOnClickListener(mCallback12);
        }
        // Choice k and choice k+6 share a flag. For splitType 9, splitItem5 and splitItem11 are
        // selected and the other ten cleared; a value such as 2, which matches no choice, clears
        // all twelve.
        if ((dirtyFlags & 0x7L) != 0) {
            this.splitItem1.setSelected(viewmodelSplitTypeInt1);
            this.splitItem2.setSelected(viewmodelSplitTypeInt4);
            this.splitItem3.setSelected(viewmodelSplitTypeInt6);
            this.splitItem4.setSelected(viewmodelSplitTypeInt8);
            this.splitItem5.setSelected(viewmodelSplitTypeInt9);
            this.splitItem6.setSelected(viewmodelSplitTypeInt16);
            this.splitItem7.setSelected(viewmodelSplitTypeInt1);
            this.splitItem8.setSelected(viewmodelSplitTypeInt4);
            this.splitItem9.setSelected(viewmodelSplitTypeInt6);
            this.splitItem10.setSelected(viewmodelSplitTypeInt8);
            this.splitItem11.setSelected(viewmodelSplitTypeInt9);
            this.splitItem12.setSelected(viewmodelSplitTypeInt16);
        }
    }

    /**
     * sourceId is the id given to the OnClickListener that fired; ids outside 1 to 12 match no
     * case and do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case re-reads the view model and does nothing while it is null, so a tap before a
        // view model is set is dropped.
        switch (sourceId) {
            // Ids 1 to 6 map to 1, 4, 6, 8, 9 and 16 windows, and 7 to 12 repeat that mapping, so
            // splitItem2 and splitItem8 both request 4.
            case 1: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(1)
                    viewmodel.onSplit(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(4)
                    viewmodel.onSplit(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(6)
                    viewmodel.onSplit(6);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(8)
                    viewmodel.onSplit(8);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(9)
                    viewmodel.onSplit(9);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(16)
                    viewmodel.onSplit(16);
                }
                break;
            }
            // From here the same splits repeat for the second set of six choices, starting again
            // at 1.
            case 7: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(1)
                    viewmodel.onSplit(1);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(4)
                    viewmodel.onSplit(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(6)
                    viewmodel.onSplit(6);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(8)
                    viewmodel.onSplit(8);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(9)
                    viewmodel.onSplit(9);
                }
                break;
            }
            // Last choice: the 16-window split, the same as source id 6.
            case 12: {
                // localize variables for thread safety
                SplitViewModel viewmodel = this.viewmodel;
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.onSplit(16)
                    viewmodel.onSplit(16);
                }
                break;
            }
        }
    }
}
