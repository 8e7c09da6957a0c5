/*
 * Connects the server list screen to its view model: the search box reports every text change to
 * viewmodel.onTextChanged, and the toolbar binding plus any inflated empty-state binding are
 * rebound as children of this one. setViewmodel and toolbar changes set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots those bits, rebuilds the text watcher only when the
 * view model or a full invalidation calls for it, then always runs the child bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach the toolbar binding as well,
 * so the two behave as one unit.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;

public class ServerListFragBindingImpl extends ServerListFragBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six entries, matching the length of the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The toolbar_layout include sits under the root (index 0), and its binding is placed in
        // slot 2, which the constructor casts to ToolbarLayoutBinding.
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout});
        // Views that carry only an id are found by id and placed in slots 3, 4 and 5, so the
        // constructor can fetch them without any binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.device_list, 4);
        sViewsWithIds.put(R.id.empty_stub, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnTextChangedImpl mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    public ServerListFragBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root 0, the search box 1, the included toolbar 2 and the id-only views
        // 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServerListFragBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 toolbarLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        // Lets the stub hand its inflated binding back to this one, so that executeBindings can
        // rebind it through getBinding().
        this.emptyStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The search box is the only non-root view with a binding expression; its tag is cleared
        // once it has been captured.
        this.searchInput.setTag(null);
        // Registers the toolbar as a child binding, so its changes are tracked together with this
        // binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // invalidateAll also invalidates the toolbar, so both get a full first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x6 mask, so the first pass sets up the text watcher even
                // before any view model exists.
                mDirtyFlags = 0x4L;
        }
        // Must reach the child too, or a full refresh here would leave the toolbar showing stale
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
        // Work pending in the toolbar counts as pending here, because executeBindings is what runs
        // it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; any other id returns false without storing anything.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.ServerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ServerListViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            // Bit 0x2 falls within the 0x6 mask, so the next pass rebuilds the watcher around the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar's observers follow the same lifecycle as this screen.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only a full change of the toolbar binding sets bit 0x1. That bit is outside the 0x6
        // mask, so the rebind it leads to only reruns the child bindings.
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
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.serverlist.ServerListViewModel viewmodel = mViewmodel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewmodelOnTextChanged = null;

        // A new model (0x2) or a full invalidation (0x4) rebuilds the listener. For example, flags
        // 0x1 give 0x1 & 0x6 = 0, so the watcher is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
                // A single OnTextChangedImpl is reused across rebinds. setValue points it at the
                // current model, and a null model leaves viewmodelOnTextChanged null.
                if (viewmodel != null) {
                    // read viewmodel::onTextChanged
                    viewmodelOnTextChanged = (((mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null)
                            ? (mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl())
                            : mViewmodelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // Null is passed for the before and after callbacks and the inverse listener, so only
            // onTextChanged is observed. When viewmodelOnTextChanged is also null, the watcher
            // installed earlier is removed and no new one is added.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, viewmodelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged) null, (androidx.databinding.InverseBindingListener) null);
        }
        // Runs on every pass, whatever the bits, so each child decides what to redo from its own
        // dirty state.
        executeBindingsOn(toolbarLayout);
        // The stub's binding exists only once the stub has been inflated, hence the null check.
        if (emptyStub.getBinding() != null) {
            executeBindingsOn(emptyStub.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        /**
         * The view model that the listener forwards to. It is replaced on each rebind rather than
         * a new listener being created.
         */
        private com.dallatia.camviewplus.serverlist.ServerListViewModel value;
        public OnTextChangedImpl setValue(com.dallatia.camviewplus.serverlist.ServerListViewModel value) {
            this.value = value;
            // Returning null for a null model means executeBindings passes null to setTextWatcher,
            // so no watcher calls into a missing view model.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // value is non-null here, because setValue hands this object out only after storing a
            // non-null model.
            this.value.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
