package functional;

import reactivex.annotations.MainThreadOnly;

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
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2) throws Exception;

}
