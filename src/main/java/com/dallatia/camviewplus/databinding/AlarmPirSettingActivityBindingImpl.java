/*
 * Binds an activity layout made of a root ConstraintLayout, an included title layout and a
 * RecyclerView, and forwards a SettingPageViewModel into the included title binding. The
 * constructor gets the views from mapBindings as an array with the root at 0, the include at 1 and
 * the list at 2, hands them to the parent class, then marks everything stale. setTitle and the
 * include's change callback only set bits in mDirtyFlags, under synchronized(this), and ask for a
 * rebind. executeBindings later takes and clears those bits and pushes the view model into
 * layoutRemoteTitle only when the title bits call for it.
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

public class AlarmPirSettingActivityBindingImpl extends AlarmPirSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots match the three-entry bindings array. setIncludes(0, ...) says the view in
        // slot 0, the root, holds the layout_remote_title include, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {1},
            new int[] {R.layout.layout_remote_title});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by id and stored at
        // bindings[2].
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AlarmPirSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AlarmPirSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included title binding, local id
        // 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (LayoutRemoteTitleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutRemoteTitle);
        setRootTag(root);
        // Marks everything stale, so the first executeBindings passes mTitle, even while it is
        // still null, to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, to the bit for a full refresh. 0x4 lies inside the 0x6
                // mask in executeBindings, so after this the title is always forwarded again.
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
        // A binding counts as pending while its include still has unapplied changes, even when
        // this binding's own flags are clear.
        if (layoutRemoteTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its lifecycle-aware bindings follow the same host.
        layoutRemoteTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // title is the only variable accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (com.dallatia.camviewplus.BR.title == variableId) {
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
            // Bit 1 (0x2) marks the title as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title binding. Unknown local ids report no change.
                return onChangeToolbarLayout((LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0 and reports a change. That bit is outside the 0x6 mask,
            // so it causes a rebind pass but no call to setTitleVm.
            case 0: {
                synchronized(this) {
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
            // Reading and clearing in one locked step means a setTitle that arrives during this
            // pass sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingPageViewModel title = mTitle;
        // Example: after setTitle only, the flags are 0x2, and 0x2 & 0x6 = 0x2, so the title is
        // forwarded. After an include change only, they are 0x1, and 0x1 & 0x6 = 0, so this step
        // is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutRemoteTitle.setTitleVm(title);
        }
        // Runs whatever the include has pending, whether or not the title was forwarded just
        // above.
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
