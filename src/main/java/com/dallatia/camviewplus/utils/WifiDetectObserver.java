/*
 * Receives the one-second ticks started by WifiConnector and checks on each tick whether the
 * device has joined the target SSID. Once connected, or once the wait runs out, it stops the ticks
 * and emits true on the connector's emitter.
 */
package com.dallatia.camviewplus.utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import logging.Logger;

class WifiDetectObserver implements Observer<Long> {
    final WifiConnector           connector;
    final ObservableEmitter<Boolean> emitter;

    WifiDetectObserver(WifiConnector connector, ObservableEmitter<Boolean> emitter) {
        this.connector = connector;
        this.emitter = emitter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        connector.disposable = d;
    }

    @Override
    public void onNext(Long aLong) {
        boolean
                isConnected =
                WifiManagerUtil.isConnected2SpecificWiFi(connector.context, connector.ssid);
        Logger.logf("WifiManagerUtil", "[%d] times detect isConnected2SpecificWiFi [%s] : %b", aLong, connector.ssid, isConnected);
        if (isConnected) { // 如果连上了就退出
            if (connector.disposable != null && !connector.disposable.isDisposed())
                connector.disposable.dispose();
        } else { // 如果没连上需要等为5秒钟才能退出
            // Tick indexes start at 0, one second after subscription, so ticks 0 to 4 only wait.
            // Tick 5, about six seconds in, stops polling and emits true even without a
            // connection.
            if (aLong < 5) {
                return;
            }
            if (connector.disposable != null && !connector.disposable.isDisposed())
                connector.disposable.dispose();
        }
        emitter.onNext(true);

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
