package reactivex.annotations;

/**
 * Kinds of backpressure handling.
 */
public enum BackpressureKind {
    /**
     * These are the values of BackpressureSupport, which is retained at runtime.
     */
    PASS_THROUGH,
    FULL,
    SPECIAL,
    UNBOUNDED_IN,
    ERROR,
    NONE;
}
