/*
 * Connects the default-cloud screen's views to its two variables and forwards titleVm into the
 * included title binding. Setters and change callbacks record what changed as bits in mDirtyFlags
 * and then request a rebind. executeBindings later copies and clears those bits under the lock,
 * applies only the updates they call for, and then runs the title binding's own pending work.
 * Every read and write of mDirtyFlags holds the lock on this, so a bit set while a pass is running
 * is not lost.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RemoteSettingActivitySystemDefaultCloudBindingImpl extends RemoteSettingActivitySystemDefaultCloudBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one included layout, layout_remote_title, and its binding
        // goes into slot 1. The array has 3 slots in total.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.layout_remote_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expressions, so it is found by its id and placed in slot
        // 2.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.rv_selections, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RemoteSettingActivitySystemDefaultCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 3 slots: the root layout, the title
        // binding and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingActivitySystemDefaultCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field id, 0, which onFieldChange uses for the included title binding.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Makes requestRebind on the title binding route through this binding, so the two rebind
        // together.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Leaves the flags at 0x8, so the first executeBindings pushes titleVm even if no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough here because 0x8 alone passes every check in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // A pending change inside the included title layout also counts, because executeBindings
        // runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.titleVm == variableId) {
            setTitleVm((com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.state == variableId) {
            setState((com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudViewModel) variable);
        }
        else {
            // An unknown id returns false, which tells a caller setting variables generically that
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData used inside the title layout is observed with the same
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding TitleLayout, int fieldId) {
        // Only a whole-object change of the title binding sets 0x1. Narrower field ids return
        // false and schedule nothing.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.maintenance.loaddefault.LoadDefaultCloudViewModel state) {
        // Only stores the value for getState. No dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from state.
        this.state = state;
    }

    @Override
    public void setTitleVm(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel titleVm) {
        this.titleVm = titleVm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own properties learn that titleVm changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.titleVm);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a setter that runs during
            // the updates below sets fresh bits and schedules another pass instead of having them
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel titleVm = this.titleVm;

        // 0xa is 0x2 | 0x8, so this runs after setTitleVm or invalidateAll. For example, flags of
        // 0x1 from a title layout change alone skip it.
        if ((dirtyFlags & 0xaL) != 0) {
            titleLayout.setTitleVm(titleVm);
        }
        // Runs the title binding's pending bindings in this same pass, so it shows the titleVm it
        // was just given.
        executeBindingsOn(titleLayout);
    }

    // dirty flags: 0x1 title layout, 0x2 titleVm, 0x4 state, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
