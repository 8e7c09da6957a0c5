/*
 * Static helpers for a two-step back-press hand-off between an activity and a FragmentBackListener
 * fragment. The five boolean methods all call interceptBack, which forwards the press and always
 * reports it consumed. handleBackForward is the second step: it finishes the fragment's activity
 * when the fragment declines the press.
 */
package backpress;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Routes a back press between a host activity and its FragmentBackListener fragment.
 */
public final class BackInterceptHelper {

    private BackInterceptHelper() {
    }

    /**
     * Keeps the back press and forwards it to the listener's onBackForward(), which runs the
     * fragment's own leave check.
     */
    public static boolean interceptBack(FragmentBackListener listener) {
        listener.onBackForward();
        return true;
    }

    public static boolean onInterceptBack(FragmentBackListener listener) {
        return interceptBack(listener);
    }

    public static boolean intercept(FragmentBackListener listener) {
        return interceptBack(listener);
    }

    public static boolean handleBackPress(FragmentBackListener listener) {
        return interceptBack(listener);
    }

    public static boolean shouldIntercept(FragmentBackListener listener) {
        return interceptBack(listener);
    }

    /**
     * For a forwarded back press: asks the listener whether it keeps the press; if not, the
     * fragment's host activity is finished.
     */
    public static void handleBackForward(FragmentBackListener listener) {
        // The instanceof check is needed because only a Fragment can reach its activity. A
        // listener that is not a Fragment and declines the press leaves the activity open.
        if (!listener.onInterceptBack() && listener instanceof Fragment) {
            FragmentActivity activity = ((Fragment) listener).getActivity();
            // getActivity() is null while the fragment is not attached, and then no finish
            // happens.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
