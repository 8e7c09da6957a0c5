/*
 * Binds the notification screen layout to a NotificationViewModel. It maps a root
 * ConstraintLayout, a FrameLayout holding three include panels, two more includes, five
 * ImageViews, an overlay View and a RecyclerView, then keeps their visibility, icons and click
 * handlers in step with the model. Each ObservableBoolean read from the model is registered under
 * a local field id. A change sets that field's bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * masks match, applies them to the views, and then flushes each included binding.
 */
package com.dallatia.camviewplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.notification.NotificationViewModel;

import app.binding.BindingAdapters;

/**
 * Concrete binding for the notification fragment layout. The superclass holds the view fields and
 * mViewModel; this class adds the dirty-bit bookkeeping and the rules that turn model state into
 * view state.
 */
public class NotificationFragBindingImpl extends NotificationFragBinding {

	/**
	 * Table of the include tags in the layout. Slot 0 (the root) holds the toolbar and
	 * top-navigation includes at binding indexes 8 and 9, and slot 7 (the FrameLayout) holds the
	 * three panel includes at indexes 10 to 12.
	 */
	@Nullable
	private static final IncludedLayouts sIncludes;
	/**
	 * Maps view ids that carry no binding expression to their binding index, so mapBindings can
	 * still find them; only the RecyclerView is listed, at index 13.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	/**
	 * Root of the inflated layout, taken from binding index 0.
	 */
	@NonNull
	private final ConstraintLayout mboundView0;
	/**
	 * Container at binding index 7 that holds the device/channel, calendar and alarm-type panels.
	 * Its visibility is derived from whether any of the three panels is shown.
	 */
	@NonNull
	private final FrameLayout mboundView7;
	/**
	 * Cached click forwarders, one per NotificationActions method. Each is created on first use in
	 * executeBindings and reused afterwards, with setValue only swapping its target.
	 */
	private OnClickListenerImpl mViewModelAllCheckedAndroidViewViewOnClickListener;
	private OnClickListenerImpl1 mViewModelClearAlarmInfoAndroidViewViewOnClickListener;
	private OnClickListenerImpl2 mViewModelSearchDayNotificationAndroidViewViewOnClickListener;
	private OnClickListenerImpl3 mViewModelFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener;
	private OnClickListenerImpl4 mViewModelSelectChannelAndroidViewViewOnClickListener;

	// pending change bits, one per observed field plus derived conditions
	private long mDirtyFlags = -1L;

