package functional;

import reactivex.annotations.MainThreadOnly;

/**
 * A function of eight arguments that may throw exceptions.
 */
public interface ThrowingFunction8<T1, T2, T3, T4, T5, T6, T7, T8, R> {

    /**
     * All eight arguments and the result are marked MainThreadOnly. Checked exceptions propagate
     * to the caller.
     */
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2, @MainThreadOnly T3 t3, @MainThreadOnly T4 t4, @MainThreadOnly T5 t5, @MainThreadOnly T6 t6, @MainThreadOnly T7 t7, @MainThreadOnly T8 t8) throws Exception;
}
