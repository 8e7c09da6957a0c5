package functional;

/**
 * Consumes a single value and may throw exceptions.
 */
public interface ResultConsumer<T> {

    /**
     * Unlike Consumer, it may throw checked exceptions.
     */
    void accept(T t) throws Exception;
}
