/*
 * Concrete binding for a layout whose root LinearLayout holds a RecyclerView and five text views,
 * with a StreamTypeViewModel as its only variable. The public constructor runs mapBindings over
 * seven slots, uses sViewsWithIds to put each view with an id at a fixed index, and passes those
 * views to StreamTypeBinding. No expression reads the view model. So setViewmodel only stores it,
 * and executeBindings just clears the dirty flags without touching any view.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StreamTypeBindingImpl extends StreamTypeBinding {

    /**
     * There are no included layouts, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root LinearLayout, so ids
        // start at 1, and slots 0 to 6 match the count of 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.text_view1, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.text_view2, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.text_view3, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.text_view4, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.text_view5, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StreamTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StreamTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already used the root's tag to locate it, so the tag is cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the static bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag this binding tracks and schedules a pass, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; the field starts with every bit set, so a fresh instance
        // is pending even before invalidateAll narrows it.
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
        // Any other variable id returns false and changes nothing, which tells the caller the
        // layout does not declare that variable.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.StreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Neither sets a dirty flag nor requests a rebind, because no binding expression reads the
     * model.
     */
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is ever registered
        // and no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock so a concurrent invalidateAll is not lost;
        // nothing follows because there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
