/*
 * Binds the image_pager_item layout, a RelativeLayout that holds a PhotoView, a progress bar and a
 * video-play image, to typed fields. inflate builds the tree and passes its root to bind. bind
 * resolves the three children by id, reuses the root as the container and creates the binding. If
 * a child is absent, bind throws a NullPointerException that names the first missing id.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

import uk.co.senab.photoview.PhotoView;

public final class ImagePagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * container and the private rootView field are the same object, because bind sets both from a
   * single cast of the root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView videoPlay;

  private ImagePagerItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressBar,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.container = container;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand only when asked, so bind
    // always works on this item's own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.image_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePagerItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be reported missing.
      // If the root is not a RelativeLayout, this cast throws ClassCastException once photo_view
      // and progressBar have been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.video_play;
      ImageView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      return new ImagePagerItemBinding((RelativeLayout) rootView, container, photoView,
          progressBar, videoPlay);
    }
    // For example, if progressBar is missing, the photo_view lookup passes, id stays at
    // R.id.progressBar, and the message names progressBar even if video_play is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
