package functional;

import reactivex.annotations.MainThreadOnly;

/**
 * A function of three arguments that may throw exceptions.
 */
public interface ThrowingFunction3<T1, T2, T3, R> {

    /**
     * All three arguments and the result are marked MainThreadOnly.
     */
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2, @MainThreadOnly T3 t3) throws Exception;
}
