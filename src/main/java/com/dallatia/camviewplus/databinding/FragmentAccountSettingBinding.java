/*
 * Provides typed access to the fragment_account_setting layout: a ConstraintLayout root holding a
 * settings RecyclerView, a sign-out button and an included toolbar, which is exposed through its
 * own ToolbarLayoutBinding. bind checks the three ids in a fixed order. The first one missing
 * stops the lookup and becomes the subject of a NullPointerException, so only that id is reported
 * even when several views are absent.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class FragmentAccountSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountSettingList;

  /**
   * A nested binding for the included toolbar, not a plain view, so callers reach the toolbar's
   * own views through it.
   */
  @NonNull
  public final ToolbarLayoutBinding appBar;

  @NonNull
  public final AppCompatButton signOutButton;

  private FragmentAccountSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountSettingList, @NonNull ToolbarLayoutBinding appBar,
      @NonNull AppCompatButton signOutButton) {
    this.rootView = rootView;
    this.accountSettingList = accountSettingList;
    this.appBar = appBar;
    this.signOutButton = signOutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView when attachToParent is true requires parent to
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_account_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the view just searched for, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.account_setting_list_view;
      RecyclerView accountSettingList = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingList == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The found view becomes the root of the nested binding, which runs its own checks on the
      // toolbar's children.
      ToolbarLayoutBinding binding_appBar = ToolbarLayoutBinding.bind(appBar);

      id = R.id.btn_sign_out;
      AppCompatButton signOutButton = ViewBindings.findChildViewById(rootView, id);
      if (signOutButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding works only for a hierarchy whose
      // root has that type.
      return new FragmentAccountSettingBinding((ConstraintLayout) rootView, accountSettingList,
          binding_appBar, signOutButton);
    }
    // getResourceName gives the full form, for example com.dallatia.camviewplus:id/btn_sign_out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
