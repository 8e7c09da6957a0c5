/*
 * Binds the help_file1 layout, whose root is a ConstraintLayout, to typed non-null fields for 15
 * child views. The inflate overloads create the view tree and pass it to bind. bind finds the
 * views one id at a time in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id, so callers never get a
 * half-bound object.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class HelpFile1Binding implements ViewBinding {
  /**
   * The ConstraintLayout root passed to bind and returned by getRoot; it is not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomBar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivSelectedAll;

  @NonNull
  public final ImageView ivSelectedGroup;

  @NonNull
  public final ImageView ivShare;

  /**
   * Bound as an ImageView under the id lv_selected; the lookup is typed to ImageView like the
   * other image fields.
   */
  @NonNull
  public final ImageView lvSelected;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvChannelDevice;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGroupTime;

  /**
   * Only assigns fields; bind runs every null check first and is the only place that calls this
   * constructor.
   */
  private HelpFile1Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomBar,
      @NonNull EditText etSearch, @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivCover,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMode, @NonNull ImageView ivSelectedAll,
      @NonNull ImageView ivSelectedGroup, @NonNull ImageView ivShare, @NonNull ImageView lvSelected,
      @NonNull RelativeLayout toolbarLayout, @NonNull LinearLayout topBar,
      @NonNull TextView tvChannelDevice, @NonNull TextView tvCreateTime,
      @NonNull TextView tvGroupTime) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.etSearch = etSearch;
    this.highlightLayout = highlightLayout;
    this.ivCover = ivCover;
    this.ivDelete = ivDelete;
    this.ivMode = ivMode;
    this.ivSelectedAll = ivSelectedAll;
    this.ivSelectedGroup = ivSelectedGroup;
    this.ivShare = ivShare;
    this.lvSelected = lvSelected;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
    this.tvChannelDevice = tvChannelDevice;
    this.tvCreateTime = tvCreateTime;
    this.tvGroupTime = tvGroupTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFile1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFile1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs; the parent,
    // when present, only provides layout params.
    View root = inflater.inflate(R.layout.help_file1, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws before any binding
    // happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpFile1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so a break leaves the failed id in it for the message
    // after the block.
    missingId: {
      id = R.id.bottom_bar;
      FrameLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The generic lookup is typed to EditText here; a null result means et_search is absent and
      // binding stops.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      ImageView ivMode = ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_selected_all;
      ImageView ivSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedAll == null) {
        break missingId;
      }

      id = R.id.iv_selected_group;
      ImageView ivSelectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedGroup == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Null here stops binding at lv_selected, so the later lookups, from toolbar_layout on, do
      // not run.
      id = R.id.lv_selected;
      ImageView lvSelected = ViewBindings.findChildViewById(rootView, id);
      if (lvSelected == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_channel_device;
      TextView tvChannelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDevice == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_group_time;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      // Reached only if all 15 lookups succeeded. The root is cast to ConstraintLayout here, so
      // another root type throws ClassCastException.
      return new HelpFile1Binding((ConstraintLayout) rootView, bottomBar, etSearch, highlightLayout,
          ivCover, ivDelete, ivMode, ivSelectedAll, ivSelectedGroup, ivShare, lvSelected,
          toolbarLayout, topBar, tvChannelDevice, tvCreateTime, tvGroupTime);
    }
    // For example, if iv_share is the first missing view, id equals R.id.iv_share and the message
    // ends with a name of the form package:id/iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
