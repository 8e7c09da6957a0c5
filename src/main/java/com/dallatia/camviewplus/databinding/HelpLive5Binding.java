/*
 * Gathers the views of the help_live5 layout into one object of typed, final fields, so callers
 * reach each view without doing their own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind searches the root for each required id in a fixed order, casts the
 * root to ConstraintLayout, and builds the object through the private constructor. The fields
 * cover direction arrows, focus, iris and zoom plus and minus controls with their labels, a
 * speed-up seek bar with its texts, help images and a highlight layout. The first missing id ends
 * binding with a NullPointerException that names it, so a finished binding never holds a null
 * view.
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
import com.dallatia.camviewplus.customwidget.ptz.RepeatImageView;
import com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar;
import com.dallatia.camviewplus.help.highlight.HighLightLayout;

public final class HelpLive5Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object that it casts for
   * container, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RepeatImageView down;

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
  public final LinearLayout horizontalCenter;

  @NonNull
  public final RepeatImageView left;

  @NonNull
  public final RepeatImageView leftDown;

  @NonNull
  public final RepeatImageView leftUp;

  @NonNull
  public final RelativeLayout layoutPtz;

  @NonNull
  public final ImageView live51;

  @NonNull
  public final ImageView live52;

  @NonNull
  public final ImageView live53;

  @NonNull
  public final ImageView live54;

  @NonNull
  public final ImageView liveAutoFocus;

  @NonNull
  public final TextView adjustFocusText;

  @NonNull
  public final TextView adjustIrisText;

  @NonNull
  public final TextView adjustZoomText;

  @NonNull
  public final RepeatImageView focusMinus;

  @NonNull
  public final RepeatImageView focusPlus;

  @NonNull
  public final RepeatImageView irisMinus;

  @NonNull
  public final RepeatImageView irisPlus;

  /**
   * Looked up by R.id.preview as an ImageView, while HelpLive6Binding binds the same id name as a
   * ConstraintLayout, so each layout must keep its own view type under that id.
   */
  @NonNull
  public final ImageView preview;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final RepeatImageView right;

  @NonNull
  public final RepeatImageView rightDown;

  @NonNull
  public final RepeatImageView rightUp;

  @NonNull
  public final RelativeLayout directAndAdjust;

  @NonNull
  public final LinearLayout speedupTextLayout;

  /**
   * Filled from R.id.tv_speedup_text, not from tv_speedup, which goes to the field speedup below;
   * swapping the two would compile but bind the wrong labels.
   */
  @NonNull
  public final TextView speedupText;

  /**
   * Filled from R.id.isb_speedup; the field name and the id name differ, so search by id when
   * changing the layout.
   */
  @NonNull
  public final IndicatorSeekBar speedupSeekBar;

  @NonNull
  public final RepeatImageView up;

  @NonNull
  public final TextView speedup;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final RepeatImageView zoomMinus;

  @NonNull
  public final RepeatImageView zoomPlus;

  /**
   * Private, so within this class only bind calls it, and only after every lookup has returned a
   * view; this is why every field can be marked NonNull.
   */
  private HelpLive5Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull ConstraintLayout container, @NonNull RepeatImageView down,
      @NonNull ImageView helpLive21, @NonNull ImageView helpLive22, @NonNull ImageView helpLive23,
      @NonNull ImageView helpLive24, @NonNull ImageView helpLive25,
      @NonNull HighLightLayout highlightLayout, @NonNull LinearLayout horizontalCenter,
      @NonNull RepeatImageView left, @NonNull RepeatImageView leftDown,
      @NonNull RepeatImageView leftUp, @NonNull RelativeLayout layoutPtz,
      @NonNull ImageView live51, @NonNull ImageView live52, @NonNull ImageView live53,
      @NonNull ImageView live54, @NonNull ImageView liveAutoFocus,
      @NonNull TextView adjustFocusText, @NonNull TextView adjustIrisText,
      @NonNull TextView adjustZoomText, @NonNull RepeatImageView focusMinus,
      @NonNull RepeatImageView focusPlus, @NonNull RepeatImageView irisMinus,
      @NonNull RepeatImageView irisPlus, @NonNull ImageView preview, @NonNull ImageView refresh,
      @NonNull RepeatImageView right, @NonNull RepeatImageView rightDown,
      @NonNull RepeatImageView rightUp, @NonNull RelativeLayout directAndAdjust,
      @NonNull LinearLayout speedupTextLayout, @NonNull TextView speedupText,
      @NonNull IndicatorSeekBar speedupSeekBar, @NonNull RepeatImageView up,
      @NonNull TextView speedup, @NonNull RelativeLayout toolbarLayout,
      @NonNull RepeatImageView zoomMinus, @NonNull RepeatImageView zoomPlus) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.down = down;
    this.helpLive21 = helpLive21;
    this.helpLive22 = helpLive22;
    this.helpLive23 = helpLive23;
    this.helpLive24 = helpLive24;
    this.helpLive25 = helpLive25;
    this.highlightLayout = highlightLayout;
    this.horizontalCenter = horizontalCenter;
    this.left = left;
    this.leftDown = leftDown;
    this.leftUp = leftUp;
    this.layoutPtz = layoutPtz;
    this.live51 = live51;
    this.live52 = live52;
    this.live53 = live53;
    this.live54 = live54;
    this.liveAutoFocus = liveAutoFocus;
    this.adjustFocusText = adjustFocusText;
    this.adjustIrisText = adjustIrisText;
    this.adjustZoomText = adjustZoomText;
    this.focusMinus = focusMinus;
    this.focusPlus = focusPlus;
    this.irisMinus = irisMinus;
    this.irisPlus = irisPlus;
    this.preview = preview;
    this.refresh = refresh;
    this.right = right;
    this.rightDown = rightDown;
    this.rightUp = rightUp;
    this.directAndAdjust = directAndAdjust;
    this.speedupTextLayout = speedupTextLayout;
    this.speedupText = speedupText;
    this.speedupSeekBar = speedupSeekBar;
    this.up = up;
    this.speedup = speedup;
    this.toolbarLayout = toolbarLayout;
    this.zoomMinus = zoomMinus;
    this.zoomPlus = zoomPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, the same object as container.
    return rootView;
  }

  @NonNull
  public static HelpLive5Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLive5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and attaching is done separately below.
    View root = inflater.inflate(R.layout.help_live5, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLive5Binding bind(@NonNull View rootView) {
    // The first view not found is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the failed resource. A full
    // success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It comes after
      // the bottom_bar check, so a missing bottom bar is reported before a wrong root type.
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

      id = R.id.horizontal_center;
      LinearLayout horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.isb_speedup;
      IndicatorSeekBar speedupSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedupSeekBar == null) {
        break missingId;
      }

      // The plus and minus controls are checked minus first, then plus, each as focus, iris, zoom,
      // following the id names. Lookup order differs from field order, and lookup order decides
      // which id is reported when several are missing.
      id = R.id.iv_adjust_minus_focus;
      RepeatImageView focusMinus = ViewBindings.findChildViewById(rootView, id);
      if (focusMinus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_minus_iris;
      RepeatImageView irisMinus = ViewBindings.findChildViewById(rootView, id);
      if (irisMinus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_minus_zoom;
      RepeatImageView zoomMinus = ViewBindings.findChildViewById(rootView, id);
      if (zoomMinus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_plus_focus;
      RepeatImageView focusPlus = ViewBindings.findChildViewById(rootView, id);
      if (focusPlus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_plus_iris;
      RepeatImageView irisPlus = ViewBindings.findChildViewById(rootView, id);
      if (irisPlus == null) {
        break missingId;
      }

      id = R.id.iv_adjust_plus_zoom;
      RepeatImageView zoomPlus = ViewBindings.findChildViewById(rootView, id);
      if (zoomPlus == null) {
        break missingId;
      }

      id = R.id.iv_down;
      RepeatImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      // Example: if both iv_left and live51 were absent, the message would name iv_left, because
      // it is checked earlier.
      id = R.id.iv_left;
      RepeatImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.iv_left_down;
      RepeatImageView leftDown = ViewBindings.findChildViewById(rootView, id);
      if (leftDown == null) {
        break missingId;
      }

      id = R.id.iv_left_up;
      RepeatImageView leftUp = ViewBindings.findChildViewById(rootView, id);
      if (leftUp == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.iv_right;
      RepeatImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.iv_right_down;
      RepeatImageView rightDown = ViewBindings.findChildViewById(rootView, id);
      if (rightDown == null) {
        break missingId;
      }

      id = R.id.iv_right_up;
      RepeatImageView rightUp = ViewBindings.findChildViewById(rootView, id);
      if (rightUp == null) {
        break missingId;
      }

      id = R.id.iv_up;
      RepeatImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.layout_ptz;
      RelativeLayout layoutPtz = ViewBindings.findChildViewById(rootView, id);
      if (layoutPtz == null) {
        break missingId;
      }

      id = R.id.live51;
      ImageView live51 = ViewBindings.findChildViewById(rootView, id);
      if (live51 == null) {
        break missingId;
      }

      id = R.id.live52;
      ImageView live52 = ViewBindings.findChildViewById(rootView, id);
      if (live52 == null) {
        break missingId;
      }

      id = R.id.live53;
      ImageView live53 = ViewBindings.findChildViewById(rootView, id);
      if (live53 == null) {
        break missingId;
      }

      id = R.id.live54;
      ImageView live54 = ViewBindings.findChildViewById(rootView, id);
      if (live54 == null) {
        break missingId;
      }

      id = R.id.live_auto_focus;
      ImageView liveAutoFocus = ViewBindings.findChildViewById(rootView, id);
      if (liveAutoFocus == null) {
        break missingId;
      }

      id = R.id.ll_speedup_text;
      LinearLayout speedupTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedupTextLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rl_direct_and_adjust;
      RelativeLayout directAndAdjust = ViewBindings.findChildViewById(rootView, id);
      if (directAndAdjust == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_adjust_focus;
      TextView adjustFocusText = ViewBindings.findChildViewById(rootView, id);
      if (adjustFocusText == null) {
        break missingId;
      }

      id = R.id.tv_adjust_iris;
      TextView adjustIrisText = ViewBindings.findChildViewById(rootView, id);
      if (adjustIrisText == null) {
        break missingId;
      }

      id = R.id.tv_adjust_zoom;
      TextView adjustZoomText = ViewBindings.findChildViewById(rootView, id);
      if (adjustZoomText == null) {
        break missingId;
      }

      // R.id.tv_speedup fills speedup, while tv_speedup_text, checked next, fills speedupText.
      id = R.id.tv_speedup;
      TextView speedup = ViewBindings.findChildViewById(rootView, id);
      if (speedup == null) {
        break missingId;
      }

      id = R.id.tv_speedup_text;
      TextView speedupText = ViewBindings.findChildViewById(rootView, id);
      if (speedupText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter positions, not the lookup order.
      // Many neighbours share a type (ImageView, RepeatImageView, TextView), so a swapped pair
      // would still compile and silently bind the wrong views.
      return new HelpLive5Binding((ConstraintLayout) rootView, bottomBar, container, down,
          helpLive21, helpLive22, helpLive23, helpLive24, helpLive25, highlightLayout,
          horizontalCenter, left, leftDown, leftUp, layoutPtz, live51, live52, live53, live54,
          liveAutoFocus, adjustFocusText, adjustIrisText, adjustZoomText, focusMinus, focusPlus,
          irisMinus, irisPlus, preview, refresh, right, rightDown, rightUp, directAndAdjust,
          speedupTextLayout, speedupText, speedupSeekBar, up, speedup, toolbarLayout, zoomMinus,
          zoomPlus);
    }
    // Reached only when a lookup failed. getResourceName turns the int id into text of the form
    // package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning null, keeps the promise that bind never hands back a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
