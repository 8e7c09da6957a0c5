/*
 * Wraps RxJava interval and timer sources to run delayed, repeating and countdown callbacks whose
 * values are delivered on the Android main thread. The static disposable holds the latest handle
 * from interval(delay), timer and countdownTimer, so cancel stops only the most recently started
 * of these. intervalDisposable lets each new interval(delay) stop the previous one. The two
 * methods that return a Disposable store nothing, and their callers must dispose those handles
 * themselves. countdownTimer cancels whatever disposable holds before it starts.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

import java.util.concurrent.TimeUnit;

/**
 * RxJava实现定时操作
 */
public class RxTimerUtil {
    private static final String TAG = "RxTimerUtil";
    /**
     * Handle reached by cancel. Assigning a new handle does not stop the one it replaces; only
     * cancel, countdownTimer and the interval(delay) path dispose anything.
     */
    private static Disposable disposable;
    /**
     * Set only by interval(delay, listener), so each call to that method stops the interval
     * started by the previous one.
     */
    private static Disposable intervalDisposable;

    /**
     * 取消订阅
     */
    public static void cancel() {
        // Safe to call repeatedly: the field is nulled, so later calls do nothing, and the log is
        // written only when a live subscription is actually disposed.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
                Logger.e(TAG, "====定时器取消======");
            }
            disposable = null;
        }
    }

    /**
     * 毫秒定时
     * @param duration 延迟
     * @param timeUnin 间隔时间
     */
    public static Disposable interval(long duration, long timeUnin, final TickListener listener) {
        // duration is the initial delay and timeUnin the period, both in milliseconds; (0, 1000)
        // emits 0, 1, 2 and so on once a second, starting at once. The handle is only returned, so
        // cancel cannot reach it.
        return Observable.interval(duration, timeUnin, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (listener != null) {

                        listener.doNext(aLong);
                    }
                });
    }
    /**
     * 毫秒定时
     */
    public static void interval(long delay, final TickListener listener) {
        // delay serves as both initial delay and period: with 500 the ticks 0, 1, 2 arrive at 500,
        // 1000 and 1500 ms.
        Observable.interval(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable c) {
                        if (intervalDisposable != null) {
                            intervalDisposable.dispose();
                        }
                        intervalDisposable = c;
                        // Also stored for cancel; a later timer or countdown overwrites this
                        // field, after which only the next interval(delay) call can stop this
                        // interval.
                        disposable = c;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (listener != null) {

                            listener.doNext(number);
                        }
                    }

                    // Errors end the interval silently; the listener is not told.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 毫秒定时 只执行一次
     */
    public static void timer(long delay, final TickListener listener) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // Remembers this subscription so that finishing clears the shared handle only
                    // while it still belongs to this timer.
                    private Disposable self;

                    @Override
                    public void onSubscribe(@NonNull Disposable c) {
                        self = c;
                        disposable = c;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (listener != null) {

                            listener.doNext(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Clears the shared handle when the single tick ends, if it still holds
                        // this timer.
                        if (disposable == self) {
                            cancel();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Observable.timer emits 0 once and completes, so this runs right after
                        // doNext(0). The identity check keeps a finished timer from cancelling a
                        // newer one started in the meantime.
                        if (disposable == self) {
                            cancel();
                        }
                    }

                });
    }

    /**
     * Fires doNext(0) once after delay milliseconds; the handle is returned, not stored, so cancel
     * does not affect it.
     */
    public static Disposable time(long delay, final TickListener listener){
        return Observable.timer(delay, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if(listener!=null){
                            listener.doNext(aLong);
                        }
                    }
                });
    }

    /**
     * 倒计时
     */
    public static void countdownTimer(final int seconds, CountdownListener listener) {
        // Stops whatever handle was stored last, which may be an interval or timer rather than an
        // earlier countdown.
        cancel();
        // Ticks 0, 1, 2 arrive one per second starting at once, take(seconds) keeps that many, and
        // the map turns each into seconds - tick. So 3 gives 3, 2, 1 and then onComplete; 0 is
        // never emitted. With seconds 0 only onComplete fires, and a negative count makes take
        // throw IllegalArgumentException.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(seconds).map(new Function<Long, Long>() {
            @Override
            public Long apply(Long tick) throws Exception {
                return seconds - tick;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so cancel, or the next countdownTimer, can stop this countdown
                        // before it finishes.
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (listener != null) {
                            listener.doNext(aLong);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs about one second after the last doNext(1), and not at all if the
                        // countdown is disposed first.
                        if (listener != null) {
                            listener.onComplete();
                        }
                    }
                });
    }

    /**
     * 倒计时
     */
    public interface CountdownListener {
        /**
         * Called once after the final tick of a countdown that runs to the end.
         */
        void onComplete();

        /**
         * Receives the seconds left, counting from the starting value down to 1.
         */
        void doNext(long number);
    }

    /**
     * 定时器
     */
    public interface TickListener {
        /**
         * Receives the tick index, starting at 0; one-shot timers only ever pass 0.
         */
        void doNext(long number);
    }
}
