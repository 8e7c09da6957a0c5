/*
 * Base state for a setting page: observable flags for the back, save and refresh buttons, plus the
 * title resource, with no-op save and refresh hooks for subclasses to override.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public abstract class SettingPageViewModel {

    public final ObservableBoolean backEnable = new ObservableBoolean(true);

    public final ObservableBoolean saveVisible = new ObservableBoolean(true);

    public final ObservableBoolean showRefreshBtn = new ObservableBoolean(true);

    /**
     * getTitleName() runs while the base class is being constructed, before subclass fields are
     * set, so it must return a value that does not depend on them.
     */
    public final ObservableInt titleRes = new ObservableInt(getTitleName());

    public void onSave() {

    }

    @StringRes
    public abstract int getTitleName();

    public abstract void onBack();

    public void onRefresh() {

    }

    public LiveData<Boolean> getSaveEnable() {
        return new MutableLiveData<>(true);
    }
}
