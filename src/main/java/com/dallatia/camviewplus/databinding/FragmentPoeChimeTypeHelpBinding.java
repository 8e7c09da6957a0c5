/*
 * Binds the views of the fragment_poe_chime_type_help layout to typed fields so callers need no
 * lookups of their own. Both inflate overloads end in bind, which finds each required child by ID,
 * wraps the app bar in its own binding and builds the instance. A missing child stops construction
 * with an exception naming that ID, so a returned binding always has every field set.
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

public final class FragmentPoeChimeTypeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LayoutAddDeviceAppbarBinding appbar;

  @NonNull
  public final ImageView electronicPic;

  @NonNull
  public final ImageView mechanicalPic;

  @NonNull
  public final ImageView noPic;

  @NonNull
  public final TextView electronicDesc;

  @NonNull
  public final TextView mechanicalDesc;

  @NonNull
  public final TextView noDesc;

  private FragmentPoeChimeTypeHelpBinding(@NonNull LinearLayout rootLayout,
      @NonNull LayoutAddDeviceAppbarBinding appbar, @NonNull ImageView electronicPic,
      @NonNull ImageView mechanicalPic, @NonNull ImageView noPic,
      @NonNull TextView electronicDesc, @NonNull TextView mechanicalDesc,
      @NonNull TextView noDesc) {
    this.rootLayout = rootLayout;
    this.appbar = appbar;
    this.electronicPic = electronicPic;
    this.mechanicalPic = mechanicalPic;
    this.noPic = noPic;
    this.electronicDesc = electronicDesc;
    this.mechanicalDesc = mechanicalDesc;
    this.noDesc = noDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPoeChimeTypeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPoeChimeTypeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching, so bind always gets the layout root itself. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_poe_chime_type_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPoeChimeTypeHelpBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // block. Code after the block therefore runs only on failure, with id naming the first missing
    // view. For example, if tv_desc_mechanical is absent, the app bar and the next four lookups
    // succeed, the break leaves id at R.id.tv_desc_mechanical, and the message names it.
    missingId: {
      id = R.id.appbar;
      View appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }
      LayoutAddDeviceAppbarBinding binding_appbar = LayoutAddDeviceAppbarBinding.bind(appbar);

      id = R.id.iv_pic_electronic;
      ImageView electronicPic = ViewBindings.findChildViewById(rootView, id);
      if (electronicPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_mechanical;
      ImageView mechanicalPic = ViewBindings.findChildViewById(rootView, id);
      if (mechanicalPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_no;
      ImageView noPic = ViewBindings.findChildViewById(rootView, id);
      if (noPic == null) {
        break missingId;
      }

      id = R.id.tv_desc_electronic;
      TextView electronicDesc = ViewBindings.findChildViewById(rootView, id);
      if (electronicDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_mechanical;
      TextView mechanicalDesc = ViewBindings.findChildViewById(rootView, id);
      if (mechanicalDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_no;
      TextView noDesc = ViewBindings.findChildViewById(rootView, id);
      if (noDesc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPoeChimeTypeHelpBinding((LinearLayout) rootView, binding_appbar,
          electronicPic, mechanicalPic, noPic, electronicDesc, mechanicalDesc, noDesc);
    }
    // getResourceName turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
