package functional;

import io.reactivex.annotations.NonNull;

/**
 * Like {@code Function}, but may throw exceptions.
 */
public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {

    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    R apply(@NonNull T t) throws Exception;

}
