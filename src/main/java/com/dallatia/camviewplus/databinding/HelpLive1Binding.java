/*
 * Gives typed access to the views of the help_live1 layout. The inflate overloads create the tree
 * and pass its root to bind, which resolves each required child by ID and throws on the first one
 * missing. Because the constructor is private, every instance comes from a successful bind. Its
 * final fields then point into that tree, and the container field is the root itself.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpLive1Binding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView btnPlayback;

  /**
   * Set by casting the root view, not by an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout deviceLayout;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView icMenu;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFavor;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivResolution;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout llDevStatus;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvSelDev;

  /**
   * Only bind calls this, after all seventeen views are known to be non-null; arguments are stored
   * unchanged.
   */
  private HelpLive1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView btnPlayback, @NonNull ConstraintLayout container,
      @NonNull LinearLayout deviceLayout, @NonNull HighLightLayout highlightLayout,
      @NonNull ImageView icMenu, @NonNull ImageView ivArrow, @NonNull ImageView ivFavor,
      @NonNull ImageView ivFull, @NonNull ImageView ivResolution,
      @NonNull LinearLayout layoutChannel, @NonNull LinearLayout llDevStatus,
      @NonNull ImageView preview, @NonNull TextView textView,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvSelDev) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnPlayback = btnPlayback;
    this.container = container;
    this.deviceLayout = deviceLayout;
    this.highlightLayout = highlightLayout;
    this.icMenu = icMenu;
    this.ivArrow = ivArrow;
    this.ivFavor = ivFavor;
    this.ivFull = ivFull;
    this.ivResolution = ivResolution;
    this.layoutChannel = layoutChannel;
    this.llDevStatus = llDevStatus;
    this.preview = preview;
    this.textView = textView;
    this.toolbarLayout = toolbarLayout;
    this.tvSelDev = tvSelDev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLive1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: without a parent the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create layout params; attaching happens below, so
    // all lookups run on a fully built tree.
    View root = inflater.inflate(R.layout.help_live1, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so a failed lookup throws after the view has
    // joined the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException; the lookups then
   * check each required ID beneath it.
   */
  @NonNull
  public static HelpLive1Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before each lookup, so leaving the block by break keeps the ID of the first
    // view that was not found; success returns from inside the block.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_playback;
      ImageView btnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayback == null) {
        break missingId;
      }

      // The container is the root view itself, so it cannot be missing and is not checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      ImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView ivFavor = ViewBindings.findChildViewById(rootView, id);
      if (ivFavor == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = ViewBindings.findChildViewById(rootView, id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_resolution;
      ImageView ivResolution = ViewBindings.findChildViewById(rootView, id);
      if (ivResolution == null) {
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

      // The ID name textView is kept exactly as the layout declares it, and the field uses the
      // same name.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_sel_dev;
      TextView tvSelDev = ViewBindings.findChildViewById(rootView, id);
      if (tvSelDev == null) {
        break missingId;
      }

      return new HelpLive1Binding((ConstraintLayout) rootView, bottomBar, btnPlayback, container,
          deviceLayout, highlightLayout, icMenu, ivArrow, ivFavor, ivFull, ivResolution,
          layoutChannel, llDevStatus, preview, textView, toolbarLayout, tvSelDev);
    }
    // The numeric ID is turned into its full resource name so the message shows which view was
    // absent, e.g. one ending in "id/tv_sel_dev".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the absent view surfaces as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
