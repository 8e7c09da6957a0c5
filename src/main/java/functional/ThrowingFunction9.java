package functional;

import reactivex.annotations.MainThreadOnly;

/**
 * A function of nine arguments that may throw exceptions.
 */
public interface ThrowingFunction9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

    /**
     * All nine arguments and the result are marked MainThreadOnly. Checked exceptions propagate to
     * the caller unchanged.
     */
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2, @MainThreadOnly T3 t3, @MainThreadOnly T4 t4, @MainThreadOnly T5 t5, @MainThreadOnly T6 t6, @MainThreadOnly T7 t7, @MainThreadOnly T8 t8, @MainThreadOnly T9 t9) throws Exception;
}
