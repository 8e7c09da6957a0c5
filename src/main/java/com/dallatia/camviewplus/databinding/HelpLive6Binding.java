/*
 * Gathers the views of the help_live6 layout into typed, final fields. Either inflate overload
 * inflates the layout and passes the root to bind, which looks up each required id in a fixed
 * order and casts the root to ConstraintLayout. The first missing id raises a NullPointerException
 * that names it, so a built binding holds no null view. The bound views include the same help
 * image, bottom bar and highlight ids as HelpLive5Binding, along with device, channel, status,
 * delete, snap and video views.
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

public final class HelpLive6Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object that bind stores in container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Filled with the root view itself, cast to ConstraintLayout, not found by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout delLayout;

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
  public final LinearLayout channelLayout;

  @NonNull
  public final LinearLayout devStatusLayout;

  /**
   * The preview id is bound as a ConstraintLayout here but as an ImageView in HelpLive5Binding.
   * The lookup's generic return is cast on assignment, so a view of the wrong type would throw
   * ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout preview;

  @NonNull
  public final ImageView snap;

  @NonNull
  public final ImageView video;

  /**
   * Private, so within this class only bind calls it, after every lookup has succeeded.
   */
  private HelpLive6Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout delLayout,
      @NonNull LinearLayout deviceLayout, @NonNull ImageView helpLive21,
      @NonNull ImageView helpLive22, @NonNull ImageView helpLive23, @NonNull ImageView helpLive24,
      @NonNull ImageView helpLive25, @NonNull HighLightLayout highlightLayout,
      @NonNull LinearLayout channelLayout, @NonNull LinearLayout devStatusLayout,
      @NonNull ConstraintLayout preview, @NonNull ImageView snap, @NonNull ImageView video) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.delLayout = delLayout;
    this.deviceLayout = deviceLayout;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.channelLayout = channelLayout;
    this.devStatusLayout = devStatusLayout;
    this.preview = preview;
    this.snap = snap;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLive6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent with a null parent would
    // fail at addView below.
    View root = inflater.inflate(R.layout.help_live6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLive6Binding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    // A failed lookup leaves id on the failing resource and jumps past the block. Success returns
    // from inside it.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // Must be a ConstraintLayout, or the cast throws. A missing bottom_bar is reported before
      // any type error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.del_layout;
      RelativeLayout delLayout = ViewBindings.findChildViewById(rootView, id);
      if (delLayout == null) {
        break missingId;
      }

      id = R.id.device_layout;
      LinearLayout deviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceLayout == null) {
        break missingId;
      }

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

      // R.id.layout_channel fills channelLayout, and ll_dev_status below fills devStatusLayout;
      // the field names do not follow the id names.
      id = R.id.layout_channel;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.ll_dev_status;
      LinearLayout devStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (devStatusLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      ConstraintLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.snap;
      ImageView snap = ViewBindings.findChildViewById(rootView, id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several ImageView and
      // LinearLayout arguments sit side by side, so a swap would compile unnoticed.
      return new HelpLive6Binding((ConstraintLayout) rootView, bottomBar, container, delLayout,
          deviceLayout, helpLive21, helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout,
          channelLayout, devStatusLayout, preview, snap, video);
    }
    // Runs only after a failed lookup. The int id becomes text of the form package:id/name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
