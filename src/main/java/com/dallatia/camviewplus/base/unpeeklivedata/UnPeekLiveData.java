/*
 * Wraps every observer so it is called only for values set after it subscribed. setValue counts a
 * version, and each wrapper remembers the version it was made at. A wrapper forwards a change only
 * once the count has passed that version. The map ties each caller's observer to its one wrapper,
 * so removeObserver can find the wrapper that LiveData actually holds.
 */
package com.dallatia.camviewplus.base.unpeeklivedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * A LiveData whose observers get only the values set after they subscribed: an observer added
 * later (a rebound list item, a recreated view) does not "peek" at the value that was already
 * there. Unlike a single-event LiveData every observer gets each new value.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    /**
     * -1 means no value was ever set. The value constructor starts at 0, so a wrapper made then
     * (start 0) skips the initial value and passes the first setValue (version 1).
     */
    private int version = -1;
    private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    public UnPeekLiveData() {
        super();
    }

    public UnPeekLiveData(T value) {
        super(value);
        version = 0;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // Callers may pass either their own observer or the wrapper itself; in the second case the
        // entry is dropped by its value.
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper == null) {
            wrappers.values().remove(observer);
        }
        super.removeObserver(wrapper != null ? wrapper : (Observer<T>) observer);
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private Observer<T> wrap(final Observer<? super T> observer) {
        // Observing twice with one observer reuses its wrapper, which keeps its first start
        // version.
        Observer<T> existing = wrappers.get(observer);
        if (existing != null) {
            return existing;
        }
        final int startVersion = version;
        Observer<T> wrapper = new Observer<T>() {
            @Override
            public void onChanged(T t) {
                if (version > startVersion) {
                    observer.onChanged(t);
                }
            }
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
