package functional;

import reactivex.annotations.MainThreadOnly;

/**
 * A function of five arguments that may throw exceptions.
 */
public interface ThrowingFunction5<T1, T2, T3, T4, T5, R> {

    /**
     * All five arguments and the result are marked MainThreadOnly.
     */
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2, @MainThreadOnly T3 t3, @MainThreadOnly T4 t4, @MainThreadOnly T5 t5) throws Exception;
}
