package functional;

import io.reactivex.annotations.NonNull;

/**
 * Like {@code IntFunction}, but may throw exceptions.
 */
public interface ThrowingIntFunction<T> {

    /**
     * Applies this function to the given argument.
     *
     * @param value the function argument
     * @return the function result
     */
    @NonNull
    T apply(int value) throws Exception;
}
