/*
 * Ties the playback toolbar to its view model so that one View is shown only while the model's
 * unselected count is above zero. The constructor maps two slots, clears their tags, registers the
 * binding on the root and invalidates. setViewModel sets 0x2, a change in the count observable
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes the flags
 * under the lock, reads the count and sets the visibility when any of those bits is present.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarLayoutPlaybackBindingImpl extends ToolbarLayoutPlaybackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public ToolbarLayoutPlaybackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the View whose visibility
        // follows the count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutPlaybackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for the count observable that is registered during
        // binding.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full invalidation and falls inside mask 0x7, so the first pass always
                // sets the visibility.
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
        // Only the viewModel id is accepted; other ids return false, so the caller knows nothing
        // was set.
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the count from the new model and move the
            // observable registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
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
                // Slot 0 is the only one registered, so it is the only one handled.
                return onChangeViewModelObserUnselectedCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(androidx.databinding.ObservableInt ViewModelObserUnselectedCount, int fieldId) {
        // ObservableInt.set reports the _all id; returning true makes the base class schedule a
        // new pass.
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
            // Reading and clearing together inside the lock means that a change made during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelObserUnselectedCount = null;
        int viewModelObserUnselectedCountGet = 0;
        boolean viewModelObserUnselectedCountInt0 = false;
        int viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE = 0;

        // Mask 0x7 covers all three bits, so any change in the count, the model or a full
        // invalidation sets the visibility again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Called with the current observable, or with null, so that slot 0 always tracks
                // the model that is bound now.
                updateRegistration(0, viewModelObserUnselectedCount);


                if (viewModelObserUnselectedCount != null) {
                    // read viewModel.obserUnselectedCount.get()
                    viewModelObserUnselectedCountGet = viewModelObserUnselectedCount.get();
                }


                // read viewModel.obserUnselectedCount.get() > 0
                viewModelObserUnselectedCountInt0 = (viewModelObserUnselectedCountGet) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                // Worked case: a count of 1 gives VISIBLE; 0, or a null model whose value stays at
                // 0, gives GONE.
                if(viewModelObserUnselectedCountInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.obserUnselectedCount.get() > 0 ? View.VISIBLE : View.GONE
                viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE = ((viewModelObserUnselectedCountInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelObserUnselectedCountInt0ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
        flag 3 (0x4L): viewModel.obserUnselectedCount.get() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x5L): viewModel.obserUnselectedCount.get() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
