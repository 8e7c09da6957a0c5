/*
 * Keeps a bit mask of what has changed and, on each rebind, updates only the views those bits
 * affect. The setters, the observers of the toolbar and of viewModel.groupName, and invalidateAll
 * each set a bit and request a rebind. executeBindings then takes and clears the mask under the
 * object lock and applies it. The included toolbar binding is kept in step through its click
 * listener, lifecycle owner, invalidation and execution.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots in total. Slot 0, the root, includes toolbar_layout, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no bound expression and is found only by its id, into slot 3. Slot
        // 1, the group-name text, is found through its tag during mapping.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnLongClickListenerImpl mViewModelEditGroupNameAndroidViewViewOnLongClickListener;
    // Inverse Binding Event Handlers

    public LiveEditGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveEditGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed values: slot 0 is the toolbar binding and slot 1 is
        // viewModel.groupName, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.groupNameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-values bit and is part of every mask tested in executeBindings,
                // so the next pass rewrites every view. Plain assignment replaces any pending bits
                // rather than adding to them.
                mDirtyFlags = 0x10L;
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
        // Pending work in the toolbar also counts, even when this binding's own mask is zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a generic caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) variable);
        }
        else if (com.dallatia.camviewplus.BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.base.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. In the next pass it refreshes both the long-click
            // listener and the group-name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dallatia.camviewplus.base.ToolbarClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar binding sets bit 0x1. Any other property id is
        // ignored and returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        // ObservableField reports set() under BR._all, so this is how a new group name sets bit
        // 0x2.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter running meanwhile sets fresh
        // bits for a later pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.group.EditGroupViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.base.ToolbarClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        java.lang.String viewModelGroupNameGet = null;
        android.view.View.OnLongClickListener viewModelEditGroupNameAndroidViewViewOnLongClickListener = null;

        // 0x16 covers groupName, viewModel or all, and any of these means the text must be reread.
        // For example, after setViewModel alone the mask is 0x4. Then 0x4 & 0x16 and 0x4 & 0x14
        // are nonzero, so both the text and the listener refresh. But 0x4 & 0x18 is zero, so the
        // toolbar keeps its listener.
        if ((dirtyFlags & 0x16L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                    // One listener object is reused across passes and only retargeted. With a null
                    // view model the local stays null, which removes the long-click listener from
                    // the text.
                    if (viewModel != null) {
                        // read viewModel::editGroupName
                        viewModelEditGroupNameAndroidViewViewOnLongClickListener = (((mViewModelEditGroupNameAndroidViewViewOnLongClickListener == null) ? (mViewModelEditGroupNameAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mViewModelEditGroupNameAndroidViewViewOnLongClickListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                // Moves the slot-1 observer onto the current groupName field, so a replaced view
                // model's field no longer marks this binding dirty. With null, the slot is left
                // unobserved.
                updateRegistration(1, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.groupNameText.setOnLongClickListener(viewModelEditGroupNameAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, viewModelGroupNameGet);
        }
        // Only a new listener or a full invalidation reaches the toolbar. A toolbar change (bit
        // 0x1) alone causes no work here beyond the executeBindingsOn call.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.toolbar.setClickListener(clickListener);
        }
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.dallatia.camviewplus.live.group.EditGroupViewModel value;
        /**
         * Returns null instead of itself when given null, so the caller installs no listener
         * rather than one that would call editGroupName on null.
         */
        public OnLongClickListenerImpl setValue(com.dallatia.camviewplus.live.group.EditGroupViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            return this.value.editGroupName(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.groupName
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): clickListener
        flag 4 (0x5L): null
    flag mapping end*/
    //end
}
