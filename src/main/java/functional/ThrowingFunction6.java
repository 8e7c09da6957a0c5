package functional;

import reactivex.annotations.MainThreadOnly;

/**
 * A function of six arguments that may throw exceptions.
 */
public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {

    /**
     * All six arguments and the result are marked MainThreadOnly, and checked exceptions
     * propagate.
     */
    @MainThreadOnly
    R apply(@MainThreadOnly T1 t1, @MainThreadOnly T2 t2, @MainThreadOnly T3 t3, @MainThreadOnly T4 t4, @MainThreadOnly T5 t5, @MainThreadOnly T6 t6) throws Exception;
}
