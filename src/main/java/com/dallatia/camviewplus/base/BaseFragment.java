/*
 * Adds to Fragment a portrait lock that is applied again on every resume, so returning to this
 * fragment from a screen that allowed rotation turns the display back.
 */
package com.dallatia.camviewplus.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;

/**
 * The base of the app's fragments: a log tag, view models scoped to the fragment or to its
 * activity, and the unread-notifications badge on a toolbar icon.
 */
public class BaseFragment extends Fragment {

    private Badge mBadge;

    /**
     * Whether the screen is held in portrait while this fragment is shown (checked each time it
     * resumes). A fragment that turns with the device sets the orientation itself and returns false.
     */
    protected boolean requestPortrait() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on each resume, not once. getActivity() is null when the fragment is detached,
        // and then nothing is set.
        if (requestPortrait() && getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public String getLogTag() {
        // The simple class name, so each subclass logs under its own name.
        return getClass().getSimpleName();
    }

    /** The view model of the given class that lives as long as this fragment. */
    protected <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
        // Scoped to this fragment: the same instance survives configuration changes and is cleared
        // when the fragment is removed for good.
        return new ViewModelProvider(this).get(modelClass);
    }

    /** The view model of the given class shared by every fragment of the activity. */
    protected <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Scoped to the activity: every fragment asking for the same class gets the same instance.
        // requireActivity throws if the fragment is not attached.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    /** Puts the unread-notifications badge on the target (a toolbar icon). */
    public void initBadge(Context context, View target) {
        if (context == null || target == null) {
            return;
        }
        mBadge = new QBadgeView(context).bindTarget(target)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeBackgroundColor(Color.RED)
                .setExactMode(true);
    }
}
