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

public class AlarmPirSettingActivityBindingImpl extends AlarmPirSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root ConstraintLayout, 1 the included title layout, 2 the recycler
        // view; mapBindings fills bindings[] in this order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // The recycler view goes to slot 2, so the constructor casts bindings[2] to RecyclerView.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AlarmPirSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlarmPirSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the included title binding; onFieldChange handles only that
        // id.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child so its changes reach onFieldChange with local
        // id 0.
        setContainedBinding(this.layoutRemoteTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "null" flag 0x4; executeBindings tests 0x6, so a full invalidation
                // still pushes the title to the include.
                mDirtyFlags = 0x4L;
        }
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
        // The included layout counts as pending too, so a rebind waits until both this binding and
        // the include are clean.
        if (layoutRemoteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRemoteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the variable id for title; setTitle reports the same id through
        // notifyPropertyChanged.
        if (25 == variableId) {
            setTitle((SettingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable SettingPageViewModel Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Flag 0x2 marks the title; it is cleared only when executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x1 records a change in the include, but executeBindings never tests
                    // it; the include rebinds itself through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a setTitle that arrives during binding
            // sets a fresh flag and leads to another pass.
            mDirtyFlags = 0;
        }
        SettingPageViewModel title = mTitle;
        // 0x6 is the title bit (0x2) or the invalidate bit (0x4); a null title is passed on as it
        // is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutRemoteTitle.setTitleVm(title);
        }
        // Runs after setTitleVm so the include binds the new title in this same pass.
        executeBindingsOn(layoutRemoteTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
