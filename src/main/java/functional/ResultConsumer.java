package functional;

/**
 * Consumes a single value and may throw exceptions.
 */
public interface ResultConsumer<T> extends io.reactivex.functions.Consumer<T> {

    /**
     * Unlike Consumer, it may throw checked exceptions.
     */
    void accept(T t) throws Exception;
}
