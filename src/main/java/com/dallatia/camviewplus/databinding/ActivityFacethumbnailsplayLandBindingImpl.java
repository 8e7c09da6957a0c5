/*
 * Binds the landscape face-thumbnail playback screen to a FaceThumbnailsPlayViewModel. Two
 * observable strings on the view model feed the date text and the pager indicator text, and two
 * observable booleans in its viewStatus switch the view pager and the tool bar between VISIBLE and
 * GONE. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only what they mark, re-registers
 * listeners on the observables it reads and writes the views. Two included layouts, the time bar
 * and the land tool bar, are child bindings that share this binding's invalidation, lifecycle
 * owner and execution pass.
 */
package com.dallatia.camviewplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public class ActivityFacethumbnailsplayLandBindingImpl extends ActivityFacethumbnailsplayLandBinding {

    /**
     * Describes the included layouts for mapBindings over a 9-slot array: the root (slot 0)
     * includes layout_faceplay_tool_land, whose binding lands in slot 7, and the view in slot 3
     * includes layout_scalabletimebarview, whose binding lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an ID but no binding expression; mapBindings puts the video viewer frame
     * into slot 8 so it can still be handed to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {6},
            new int[] {com.dallatia.camviewplus.R.layout.layout_scalabletimebarview});
        sIncludes.setIncludes(0, 
            new String[] {"layout_faceplay_tool_land"},
            new int[] {7},
            new int[] {com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facethumbnailsplay_videoviwer, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree and fills the 9-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityFacethumbnailsplayLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, 0 to 5, which match the cases in
        // onFieldChange; the casts then map slots 3, 2, 0, 8, 4, 6, 7 and 1 to the base class
        // fields in order.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clearing the tags drops the layout markers that mapBindings relied on, while
        // setContainedBinding ties each included binding to this one as a child instead.
        this.timebarContainer.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout.setTag(null);
        this.viewPager.setTag(null);
        setContainedBinding(this.includeTimebar);
        setContainedBinding(this.landTool);
        this.toolBarLayout.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag stores this binding on the root view; invalidateAll then schedules the first
        // full pass, so views are filled before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80 (rebind everything), a bit present in every mask that executeBindings tests,
     * so the next pass rewrites every bound view; both child bindings are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        includeTimebar.invalidateAll();
        landTool.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding still has
     * its own, reading this binding's flags under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        if (landTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other ID returns false so the caller can tell the
     * variable does not belong to this layout, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x40, which every view-model-dependent mask (0xfa, 0xca, 0xd0, 0xe0, 0xc0)
     * contains, so a new view model refreshes all dependent views. The view model object itself is
     * not registered here; only the observables reached through it are watched, through
     * registrations made in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so that any LiveData they observe follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTimebar.setLifecycleOwner(lifecycleOwner);
        this.landTool.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration: 1, 3, 4 and 5 are the view model
     * observables registered in executeBindings, and 0 and 2 are the included bindings. Returning
     * true marks a dirty bit and lets the base class schedule a rebind; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTimebar((LayoutScalabletimebarviewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserLandViewPagerVisibility((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLandTool((LayoutFaceplayToolLandBinding) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserLandToolBarVisibility((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObserPagerIndicator((ObservableField) object, fieldId);
            case 5 :
                return onChangeViewModelCalendarDate((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the ID sent when a whole object reports a change, as
     * ObservableBoolean and ObservableField do on set. The child bits 0x1 and 0x4 are in no mask
     * that executeBindings tests, so they only mark this binding pending; the children rebind
     * themselves through executeBindingsOn.
     */
    private boolean onChangeIncludeTimebar(LayoutScalabletimebarviewBinding object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandViewPagerVisibility(ObservableBoolean object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandTool(LayoutFaceplayToolLandBinding object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandToolBarVisibility(ObservableBoolean object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(ObservableField<String> object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(ObservableField<String> object, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FaceThumbnailsPlayViewModel viewModel = mViewModel;
        int toolBarVisibility = 0;
        String calendarDateValue = null;
        int viewPagerVisibility = 0;
        String pagerIndicatorValue = null;

        // 0xfa is 0x80, 0x40, 0x20, 0x10, 0x08 and 0x02 together: every bit whose view needs a
        // value read from the view model; the child bits 0x1 and 0x4 are left out.
        if ((dirtyFlags & 0xfaL) != 0) {

                // 0xca (0x80, 0x40, 0x08, 0x02) limits the viewStatus read to passes in which one
                // of the two visibility booleans is needed.
                if ((dirtyFlags & 0xcaL) != 0) {

                        // read viewModel.viewStatus
                        FaceThumbnailsPlayViewModel.ViewStatus viewStatus = viewModel != null ? viewModel.viewStatus : null;

                        // A null viewModel, viewStatus or observable falls through to false, so
                        // the view pager is hidden rather than the pass failing.
                        if ((dirtyFlags & 0xc2L) != 0) {

                                // read viewModel.viewStatus.obserLandViewPagerVisibility
                                ObservableBoolean obserLandViewPagerVisibility = viewStatus != null ? viewStatus.obserLandViewPagerVisibility : null;
                                // Moves the slot-1 listener to the current observable, or drops it
                                // when null, so a later set() on it reaches onFieldChange case 1.
                                updateRegistration(1, obserLandViewPagerVisibility);

                                // read viewModel.viewStatus.obserLandViewPagerVisibility.get()
                                boolean viewPagerVisible = obserLandViewPagerVisibility != null ? obserLandViewPagerVisibility.get() : false;
                            if((dirtyFlags & 0xc2L) != 0) {
                                if(viewPagerVisible) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                            }

                                // For example, true gives VISIBLE, while false or a missing
                                // observable gives GONE, so the pager then takes no space in the
                                // layout.
                                viewPagerVisibility = viewPagerVisible ? View.VISIBLE : View.GONE;
                        }
                        // Same pattern for the tool bar on mask 0xc8 and slot 3; the one computed
                        // visibility is applied to two views further down.
                        if ((dirtyFlags & 0xc8L) != 0) {

                                // read viewModel.viewStatus.obserLandToolBarVisibility
                                ObservableBoolean obserLandToolBarVisibility = viewStatus != null ? viewStatus.obserLandToolBarVisibility : null;
                                updateRegistration(3, obserLandToolBarVisibility);

                                // read viewModel.viewStatus.obserLandToolBarVisibility.get()
                                boolean toolBarVisible = obserLandToolBarVisibility != null ? obserLandToolBarVisibility.get() : false;
                            if((dirtyFlags & 0xc8L) != 0) {
                                if(toolBarVisible) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }

                                toolBarVisibility = toolBarVisible ? View.VISIBLE : View.GONE;
                        }
                }
                // 0xd0 covers a full rebind, a new view model or a pager indicator change; a null
                // observable leaves the text null.
                if ((dirtyFlags & 0xd0L) != 0) {

                        // read viewModel.obserPagerIndicator
                        ObservableField<String> obserPagerIndicator = viewModel != null ? viewModel.obserPagerIndicator : null;
                        updateRegistration(4, obserPagerIndicator);

                        if (obserPagerIndicator != null) {
                            // read viewModel.obserPagerIndicator.get()
                            pagerIndicatorValue = obserPagerIndicator.get();
                        }
                }
                // 0xe0 covers a full rebind, a new view model or a calendar date change, with slot
                // 5 following the current observable.
                if ((dirtyFlags & 0xe0L) != 0) {

                        // read viewModel.calendarDate
                        ObservableField<String> calendarDate = viewModel != null ? viewModel.calendarDate : null;
                        updateRegistration(5, calendarDate);

                        if (calendarDate != null) {
                            // read viewModel.calendarDate.get()
                            calendarDateValue = calendarDate.get();
                        }
                }
        }
        // View writes use the same masks as the reads, so views whose inputs did not change are
        // left alone; for example, a calendarDate set() yields flags 0x20 and only dateText is
        // written.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, calendarDateValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.viewPager.setVisibility(viewPagerVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The land tool root and the tool bar layout are always shown or hidden together.
            this.landTool.getRoot().setVisibility(toolBarVisibility);
            this.toolBarLayout.setVisibility(toolBarVisibility);
        }
        // The land tool binding gets the view model only on a full rebind or a new view model, not
        // when one of its fields changes.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.landTool.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, pagerIndicatorValue);
        }
        // Both child bindings execute after this binding has written its own views, within the
        // same pass.
        executeBindingsOn(includeTimebar);
        executeBindingsOn(landTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: includeTimebar
        0x2L: viewModel.viewStatus.obserLandViewPagerVisibility
        0x4L: landTool
        0x8L: viewModel.viewStatus.obserLandToolBarVisibility
        0x10L: viewModel.obserPagerIndicator
        0x20L: viewModel.calendarDate
        0x40L: viewModel
        0x80L: rebind everything
    */
}
