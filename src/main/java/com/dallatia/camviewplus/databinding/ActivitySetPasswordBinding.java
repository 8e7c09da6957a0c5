/*
 * Typed handle for the activity_set_password layout. It exposes the toolbar, the title-bar image
 * and text views, three PasswordView fields, a tips text and a button. The protected constructor
 * receives each view already looked up by the subclass and keeps it in a public final field, so
 * callers reach views directly instead of searching by id. Static inflate overloads build the
 * layout fresh, and bind wraps a view tree already inflated from it.
 */
package com.dallatia.camviewplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dallatia.camviewplus.R;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, and annotated non-null like every view
   * field here.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivTitleMenu;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivTitleNext;

  /**
   * The original, new and verify entries each get their own PasswordView field, matching their
   * layout ids.
   */
  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordView cardDevOriginalPassword;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordView cardDevNewPassword;

  @NonNull
  public final com.dallatia.camviewplus.customwidget.PasswordView cardDevVerifyPassword;

  @NonNull
  public final android.widget.TextView setPswTips;

  @NonNull
  public final android.widget.Button doneLoginDevice;

  /**
   * Arguments arrive in the same order as the fields. A subclass that reorders them would swap
   * views of the same type, such as the three PasswordViews, with no cast error to reveal it.
   */
  protected ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView ivTitleMenu, android.widget.TextView tvTitle, android.widget.ImageView ivTitleNext, com.dallatia.camviewplus.customwidget.PasswordView cardDevOriginalPassword, com.dallatia.camviewplus.customwidget.PasswordView cardDevNewPassword, com.dallatia.camviewplus.customwidget.PasswordView cardDevVerifyPassword, android.widget.TextView setPswTips, android.widget.Button doneLoginDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivTitleMenu = ivTitleMenu;
    this.tvTitle = tvTitle;
    this.ivTitleNext = ivTitleNext;
    this.cardDevOriginalPassword = cardDevOriginalPassword;
    this.cardDevNewPassword = cardDevNewPassword;
    this.cardDevVerifyPassword = cardDevVerifyPassword;
    this.setPswTips = setPswTips;
    this.doneLoginDevice = doneLoginDevice;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_set_password under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new tree detached and without parent layout parameters.
    return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, component);
  }

  public static ActivitySetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_set_password, because the result is cast to this type.
    return (ActivitySetPasswordBinding)bind(component, view, R.layout.activity_set_password);
  }
}
