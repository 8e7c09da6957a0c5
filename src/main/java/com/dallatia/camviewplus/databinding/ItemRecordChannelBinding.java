/*
 * Inflates the item_record_channel layout and exposes its FrameLayout root and the tv_channel_no
 * text view. inflate builds the view tree and hands it to bind, which looks up the child by id and
 * throws if it is absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemRecordChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView tvChannelNo;

  private ItemRecordChannelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull TextView tvChannelNo) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.tvChannelNo = tvChannelNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout parameters, then it is
    // attached by hand; asking to attach with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_record_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordChannelBinding bind(@NonNull View rootView) {
    // The root must itself be a FrameLayout, or this cast throws ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    // Breaking out of this labelled block skips the return and reaches the throw, with id still
    // holding the view that was not found.
    missingId: {
      id = R.id.tv_channel_no;
      TextView tvChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelNo == null) {
        break missingId;
      }

      return new ItemRecordChannelBinding((FrameLayout) rootView, frameLayout, tvChannelNo);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
