/*
 * Binds an activity screen that holds a recycler view and an included title layout, and passes one
 * variable, title, on to the included binding. Setting title or calling invalidateAll ORs bits
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock. It hands the view model to the included layout when bit 0x2 or 0x4 is set, and it runs
 * the included binding's pending work on every pass. The recycler view is exposed through the
 * parent class and is not bound here.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeviceAudioSettingActivityBindingImpl extends DeviceAudioSettingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped-bindings array has three slots: 0 is the root layout, 1 is the included
        // layout_remote_title, and 2 is the recycler view, which is found by its id rather than by
        // a binding tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DeviceAudioSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a three-slot array using the index rules
        // set up in the static block. The private constructor below then casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeviceAudioSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observed local field, id 0, which is the included title
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutRemoteTitle);
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit, so the first pass
        // pushes title, even if null, into the included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because any older pending bits are covered by 0x4,
                // which the 0x6 mask in executeBindings includes.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so all of its own expressions are recomputed
        // on the next pass.
        layoutRemoteTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included title binding also counts, even when this binding's
        // own flags are zero.
        if (layoutRemoteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; any other id returns false and stores nothing.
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
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner, so any LiveData bound inside it
        // follows this screen's lifecycle.
        layoutRemoteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1 and return true, which asks the
        // base class for a rebind; any specific field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel title = this.title;
        // 0x6 covers title (0x2) and invalidate-all (0x4). When only 0x1 is set, the view model is
        // not reassigned, but the included binding still runs below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutRemoteTitle.setTitleVm(title);
        }
        // Runs the included binding's pending updates right away, after its view model may have
        // been replaced.
        executeBindingsOn(this.layoutRemoteTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar layout
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
