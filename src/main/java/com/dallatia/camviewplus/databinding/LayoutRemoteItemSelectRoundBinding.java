/*
 * Declares the binding for the round selection row layout: it holds the icon, label, select-all
 * layout, selection list and selection text views plus the bindable SelectionItem. Static
 * factories either inflate layout_remote_item_select_round or attach to an existing view of it,
 * using DataBindingUtil's default component when none is given. Subclasses supply setViewmodel,
 * and getViewmodel returns whatever was last stored in mViewmodel.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SelectionItem;

public abstract class LayoutRemoteItemSelectRoundBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final LinearLayout selectAllLayout;
    @NonNull
    public final RecyclerView selectionList;
    @NonNull
    public final TextView selectionText;

    /**
     * Marked bindable so notifyPropertyChanged with BR.viewmodel reaches listeners of this
     * property.
     */
    @Bindable
    protected SelectionItem mViewmodel;

    /**
     * _localFieldCount is how many observable slots the subclass may register; the view arguments
     * come from the subclass's mapped bindings array.
     */
    protected LayoutRemoteItemSelectRoundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView selectIcon, TextView labelText, LinearLayout selectAllLayout, RecyclerView selectionList, TextView selectionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectIcon = selectIcon;
        this.labelText = labelText;
        this.selectAllLayout = selectAllLayout;
        this.selectionList = selectionList;
        this.selectionText = selectionText;
    }

    public abstract void setViewmodel(@Nullable SelectionItem viewmodel);

    @Nullable
    public SelectionItem getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root, attaching to it only when attachToRoot is true.
        return ViewDataBinding.<LayoutRemoteItemSelectRoundBinding>inflateInternal(inflater, R.layout.layout_remote_item_select_round, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutRemoteItemSelectRoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the inflated view is returned detached.
        return ViewDataBinding.<LayoutRemoteItemSelectRoundBinding>inflateInternal(inflater, R.layout.layout_remote_item_select_round, null, false, bindingComponent);
    }

    public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRemoteItemSelectRoundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (LayoutRemoteItemSelectRoundBinding)bind(bindingComponent, view, R.layout.layout_remote_item_select_round);
    }
}