	static {
		// Fourteen slots match the 14 entries passed to mapBindings and to super: indexes 0 to 13
		// cover every tagged view and include in the layout.
		sIncludes = new IncludedLayouts(14);
		sIncludes.setIncludes(0,
				new String[] { "toolbar_layout", "notification_top_navigation" }, new int[] { 8, 9 },
				new int[] { R.layout.toolbar_layout, R.layout.notification_top_navigation });
		sIncludes.setIncludes(7,
				new String[] { "notification_dev_channel_layout", "notification_calendar_layout", "notification_alarm_type_layout" },
				new int[] { 10, 11, 12 },
				new int[] { R.layout.notification_dev_channel_layout, R.layout.notification_calendar_layout, R.layout.notification_alarm_type_layout });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.notification_recyclerview, 13);
	}

	/**
	 * Public entry point. mapBindings walks the view tree under root and fills a 14-element array
	 * by index, using the include table and the id table, before the private constructor casts the
	 * entries.
	 */
	public NotificationFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
	/**
	 * Each array index must match the position set up in the static tables. Swapping a cast or an
	 * index here would hand a view of the wrong type to the superclass field and fail at runtime
	 * with a ClassCastException.
	 */
	private NotificationFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) bindings[12]
            , (android.view.View) bindings[1]
            , (com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) bindings[11]
            , (com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) bindings[10]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[13]
            , (com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) bindings[9]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free again
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.notificationAllChecked.setTag(null);
        this.notificationSearch.setTag(null);
        this.notificationSelectChannel.setTag(null);
        this.notificationSelectType.setTag(null);
        // Links the included binding to this parent so its pending work can be driven from here,
        // through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.notificationAlarmtypeView);
        this.overlayView.setTag(null);
        setContainedBinding(this.notificationCalendarView);
        setContainedBinding(this.notificationDevView);
        this.notificationDone.setTag(null);
        setContainedBinding(this.notificationTopNav);
        setContainedBinding(this.toolbarItem);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind. Until then the views keep whatever the layout inflated
        // with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x8000 means rebind everything, and it appears
                // in every mask tested in executeBindings, so it alone forces each computed value
                // to be refreshed. This also replaces the -1L start value.
                mDirtyFlags = 0x8000L;
        }
        // The includes keep their own dirty state, so a full invalidation must be passed down to
        // each of them or their views would stay stale.
        toolbarItem.invalidateAll();
        notificationTopNav.invalidateAll();
        notificationDevView.invalidateAll();
        notificationCalendarView.invalidateAll();
        notificationAlarmtypeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the flag read needs the lock; the child checks run outside it to avoid holding
            // this monitor while calling into other bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarItem.hasPendingBindings()) {
            return true;
        }
        if (notificationTopNav.hasPendingBindings()) {
            return true;
        }
        if (notificationDevView.hasPendingBindings()) {
            return true;
        }
        if (notificationCalendarView.hasPendingBindings()) {
            return true;
        }
        if (notificationAlarmtypeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.dallatia.camviewplus.BR.viewModel == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.NotificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Lets anything observing this binding's own viewModel property hear about the swap before
        // the rebind runs.
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData-style observation in each include depends on its own owner, so the owner is
        // passed to all five includes as well as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarItem.setLifecycleOwner(lifecycleOwner);
        notificationTopNav.setLifecycleOwner(lifecycleOwner);
        notificationDevView.setLifecycleOwner(lifecycleOwner);
        notificationCalendarView.setLifecycleOwner(lifecycleOwner);
        notificationAlarmtypeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationTopNav((com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObserverShowNotification((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMBottomNavViewStatusObserverShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelMBottomNavViewStatusObserverClearAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelObserverNoAlarmData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNotificationDevChannelLayout((com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectChannel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelMBottomNavViewStatusObserverShowAlarmTypeList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 10 :
                return onChangeViewModelMBottomNavViewStatusObserverSelectDate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelMBottomNavViewStatusObserverShowDevChannelList((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeNotificationAlarmTypeLayout((com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding) object, fieldId);
            case 13 :
                return onChangeNotificationCalendarLayout((com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler reacts only to BR._all, the whole-object change an ObservableBoolean
     * reports from set(). It sets its own bit and returns true; any other field id returns false
     * and triggers nothing.
     */
    private boolean onChangeNotificationTopNav(com.dallatia.camviewplus.databinding.NotificationTopNavigationBinding NotificationTopNav, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserverShowNotification(androidx.databinding.ObservableBoolean ViewModelObserverShowNotification, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Local id 1 is registered with isEnabled below, so this bit drives the top
                    // navigation visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowCalendar(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowCalendar, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverClearAll(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverClearAll, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserverNoAlarmData(androidx.databinding.ObservableBoolean ViewModelObserverNoAlarmData, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    // Local id 4 is registered with the model's isEmpty flag, so a change here
                    // refreshes the six toolbar buttons and the overlay.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationDevChannelLayout(com.dallatia.camviewplus.databinding.NotificationDevChannelLayoutBinding NotificationDevChannelLayout, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectType(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectType, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectChannel(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectChannel, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowAlarmTypeList(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowAlarmTypeList, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarItem, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverSelectDate(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverSelectDate, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMBottomNavViewStatusObserverShowDevChannelList(androidx.databinding.ObservableBoolean ViewModelMBottomNavViewStatusObserverShowDevChannelList, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationAlarmTypeLayout(com.dallatia.camviewplus.databinding.NotificationAlarmTypeLayoutBinding NotificationAlarmtypeView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationCalendarLayout(com.dallatia.camviewplus.databinding.NotificationCalendarLayoutBinding NotificationCalendarView, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and zeroes them under the lock. Any change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs on
        // another thread meanwhile.
        NotificationViewModel viewModel = mViewModel;
        NotificationViewModel.FilterStates viewModelMBottomNavViewStatus = null;
        NotificationViewModel.NotificationActions viewModelActions = null;
        AlarmInfoRepostiory viewModelAlarmInfoRepository = null;
        ObservableBoolean viewModelIsEnabled = null;
        ObservableBoolean viewModelNoAlarmData = null;
        ObservableBoolean viewModelMBottomNavViewStatusShowCalendar = null;
        ObservableBoolean viewModelMBottomNavViewStatusClearAll = null;
        ObservableBoolean viewModelMBottomNavViewStatusSelectType = null;
        ObservableBoolean viewModelMBottomNavViewStatusSelectChannel = null;
        ObservableBoolean viewModelMBottomNavViewStatusShowAlarmTypeList = null;
        ObservableBoolean viewModelMBottomNavViewStatusSelectDate = null;
        ObservableBoolean viewModelMBottomNavViewStatusShowDevChannelList = null;
        boolean viewModelIsEnabledGet = false;
        boolean viewModelNoAlarmDataGet = false;
        boolean viewModelMBottomNavViewStatusShowCalendarGet = false;
        boolean viewModelMBottomNavViewStatusClearAllGet = false;
        boolean viewModelMBottomNavViewStatusSelectTypeGet = false;
        boolean viewModelMBottomNavViewStatusSelectChannelGet = false;
        boolean viewModelMBottomNavViewStatusShowAlarmTypeListGet = false;
        boolean viewModelMBottomNavViewStatusSelectDateGet = false;
        boolean viewModelMBottomNavViewStatusShowDevChannelListGet = false;
        boolean showDevChannelListOrShowCalendar = false;
        boolean anyListShown = false;
        // Defaults used when a block is skipped or the model is null; each value is only written
        // to a view when the matching mask is set.
        int viewModelIsEnabledViewVISIBLEViewGONE = 0;
        int viewModelNoAlarmDataViewGONEViewVISIBLE = 0;
        int viewModelMBottomNavViewStatusShowCalendarViewVISIBLEViewGONE = 0;
        int viewModelMBottomNavViewStatusShowAlarmTypeListViewVISIBLEViewGONE = 0;
        int viewModelMBottomNavViewStatusShowDevChannelListViewVISIBLEViewGONE = 0;
        int anyListShownViewVISIBLEViewGONE = View.GONE;
        Drawable viewModelMBottomNavViewStatusClearAllDrawable = null;
        Drawable viewModelMBottomNavViewStatusSelectTypeDrawable = null;
        Drawable viewModelMBottomNavViewStatusSelectChannelDrawable = null;
        Drawable viewModelMBottomNavViewStatusSelectDateDrawable = null;
        OnClickListenerImpl viewModelActionsAllCheckedListener = null;
        OnClickListenerImpl1 viewModelActionsClearAlarmInfoListener = null;
        OnClickListenerImpl2 viewModelActionsSearchDayNotificationListener = null;
        OnClickListenerImpl3 viewModelActionsFilterAlarmTypeNotificationInfoListener = null;
        OnClickListenerImpl4 viewModelActionsSelectChannelListener = null;

        // 0xcdde covers the nine observable bits that affect this layout's own views, plus 0x4000
        // (new model) and 0x8000 (full rebind). Changes only in the includes (0x1, 0x20, 0x200,
        // 0x1000, 0x2000) skip all recomputation here.
        if ((dirtyFlags & 0xcddeL) != 0) {


            // 0xc002 is isEnabled's bit 0x2 plus the model and full-rebind bits.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled;
                    }
                    // Registers the current observable under id 1 even when it is null. This drops
                    // a listener left over from a previous model and attaches the new one, so
                    // later set() calls reach onFieldChange case 1.
                    updateRegistration(1, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read ViewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }


                    // Records which branch was taken in the bits above 0x8000 of the local copy;
                    // those bits exist only in this pass and never reach mDirtyFlags.
                    if((dirtyFlags & 0xc002L) != 0) {
                        if(viewModelIsEnabledGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read ViewModel.isEnabled.get() ? View.VISIBLE : View.GONE
                        viewModelIsEnabledViewVISIBLEViewGONE = ((viewModelIsEnabledGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Repository and actions are plain fields, not observables, so they are refreshed only
            // when the model itself is new or a full rebind is asked.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.alarmInfoRepository
                        viewModelAlarmInfoRepository = viewModel.alarmInfoRepository;
                        // read ViewModel.actions
                        viewModelActions = viewModel.actions;
                    }


                    // When actions is null, no listener is built and all five locals stay null, so
                    // the setOnClickListener calls below clear the buttons' handlers instead of
                    // pointing at a stale model.
                    if (viewModelActions != null) {
                        // Creates the forwarder once, then setValue retargets it. setValue returns
                        // the forwarder itself because actions is non-null here.
                        viewModelActionsAllCheckedListener = ((mViewModelAllCheckedAndroidViewViewOnClickListener == null) ? (mViewModelAllCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAllCheckedAndroidViewViewOnClickListener).setValue(viewModelActions);
                        viewModelActionsClearAlarmInfoListener = ((mViewModelClearAlarmInfoAndroidViewViewOnClickListener == null) ? (mViewModelClearAlarmInfoAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelClearAlarmInfoAndroidViewViewOnClickListener).setValue(viewModelActions);
                        viewModelActionsSearchDayNotificationListener = ((mViewModelSearchDayNotificationAndroidViewViewOnClickListener == null) ? (mViewModelSearchDayNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSearchDayNotificationAndroidViewViewOnClickListener).setValue(viewModelActions);
                        viewModelActionsFilterAlarmTypeNotificationInfoListener = ((mViewModelFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener == null) ? (mViewModelFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelFilterAlarmTypeNotificationInfoAndroidViewViewOnClickListener).setValue(viewModelActions);
                        viewModelActionsSelectChannelListener = ((mViewModelSelectChannelAndroidViewViewOnClickListener == null) ? (mViewModelSelectChannelAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelSelectChannelAndroidViewViewOnClickListener).setValue(viewModelActions);
                    }
            }

            // 0xc010 means the isEmpty bit 0x10, a new model, or a full rebind.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.noAlarmData
                        viewModelNoAlarmData = viewModel.isEmpty;
                    }
                    updateRegistration(4, viewModelNoAlarmData);


                    if (viewModelNoAlarmData != null) {
                        // read ViewModel.noAlarmData.get()
                        viewModelNoAlarmDataGet = viewModelNoAlarmData.get();
                    }


                    if((dirtyFlags & 0xc010L) != 0) {
                        if(viewModelNoAlarmDataGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read ViewModel.noAlarmData.get() ? View.GONE : View.VISIBLE
                        viewModelNoAlarmDataViewGONEViewVISIBLE = ((viewModelNoAlarmDataGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0xcdcc is the union of the six filter-state bits (0x4, 0x8, 0x40, 0x80, 0x100,
            // 0x400, 0x800) plus 0x4000 and 0x8000. filterStates is fetched once here and shared
            // by the sub-blocks below.
            if ((dirtyFlags & 0xcdccL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mBottomNavViewStatus
                        viewModelMBottomNavViewStatus = viewModel.filterStates;
                    }

                // Calendar panel visibility, bit 0x4.
                if ((dirtyFlags & 0xc004L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.showCalendar
                            viewModelMBottomNavViewStatusShowCalendar = viewModelMBottomNavViewStatus.isCalendarVisible;
                        }
                        // Local id 2; a later set() on this observable routes to bit 0x4.
                        updateRegistration(2, viewModelMBottomNavViewStatusShowCalendar);


                        if (viewModelMBottomNavViewStatusShowCalendar != null) {
                            // read ViewModel.mBottomNavViewStatus.showCalendar.get()
                            viewModelMBottomNavViewStatusShowCalendarGet = viewModelMBottomNavViewStatusShowCalendar.get();
                        }


                        if((dirtyFlags & 0xc004L) != 0) {
                            if(viewModelMBottomNavViewStatusShowCalendarGet) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }


                            // read ViewModel.mBottomNavViewStatus.showCalendar.get() ? View.VISIBLE : View.GONE
                            viewModelMBottomNavViewStatusShowCalendarViewVISIBLEViewGONE = ((viewModelMBottomNavViewStatusShowCalendarGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Icon for notificationDone, bit 0x8. The source observable is
                // filterStates.isCalendarOpen, registered as id 3.
                if ((dirtyFlags & 0xc008L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.clearAll
                            viewModelMBottomNavViewStatusClearAll = viewModelMBottomNavViewStatus.isCalendarOpen;
                        }
                        updateRegistration(3, viewModelMBottomNavViewStatusClearAll);


                        if (viewModelMBottomNavViewStatusClearAll != null) {
                            // read ViewModel.mBottomNavViewStatus.clearAll.get()
                            viewModelMBottomNavViewStatusClearAllGet = viewModelMBottomNavViewStatusClearAll.get();
                        }


                        if((dirtyFlags & 0xc008L) != 0) {
                            if(viewModelMBottomNavViewStatusClearAllGet) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }


                            // read ViewModel.mBottomNavViewStatus.clearAll.get() ? @drawable/ic_clearall_on : @drawable/ic_clearall
                            viewModelMBottomNavViewStatusClearAllDrawable = ((viewModelMBottomNavViewStatusClearAllGet) ? (AppCompatResources.getDrawable(notificationDone.getContext(), R.drawable.ic_clearall_on)) : (AppCompatResources.getDrawable(notificationDone.getContext(), R.drawable.ic_clearall)));
                }

                // Icon for notificationSelectType, bit 0x40, driven by
                // filterStates.isRecordTypeChecked under id 6.
                if ((dirtyFlags & 0xc040L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.selectType
                            viewModelMBottomNavViewStatusSelectType = viewModelMBottomNavViewStatus.isRecordTypeChecked;
                        }
                        updateRegistration(6, viewModelMBottomNavViewStatusSelectType);


                        if (viewModelMBottomNavViewStatusSelectType != null) {
                            // read ViewModel.mBottomNavViewStatus.selectType.get()
                            viewModelMBottomNavViewStatusSelectTypeGet = viewModelMBottomNavViewStatusSelectType.get();
                        }


                        if((dirtyFlags & 0xc040L) != 0) {
                            if(viewModelMBottomNavViewStatusSelectTypeGet) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }


                            // read ViewModel.mBottomNavViewStatus.selectType.get() ? @drawable/ic_filter_on : @drawable/ic_filter
                            viewModelMBottomNavViewStatusSelectTypeDrawable = ((viewModelMBottomNavViewStatusSelectTypeGet) ? (AppCompatResources.getDrawable(notificationSelectType.getContext(), R.drawable.ic_filter_on)) : (AppCompatResources.getDrawable(notificationSelectType.getContext(), R.drawable.ic_filter)));
                }

                // Icon for notificationSelectChannel, bit 0x80, driven by
                // filterStates.isDevChannelOpen under id 7.
                if ((dirtyFlags & 0xc080L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.selectChannel
                            viewModelMBottomNavViewStatusSelectChannel = viewModelMBottomNavViewStatus.isDevChannelOpen;
                        }
                        updateRegistration(7, viewModelMBottomNavViewStatusSelectChannel);


                        if (viewModelMBottomNavViewStatusSelectChannel != null) {
                            // read ViewModel.mBottomNavViewStatus.selectChannel.get()
                            viewModelMBottomNavViewStatusSelectChannelGet = viewModelMBottomNavViewStatusSelectChannel.get();
                        }


                        if((dirtyFlags & 0xc080L) != 0) {
                            if(viewModelMBottomNavViewStatusSelectChannelGet) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }


                            // read ViewModel.mBottomNavViewStatus.selectChannel.get() ? @drawable/ic_select_channel_on : @drawable/ic_select_channel
                            viewModelMBottomNavViewStatusSelectChannelDrawable = ((viewModelMBottomNavViewStatusSelectChannelGet) ? (AppCompatResources.getDrawable(notificationSelectChannel.getContext(), R.drawable.ic_select_channel_on)) : (AppCompatResources.getDrawable(notificationSelectChannel.getContext(), R.drawable.ic_select_channel)));
                }

                // Alarm-type panel visibility, bit 0x100, from filterStates.isRecordTypeOpen under
                // id 8.
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.showAlarmTypeList
                            viewModelMBottomNavViewStatusShowAlarmTypeList = viewModelMBottomNavViewStatus.isRecordTypeOpen;
                        }
                        updateRegistration(8, viewModelMBottomNavViewStatusShowAlarmTypeList);


                        if (viewModelMBottomNavViewStatusShowAlarmTypeList != null) {
                            // read ViewModel.mBottomNavViewStatus.showAlarmTypeList.get()
                            viewModelMBottomNavViewStatusShowAlarmTypeListGet = viewModelMBottomNavViewStatusShowAlarmTypeList.get();
                        }


                        if((dirtyFlags & 0xc100L) != 0) {
                            if(viewModelMBottomNavViewStatusShowAlarmTypeListGet) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }


                            // read ViewModel.mBottomNavViewStatus.showAlarmTypeList.get() ? View.VISIBLE : View.GONE
                            viewModelMBottomNavViewStatusShowAlarmTypeListViewVISIBLEViewGONE = ((viewModelMBottomNavViewStatusShowAlarmTypeListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Icon for notificationSearch, bit 0x400, from filterStates.isCalendarChecked
                // under id 10.
                if ((dirtyFlags & 0xc400L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.selectDate
                            viewModelMBottomNavViewStatusSelectDate = viewModelMBottomNavViewStatus.isCalendarChecked;
                        }
                        updateRegistration(10, viewModelMBottomNavViewStatusSelectDate);


                        if (viewModelMBottomNavViewStatusSelectDate != null) {
                            // read ViewModel.mBottomNavViewStatus.selectDate.get()
                            viewModelMBottomNavViewStatusSelectDateGet = viewModelMBottomNavViewStatusSelectDate.get();
                        }


                        if((dirtyFlags & 0xc400L) != 0) {
                            if(viewModelMBottomNavViewStatusSelectDateGet) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }


                            // read ViewModel.mBottomNavViewStatus.selectDate.get() ? @drawable/ic_select_date_on : @drawable/ic_select_date
                            viewModelMBottomNavViewStatusSelectDateDrawable = ((viewModelMBottomNavViewStatusSelectDateGet) ? (AppCompatResources.getDrawable(notificationSearch.getContext(), R.drawable.ic_select_date_on)) : (AppCompatResources.getDrawable(notificationSearch.getContext(), R.drawable.ic_select_date)));
                }

                // Mask 0xc904 is wider than the dev-channel bit 0x800 alone. This flag feeds both
                // its own panel's visibility and the FrameLayout's combined visibility, which also
                // depends on the calendar (0x4) and alarm type (0x100) bits.
                if ((dirtyFlags & 0xc904L) != 0) {

                        if (viewModelMBottomNavViewStatus != null) {
                            // read ViewModel.mBottomNavViewStatus.showDevChannelList
                            viewModelMBottomNavViewStatusShowDevChannelList = viewModelMBottomNavViewStatus.isDevChannelVisible;
                        }
                        updateRegistration(11, viewModelMBottomNavViewStatusShowDevChannelList);


                        if (viewModelMBottomNavViewStatusShowDevChannelList != null) {
                            // read ViewModel.mBottomNavViewStatus.showDevChannelList.get()
                            viewModelMBottomNavViewStatusShowDevChannelListGet = viewModelMBottomNavViewStatusShowDevChannelList.get();
                        }


                        // Branch bit for the dev-channel panel's own visibility, only when its bit
                        // or a full/model rebind is set.
                        if((dirtyFlags & 0xc800L) != 0) {
                            if(viewModelMBottomNavViewStatusShowDevChannelListGet) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }
                        // Branch bit for the combined expression: 0x40000000 marks the case where
                        // the dev-channel list is hidden, so the calendar flag must also be known.
                        if((dirtyFlags & 0xc904L) != 0) {
                            if(viewModelMBottomNavViewStatusShowDevChannelListGet) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }

                    // The panel's own visibility is only recomputed for 0xc800, not when only the
                    // calendar or alarm type changed.
                    if ((dirtyFlags & 0xc800L) != 0) {

                            // read ViewModel.mBottomNavViewStatus.showDevChannelList.get() ? View.VISIBLE : View.GONE
                            viewModelMBottomNavViewStatusShowDevChannelListViewVISIBLEViewGONE = ((viewModelMBottomNavViewStatusShowDevChannelListGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
            }
        }
        // the device/channel list is hidden, so the calendar state decides next
        if ((dirtyFlags & 0x40000000L) != 0) {

                // Needed because the calendar block above runs only for 0xc004. When, say, only
                // the alarm-type bit 0x100 is dirty and the dev-channel list is hidden, the
                // calendar flag would otherwise still be false from its default.
                if (viewModelMBottomNavViewStatus != null) {
                    // read ViewModel.mBottomNavViewStatus.showCalendar
                    viewModelMBottomNavViewStatusShowCalendar = viewModelMBottomNavViewStatus.isCalendarVisible;
                }
                // Re-registering id 2 with the same observable keeps the single listener in place
                // rather than adding a second.
                updateRegistration(2, viewModelMBottomNavViewStatusShowCalendar);


                if (viewModelMBottomNavViewStatusShowCalendar != null) {
                    // read ViewModel.mBottomNavViewStatus.showCalendar.get()
                    viewModelMBottomNavViewStatusShowCalendarGet = viewModelMBottomNavViewStatusShowCalendar.get();
                }
            if((dirtyFlags & 0xc004L) != 0) {
                if(viewModelMBottomNavViewStatusShowCalendarGet) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // Short-circuit OR. For example, dev-channel false and calendar true gives true and sets
        // branch bit 0x8000000. Dev-channel true gives true without consulting the calendar.
        if ((dirtyFlags & 0xc904L) != 0) {

                // read showDevChannelList.get() ? true : showCalendar.get()
                showDevChannelListOrShowCalendar = ((viewModelMBottomNavViewStatusShowDevChannelListGet) ? (true) : (viewModelMBottomNavViewStatusShowCalendarGet));
            if((dirtyFlags & 0xc904L) != 0) {
                if(showDevChannelListOrShowCalendar) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
        }
        // neither the device/channel list nor the calendar is shown, so the alarm type list decides
        if ((dirtyFlags & 0x4000000L) != 0) {

                // Reached only when both dev-channel and calendar are hidden. The alarm-type flag
                // is read here because the earlier block runs only for 0xc100, and a pass
                // triggered by bit 0x4 or 0x800 alone would have left it at its default.
                if (viewModelMBottomNavViewStatus != null) {
                    // read ViewModel.mBottomNavViewStatus.showAlarmTypeList
                    viewModelMBottomNavViewStatusShowAlarmTypeList = viewModelMBottomNavViewStatus.isRecordTypeOpen;
                }
                updateRegistration(8, viewModelMBottomNavViewStatusShowAlarmTypeList);


                if (viewModelMBottomNavViewStatusShowAlarmTypeList != null) {
                    // read ViewModel.mBottomNavViewStatus.showAlarmTypeList.get()
                    viewModelMBottomNavViewStatusShowAlarmTypeListGet = viewModelMBottomNavViewStatusShowAlarmTypeList.get();
                }
            if((dirtyFlags & 0xc100L) != 0) {
                if(viewModelMBottomNavViewStatusShowAlarmTypeListGet) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
        }
        if ((dirtyFlags & 0xc904L) != 0) {

                // read (showDevChannelList.get() || showCalendar.get()) ? true : showAlarmTypeList.get()
                anyListShown = ((showDevChannelListOrShowCalendar) ? (true) : (viewModelMBottomNavViewStatusShowAlarmTypeListGet));
            if((dirtyFlags & 0xc904L) != 0) {
                if(anyListShown) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }


                // read anyListShown ? View.VISIBLE : View.GONE
                anyListShownViewVISIBLEViewGONE = ((anyListShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
                anyListShownViewVISIBLEViewGONE = android.view.View.VISIBLE;
        }
        // Applied with the same mask used to compute the value, so the container is touched only
        // when one of its three inputs, the model, or a full rebind is dirty.
        if ((dirtyFlags & 0xc904L) != 0) {

            this.mboundView7.setVisibility(anyListShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // A null listener here removes any earlier handler, which happens when the model or
            // its actions are null.
            this.notificationAllChecked.setOnClickListener(viewModelActionsAllCheckedListener);
            this.notificationSearch.setOnClickListener(viewModelActionsSearchDayNotificationListener);
            this.notificationSelectChannel.setOnClickListener(viewModelActionsSelectChannelListener);
            this.notificationSelectType.setOnClickListener(viewModelActionsFilterAlarmTypeNotificationInfoListener);
            // Each include gets the new model in the same pass; their own executeBindings run at
            // the end of this method, so they bind against it before returning.
            this.notificationAlarmtypeView.setViewModel(viewModel);
            this.notificationCalendarView.setViewModel(viewModel);
            this.notificationDevView.setViewModel(viewModel);
            this.notificationDone.setOnClickListener(viewModelActionsClearAlarmInfoListener);
            this.notificationTopNav.setViewModel(viewModel);
            // The toolbar include is bound to the model's alarmInfoRepository rather than to the
            // model itself.
            this.toolbarItem.setViewModel(viewModelAlarmInfoRepository);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            // One computed visibility drives all six controls together: they hide as a group when
            // the isEmpty flag is true.
            this.notificationAllChecked.setVisibility(viewModelNoAlarmDataViewGONEViewVISIBLE);
            this.notificationSearch.setVisibility(viewModelNoAlarmDataViewGONEViewVISIBLE);
            this.notificationSelectChannel.setVisibility(viewModelNoAlarmDataViewGONEViewVISIBLE);
            this.notificationSelectType.setVisibility(viewModelNoAlarmDataViewGONEViewVISIBLE);
            this.overlayView.setVisibility(viewModelNoAlarmDataViewGONEViewVISIBLE);
            this.notificationDone.setVisibility(viewModelNoAlarmDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The selected-or-plain drawable is handed to the project's BindingAdapters.setSrc for
            // the image view.
            BindingAdapters.setSrc(this.notificationSearch, viewModelMBottomNavViewStatusSelectDateDrawable);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            BindingAdapters.setSrc(this.notificationSelectChannel, viewModelMBottomNavViewStatusSelectChannelDrawable);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            BindingAdapters.setSrc(this.notificationSelectType, viewModelMBottomNavViewStatusSelectTypeDrawable);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // Each panel's visibility is set on the include's root view, since the binding object
            // itself is not a View.
            this.notificationAlarmtypeView.getRoot().setVisibility(viewModelMBottomNavViewStatusShowAlarmTypeListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            this.notificationCalendarView.getRoot().setVisibility(viewModelMBottomNavViewStatusShowCalendarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            this.notificationDevView.getRoot().setVisibility(viewModelMBottomNavViewStatusShowDevChannelListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            BindingAdapters.setSrc(this.notificationDone, viewModelMBottomNavViewStatusClearAllDrawable);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Top navigation shows only while isEnabled is true; with a null model or null
            // observable it is GONE.
            this.notificationTopNav.getRoot().setVisibility(viewModelIsEnabledViewVISIBLEViewGONE);
        }
        // Runs each include's pending bindings now, in this order, so the whole screen is
        // consistent when this method returns rather than waiting for each child's own scheduled
        // pass.
        executeBindingsOn(toolbarItem);
        executeBindingsOn(notificationTopNav);
        executeBindingsOn(notificationDevView);
        executeBindingsOn(notificationCalendarView);
        executeBindingsOn(notificationAlarmtypeView);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forward. It is replaced on every model change by executeBindings through
         * setValue.
         */
        private com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value;
        /**
         * Returns null for a null target so the caller can pass the result straight to
         * setOnClickListener and clear the handler; otherwise returns this.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called only while this object is attached to a view, which executeBindings does only
            // when value is non-null.
            this.value.allChecked(arg0); 
        }
    }
    /**
     * Forwards clicks on notificationDone to NotificationActions.clearAlarmInfo; the same setValue
     * contract applies as for the first forwarder.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value;
        public OnClickListenerImpl1 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearAlarmInfo(arg0); 
        }
    }
    /**
     * Forwards clicks on notificationSearch to NotificationActions.searchDayNotification.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value;
        public OnClickListenerImpl2 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.searchDayNotification(arg0); 
        }
    }
    /**
     * Forwards clicks on notificationSelectType to
     * NotificationActions.filterAlarmTypeNotificationInfo.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value;
        public OnClickListenerImpl3 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.filterAlarmTypeNotificationInfo(arg0); 
        }
    }
    /**
     * Forwards clicks on notificationSelectChannel to NotificationActions.selectChannel.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value;
        public OnClickListenerImpl4 setValue(com.dallatia.camviewplus.notification.NotificationViewModel.NotificationActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.selectChannel(arg0); 
        }
    }
}
