/*
 * View binding for account_setting_list: it holds the root LinearLayout and five child views found
 * by id, with no variables and no rebinding. inflate inflates the layout, optionally adds it to
 * the parent, then hands the view to bind. bind looks up each child in a fixed order and either
 * builds the binding or throws, naming the first id it could not find.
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

public final class AccountSettingListBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itemTv;

  @NonNull
  public final android.widget.TextView itemContentTv;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat itemSwitch;

  @NonNull
  public final android.view.View itemIndicator;

  @NonNull
  public final android.widget.LinearLayout switchContainer;

  private AccountSettingListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView itemTv, @NonNull android.widget.TextView itemContentTv, @NonNull androidx.appcompat.widget.SwitchCompat itemSwitch, @NonNull android.view.View itemIndicator, @NonNull android.widget.LinearLayout switchContainer) {
    this.rootView = rootView;
    this.itemTv = itemTv;
    this.itemContentTv = itemContentTv;
    this.itemSwitch = itemSwitch;
    this.itemIndicator = itemIndicator;
    this.switchContainer = switchContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added explicitly, so root is the layout's
    // own LinearLayout and not the parent, which bind's cast needs. If attachToParent is true
    // while parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.account_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSettingListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding the missing id, and the
    // return is reached only when all five views were found.
    missingId: {
      id = R.id.item_tv;
      android.widget.TextView itemTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }
      id = R.id.item_content_tv;
      android.widget.TextView itemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTv == null) {
        break missingId;
      }
      id = R.id.item_switch;
      androidx.appcompat.widget.SwitchCompat itemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemSwitch == null) {
        break missingId;
      }
      id = R.id.item_indicator;
      android.view.View itemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemIndicator == null) {
        break missingId;
      }
      id = R.id.switch_container;
      android.widget.LinearLayout switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AccountSettingListBinding((android.widget.LinearLayout) rootView, itemTv, itemContentTv, itemSwitch, itemIndicator, switchContainer);
    }
    // Only the first missing id is reported. For example, if item_tv and item_content_tv are found
    // but item_switch is not, the message ends with the full resource name of item_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
