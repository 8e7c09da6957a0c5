/*
 * Declares the two callbacks BackInterceptHelper calls: onBackForward from interceptBack, and
 * onInterceptBack from handleBackForward.
 */
package backpress;

/**
 * Implemented by a fragment that wants its host activity's back press. The activity hands the
 * press on through onBackForward(); onInterceptBack() answers whether the fragment keeps it.
 */
public interface FragmentBackListener {
    void onBackForward();

    boolean onInterceptBack();
}
