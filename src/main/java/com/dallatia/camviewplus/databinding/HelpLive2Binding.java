/*
 * Gives typed access to the views of the help_live2 layout, including five numbered image views.
 * inflate creates the tree and bind resolves each required child by ID, failing on the first one
 * missing. Because the constructor is private, every instance comes from a successful bind.
 * container is the root view itself rather than a looked-up child.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpLive2Binding implements ViewBinding {
  /**
   * The root returned by getRoot; bind passes the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Filled by casting the root view, so it is the same ConstraintLayout as rootView and needs no
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final ImageView helpLive21;

  @NonNull
  public final ImageView helpLive22;

  @NonNull
  public final ImageView helpLive23;

  @NonNull
  public final ImageView helpLive24;

  @NonNull
  public final ImageView helpLive25;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Reachable only from bind, once all thirteen looked-up views are known to exist; values are
   * stored as given.
   */
  private HelpLive2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout container, @NonNull LinearLayout deviceLayout,
      @NonNull ImageView helpLive21, @NonNull ImageView helpLive22, @NonNull ImageView helpLive23,
      @NonNull ImageView helpLive24, @NonNull ImageView helpLive25,
      @NonNull HighLightLayout highlightLayout, @NonNull LinearLayout layoutChannel,
      @NonNull LinearLayout llDevStatus, @NonNull ImageView preview,
      @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.deviceLayout = deviceLayout;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.layoutChannel = layoutChannel;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLive2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; attaching is a separate step so bind sees
    // the complete tree.
    View root = inflater.inflate(R.layout.help_live2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a missing view throws after the root is already inside the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException; the required IDs
   * are then checked one by one.
   */
  @NonNull
  public static HelpLive2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each lookup first stores its ID in id, so a break carries out the ID of the first absent
    // view; the success path returns from within the block.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Taken from the root itself, so there is nothing to look up and nothing to null-check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      // The five help_live_2x views are resolved in numeric order; if, say, help_live_23 is
      // absent, the error names it even if later ones are missing too.
      id = R.id.help_live_21;
      ImageView helpLive21 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive21 == null) {
        break missingId;
      }

      id = R.id.help_live_22;
      ImageView helpLive22 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive22 == null) {
        break missingId;
      }

      id = R.id.help_live_23;
      ImageView helpLive23 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive23 == null) {
        break missingId;
      }

      id = R.id.help_live_24;
      ImageView helpLive24 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive24 == null) {
        break missingId;
      }

      id = R.id.help_live_25;
      ImageView helpLive25 = ViewBindings.findChildViewById(rootView, id);
      if (helpLive25 == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.ll_dev_status;
      LinearLayout llDevStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDevStatus == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new HelpLive2Binding((ConstraintLayout) rootView, bottomBar, container, deviceLayout,
          helpLive21, helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout,
          layoutChannel, llDevStatus, preview, toolbarLayout);
    }
    // The ID is resolved to its full resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
