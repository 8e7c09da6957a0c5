/*
 * Maps each error from a failing stream either to a timer that emits once after retryDelayMills,
 * allowing another attempt, or to an error that ends the stream. An error ends it when the ignore
 * predicate matches or once maxRetries attempts are used up, and each error is logged with a
 * reachability probe of host and port.
 */
package com.module.rxutils

import com.module.utils.net.SocketProbe
import com.dallatia.camviewplus.utils.HotspotLogger
import functional.ThrowingFunction as Mapper
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import logging.Logger

class RetryWithDelay(
    private val maxRetries: Int, private val retryDelayMills: Long,
    private var ignore: ((Throwable) -> Boolean)? = null,
) :
    Mapper<Observable<out Throwable>, Observable<Any>> {
    /**
     * Counts delayed retries for the whole life of this instance; it is never reset, and errors
     * matched by ignore do not raise it.
     */
    private var retryCount = 0

    private var host: String = HotspotLogger.hotspotHost("192.168.69.1")
    private var port: Int = HotspotLogger.hotspotPort(80)

    override fun apply(attempts: Observable<out Throwable>): Observable<Any> {
        return attempts.flatMap { error: Throwable ->
            //需要排除的场景
            if (ignore?.invoke(error) == true) {
                Logger.e(TAG, "skip retry error: $error")
                Logger.e(TAG, "skip retry error detectHotspotConnect: ${SocketProbe.probeHost(host,port)}")
                return@flatMap Observable.error<Any>(error)
            }
            Logger.e(TAG, "retryCount: $retryCount error: $error")
            Logger.e(TAG, "retryCount detectHotspotConnect ${SocketProbe.probeHost(host,port)}")
            // With maxRetries 2, errors one and two reach counts 1 and 2 and are retried, while
            // error three reaches 3 and is passed on.
            if (++retryCount <= maxRetries) {
                Observable.timer(retryDelayMills,
                    TimeUnit.MILLISECONDS)
            } else {
                Observable.error<Any>(error)
            }
        }
    }

    companion object {
        private const val TAG = "RxRetryWithDelay"
    }
}
