/*
 * Builds and shows a dialog whose show and dismiss events go to lists of listeners. The Builder
 * keeps content, placement, cancelability and listeners until create() copies them into a new
 * BaseDialog; show() makes that dialog on first use and reuses it after. The dialog takes the
 * platform's single show and dismiss listener slots in its constructor and fans each event out to
 * its own lists, so callers add listeners rather than set one.
 */
package com.dallatia.camviewplus.customwidget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog made by a {@link Builder} from a layout: the builder inflates the content, places the
 * window (gravity, width) and tells its show/dismiss listeners.
 */
public class BaseDialog extends AppCompatDialog {

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Listeners run in the order they were added; a listener added twice is called twice.
     */
    private final List<OnShowListener> showListeners = new ArrayList<>();
    private final List<OnDismissListener> dismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        // Requested in the constructor because a window feature must be requested before any
        // content view is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // This takes the single platform show slot; calling setOnShowListener on the dialog later
        // would replace this fan-out and silence every added listener.
        super.setOnShowListener(d -> {
            // Iterates a copy, so a listener may add another listener while being told without a
            // ConcurrentModificationException.
            for (OnShowListener listener : new ArrayList<>(showListeners)) {
                listener.onShow(this);
            }
        });
        // The dismiss slot is taken the same way, so the dismiss list is reached only through
        // dispatchDismiss.
        super.setOnDismissListener(d -> dispatchDismiss());
    }

    public void addOnShowListener(OnShowListener listener) {
        showListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        dismissListeners.add(listener);
    }

    /** Tells the dismiss listeners; a host that takes over the dialog's dismiss listener calls it too. */
    void dispatchDismiss() {
        for (OnDismissListener listener : new ArrayList<>(dismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /**
     * B is the concrete builder type, so chained setters return the subclass; the unchecked casts
     * hold only when a subclass names itself as B.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder> {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean cancelable = true;
        private final List<OnShowListener> showListeners = new ArrayList<>();
        private final List<OnDismissListener> dismissListeners = new ArrayList<>();
        /**
         * Bound to the main looper, so runnables given to postDelayed run on the UI thread
         * whatever thread posts them.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public Builder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public CharSequence getText(@StringRes int id) {
            return context.getText(id);
        }

        public B setContentView(@LayoutRes int layoutId) {
            // Inflated at once with no parent, so findViewById works before create(); the root's
            // XML layout params are not applied without a parent, and a later call replaces the
            // view.
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return (B) this;
        }

        boolean isCancelable() {
            return cancelable;
        }

        public View findViewById(@IdRes int id) {
            // Null before setContentView, or when the id is not in the layout.
            return contentView == null ? null : contentView.findViewById(id);
        }

        public B addOnShowListener(OnShowListener listener) {
            showListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            dismissListeners.add(listener);
            return (B) this;
        }

        /** Makes the dialog with the content, placement and listeners set so far. */
        public BaseDialog create() {
            // Each call builds a fresh dialog from the current settings and replaces the one
            // getDialog returns.
            dialog = new BaseDialog(context);
            if (contentView != null) {
                // An earlier create() may have put the view in another dialog; it is detached
                // first because a view that has a parent cannot be added elsewhere.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                dialog.setContentView(contentView);
            }
            dialog.setCancelable(cancelable);
            // One flag drives both back-key cancel and touch-outside cancel.
            dialog.setCanceledOnTouchOutside(cancelable);
            // Listeners are copied now; any added to the builder later reach only dialogs from a
            // later create().
            for (OnShowListener listener : showListeners) {
                dialog.addOnShowListener(listener);
            }
            for (OnDismissListener listener : dismissListeners) {
                dialog.addOnDismissListener(listener);
            }
            Window window = dialog.getWindow();
            if (window != null) {
                // Transparent window background, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = width;
                // Height always wraps the content. For example, setWidth(MATCH_PARENT) with
                // Gravity.BOTTOM gives a full-width strip at the bottom.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = gravity;
                window.setAttributes(params);
            }
            return dialog;
        }

        /** The dialog made by create(); null before it. */
        public BaseDialog getDialog() {
            return dialog;
        }

        public BaseDialog show() {
            // create() runs only on the first show; later shows reuse that dialog, so setter
            // changes made since are not applied.
            if (dialog == null) {
                create();
            }
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            // Does nothing before show() or when the dialog is already hidden.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public boolean postDelayed(Runnable runnable, long delayMillis) {
            return handler.postDelayed(runnable, delayMillis);
        }
    }
}
