/*
 * Implements the event_setting_activity binding by tracking which inputs changed in a bit mask and
 * applying them in executeBindings. Construction maps the view tree into five slots, registers the
 * included title binding as observed field 0, and marks everything dirty. setTitle and changes
 * reported by the included layout set bits in mDirtyFlags under a lock, and requestRebind
 * schedules a pass. executeBindings takes and clears the mask atomically, forwards the title model
 * to titleLayout when needed, and always lets the included binding run its own pending work.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;

public class EventSettingActivityBindingImpl extends EventSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots cover the root (0), the included title layout (1) and the three id-bearing
        // views (2 to 4). The array passed to the super constructor is indexed by exactly these
        // numbers.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that slot 0, the root, contains one include of layout_remote_title whose
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        // Maps each view id to its slot, so mapBindings can place label_tv at 2, multi_spinner at
        // 3 and recycler_view at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_tv, 2);
        sViewsWithIds.put(R.id.multi_spinner, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because titleLayout is the only observed field; its changes arrive
        // in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag below then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        // Registering the included binding links its lifecycle and change notifications to this
        // one; without it, onChangeTitleLayout would never fire.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate flag beyond the two mapped flags. mDirtyFlags
                // starts as all ones, but its initializer runs before this constructor body, so
                // this assignment replaces it with 0x4.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout keeps its own dirty state, so pending work there counts as pending
        // for this binding as well.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // title is the only variable this layout declares. Any other id leaves the binding
        // unchanged and returns false, so callers can detect an unsupported variable.
        if (com.dallatia.camviewplus.BR.title == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets flag 1. executeBindings tests 0x6, so either this flag or the full-invalidate
            // flag 0x4 makes it forward the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) of the included binding is recorded, as flag 0x1.
        // Narrower property ids return false and are ignored.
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
            // Copying and clearing under the lock means a setTitle racing with this pass either
            // lands in this snapshot or sets a fresh bit for the next pass, never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title = mTitle;
        // Example: after construction dirtyFlags is 0x4, and 0x4 & 0x6 = 4, so the title is
        // pushed. With only 0x1 set, 0x1 & 0x6 = 0, so setTitleVm is skipped and only the included
        // binding executes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitleVm(title);
        }
        executeBindingsOn(titleLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes LiveData through its own owner, so the owner is forwarded
        // to keep both bindings in step.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
    flag mapping end*/
}
