package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeItemViewModel;

/**
 * Binding for layout_remote_item_ipc_upgrade. The view fields are fixed in the constructor, and
 * the viewmodel is set through the concrete subclass.
 */
public abstract class LayoutRemoteItemIpcUpgradeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ConstraintLayout labelLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ConstraintLayout tipsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected IpcUpgradeItemViewModel mViewmodel;

    /**
     * The view arguments must come in this exact order. _localFieldCount is the number of observed
     * slots in the subclass.
     */
    protected LayoutRemoteItemIpcUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView statusIcon, ConstraintLayout labelLayout, Guideline guideline,
        ConstraintLayout tipsLayout, TextView titleText, TextView subtitleText,
        TextView progressText, TextView versionText, TextView sizeText, TextView stateText,
        TextView actionText, TextView hintText, TextView detailText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.labelLayout = labelLayout;
        this.guideline = guideline;
        this.tipsLayout = tipsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.progressText = progressText;
        this.versionText = versionText;
        this.sizeText = sizeText;
        this.stateText = stateText;
        this.actionText = actionText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.timeText = timeText;
    }

    @NonNull
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRemoteItemIpcUpgradeBinding>inflateInternal(inflater, R.layout.layout_remote_item_ipc_upgrade, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LayoutRemoteItemIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the root gets no layout params from a parent.
        return ViewDataBinding.<LayoutRemoteItemIpcUpgradeBinding>inflateInternal(inflater, R.layout.layout_remote_item_ipc_upgrade, null, false, component);
    }

    public static LayoutRemoteItemIpcUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemIpcUpgradeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a layout_remote_item_ipc_upgrade layout.
        return (LayoutRemoteItemIpcUpgradeBinding)bind(component, view, R.layout.layout_remote_item_ipc_upgrade);
    }

    @Nullable
    public IpcUpgradeItemViewModel getViewmodel() {
        // Null until setViewmodel is called with an item.
        return mViewmodel;
    }

    public abstract void setViewmodel(@Nullable IpcUpgradeItemViewModel viewmodel);
}
