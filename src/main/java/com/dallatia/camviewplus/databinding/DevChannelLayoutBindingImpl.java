/*
 * Keeps closeButton's visibility in step with viewmodel.toolbarState.landscape and routes its
 * clicks to the view model. Two observable slots are tracked: slot 0 holds the landscape
 * ObservableBoolean and slot 1 the LiveViewModel. A change in either ORs its bit into mDirtyFlags
 * and requests a rebind. executeBindings then re-reads the chain, re-registers slot 0 on whatever
 * ObservableBoolean it now finds, and sets VISIBLE or GONE. The click listener is installed only
 * on a pass carrying the 0x4 bit, which invalidateAll sets.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the Live page's device panel to its LiveViewModel: the close button, shown in landscape
 * (toolbarState.landscape), where the panel opens over the video, closes it (onClickClose).
 */
public class DevChannelLayoutBindingImpl extends DevChannelLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // refresh_layout and recycler_view get fixed slots 2 and 3 by id; slots 0 and 1, the
        // devicePanel root and closeButton, are located through their binding tags instead.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.recycler_view, 3);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DevChannelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one slot for each of the four views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DevChannelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the landscape ObservableBoolean and slot 1 for the
        // LiveViewModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.closeButton.setTag(null);
        this.devicePanel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call because the first pass installs it on
        // closeButton.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both tests in executeBindings: 0x4 & 0x4 installs the click
                // listener and 0x4 & 0x7 recomputes visibility, so one pass does the full setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            // Any id other than BR.viewmodel is left unset and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // Moves slot 1's change listener from the previous model to the new one; a null model just
        // leaves the slot unobserved.
        updateRegistration(1, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 lies inside 0x7, so the next pass re-reads toolbarState.landscape. It is not
            // 0x4, so the click listener is not reinstalled, and it needs no reinstall because the
            // callback reads mViewmodel at click time.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners observing this binding itself that its viewmodel property changed.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelToolbarStateLandscape((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelToolbarStateLandscape(androidx.databinding.ObservableBoolean ViewmodelToolbarStateLandscape, int fieldId) {
        // Only a whole-object notification, BR._all, marks the field dirty; ObservableBoolean.set
        // sends that through notifyChange. A change to a single named property of LiveViewModel
        // returns false and causes no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once so the whole pass works on one model even if setViewmodel runs
        // meanwhile.
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.live.LiveViewModel.ToolbarState viewmodelToolbarState = null;
        androidx.databinding.ObservableBoolean viewmodelToolbarStateLandscape = null;
        boolean viewmodelToolbarStateLandscapeGet = false;
        int viewmodelToolbarStateLandscapeViewVISIBLEViewGONE = 0;

        // 0x7 joins the landscape (0x1), viewmodel (0x2) and full-invalidation (0x4) bits. For
        // example, a landscape flip sets 0x1, and 0x1 & 0x7 = 0x1, so the chain is re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null viewmodel or toolbarState leaves landscape null and its value false,
                // which yields View.GONE.
                if (viewmodel != null) {
                    // read viewmodel.toolbarState
                    viewmodelToolbarState = viewmodel.toolbarState;
                }


                if (viewmodelToolbarState != null) {
                    // read viewmodel.toolbarState.landscape
                    viewmodelToolbarStateLandscape = viewmodelToolbarState.landscape;
                }
                // Re-registering on each pass follows the ObservableBoolean currently reachable
                // and drops the listener on one that was replaced; a null here leaves slot 0
                // unobserved.
                updateRegistration(0, viewmodelToolbarStateLandscape);


                if (viewmodelToolbarStateLandscape != null) {
                    // read viewmodel.toolbarState.landscape.get()
                    viewmodelToolbarStateLandscapeGet = viewmodelToolbarStateLandscape.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelToolbarStateLandscapeGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.toolbarState.landscape.get() ? View.VISIBLE : View.GONE
                viewmodelToolbarStateLandscapeViewVISIBLEViewGONE = ((viewmodelToolbarStateLandscapeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.closeButton.setVisibility(viewmodelToolbarStateLandscapeViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // A click before setViewmodel, or after the model was set to null, does nothing; sourceId
        // is not checked because mCallback1 is the only callback.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onClickClose();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.toolbarState.landscape
        flag 1 (0x2L): viewmodel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewmodel.toolbarState.landscape.get() ? View.VISIBLE : View.GONE
        flag 4 (0x5L): viewmodel.toolbarState.landscape.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
