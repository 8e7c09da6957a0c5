/*
 * Binds the guide image and description text of the test_chime_guide_page_view layout. The
 * layout's views are inflated straight into a parent the caller supplies, and that parent then
 * becomes the binding root, so getRoot returns the container rather than a view of its own.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dallatia.camviewplus.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class TestChimeGuidePageViewBinding implements ViewBinding {
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final android.widget.ImageView ivGuidePic;

  @NonNull
  public final android.widget.TextView tvGuideDesc;

  private TestChimeGuidePageViewBinding(@NonNull android.view.View rootView, @NonNull android.widget.ImageView ivGuidePic, @NonNull android.widget.TextView tvGuideDesc) {
    this.rootView = rootView;
    this.ivGuidePic = ivGuidePic;
    this.tvGuideDesc = tvGuideDesc;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static TestChimeGuidePageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated children are attached to it and it becomes the
    // root; without one there is nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the children to parent, so bind
    // then finds the ids among parent's descendants.
    inflater.inflate(R.layout.test_chime_guide_page_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TestChimeGuidePageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_pic;
      android.widget.ImageView ivGuidePic = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePic == null) {
        break missingId;
      }
      id = R.id.tv_guide_desc;
      android.widget.TextView tvGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideDesc == null) {
        break missingId;
      }
      return new TestChimeGuidePageViewBinding((android.view.View) rootView, ivGuidePic, tvGuideDesc);
    }
    // This point is reached only when a lookup fails, and id still holds that view's id. For
    // example, it holds tv_guide_desc if the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
