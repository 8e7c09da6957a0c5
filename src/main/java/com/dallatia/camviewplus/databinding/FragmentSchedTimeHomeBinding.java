/*
 * Declares typed view fields and two bindable variables for the schedule time home layout, and
 * provides static ways to inflate or bind it. The subclass constructor passes in views it has
 * already located, so each view field is final and set once. titleViewModel and vm live in
 * protected fields that the abstract setters write and the getters read. Every inflate and bind
 * overload ends in inflateInternal or the base bind with the fragment_sched_time_home layout id,
 * using the default binding component when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.schedulesview.RSSpinner;
import com.dallatia.camviewplus.remotesetting.nat.sub.SettingPageViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.schedtime.SchedTimeActivityViewModel;

public abstract class FragmentSchedTimeHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView labelTv;

    @NonNull
    public final ConstraintLayout layoutChannelSpinner;

    @NonNull
    public final ConstraintLayout scheduleLayout;

    @NonNull
    public final RSSpinner multiSpinner;

    @NonNull
    public final RecyclerView scheduleRv;

    @Bindable
    protected SettingPageViewModel titleViewModel;

    /**
     * Binding of the included title layout rather than a plain View, so callers can reach its own
     * fields and variables.
     */
    @NonNull
    public final LayoutRemoteTitleBinding remoteTitle;

    /**
     * Schedule view model; in the implementation, its checkDataChange result sets the visibility
     * of scheduleLayout.
     */
    @Bindable
    protected SchedTimeActivityViewModel vm;

    @NonNull
    public final TabLayout timeScheduleTab;

    @NonNull
    public final TextView tvLabel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * implementation passes 1.
     */
    protected FragmentSchedTimeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNext, TextView labelTv, ConstraintLayout layoutChannelSpinner, ConstraintLayout scheduleLayout, RSSpinner multiSpinner, RecyclerView scheduleRv, LayoutRemoteTitleBinding remoteTitle, TabLayout timeScheduleTab, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNext = ivNext;
        this.labelTv = labelTv;
        this.layoutChannelSpinner = layoutChannelSpinner;
        this.scheduleLayout = scheduleLayout;
        this.multiSpinner = multiSpinner;
        this.scheduleRv = scheduleRv;
        this.remoteTitle = remoteTitle;
        this.timeScheduleTab = timeScheduleTab;
        this.tvLabel = tvLabel;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change on
     * the next binding pass, not during this call.
     */
    public abstract void setTitleViewModel(@Nullable SettingPageViewModel titleViewModel);

    /**
     * Same contract as setTitleViewModel, for the schedule view model.
     */
    public abstract void setVm(@Nullable SchedTimeActivityViewModel vm);

    @Nullable
    public SettingPageViewModel getTitleViewModel() {
        return titleViewModel;
    }

    @Nullable
    public SchedTimeActivityViewModel getVm() {
        return vm;
    }

    @NonNull
    public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container until it is added
        // somewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_sched_time_home into root, attaching it only when attachToRoot is
        // true, and returns the binding the library creates for that layout.
        return ViewDataBinding.<FragmentSchedTimeHomeBinding>inflateInternal(inflater, R.layout.fragment_sched_time_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSchedTimeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above with no parent and no attaching.
        return ViewDataBinding.<FragmentSchedTimeHomeBinding>inflateInternal(inflater, R.layout.fragment_sched_time_home, null, false, component);
    }

    public static FragmentSchedTimeHomeBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSchedTimeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is of this class.
        return (FragmentSchedTimeHomeBinding)bind(component, view, R.layout.fragment_sched_time_home);
    }
}
