/*
 * Builds a Retrofit instance on top of an OkHttp client, with options collected by a fluent
 * builder. Each setter records one option and returns the same builder, and only build() turns the
 * collected options into objects. Caller interceptors are registered first and the optional body
 * logger last, so the logger sees each request after those interceptors have changed it. The
 * RxJava 2 call adapter and the Gson converter are always added, because no setter turns their
 * flags off.
 */
package com.dallatia.camviewplus.usermanager.register.http

import android.os.Build
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import logging.Logger
import java.util.concurrent.TimeUnit
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient private constructor() {
    class Builder {
        private var baseUrl: String? = null
        private val interceptors: MutableList<Interceptor> = ArrayList()
        /**
         * Only the connect timeout uses this value, so read and write timeouts keep OkHttp's
         * defaults.
         */
        private var timeoutSeconds = 15L
        private var ignoreCert = false
        private var useRxJavaAdapter = true
        private var useGsonConverter = true
        private var loggingEnabled = true
        private var useClearText = false

        fun host(url: String): Builder {
            this.baseUrl = url
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        /**
         * Replaces the list rather than appending to it, so any interceptor added earlier through
         * addInterceptor is dropped.
         */
        fun setInterceptors(interceptors: List<Interceptor>): Builder {
            this.interceptors.clear()
            this.interceptors.addAll(interceptors)
            return this
        }

        /**
         * The value is in seconds, so timeout(30) gives a 30-second connect timeout.
         */
        fun timeout(timeout: Int): Builder {
            this.timeoutSeconds = timeout.toLong()
            return this
        }

        fun enableLogging(enable: Boolean): Builder {
            this.loggingEnabled = enable
            return this
        }

        fun ignoreHttpsCert(ignore: Boolean): Builder {
            this.ignoreCert = ignore
            return this
        }

        fun setUseClearText(useClearText: Boolean): Builder {
            this.useClearText = useClearText
            return this
        }

        fun build(): Retrofit {
            val okHttpBuilder = OkHttpClient.Builder()

            for (interceptor in interceptors) {
                okHttpBuilder.addInterceptor(interceptor)
            }

            if (loggingEnabled) {
                // Each log line is passed to Logger.debug under TAG.
                val loggingInterceptor = HttpLoggingInterceptor { message ->
                    Logger.debug(TAG, message)
                }
                loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY) // 设置日志级别为 BODY
                okHttpBuilder.addInterceptor(loggingInterceptor)
            }

            if (ignoreCert) {
                // Installs the SslHelper socket factory and the first trust manager it returns,
                // and the cast requires that first entry to be an X509TrustManager.
                okHttpBuilder.sslSocketFactory(SslHelper.getSSLSocketFactory(), SslHelper.getTrustAllCerts()[0] as X509TrustManager)
                    .hostnameVerifier(SslHelper.getHostnameVerifier())
            }

            okHttpBuilder.connectTimeout(timeoutSeconds, TimeUnit.SECONDS)

            // On API 28 and below, connections are limited to MODERN_TLS, and plain HTTP is
            // allowed only after setUseClearText(true). Newer versions keep OkHttp's default
            // connection specs.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                val response = ArrayList<ConnectionSpec>()
                response.add(ConnectionSpec.MODERN_TLS)
                if (useClearText) {
                    response.add(ConnectionSpec.CLEARTEXT)
                }
                okHttpBuilder.connectionSpecs(response)
            }

            val retrofitBuilder = Retrofit.Builder()
            // With no host set, no base URL is applied, and Retrofit.Builder.build() then throws
            // because Retrofit requires a base URL.
            baseUrl?.let { retrofitBuilder.baseUrl(it) }

            if (useRxJavaAdapter) {
                retrofitBuilder.addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                )
            }

            if (useGsonConverter) {
                retrofitBuilder.addConverterFactory(
                    GsonConverterFactory.create()
                )
            }

            // Every build() call creates a new OkHttpClient, so Retrofit instances from separate
            // builds do not share a connection pool.
            retrofitBuilder.client(okHttpBuilder.build())
            return retrofitBuilder.build()
        }
    }

    companion object {
        const val TAG = "RetrofitClient"
    }
}
