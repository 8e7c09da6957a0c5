/*
 * Connects the cast toolbar layout to a click listener and a view model. After inflation, the
 * constructor maps the layout's views into slots, wires four click callbacks and marks everything
 * dirty. Setters and observable changes OR bits into mDirtyFlags: 0x1 for a count change, 0x2 for
 * the listener, 0x4 for the view model and 0x8 for full invalidation. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose inputs changed. Clicks go
 * through _internalCallbackOnClick, which sends each one to the listener method that matches its
 * source id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get slots 6 to 8; the other slots, 0 to 5,
        // are filled from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.menu_button_area, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_title, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.fl_cast, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ToolbarLayoutCastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots, which is the highest index used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutCastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices have to match the layout's order: 1 is the menu icon, 2 is force
        // preview, 3 is stream, 4 is more, 6 to 8 are the id-only views and 0 and 5 are kept
        // privately below.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used to find the views during mapping, so those tags do not stay on the
        // views.
        this.ivForcePreview.setTag(null);
        this.ivMenu.setTag(null);
        this.ivMore.setTag(null);
        this.ivStream.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view returns it
        // instead of mapping again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, so the next pass does a full
                // refresh and the click listeners are set again.
                mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not applied.
        if (com.dallatia.camviewplus.BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.live.LiveToolbarListener) variable);
        }
        else if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.dallatia.camviewplus.live.LiveToolbarListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 is not in mask 0xd, so a new listener does not cause the visibility to be
            // computed again; the clicks pick it up from the field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.clickListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which is in 0xd, so the count is read again and the
            // registration moves to the new observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the count observable that executeBindings registered; any other slot
                // is not observed here and returns false.
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // Reacts only to _all, which is the id an ObservableInt reports when set is called;
        // returning true lets the base class schedule a rebind.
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
            // Copies the flags and resets them inside the lock, so a change that arrives during
            // the pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        int viewModelObserUnselectedCountGet = 0;
        boolean viewModelObserUnselectedCountInt0 = false;
        int viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE = 0;

        // Mask 0xd covers the count bit 0x1, the view-model bit 0x4 and full invalidation 0x8; for
        // example, a count change alone gives 0x1 & 0xd = 1, so the visibility is computed again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Runs even when the observable is null, so that slot 0 follows the current view
                // model and later count changes arrive through onFieldChange.
                updateRegistration(0, viewModelObserUnselectedCount);


                if (viewModelObserUnselectedCount != null) {
                    // read viewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }


                // read viewModel.obserUnselectedCount.get() > 0
                viewModelObserUnselectedCountInt0 = (viewModelObserUnselectedCountGet) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                // Worked case: a count of 3 gives true and VISIBLE; a count of 0, or a missing
                // view model that leaves the value at 0, gives GONE.
                if(viewModelObserUnselectedCountInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.obserUnselectedCount.get() > 0 ? View.VISIBLE : View.GONE
                viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE = ((viewModelObserUnselectedCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE);
        }
        // Listeners are set only on full invalidation, because the callbacks never change and they
        // read mClickListener only when a click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ivForcePreview.setOnClickListener(mCallback2);
            this.ivMenu.setOnClickListener(mCallback1);
            this.ivMore.setOnClickListener(mCallback4);
            this.ivStream.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.live.LiveToolbarListener clickListener = mClickListener;
        // With no listener set, every click is ignored rather than failing.
        if (clickListener == null) {
            return;
        }
        // Source ids match the callbacks: 1 is the menu icon, 2 is force preview, 3 is stream and
        // 4 is more.
        switch(sourceId) {
            case 1: {
                clickListener.onClickMenu();
                break;
            }
            case 2: {
                clickListener.onClickForcePreview();
                break;
            }
            case 3: {
                clickListener.onClickStream();
                break;
            }
            case 4: {
                clickListener.onClickMore();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): clickListener
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
        flag 4 (0x5L): viewModel.obserUnselectedCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 5 (0x6L): viewModel.obserUnselectedCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
