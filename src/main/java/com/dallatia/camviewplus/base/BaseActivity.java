/*
 * Each screen keeps one instance of each shared helper: the current tutorial overlay, a badge, a
 * progress dialog reused across shows, and the fragment back listener. onDestroy takes the dialog
 * down before the activity goes.
 */
package com.dallatia.camviewplus.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;

import org.greenrobot.eventbus.EventBus;

import backpress.FragmentBackListener;

/**
 * The base of the app's screens: sets the layout of {@link #getLayoutResId()}, fits it below the
 * status bar unless {@link #autoContentFitSystemWindow()} says otherwise, and offers the shared
 * helpers: EventBus registration, a tutorial overlay, the unread-notifications badge on a toolbar
 * icon and a progress dialog. A fragment that wants the back press registers itself with
 * {@link #setFragmentBackListener(FragmentBackListener)}.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The overlay added by setTutorialView, or null when none is shown.
     */
    private View mTutorialView;
    private Badge mBadge;
    private ProgressDialog mProgressDialog;
    private FragmentBackListener mFragmentBackListener;

    /** The layout of the screen; 0 when the subclass sets its content itself. */
    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResId();
        // A subclass that returns 0 skips setContentView here, and the fits-system-window step
        // with it.
        if (layoutResId != 0) {
            setContentView(layoutResId);
            if (autoContentFitSystemWindow()) {
                // The first child of android.R.id.content is the root of the layout just set, so
                // only that view is fitted to the system bars.
                ViewGroup content = findViewById(android.R.id.content);
                if (content != null && content.getChildCount() > 0) {
                    content.getChildAt(0).setFitsSystemWindows(true);
                }
            }
        }
    }

    /** Whether the content keeps clear of the status bar (true) or draws under it (false). */
    protected boolean autoContentFitSystemWindow() {
        return true;
    }

    /** The fragment that gets the back press (null: the activity handles it). */
    public void setFragmentBackListener(FragmentBackListener fragmentBackListener) {
        mFragmentBackListener = fragmentBackListener;
    }

    @Override
    public void onBackPressed() {
        // A set listener takes the press in full. super is not called, so the activity neither
        // finishes nor pops its back stack unless the listener does so.
        if (mFragmentBackListener != null) {
            mFragmentBackListener.onBackForward();
        } else {
            super.onBackPressed();
        }
    }

    /** Registers this screen's @Subscribe methods with the default EventBus. */
    public void registerEvent() {
        // The isRegistered check makes repeated calls harmless, since EventBus does not accept the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Shows a tutorial overlay over the whole screen, replacing one already shown. */
    public void setTutorialView(View tutorialView) {
        // Removing first keeps at most one overlay. A null argument therefore just clears the
        // current one.
        removeTutorialView();
        if (tutorialView == null) {
            return;
        }
        mTutorialView = tutorialView;
        // addContentView adds the overlay to the content frame after the layout, so it is drawn
        // above the layout.
        addContentView(tutorialView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getTutorialView() {
        return mTutorialView;
    }

    public void removeTutorialView() {
        // The parent check skips a view that is already detached. The field is cleared either way.
        if (mTutorialView != null && mTutorialView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mTutorialView.getParent()).removeView(mTutorialView);
        }
        mTutorialView = null;
    }

    /** Puts the unread-notifications badge on the target (a toolbar icon). */
    public void initBadge(Context context, View target) {
        if (context == null || target == null) {
            return;
        }
        // A new badge view is bound on each call, white text on red at the target's top end
        // corner.
        mBadge = new QBadgeView(context).bindTarget(target)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(Color.RED)
                .setExactMode(true);
    }

    public void showProgressDialog() {
        // The window of a finishing activity is going away, so no dialog is shown then.
        if (isFinishing()) {
            return;
        }
        if (mProgressDialog == null) {
            // Created on first use and kept for every later show.
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        // The isShowing check makes repeated calls show a single dialog.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Taking the dialog down before super.onDestroy keeps its window from outliving the
        // activity.
        dismissProgressDialog();
        super.onDestroy();
    }
}
