/*
 * Every showProgressDialog restarts one timer, and dismissProgressDialog and onDestroy cancel it.
 * So dialogShowTimeOut runs only for a dialog that was shown and not taken down within the delay.
 */
package com.dallatia.camviewplus.base;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

/**
 * A screen that shows a web page in {@link #mWebView}. While a page loads a progress dialog is
 * shown; if it is still up after {@link #setDialogShowDelay()} ms, {@link #dialogShowTimeOut()}
 * runs (by default it just takes the dialog down).
 */
public abstract class BaseWebActivity extends BaseActivity {

    private static final long DEFAULT_DIALOG_SHOW_DELAY = 30000;

    protected WebView mWebView;

    /**
     * Bound to the main looper, so dialogShowTimeOut runs on the UI thread.
     */
    private final Handler mTimeoutHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTimeoutRunnable = this::dialogShowTimeOut;

    /** How long the progress dialog may stay up, in ms. */
    protected long setDialogShowDelay() {
        return DEFAULT_DIALOG_SHOW_DELAY;
    }

    /** Runs when the progress dialog has been up for {@link #setDialogShowDelay()} ms. */
    protected void dialogShowTimeOut() {
        dismissProgressDialog();
    }

    @Override
    public void showProgressDialog() {
        super.showProgressDialog();
        // Removing the pending run first makes a second show restart the count instead of adding a
        // second timeout. With the default 30000 ms, a show at 0 s and another at 10 s time out at
        // 40 s.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        mTimeoutHandler.postDelayed(mTimeoutRunnable, setDialogShowDelay());
    }

    @Override
    public void dismissProgressDialog() {
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        super.dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the WebView and the activity are torn down, so it cannot
        // fire afterwards.
        mTimeoutHandler.removeCallbacks(mTimeoutRunnable);
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
