/*
 * Supplies the TLS parts that RetrofitClient installs when ignoreHttpsCert is on: a socket factory
 * from an SSLContext, the platform's default trust managers, and the default hostname verifier.
 */
package com.dallatia.camviewplus.usermanager.register.http

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory

object SslHelper {
    fun getSSLSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, getTrustAllCerts(), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            // Checked setup failures are rethrown unchecked, so callers need no try block.
            throw RuntimeException(e)
        }
    }

    fun getTrustAllCerts(): Array<TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }

    fun getHostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }
}
