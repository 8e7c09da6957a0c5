/*
 * Declares typed view fields and a view-model slot for the fragment_ipc_upgrade layout, leaving
 * setViewModel to a subclass. A subclass hands each mapped view to the protected constructor,
 * which stores it in a final field. The two non-deprecated inflate overloads and bind(View) supply
 * DataBindingUtil's default component. They delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_ipc_upgrade and cast the result
 * to this type.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.system.ipcmaintenance.IpcUpgradeViewModel;

public abstract class FragmentIpcUpgradeBinding extends ViewDataBinding {

    @Bindable
    protected IpcUpgradeViewModel mViewModel;

    /**
     * Parameter names follow the layout ids, while the fields use shorter names. For example,
     * ipcUpgradeIvBack lands in backButton and ipcUpgradeRv lands in recyclerView. Callers must keep
     * this order.
     */
    protected FragmentIpcUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView selectAllIcon,
        ImageView ipcUpgradeIvBack, ImageView ipcUpgradeIvRefresh, ImageView ipcUpgradeIvSave,
        RecyclerView ipcUpgradeRv,
        TextView ipcUpgradeTvTitle, ConstraintLayout rootLayout, TextView toolbarIpcUpgradeDetectionText, TextView tvSelectAll, TextView toolbarIpcUpgradeUpgradeText) {
        // _localFieldCount tells the base class how many observed fields to track. The shown
        // subclass passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllIcon = selectAllIcon;
        this.backButton = ipcUpgradeIvBack;
        this.refreshButton = ipcUpgradeIvRefresh;
        this.saveButton = ipcUpgradeIvSave;
        this.recyclerView = ipcUpgradeRv;
        this.titleText = ipcUpgradeTvTitle;
        // rootLayout receives the view the subclass maps from R.id.toolbar_layout (slot 4), not
        // the layout root. The subclass keeps the root in its own mboundView0.
        this.rootLayout = rootLayout;
        // detectButton and upgradeButton are TextViews whose enabled state and background the
        // subclass sets from view-model LiveData. The subclass sets selectAllIcon's selected state
        // the same way.
        this.detectButton = toolbarIpcUpgradeDetectionText;
        this.selectAllText = tvSelectAll;
        this.upgradeButton = toolbarIpcUpgradeUpgradeText;
    }

    @NonNull
    public final ImageView selectAllIcon;
    
    @NonNull
    public final ImageView backButton;
    
    @NonNull
    public final ImageView refreshButton;
    
    @NonNull
    public final ImageView saveButton;
    
    @NonNull
    public final RecyclerView recyclerView;
    
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView detectButton;

    @NonNull
    public final TextView selectAllText;

    @NonNull
    public final TextView upgradeButton;

    @Nullable
    public IpcUpgradeViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable IpcUpgradeViewModel viewModel);


    @NonNull
    public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentIpcUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ipc_upgrade, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentIpcUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentIpcUpgradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ipc_upgrade, root, attachToRoot, bindingComponent);
    }
    public static FragmentIpcUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIpcUpgradeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_ipc_upgrade.
        return (FragmentIpcUpgradeBinding)bind(bindingComponent, view, R.layout.fragment_ipc_upgrade);
    }
}
