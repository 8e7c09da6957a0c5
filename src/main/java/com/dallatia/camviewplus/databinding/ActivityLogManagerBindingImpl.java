/*
 * Concrete data binding for activity_log_manager, built by mapBindings from a table of one include
 * and one id'd view. State lives in a bit mask, mDirtyFlags, guarded by synchronized blocks.
 * Changes reported for the included toolbar set a bit, invalidateAll resets the mask and requests
 * a rebind, and executeBindings clears the mask and runs the toolbar's pending bindings. Lifecycle
 * owner and invalidation are forwarded to the toolbar binding, and hasPendingBindings consults it
 * as well. The aboutmodel variable is only stored, because no binding expression here reads it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLogManagerBindingImpl extends ActivityLogManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots are mapped: slot 0 is the root LinearLayout, slot 1 the included
        // toolbar_layout and slot 2 the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers log_recyc_view for slot 2, which the private constructor casts to
        // RecyclerView.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.log_recyc_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLogManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the local field count matching slot 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the toolbar as a contained binding so its changes are routed back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which data binding sets during layout processing, before
        // setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the all-ones mask is in place here and
        // invalidateAll replaces it with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing wipes any earlier bits, including the
                // toolbar-change bit 0x1.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.aboutmodel is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (com.dallatia.camviewplus.BR.aboutmodel == variableId) {
            setAboutmodel((com.dallatia.camviewplus.about.AboutPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutmodel(@Nullable com.dallatia.camviewplus.about.AboutPresenter Aboutmodel) {
        // Stores the value only, with no dirty bit or rebind request, since executeBindings never
        // reads mAboutmodel.
        this.mAboutmodel = Aboutmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the toolbar keeps the included binding observing the same lifecycle
        // as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLogManagerTool((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogManagerTool(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding LogManagerTool, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1 and reports the change as handled;
        // other field ids return false.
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
        synchronized(this) {
            // The mask is cleared under the lock before work starts, so a change arriving during
            // execution sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this layout has no expressions of its own to apply.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
