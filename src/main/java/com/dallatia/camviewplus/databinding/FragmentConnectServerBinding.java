/*
 * Binds the connect-server screen. It holds the root RelativeLayout, two ViewStub placeholders for
 * the connecting and failed states, and an included title bar binding. inflate inflates the layout
 * unattached, optionally adds it to the parent, and calls bind. bind finds the three children by
 * id in order and throws NullPointerException naming the first one absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentConnectServerBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ViewStub placeholder; after ViewStub.inflate replaces it in the hierarchy, this field
     * still refers to the stub, not the inflated layout.
     */
    @NonNull
    public final ViewStub layoutConnecting;

    @NonNull
    public final ViewStub layoutFailed;

    @NonNull
    public final LayoutAddDeviceAppbarBinding titleBar;

    private FragmentConnectServerBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewStub layoutConnecting, @NonNull ViewStub layoutFailed,
            @NonNull LayoutAddDeviceAppbarBinding titleBar) {
        this.rootView = rootView;
        this.layoutConnecting = layoutConnecting;
        this.layoutFailed = layoutFailed;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConnectServerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentConnectServerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. It is added to parent
        // only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_connect_server, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentConnectServerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the missing view's id for the error
        // message.
        missingId: {
            id = R.id.layout_connecting;
            // The stubs must still be present as ViewStub when bind runs. Once inflated they leave
            // the hierarchy and this lookup would return null.
            ViewStub layoutConnecting = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnecting == null) {
                break missingId;
            }

            id = R.id.layout_failed;
            ViewStub layoutFailed = ViewBindings.findChildViewById(rootView, id);
            if (layoutFailed == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Wraps the title bar view as the root of the included layout. Missing views inside it
            // make this call throw.
            LayoutAddDeviceAppbarBinding binding_titleBar = LayoutAddDeviceAppbarBinding.bind(titleBar);

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new FragmentConnectServerBinding((RelativeLayout) rootView, layoutConnecting,
                    layoutFailed, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
