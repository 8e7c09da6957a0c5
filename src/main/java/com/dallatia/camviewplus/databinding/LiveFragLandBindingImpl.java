/*
 * Keeps the landscape Live layout in step with a LiveViewModel through a dirty-bit mask. Setters
 * and observable callbacks set bits, requestRebind schedules a pass, and executeBindings reads and
 * clears the bits before updating only the views those bits touch. The view model is handed down
 * to the two included child bindings. Two ObservableBoolean fields under its toolbarState are
 * watched, and their changes switch each child's root view between VISIBLE and GONE. Child
 * bindings are invalidated, given the lifecycle owner and flushed together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the landscape Live page to its LiveViewModel: the included device panel and tool bar get
 * it, and each shows only while the view model says so (toolbarState.deviceVisible,
 * toolbarState.landToolsShown).
 */
public class LiveFragLandBindingImpl extends LiveFragLandBinding {

    /**
     * Shared by all instances, filled once in the static block and read only by mapBindings in the
     * public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The root view (index 0) holds two include tags: live_tool_land_nav's binding goes to
        // slot 2 and dev_channel_layout's to slot 1. The private constructor casts those slots to
        // the matching binding types, so the indexes here and there must agree.
        sIncludes.setIncludes(0, 
            new String[] {"live_tool_land_nav", "dev_channel_layout"},
            new int[] {2, 1},
            new int[] {com.dallatia.camviewplus.R.layout.live_tool_land_nav,
                com.dallatia.camviewplus.R.layout.dev_channel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // live_video_layout has an id but no binding expression; it lands in slot 3 and becomes
        // the FrameLayout passed to super.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.live_video_layout, 3);
    }
    // views

    public LiveFragLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 4-slot array: 0 root
        // ConstraintLayout, 1 device list binding, 2 bottom toolbar binding, 3 video frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveFragLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, numbered 0 to 4 exactly as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) bindings[1]
            , (com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.constraintLayout.setTag(null);
        // Makes this binding the container of each include, so a rebind request raised by a child
        // is routed through this binding's own scheduling.
        setContainedBinding(this.deviceList);
        setContainedBinding(this.bottomToolbar);
        setRootTag(root);
        // Invalidating last means the first pass runs even if setViewmodel is never called; with a
        // null view model both children then end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x20 is the invalidate-all bit and falls inside every
                // mask tested in executeBindings (0x3c, 0x34, 0x38, 0x30), so this one bit forces
                // every branch to run.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty flags, which this mask does not cover, so each must be
        // invalidated on its own.
        deviceList.invalidateAll();
        bottomToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children are asked only if this
            // binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceList.hasPendingBindings()) {
            return true;
        }
        if (bottomToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel variable is accepted; any other id returns false and changes nothing.
        // An object that is not a LiveViewModel under this id fails the cast with
        // ClassCastException.
        if (com.dallatia.camviewplus.BR.viewmodel == variableId) {
            setViewmodel((com.dallatia.camviewplus.live.LiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.live.LiveViewModel Viewmodel) {
        // updateRegistration moves the slot-4 listener from the old view model to the new one, or
        // drops it on null, so only the current view model can raise bit 0x10 via
        // onChangeViewmodel.
        updateRegistration(4, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 lies inside all four masks in executeBindings, so a new view model re-reads
            // both toolbar flags and is handed to both children.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe under the same owner as this binding.
        deviceList.setLifecycleOwner(lifecycleOwner);
        bottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration ids: 0 and 1 are the included bindings, 2 and 3 the
        // ObservableBooleans read in executeBindings, 4 the view model. Returning true asks for a
        // rebind; false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceList((com.dallatia.camviewplus.databinding.DevChannelLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBottomToolbar((com.dallatia.camviewplus.databinding.LiveToolLandNavBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelToolbarStateDeviceVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelToolbarStateLandToolsShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodel((com.dallatia.camviewplus.live.LiveViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceList(com.dallatia.camviewplus.databinding.DevChannelLayoutBinding DeviceList, int fieldId) {
        // Only a whole-object change (BR._all) counts. Bit 0x1 is in none of the masks in
        // executeBindings, so it only leads to the child flush at the end of the pass.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomToolbar(com.dallatia.camviewplus.databinding.LiveToolLandNavBinding BottomToolbar, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelToolbarStateDeviceVisible(androidx.databinding.ObservableBoolean ViewmodelToolbarStateDeviceVisible, int fieldId) {
        // ObservableBoolean.set notifies with the all-fields id, so every toggle of deviceVisible
        // reaches this branch and sets 0x4.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelToolbarStateLandToolsShown(androidx.databinding.ObservableBoolean ViewmodelToolbarStateLandToolsShown, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.dallatia.camviewplus.live.LiveViewModel Viewmodel, int fieldId) {
        // A change on the view model itself marks it dirty as a whole; the next pass re-reads
        // toolbarState, both flags, and hands the view model to the children again.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving while views are being
        // set raises a fresh bit and a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.live.LiveViewModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.live.LiveViewModel.ToolbarState viewmodelToolbarState = null;
        androidx.databinding.ObservableBoolean viewmodelToolbarStateDeviceVisible = null;
        boolean viewmodelToolbarStateDeviceVisibleGet = false;
        int viewmodelToolbarStateDeviceVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewmodelToolbarStateLandToolsShown = null;
        boolean viewmodelToolbarStateLandToolsShownGet = false;
        int viewmodelToolbarStateLandToolsShownViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3cL) != 0) {


                // A null view model or toolbarState leaves the ObservableBoolean null and its
                // value false, so the matching child is set to GONE.
                if (viewmodel != null) {
                    // read viewmodel.toolbarState
                    viewmodelToolbarState = viewmodel.toolbarState;
                }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodelToolbarState != null) {
                        // read viewmodel.toolbarState.deviceVisible
                        viewmodelToolbarStateDeviceVisible = viewmodelToolbarState.deviceVisible;
                    }
                    // Registering again on every pass follows a replaced ObservableBoolean;
                    // passing null removes the listener on the old one.
                    updateRegistration(2, viewmodelToolbarStateDeviceVisible);


                    if (viewmodelToolbarStateDeviceVisible != null) {
                        // read viewmodel.toolbarState.deviceVisible.get()
                        viewmodelToolbarStateDeviceVisibleGet = viewmodelToolbarStateDeviceVisible.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelToolbarStateDeviceVisibleGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.toolbarState.deviceVisible.get() ? View.VISIBLE : View.GONE
                    viewmodelToolbarStateDeviceVisibleViewVISIBLEViewGONE = ((viewmodelToolbarStateDeviceVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: landToolsShown.set(true) sets 0x8. Since 0x8 & 0x34 is 0, deviceVisible is
            // skipped; since 0x8 & 0x38 is 8, this branch yields VISIBLE, and below only
            // bottomToolbar's visibility is set.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodelToolbarState != null) {
                        // read viewmodel.toolbarState.landToolsShown
                        viewmodelToolbarStateLandToolsShown = viewmodelToolbarState.landToolsShown;
                    }
                    updateRegistration(3, viewmodelToolbarStateLandToolsShown);


                    if (viewmodelToolbarStateLandToolsShown != null) {
                        // read viewmodel.toolbarState.landToolsShown.get()
                        viewmodelToolbarStateLandToolsShownGet = viewmodelToolbarStateLandToolsShown.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelToolbarStateLandToolsShownGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.toolbarState.landToolsShown.get() ? View.VISIBLE : View.GONE
                    viewmodelToolbarStateLandToolsShownViewVISIBLEViewGONE = ((viewmodelToolbarStateLandToolsShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.deviceList.setViewmodel(viewmodel);
            this.bottomToolbar.setViewmodel(viewmodel);
        }
        // Visibility is set on each child's root view, so a hidden child stays bound and keeps its
        // view model.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.deviceList.getRoot().setVisibility(viewmodelToolbarStateDeviceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.bottomToolbar.getRoot().setVisibility(viewmodelToolbarStateLandToolsShownViewVISIBLEViewGONE);
        }
        // Children are flushed after they have received the view model and visibility. This runs
        // on every pass, since their own bits 0x1 and 0x2 drive nothing above.
        executeBindingsOn(deviceList);
        executeBindingsOn(bottomToolbar);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceList
        flag 1 (0x2L): bottomToolbar
        flag 2 (0x3L): viewmodel.toolbarState.deviceVisible
        flag 3 (0x4L): viewmodel.toolbarState.landToolsShown
        flag 4 (0x5L): viewmodel
        flag 5 (0x6L): null
        flag 6 (0x7L): viewmodel.toolbarState.deviceVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x8L): viewmodel.toolbarState.deviceVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x9L): viewmodel.toolbarState.landToolsShown.get() ? View.VISIBLE : View.GONE
        flag 9 (0xaL): viewmodel.toolbarState.landToolsShown.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
