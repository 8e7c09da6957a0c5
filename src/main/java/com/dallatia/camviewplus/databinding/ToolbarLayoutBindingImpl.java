/*
 * Concrete binding for toolbar_layout. It keeps badgeView's visibility in step with the view
 * model's obserUnselectedCount and routes clicks on toolbarLeftIcon to the click listener. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes those bits and updates just the views they affect. Bit 0x1 means the observed count
 * changed, 0x2 that a new view model was set, and 0x8 that everything must be refreshed, as after
 * construction. 0x10 and 0x20 are set only in the local snapshot, to record which branch of the
 * visibility choice was taken.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dallatia.camviewplus.BR;

@SuppressWarnings("unchecked")
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the superclass constructor's view order; slot 0 is the root and
        // needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_left, 1);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.back_icon, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.toolbar_left_icon, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.badge_view, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_title, 5);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_bar_tv, 6);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.toolbar_title, 7);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_title_next, 8);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_title_menu, 9);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_menu_img, 10);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.tv_right, 11);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.status_bar, 12);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.title_text, 13);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.back_button, 14);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.toolbar, 15);
    }
    // views
    public ToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which updateRegistration and onFieldChange use for
        // obserUnselectedCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            );
        // toolbarLayout is bindings[0], the root itself, so clearing its tag and then calling
        // setRootTag leaves this binding reachable from the root view.
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone marks a full refresh, and it falls inside both masks that
                // executeBindings tests, 0xb and 0x8.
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
        // Returns true only for the two declared variables; any other id changes nothing and
        // returns false. The casts throw ClassCastException for a value of the wrong type.
        if (BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.dallatia.camviewplus.base.ToolbarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within 0xb, so the next rebind reads the count from the new model and
            // re-registers the observer. It does not reinstall the click handler, which needs 0x8.
            mDirtyFlags |= 0x2L;
        }
        // The binding is itself observable, so this notifies any callbacks registered on it that
        // viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.dallatia.camviewplus.base.ToolbarClickListener ClickListener) {
        // Sets no dirty bit and requests no rebind, because _internalCallbackOnClick reads this
        // field at click time.
        this.mClickListener = ClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the ObservableInt registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // ObservableInt.set notifies with BR._all, so that case marks 0x1. Returning true tells
        // the base class to schedule a rebind.
        if (fieldId == BR._all) {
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
        // Copying the field to a local means one pass works with a single model even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        int viewModelObserUnselectedCountGet = 0;
        boolean viewModelObserUnselectedCountInt0 = false;
        int viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE = 0;

        // 0xb combines 0x1, 0x2 and 0x8, the three reasons the count may have changed. A newly set
        // model whose count is 3 gives 3 > 0, so the badge becomes VISIBLE. A null model or a null
        // count leaves the value at 0, so the badge is set to GONE.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Registering slot 0 again on every pass moves the observer to the current model's
                // ObservableInt, or drops it when that is null, so changes on a replaced model no
                // longer trigger rebinds.
                updateRegistration(0, viewModelObserUnselectedCount);


                if (viewModelObserUnselectedCount != null) {
                    // read viewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }


                // read viewModel.obserUnselectedCount.get() > 0
                viewModelObserUnselectedCountInt0 = (viewModelObserUnselectedCountGet) > (0);
            // The chosen branch is recorded only in the local snapshot, 0x20 for a positive count
            // and 0x10 otherwise; the stored flags were already cleared.
            if((dirtyFlags & 0xbL) != 0) {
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
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            this.badgeView.setVisibility(viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE);
        }
        // Only a full refresh installs the listener, which is why setViewModel's 0x2 leaves it
        // alone.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.toolbarLeftIcon.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.dallatia.camviewplus.base.ToolbarClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // With a null listener a click does nothing instead of throwing. sourceId is not checked
        // because mCallback1 is the only callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClickLeft();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
