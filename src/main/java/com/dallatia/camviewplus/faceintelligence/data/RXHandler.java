/*
 * Wraps one Intent receiver and runs Observable sources on an IO thread, delivering what they emit
 * to the receiver on the main thread. With a null receiver both methods return at once and start
 * no work. subscribeAction emits a single Intent that carries only the given action.
 */
package com.dallatia.camviewplus.faceintelligence.data;

import android.content.Intent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import functional.ResultConsumer;

public class RXHandler {
    private final ResultConsumer<Intent> recevier;

    public RXHandler(ResultConsumer<Intent> recevier) {
        this.recevier = recevier;
    }

    public Disposable subscribe(ObservableOnSubscribe<Intent> observableOnSubscribe) {
        // Returns null instead of a Disposable when there is no receiver, so a caller must check
        // before disposing.
        if (recevier == null) return null;
        return Observable.create(observableOnSubscribe)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recevier);
    }

    public void subscribeAction(String action) {
        if (recevier == null) return;
        Observable.create((ObservableOnSubscribe<Intent>) emitter -> {
            Intent intent = new Intent();
            intent.setAction(action);
            // The new Intent carries nothing except the action string.
            emitter.onNext(intent);
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(recevier);
    }
}
