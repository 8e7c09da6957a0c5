/*
 * Implements LocalFragBinding by filling three binding slots (root, included toolbar,
 * RecyclerView) and tracking changes in a bit mask, mDirtyFlags. Setters and change callbacks set
 * bits and schedule a rebind; executeBindings later takes the bits under a lock and applies only
 * the matching updates. The toolbar is a contained binding: invalidation, pending-state checks,
 * lifecycle owner and binding passes are all forwarded to it. The only data that flows out is the
 * model's alarmInfoRepository, which is passed to the toolbar's setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LocalFragBindingImpl extends LocalFragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in total: 0 is the root LinearLayout, 1 the included toolbar_layout, and 2
        // the RecyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Only the root view (index 0) contains an include, and it places toolbar_layout in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no expression, so it is found by id and stored in slot 2.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LocalFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used for the included toolbar binding as local field 0.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven from this object.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then tags the root with this binding, so a later bind
        // on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs a first full bind, so the toolbar receives a model value even before setLocalmodel
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any per-field bits. 0x4 alone matches the 0x6
                // mask in executeBindings, so every expression is recomputed.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, otherwise its expressions would keep stale
        // values.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings flushes it
        // through executeBindingsOn.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the localmodel id is accepted. Any other id returns false so the caller knows
        // nothing was set.
        if (com.dallatia.camviewplus.BR.localmodel == variableId) {
            setLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalmodel(@Nullable com.dallatia.camviewplus.local.LocalViewModel Localmodel) {
        this.mLocalmodel = Localmodel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed, and it falls inside the 0x6 mask, so the next
            // pass re-reads alarmInfoRepository.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.localmodel);
        // Schedules a rebind rather than running one, so several setter calls before the next
        // frame collapse into a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that lifecycle-aware expressions inside the toolbar use it too.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar. Any other id marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Property-specific ids return false.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.local.LocalViewModel localmodel = mLocalmodel;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory localmodelAlarmInfoRepository = null;

        // 0x6 means the model bit 0x2 or the full-invalidate bit 0x4. For example, after
        // setLocalmodel, dirtyFlags is 0x2, and 0x2 & 0x6 is non-zero, so the repository is read.
        // After a toolbar-only change, dirtyFlags is 0x1, and 0x1 & 0x6 is zero, so the model is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves the repository null, and that null is still passed to the
                // toolbar.
                if (localmodel != null) {
                    // read localmodel.alarmInfoRepository
                    localmodelAlarmInfoRepository = localmodel.alarmInfoRepository;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.toolbarLayout.setViewModel(localmodelAlarmInfoRepository);
        }
        // Runs unconditionally, so the toolbar applies its own pending changes in the same pass.
        executeBindingsOn(toolbarLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): localmodel
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
