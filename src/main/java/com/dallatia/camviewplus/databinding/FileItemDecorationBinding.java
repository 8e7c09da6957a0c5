/*
 * Holds the views of the file_item_decoration layout: a root LinearLayout with a selection icon
 * and a group time label. inflate builds the layout and hands the root to bind. bind looks up each
 * child by id and throws if one is absent, so a returned binding has all views set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FileItemDecorationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView selectedGroupIcon;
    @NonNull
    public final TextView groupTimeText;

    private FileItemDecorationBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView selectedGroupIcon, @NonNull TextView groupTimeText) {
        this.rootView = rootView;
        this.selectedGroupIcon = selectedGroupIcon;
        this.groupTimeText = groupTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FileItemDecorationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FileItemDecorationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params, with attach set false. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.file_item_decoration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FileItemDecorationBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        missingId: {
            // Lookups run icon first, then time text, so if both are absent only the icon's id is
            // reported.
            id = R.id.iv_selected_group;
            ImageView selectedGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedGroupIcon == null) {
                break missingId;
            }

            id = R.id.tv_group_time;
            TextView groupTimeText = ViewBindings.findChildViewById(rootView, id);
            if (groupTimeText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a layout whose root is another type fails here
            // with ClassCastException.
            return new FileItemDecorationBinding((LinearLayout) rootView, selectedGroupIcon,
                    groupTimeText);
        }
        // id still holds the first id not found, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
