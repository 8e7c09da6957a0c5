/*
 * Holds typed references to the Wi-Fi configuration screen's views. These are the root
 * ConstraintLayout, an included appbar binding, the next button, the SSID and password edit
 * layouts and a tips TextView. inflate inflates the layout unattached, optionally adds it to the
 * parent and then delegates to bind. bind looks up each child by id in a fixed order and builds
 * the binding only when all are present. The first missing id aborts with a NullPointerException
 * naming that resource.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dallatia.camviewplus.R;
import com.obrora.uikit.edittext.CustomEditLayout;

public final class FragmentBleWifiConfigurationBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding built from the view with id appbar, giving access to the included layout's
     * own views.
     */
    @NonNull
    public final LayoutAddDeviceAppbarBinding appbar;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final CustomEditLayout editPassword;

    @NonNull
    public final CustomEditLayout editSsid;

    @NonNull
    public final TextView tvTips;

    private FragmentBleWifiConfigurationBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull MaterialButton btnNext,
            @NonNull CustomEditLayout editPassword, @NonNull CustomEditLayout editSsid,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.btnNext = btnNext;
        this.editPassword = editPassword;
        this.editSsid = editSsid;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBleWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBleWifiConfigurationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, so the returned view is the layout's own
        // root rather than the parent. It is added afterwards, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ble_wifi_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBleWifiConfigurationBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id being
        // searched. The code after the block uses it to name the missing view.
        missingId: {
            id = R.id.appbar;
            View appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            // LayoutAddDeviceAppbarBinding.bind is given the appbar view as the root of the
            // included layout, and its own lookups run against it.
            LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

            id = R.id.btn_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.edit_password;
            CustomEditLayout editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.edit_ssid;
            CustomEditLayout editSsid = ViewBindings.findChildViewById(rootView, id);
            if (editSsid == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so binding a view with another root type
            // throws ClassCastException.
            return new FragmentBleWifiConfigurationBinding((ConstraintLayout) rootView,
                    binding_appbar, btnNext, editPassword, editSsid, tvTips);
        }
        // For example, a layout lacking edit_ssid passes the first three lookups, stops at the
        // fourth, and throws with that id's full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
