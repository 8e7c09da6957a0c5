/*
 * Declares typed view fields for R.layout.fragment_license_plate and a nullable
 * LicensePlateViewModel slot, leaving setViewModel to a subclass. A subclass passes the mapped
 * views to the protected constructor, which stores each one in a final field. The static inflate
 * and bind helpers supply DataBindingUtil's default component and go through
 * ViewDataBinding.inflateInternal or bind with this layout id, casting the result to this type.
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
import com.dallatia.camviewplus.remotesetting.nat.sub.ai.setup.LicensePlateViewModel;

public abstract class FragmentLicensePlateBinding extends ViewDataBinding {

    @Bindable
    protected LicensePlateViewModel mViewModel;

    /**
     * Arguments arrive by position and are renamed: licensePlateRv becomes licensePlateList,
     * licensePlateTvTitle becomes titleText, toolbar becomes rootLayout and lineView becomes
     * divider. A subclass must pass the views in exactly this order.
     */
    protected FragmentLicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView licensePlateIvBack,
        ImageView licensePlateIvRefresh, ImageView licensePlateIvSave, RecyclerView licensePlateRv, TextView licensePlateTvTitle, ConstraintLayout toolbar, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = licensePlateIvBack;
        this.refreshIcon = licensePlateIvRefresh;
        this.saveIcon = licensePlateIvSave;
        this.licensePlateList = licensePlateRv;
        this.titleText = licensePlateTvTitle;
        // rootLayout holds whatever view the caller passes as toolbar, not necessarily the layout
        // root.
        this.rootLayout = toolbar;
        this.divider = lineView;
    }

    @NonNull
    public final ImageView backIcon;
    
    @NonNull
    public final ImageView refreshIcon;
    
    @NonNull
    public final ImageView saveIcon;
    
    @NonNull
    public final RecyclerView licensePlateList;
    
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * divider is typed as a plain View, so lineView can be any view type in the layout.
     */
    @NonNull
    public final View divider;

    @Nullable
    public LicensePlateViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable LicensePlateViewModel viewModel);


    @NonNull
    public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned view is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentLicensePlateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_license_plate, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentLicensePlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentLicensePlateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_license_plate, root, attachToRoot, bindingComponent);
    }
    public static FragmentLicensePlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLicensePlateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from fragment_license_plate.
        return (FragmentLicensePlateBinding)bind(bindingComponent, view, R.layout.fragment_license_plate);
    }
}
