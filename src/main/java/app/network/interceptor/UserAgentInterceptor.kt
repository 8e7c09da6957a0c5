/*
 * Adds an id query parameter to each request, adds x-uid, x-uuid and x-token headers for paths in
 * ApiConstants.ApiPaths.AUTH_API_SET, then inspects the response. The body is buffered in full
 * and, for gzip, decompressed into a copy. If it looks like text and parses as a JSON object, its
 * ret field is checked, and the two token codes post an AuthTokenError ActionEvent on the default
 * EventBus. The original response is returned on every path with its body still readable, because
 * only copies of the buffer are read. Header values are fetched again on each call and cached in
 * the private fields.
 */
package app.network.interceptor

import app.register.getAccountUuid
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.module.config.ConfigStore
import com.dallatia.camviewplus.DallaTiaApplication
import com.dallatia.camviewplus.model.data.ActionEvent
import com.dallatia.camviewplus.model.data.RSDefine
import com.dallatia.camviewplus.usermanager.register.http.ApiConstants
import com.dallatia.camviewplus.usermanager.register.util.fromJson
import com.dallatia.camviewplus.utils.configapp.AppConfigManager
import logging.Logger
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpHeaders
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset

class UserAgentInterceptor : Interceptor {
    companion object {
        private const val TAG = "UserAgentInterceptor"
        private val utf8Charset = Charset.forName("UTF-8")
    }

    /**
     * Prefix of the id query parameter; while it stays empty, id is just the cloud custom id.
     */
    var countryCode = ""
    private var uid = ""
    private var uuid = ""
    private var token = ""
    private var id = ""

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small
     * sample of code points to detect unicode control characters commonly used in binary file
     * signatures.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Samples at most 64 bytes, and of those at most 16 code points are tested below.
            val byteCount = if (buffer.size() < 64) buffer.size() else 64
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Tab, newline and carriage return are control characters but also whitespace, so
                // they pass; other control characters such as NUL mark the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    /**
     * Joins the two parts with no separator, e.g. "US" and "123" give "US123".
     */
    private fun getCustomAppId(regionCode: String): String {
        val cloudCustomId: String = AppConfigManager.getCloudCustomId()
        return regionCode + cloudCustomId
    }

    private fun getId(): String {
        id = getCustomAppId(countryCode)
        return id
    }

    private fun getToken(): String {
        // A null token from the config becomes an empty string, so addHeader always gets a
        // non-null value.
        var token= ConfigStore.getGlobalConfig().getToken()
        if (token == null) {
            token = ""
        }
        this.token = token
        return token
    }

    private fun getUid(): String {
        this.uid = DallaTiaApplication.getInstance().getCloudUserId()
        return this.uid
    }

    private fun getUuid(): String {
        // The uuid is derived anew on every call from the app email and the stored password.
        this.uuid = getAccountUuid(DallaTiaApplication.getInstance().getEmail(), ConfigStore.getGlobalConfig().getPassword())
        return this.uuid
    }


    private fun isValidJSON(jsonString: String): Boolean {
        return try {
            JSONObject(jsonString)
            true
        } catch (e: JSONException) {
            Logger.d(TAG, "isValidJSON false: " + e.message)
            false
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val oldURL: HttpUrl = original.url()
        // addQueryParameter appends, so an id already in the URL is kept and a second one is
        // added.
        val newURL = oldURL.newBuilder()
            .addQueryParameter("id", getId())
            .build()

        val encodePath = oldURL.encodedPath()
        Logger.e(TAG, "=== encodePath: $encodePath"+"  "+oldURL.host())

        val request = original.newBuilder()
            .url(newURL)
        // The lookup uses the encoded path alone, without the query, so the set's entries must
        // match that form exactly.
        if (ApiConstants.ApiPaths.AUTH_API_SET.contains(encodePath)) {
            request.addHeader("x-uid", getUid())
            request.addHeader("x-uuid", getUuid())
            request.addHeader("x-token", getToken())
        }

        val response: Response = chain.proceed(request.build())

        val responseBody: ResponseBody? = response.body()
        if (responseBody != null) {
            val responseLength: Long = responseBody.contentLength()
            val headers: Headers = response.headers()
            // Responses that HttpHeaders.hasBody rules bodiless, such as replies to HEAD, are
            // returned untouched.
            if (!HttpHeaders.hasBody(response)) {
                return response
            }
            // Encodings other than identity or gzip cannot be decoded here, so the body is passed
            // on unread.
            if (bodyHasUnknownEncoding(response.headers())) {
                return response
            }

            val source: BufferedSource = responseBody.source()
            // Loads the whole body into the source's buffer without consuming it, so the caller
            // can still read it after this interceptor returns.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer: Buffer = source.buffer
            if ("gzip".equals(headers.get("Content-Encoding"), ignoreCase = true)) {
                // Decompresses a clone so the compressed bytes stay in the source buffer for the
                // caller; from here on, buffer refers to the decoded copy.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }
            var charset: Charset = utf8Charset
            val contentType: MediaType? = responseBody.contentType()
            if (contentType != null) {
                // UTF-8 is used when the media type names no charset.
                charset = contentType.charset(utf8Charset) ?: utf8Charset
            }

            // Binary bodies such as images skip JSON parsing.
            if (!isPlaintext(buffer)) {
                return response
            }
            // contentLength() is -1 when the length is unknown, and such bodies are still
            // inspected; only a declared length of 0 skips the check.
            if (responseLength != 0L) {
                try {
                    val jsonString = buffer.clone().readString(charset)
                    // Only a JSON object passes; a JSON array or plain text is logged at debug
                    // level and ignored.
                    if (isValidJSON(jsonString)) {
                        Logger.e(TAG, "baseResponse body: $jsonString")
                        val type = object : TypeToken<BaseResponse>() {}.type
                        val baseResponse = fromJson<BaseResponse>(jsonString, type) as BaseResponse
                        Logger.e(TAG, "baseResponse: $baseResponse")
                        if (baseResponse.ret == "e_auth_token_expired" ||
                            baseResponse.ret == "e_auth_token") {
                            EventBus.getDefault().post(ActionEvent(RSDefine.ActionEventType.AuthTokenError))
                        }
                    }
                } catch (e: Exception) {
                    // Any parsing or event failure is printed and swallowed, so the inspection
                    // never fails the call.
                    e.printStackTrace()
                }
            }
        }

        return response
    }

    /**
     * Only ret is mapped; Gson ignores the other fields of the response.
     */
    data class BaseResponse(
        @SerializedName("ret") val ret: String,
    )

    /**
     * Returns true if the response declares a `Content-Encoding` other than
     * `identity` or `gzip`.
     */
    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        /**
         * A missing header counts as known, so bodies without Content-Encoding go on to
         * inspection.
         */
        val contentEncoding = headers["Content-Encoding"]
        return contentEncoding != null &&
                !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }
}
