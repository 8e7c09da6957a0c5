package functional;

import io.reactivex.annotations.NonNull;

/**
 * Like {@code BiFunction}, but may throw exceptions.
 */
public interface ThrowingBiFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {

    /**
     * Applies this function to the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @return the function result
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2) throws Exception;

}
