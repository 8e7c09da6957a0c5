/*
 * Schedules one-shot delays with Observable.timer, waiting on the io scheduler and running the
 * callback on the Android main thread. startTimer keeps its subscription in one shared field that
 * cancel() disposes, while the NoCancel variants keep nothing, so only the Disposable they return
 * can stop them.
 */
package com.module.rxutils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import logging.Logger

/**
 * RxJava2实现定时功能的工具类
 */
object RxTimerUtils {

    private const val TAG = "RxTimerUtils"

    /**
     * Holds only the most recent startTimer subscription; the onSubscribe callback sets it, and it
     * is cleared when that timer ends.
     */
    private var disposable: Disposable? = null

    //终止事件
    fun cancel() {
        dispose(disposable)
        disposable = null
    }

    fun dispose(mDisposable: Disposable?) {
        if (mDisposable != null && !mDisposable.isDisposed) {
            mDisposable.dispose()
            Logger.info(TAG, "====timer cancel======")
        }
    }

    /**
     * times（单位unit）后执行next操作
     */
    fun startTimer(times: Long, unit: TimeUnit, next: ((Long) -> Unit)?): Disposable {
        // An active timer is not stopped here; it keeps running while the field is overwritten, so
        // a later cancel() reaches only the newer timer.
        if (disposable != null && !disposable!!.isDisposed) {
            Logger.warn(TAG, "the mDisposable has not dispose yet, please check your code!")
        }
        // Records the subscription this call created, so that on completion or error the shared
        // field is cleared only if no later startTimer has replaced it.
        var own: Disposable? = null
        return Observable.timer(times, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { aLong: Long ->
                    next?.invoke(aLong)
                },
                { throwable: Throwable ->
                    if (disposable === own) cancel();
                },
                { if (disposable === own) cancel() },
                { d: Disposable ->
                    own = d
                    disposable = d
                })

    }

    fun startTimerMillis(millis: Long, next: ((Long) -> Unit)?) {
        startTimer(millis, TimeUnit.MILLISECONDS, next);
    }


    /**
     * 这种方式的作用是：无论上一个定时器是否执行完，下一个定时器的回调都会被执行。
     */
    fun startTimerNoCancel(times: Long, unit: TimeUnit, next: ((Long) -> Unit)?): Disposable {
        // Errors are only logged, and completion does nothing.
        return Observable.timer(times, unit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { aLong: Long ->
                    next?.invoke(aLong)
                },
                { throwable: Throwable ->
                    Logger.errorFormat(
                        TAG,
                        throwable,
                        "timer_with_cancel, error message: %s",
                        throwable.message
                    )
                },
                {

                })

    }

    /**
     * The returned Disposable is dropped, so nothing can cancel this timer once it has started.
     */
    fun startTimerMillisNoCancel(millis: Long, next: ((Long) -> Unit)?) {
        startTimerNoCancel(millis, TimeUnit.MILLISECONDS, next);
    }


}
