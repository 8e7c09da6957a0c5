package functional;

import reactivex.annotations.MainThreadOnly;

/**
 * A function of four arguments that may throw exceptions.
 */
public interface ThrowingFunction4<T1, T2, T3, T4, R> {

    /**
     * All four arguments and the result are marked MainThreadOnly.
     */
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2, @MainThreadOnly T3 t3, @MainThreadOnly T4 t4) throws Exception;
}
