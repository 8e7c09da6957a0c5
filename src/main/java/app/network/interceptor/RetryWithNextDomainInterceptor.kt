package app.network.interceptor

import logging.Logger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import app.domain.BaseUrlRepository

class RetryWithNextDomainInterceptor(private val baseUrlRepository: BaseUrlRepository) : Interceptor {
    companion object {
        private const val TAG = "RetryWithNextDomainInterceptor"
    }
    @Throws(NoAvailableDomainException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 获取当前的baseHostUrl
        var currentDomain: String? = request.url().host()
        // HttpUrl.port() returns the scheme's default when none is written, so the key always
        // carries a port, e.g. 443 for https.
        var currentHostUrl = request.url().scheme() + "://" + currentDomain + ":" + request.url().port()
        while (true) {
            try {
                val response = chain.proceed(request)
                if (response.isSuccessful) {
                    baseUrlRepository.restoreBaseUrl(currentHostUrl)
                    return response
                } else {
                    // The failed response is closed before retrying so its connection is released.
                    response.close()
                    baseUrlRepository.removeBaseUrl(currentHostUrl)
                }
            } catch (e: Exception) {
                Logger.e(TAG, e.message)
                e.printStackTrace()
            }
            // 获取下一个域名
            val nextDomain = baseUrlRepository.getNextBaseUrl()
            // No next URL, or a next URL equal to the current one, ends the loop, since trying the
            // same base again could repeat forever.
            if (nextDomain == null || nextDomain == currentDomain) {
                // 如果没有替换域名或尝试回到当前异常的域名，抛出异常
                throw NoAvailableDomainException("No more available domains to try.")
            }
            // 替换当前请求的域名
            val nextHostUrlHttps = HttpUrl.get(nextDomain)
            val newUrl = request.url().newBuilder()
                .host(nextHostUrlHttps.host()) // 设置新的主机名
                .port(nextHostUrlHttps.port()) // 设置新的端口，会自动处理默认端口
                .build()
            // 使用新的URL构建新请求
            val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
            request = newRequest
            // Rebuilt from the new request so that restore or remove on the next pass targets the
            // new base.
            currentHostUrl = request.url().scheme() + "://" + request.url().host() + ":" + request.url().port()
            currentDomain = nextDomain // 更新当前域名
        }
    }
}
