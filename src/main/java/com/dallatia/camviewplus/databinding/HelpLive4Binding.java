/*
 * Binds the views of the help_live4 layout to final, typed fields and follows the same flow as the
 * other bindings: inflate, then bind, then the private constructor. bind checks each required
 * child ID in a set order and turns the first missing one into a NullPointerException carrying its
 * resource name. A returned instance therefore has every field filled, and container and getRoot
 * both give the inflated ConstraintLayout.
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

public final class HelpLive4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; container refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Not a separate child: bind assigns the cast root here, so it is the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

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
  public final ImageView ivCeil;

  @NonNull
  public final ImageView ivDesktop;

  @NonNull
  public final ImageView ivTilt;

  @NonNull
  public final ImageView ivWall;

  @NonNull
  public final RelativeLayout layoutPtz;

  @NonNull
  public final ImageView live41;

  @NonNull
  public final ImageView live42;

  @NonNull
  public final ImageView live43;

  @NonNull
  public final ImageView live44;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RelativeLayout toolbarLayout;

  private HelpLive4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout container, @NonNull ImageView helpLive21,
      @NonNull ImageView helpLive22, @NonNull ImageView helpLive23, @NonNull ImageView helpLive24,
      @NonNull ImageView helpLive25, @NonNull HighLightLayout highlightLayout,
      @NonNull ImageView ivCeil, @NonNull ImageView ivDesktop, @NonNull ImageView ivTilt,
      @NonNull ImageView ivWall, @NonNull RelativeLayout layoutPtz, @NonNull ImageView live41,
      @NonNull ImageView live42, @NonNull ImageView live43, @NonNull ImageView live44,
      @NonNull ImageView preview, @NonNull RelativeLayout toolbarLayout) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.ivCeil = ivCeil;
    this.ivDesktop = ivDesktop;
    this.ivTilt = ivTilt;
    this.ivWall = ivWall;
    this.layoutPtz = layoutPtz;
    this.live41 = live41;
    this.live42 = live42;
    this.live43 = live43;
    this.live44 = live44;
    this.preview = preview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout params from the XML are not applied until the caller
   * attaches the view with its own.
   */
  @NonNull
  public static HelpLive4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view while still letting it build
    // layout params from parent; attaching is done separately below, and it needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.help_live4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLive4Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the child that was absent.
    int id;
    // Leaving this block by break skips the return inside it and lands on the error path; a full
    // pass returns the new binding.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails with ClassCastException, and
      // only after bottom_bar has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.iv_ceil;
      ImageView ivCeil = ViewBindings.findChildViewById(rootView, id);
      if (ivCeil == null) {
        break missingId;
      }

      id = R.id.iv_desktop;
      ImageView ivDesktop = ViewBindings.findChildViewById(rootView, id);
      if (ivDesktop == null) {
        break missingId;
      }

      id = R.id.iv_tilt;
      ImageView ivTilt = ViewBindings.findChildViewById(rootView, id);
      if (ivTilt == null) {
        break missingId;
      }

      id = R.id.iv_wall;
      ImageView ivWall = ViewBindings.findChildViewById(rootView, id);
      if (ivWall == null) {
        break missingId;
      }

      id = R.id.layout_ptz;
      RelativeLayout layoutPtz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPtz == null) {
        break missingId;
      }

      id = R.id.live41;
      ImageView live41 = ViewBindings.findChildViewById(rootView, id);
      if (live41 == null) {
        break missingId;
      }

      id = R.id.live42;
      ImageView live42 = ViewBindings.findChildViewById(rootView, id);
      if (live42 == null) {
        break missingId;
      }

      id = R.id.live43;
      ImageView live43 = ViewBindings.findChildViewById(rootView, id);
      if (live43 == null) {
        break missingId;
      }

      id = R.id.live44;
      ImageView live44 = ViewBindings.findChildViewById(rootView, id);
      if (live44 == null) {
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

      // rootView and container get the same object here, one through this cast and one through the
      // earlier cast.
      return new HelpLive4Binding((ConstraintLayout) rootView, bottomBar, container, helpLive21,
          helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout, ivCeil, ivDesktop,
          ivTilt, ivWall, layoutPtz, live41, live42, live43, live44, preview, toolbarLayout);
    }
    // Converts the numeric ID to a readable name such as com.dallatia.camviewplus:id/iv_tilt; if
    // iv_tilt and live44 were both absent, only iv_tilt, which is checked first, would be
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind and both inflate overloads either return a
    // complete binding or throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
