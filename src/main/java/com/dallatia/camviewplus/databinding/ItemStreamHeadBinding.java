/*
 * Wraps the item_stream_head layout, a RelativeLayout holding two text views, so callers get typed
 * fields instead of looking views up by id. inflate builds the view tree and hands it to bind.
 * bind checks that both children exist and otherwise throws, naming the missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemStreamHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout streamHeadLayout;

  @NonNull
  public final TextView streamHeadText;

  @NonNull
  public final TextView streamHeadValueText;

  private ItemStreamHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout streamHeadLayout, @NonNull TextView streamHeadText,
      @NonNull TextView streamHeadValueText) {
    this.rootView = rootView;
    this.streamHeadLayout = streamHeadLayout;
    this.streamHeadText = streamHeadText;
    this.streamHeadValueText = streamHeadValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStreamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root rather than the
    // parent. Attaching is then done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_stream_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamHeadBinding bind(@NonNull View rootView) {
    // streamHeadLayout is this same root view. The cast runs before any lookup, so a root that is
    // not a RelativeLayout fails with ClassCastException rather than the missing-id error.
    RelativeLayout rootLayout = (RelativeLayout) rootView;

    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first id
    // that was not found.
    missingId: {
      id = R.id.tv_stream_head;
      TextView streamHeadText = ViewBindings.findChildViewById(rootView, id);
      if (streamHeadText == null) {
        break missingId;
      }

      id = R.id.tv_stream_head_value;
      TextView streamHeadValueText = ViewBindings.findChildViewById(rootView, id);
      if (streamHeadValueText == null) {
        break missingId;
      }

      return new ItemStreamHeadBinding((RelativeLayout) rootView, rootLayout, streamHeadText,
          streamHeadValueText);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
