package functional;

/**
 * Like {@code BooleanSupplier}, but may throw exceptions.
 */
public interface ThrowingBooleanSupplier {

    /**
     * Gets a result.
     *
     * @return a result
     */
    boolean getAsBoolean() throws Exception;
}
