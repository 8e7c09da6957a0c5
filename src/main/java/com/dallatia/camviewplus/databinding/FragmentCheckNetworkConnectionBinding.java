/*
 * Gives typed access to the check-network-connection screen's views. These are the root
 * RelativeLayout, the next button, an image, a text view and the included title bar binding. Both
 * inflate overloads inflate the layout without attaching it and hand the root to bind. bind
 * resolves the children by id in a fixed order, wraps the title bar view in its own binding, and
 * throws NullPointerException with the resource name of the first view it cannot find.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;

public final class FragmentCheckNetworkConnectionBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final AppCompatImageView ivAddWiredDevice;

    /**
     * Wrapper binding for the included title bar, created in bind from the view with id title_bar.
     */
    @NonNull
    public final LayoutAddDeviceAppbarBinding titleBar;

    @NonNull
    public final AppCompatTextView tvAddWiredDevice;

    private FragmentCheckNetworkConnectionBinding(@NonNull RelativeLayout rootView,
            @NonNull MaterialButton btnNext, @NonNull AppCompatImageView ivAddWiredDevice,
            @NonNull LayoutAddDeviceAppbarBinding titleBar,
            @NonNull AppCompatTextView tvAddWiredDevice) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.ivAddWiredDevice = ivAddWiredDevice;
        this.titleBar = titleBar;
        this.tvAddWiredDevice = tvAddWiredDevice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with no attachment leaves adding the root to a hierarchy to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckNetworkConnectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root, which bind
        // casts to RelativeLayout. A non-null parent is required when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_check_network_connection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckNetworkConnectionBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup that returns null leaves the labeled block early, and id keeps the value of
        // the view that was not found.
        missingId: {
            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.iv_add_wired_device;
            AppCompatImageView ivAddWiredDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddWiredDevice == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // The title bar view is treated as the root of the included layout, and that layout's
            // lookups must also succeed or this call throws.
            LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

            id = R.id.tv_add_wired_device;
            AppCompatTextView tvAddWiredDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddWiredDevice == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout. A layout whose root is another type fails here
            // with ClassCastException.
            return new FragmentCheckNetworkConnectionBinding((RelativeLayout) rootView, btnNext,
                    ivAddWiredDevice, binding_titleBar, tvAddWiredDevice);
        }
        // getResourceName yields the full package-qualified name of the missing id, so the message
        // identifies the view exactly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
