package functional;

/**
 * Like {@code Runnable}, but may throw exceptions.
 */
public interface ThrowingRunnable extends io.reactivex.functions.Action {

    /**
     * Runs the action.
     */
    void run() throws Exception;

}
