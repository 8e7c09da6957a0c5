/*
 * setValue raises a pending flag, and the wrapper around each observer clears the flag before
 * passing the value on.
 */
package com.dallatia.camviewplus.base;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData that hands each value set on it to an observer once: an observer that subscribes
 * later (e.g. after a configuration change) does not get the last value replayed, so events such
 * as toasts, dialogs and navigation fire only once.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag serves all observers. With several observers registered, only the first one called
     * for a value receives it.
     */
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // compareAndSet reads and clears the flag in one step. An observer that attaches
                // later finds the flag false and skips the value that LiveData replays.
                if (mPending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // Raised before super.setValue, which calls active observers right away, so they find the
        // flag set.
        mPending.set(true);
        super.setValue(t);
    }
}
