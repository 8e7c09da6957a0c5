package functional;

import io.reactivex.annotations.NonNull;

/**
 * A function of three arguments that may throw exceptions.
 */
public interface ThrowingFunction3<T1, T2, T3, R> {

    /**
     * All three arguments and the result are marked NonNull.
     */
    @NonNull
    R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3) throws Exception;
}
