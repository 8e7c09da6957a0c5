/*
 * Base view model for the list screens. Every UI call is posted to the main thread and aimed at
 * whatever activity is on top when it runs, so subclasses can call it from background work. A
 * screen wires itself in by passing its ViewCallback to the constructor.
 */
package com.dallatia.camviewplus.faceintelligence.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.StringRes;
import androidx.lifecycle.DefaultLifecycleObserver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.LifecycleViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;

/**
 * View model of the list screens that follow their screen's lifecycle: it keeps the screen's
 * callback, shows the progress dialog of the screen's activity and toasts, and takes the row
 * clicks of the multi-item list.
 */
public class BaseViewModel extends LifecycleViewModel implements DefaultLifecycleObserver {

    /**
     * The callback is fixed at construction, and subclasses reach their screen through it.
     */
    protected final ViewCallback viewCallback;

    public BaseViewModel(ViewCallback viewCallback) {
        this.viewCallback = viewCallback;
    }

    /** Shows the progress dialog of the activity on top; callable from any thread. */
    protected void showProgressDialog() {
        ThreadUtils.runOnUiThread(() -> {
            // The top activity is looked up when the posted task runs. If that activity is not a
            // BaseActivity, nothing is shown.
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).showProgressDialog();
            }
        });
    }

    protected void dismissProgressDialog() {
        ThreadUtils.runOnUiThread(() -> {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).dismissProgressDialog();
            }
        });
    }

    protected void showToast(@StringRes int resId) {
        // This shows a short toast through ToastUtils with a string resource.
        ToastUtils.showShort(resId);
    }

    /** Opens a screen from the activity on top (the screen this model belongs to). */
    protected void startActivity(Intent intent) {
        ActivityUtils.startActivity(intent);
    }

    /** A click on the text row at position. */
    public void onItemClick(int position) {
    }

    /** A click on the switch of the row at position. */
    public void onSwitchCompatClick(int position) {
    }
}
