package functional;

import io.reactivex.annotations.NonNull;

/**
 * Like {@code Predicate}, but may throw exceptions.
 */
public interface ThrowingPredicate<T> {

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param t the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    boolean test(@NonNull T t) throws Exception;
}
