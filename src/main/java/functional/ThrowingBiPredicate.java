package functional;

import io.reactivex.annotations.NonNull;

/**
 * Like {@code BiPredicate}, but may throw exceptions.
 */
public interface ThrowingBiPredicate<T1, T2> {

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param t1 the first input argument
     * @param t2 the second input argument
     * @return {@code true} if the input arguments match the predicate,
     * otherwise {@code false}
     */
    boolean test(@NonNull T1 t1, @NonNull T2 t2) throws Exception;

}
