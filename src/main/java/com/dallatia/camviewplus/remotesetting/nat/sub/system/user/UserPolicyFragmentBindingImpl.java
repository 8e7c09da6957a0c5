/*
 * Fills this binding's fields from the inflated layout, wires four click listeners that all route
 * through _internalCallbackOnClick into the view model, and pushes the title into the included
 * toolbar binding. A bit mask, mDirtyFlags, records what must be rebound: 0x1 a toolbar field
 * change, 0x2 the title, 0x4 the view model, 0x8 a full invalidation. Setters set bits and request
 * a rebind; executeBindings takes and clears the mask under the lock and then applies only the
 * parts whose bits were set. The constructor ends with invalidateAll, so the first binding pass is
 * what attaches the click listeners.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserPolicyFragmentBindingImpl extends UserPolicyFragmentBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 9 binding slots; the root at slot 0 includes layout_remote_title, whose
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_remote_title"},
            new int[] {5},
            new int[] {com.dallatia.camviewplus.R.layout.layout_remote_title});
        // Views that have ids but no binding expressions are placed in slots 6, 7 and 8 so the
        // constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.guideline1, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.line, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_policy, 8);
    }
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then overwrites it with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public UserPolicyFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 9-element array by slot, following sIncludes
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserPolicyFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 1 selectAllIcon, 2 selectAllText, 3 cleanAllIcon, 4 cleanAllText; the
        // count of 1 is the toolbar binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings locates the bound views by their tags, so once each view is stored its tag
        // is reset to null.
        this.cleanAllIcon.setTag(null);
        this.selectAllIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarLayout);
        this.cleanAllText.setTag(null);
        this.selectAllText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone is enough: executeBindings tests 0xa
                // for the title, and 0xa already contains 0x8.
                mDirtyFlags = 8L;
        }
        // The included layout is invalidated as well, so a full rebind also refreshes every part
        // of the toolbar.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in the toolbar binding, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 and 30 are the same ids the setters pass to notifyPropertyChanged; any other id is
        // not handled here and the method returns false.
        if (25 == variableId) {
            setTitle((com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings call pass the title to the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model is read at click time in _internalCallbackOnClick, so no view needs
            // updating when this bit is set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any LiveData it observes follows
        // this fragment's lifecycle.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.LayoutRemoteTitleBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the toolbar as dirty (0x1); any other field change is reported as
        // unhandled.
        if (fieldId == 0) {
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
        // The mask is read and cleared in one locked step, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel Title = title;
        // Bit 0x8 is set only by invalidateAll, so listeners are reattached once per full
        // invalidation, not after every title change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cleanAllIcon.setOnClickListener(mCallback3);
            this.selectAllIcon.setOnClickListener(mCallback1);
            this.cleanAllText.setOnClickListener(mCallback4);
            this.selectAllText.setOnClickListener(mCallback2);
        }
        // 0xa is 0x8|0x2. After setTitle alone the flags are 0x2, and 0x2 & 0xa = 0x2, so the
        // title is pushed; after setViewModel alone the flags are 0x4, and 0x4 & 0xa = 0, so this
        // step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbarLayout.setTitleVm(Title);
        }
        // Runs on every pass, so any pending changes in the toolbar binding are applied along with
        // this binding's changes.
        executeBindingsOn(toolbarLayout);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once per click; while it is null, every click does nothing.
        com.dallatia.camviewplus.remotesetting.nat.sub.system.user.UserPolicyViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAll();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSelectAll();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCleanAll();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCleanAll();
                }
                break;
            }
        }
    }
}
