package functional;

/**
 * Like {@code Runnable}, but may throw exceptions.
 */
public interface ThrowingRunnable {

    /**
     * Runs the action.
     */
    void run() throws Exception;

}
