/*
 * Gives typed access to the views of the help_file2 layout, so callers use fields instead of
 * repeated ID lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up every required child by ID and throws as soon as one is absent. The constructor is
 * private, so a binding exists only once bind has resolved every view, and each final field then
 * refers to a view in that tree.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpFile2Binding implements ViewBinding {
  /**
   * The outermost view of the bound tree, returned by getRoot; bind passes the same object here
   * and to the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView fast;

  @NonNull
  public final FrameLayout frameThumb;

  @NonNull
  public final HighLightLayout highlightLayout;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ImageView nextFrame;

  @NonNull
  public final LinearLayout playBar;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView preview;

  /**
   * Filled by casting the root view itself rather than by a child lookup, so it and rootView are
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SeekBar sbPlay;

  @NonNull
  public final ImageView slow;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvPlayCurrentTime;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; each
   * argument is stored unchanged.
   */
  private HelpFile2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ImageView fast, @NonNull FrameLayout frameThumb,
      @NonNull HighLightLayout highlightLayout, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivVolume, @NonNull ImageView nextFrame, @NonNull LinearLayout playBar,
      @NonNull ImageView playOrPause, @NonNull ImageView preview, @NonNull ConstraintLayout root,
      @NonNull SeekBar sbPlay, @NonNull ImageView slow, @NonNull ImageView thumbnail,
      @NonNull RelativeLayout toolbarLayout, @NonNull TextView tvPlayCurrentTime) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.fast = fast;
    this.frameThumb = frameThumb;
    this.highlightLayout = highlightLayout;
    this.ivSnapshot = ivSnapshot;
    this.ivVolume = ivVolume;
    this.nextFrame = nextFrame;
    this.playBar = playBar;
    this.playOrPause = playOrPause;
    this.preview = preview;
    this.root = root;
    this.sbPlay = sbPlay;
    this.slow = slow;
    this.thumbnail = thumbnail;
    this.toolbarLayout = toolbarLayout;
    this.tvPlayCurrentTime = tvPlayCurrentTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpFile2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpFile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately below, so the whole tree exists before any lookup.
    View root = inflater.inflate(R.layout.help_file2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the casts below throw ClassCastException; a binding is
   * returned only when every listed ID resolves beneath it.
   */
  @NonNull
  public static HelpFile2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id always holds the ID being checked, so a break leaves it naming the first view not found;
    // the success path returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.fast;
      ImageView fast = ViewBindings.findChildViewById(rootView, id);
      if (fast == null) {
        break missingId;
      }

      id = R.id.frame_thumb;
      FrameLayout frameThumb = ViewBindings.findChildViewById(rootView, id);
      if (frameThumb == null) {
        break missingId;
      }

      id = R.id.highlight_layout;
      HighLightLayout highlightLayout = ViewBindings.findChildViewById(rootView, id);
      if (highlightLayout == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_volume;
      ImageView ivVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.next_frame;
      ImageView nextFrame = ViewBindings.findChildViewById(rootView, id);
      if (nextFrame == null) {
        break missingId;
      }

      id = R.id.play_bar;
      LinearLayout playBar = ViewBindings.findChildViewById(rootView, id);
      if (playBar == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      ImageView playOrPause = ViewBindings.findChildViewById(rootView, id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // This is the root view itself, not a looked-up child, so it needs no null check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sb_play;
      SeekBar sbPlay = ViewBindings.findChildViewById(rootView, id);
      if (sbPlay == null) {
        break missingId;
      }

      id = R.id.slow;
      ImageView slow = ViewBindings.findChildViewById(rootView, id);
      if (slow == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_play_current_time;
      TextView tvPlayCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayCurrentTime == null) {
        break missingId;
      }

      return new HelpFile2Binding((ConstraintLayout) rootView, bottomBar, fast, frameThumb,
          highlightLayout, ivSnapshot, ivVolume, nextFrame, playBar, playOrPause, preview, root,
          sbPlay, slow, thumbnail, toolbarLayout, tvPlayCurrentTime);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; a missing
    // sb_play, for example, gives a name ending in "id/sb_play".
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
