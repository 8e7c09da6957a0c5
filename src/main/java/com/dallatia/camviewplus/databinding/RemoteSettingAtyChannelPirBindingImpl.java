/*
 * Binds the channel PIR screen by mapping the root layout, the included title layout and the
 * RecyclerView, and it forwards the title view model into the title layout. setTitle and the
 * title-layout change callback set bits in mDirtyFlags under the lock and then request a rebind.
 * executeBindings copies and clears those bits, updates the title layout only when the title bit
 * or the full-invalidation bit is set, and then runs the title layout's own bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;

public class RemoteSettingAtyChannelPirBindingImpl extends RemoteSettingAtyChannelPirBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 receives the included layout_remote_title binding that sits inside root slot 0.
        // The array has 3 slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // A plain view with no expressions, looked up by id into slot 2.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RemoteSettingAtyChannelPirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the root, the title binding and the
        // RecyclerView slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingAtyChannelPirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field id, 0, for the title binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        // Makes the title binding's rebind requests run through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets 0x4, so the first pass hands title to the title layout even if setTitle is never
        // called. In that case title is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included layout, so it refreshes fully on the next pass.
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
        // Pending work inside the title layout counts, because executeBindings runs it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.title == variableId) {
            setTitle((SettingPageViewModel) variable);
        }
        else {
            // An unknown id returns false to tell a generic caller that the variable is not in
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so LiveData inside the title layout uses the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only a whole-object change sets 0x1. Other field ids return false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable SettingPageViewModel title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own properties before the rebind is queued.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.title);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps bits set during the updates
            // below for the next pass.
            mDirtyFlags = 0;
        }
        SettingPageViewModel title = this.title;

        // 0x6 is 0x2 | 0x4, so this runs after setTitle or invalidateAll. A bare 0x1 from the
        // title layout skips it and only runs the title layout's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitleVm(title);
        }
        // Runs the title layout's pending updates in this pass, after it has received the new
        // title.
        executeBindingsOn(titleLayout);
    }

    // dirty flags: 0x1 title layout, 0x2 title, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
