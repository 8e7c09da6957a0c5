package functional;

/**
 * A cancel action that may throw exceptions.
 */
public interface ThrowingCancellable {

    /**
     * Cancels the action.
     */
    void cancel() throws Exception;
}
