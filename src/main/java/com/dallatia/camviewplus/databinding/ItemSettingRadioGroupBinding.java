/*
 * Inflates the item_setting_radio_group layout, whose root is itself a RadioGroup, and exposes
 * that group with its radio_all and radio_except buttons. inflate creates the tree and passes it
 * to bind, which finds both buttons by id and throws NullPointerException naming the first one
 * missing.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dallatia.camviewplus.R;

public final class ItemSettingRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioExcept;

  /**
   * This is the same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ItemSettingRadioGroupBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton radioAll, @NonNull RadioButton radioExcept,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioAll = radioAll;
    this.radioExcept = radioExcept;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_radio_group, parent, false);
    // The parent only supplies layout parameters during inflation; attachToParent true with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingRadioGroupBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and reaches the throw with id set to the button that was not found;
    // radio_all is checked first.
    missingId: {
      id = R.id.radio_all;
      RadioButton radioAll = ViewBindings.findChildViewById(rootView, id);
      if (radioAll == null) {
        break missingId;
      }

      id = R.id.radio_except;
      RadioButton radioExcept = ViewBindings.findChildViewById(rootView, id);
      if (radioExcept == null) {
        break missingId;
      }

      // A root that is not a RadioGroup throws ClassCastException here.
      RadioGroup radioGroup = (RadioGroup) rootView;

      return new ItemSettingRadioGroupBinding((RadioGroup) rootView, radioAll, radioExcept,
          radioGroup);
    }
    // The numeric id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
