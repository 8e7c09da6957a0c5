package functional;

/**
 * Like {@code LongConsumer}, but may throw exceptions.
 */
public interface ThrowingLongConsumer {

    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     */
    void accept(long value) throws Exception;
}
