/*
 * Base class for the user-setting view models. It adds a loading flag that subclasses raise and
 * clear around their requests, and it can be registered as a lifecycle observer of its page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.user;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.base.LifecycleViewModel;

/**
 * Base of the view models of the device-user pages: their one-off events (setViewEvent) and a
 * loading flag the page shows while a request to the device runs; it follows its page's
 * lifecycle (onResume loads the page).
 */
public class BaseUserViewModel extends LifecycleViewModel implements DefaultLifecycleObserver {

    /**
     * Public so the page can observe it; it starts false. setValue must run on the main thread, as
     * LiveData requires.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    protected void showLoading() {
        loading.setValue(true);
    }

    protected void dismissLoading() {
        loading.setValue(false);
    }
}
