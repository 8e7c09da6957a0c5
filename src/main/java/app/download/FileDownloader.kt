/*
 * Downloads a URL into a file as a cold Observable: each buffer written emits a Progress
 * percentage, then Done with the file and completion, or an error when the HTTP status is not
 * successful. The blocking request runs inside Observable.create, so it executes on the
 * subscribing scheduler, and exceptions thrown there reach onError.
 */
package app.download

import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

object FileDownloader {
    fun download(url: String, file: File): Observable<DownloadProgress> {
        return Observable.create { emitter ->
            val request = Request.Builder().url(url).get().build()
            // A new client is built per call, changing only the connect timeout.
            val response = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .build()
                .newCall(request).execute()

            response.use {
            if (response.isSuccessful) {
                val responseBody = response.body()!!
                val total = responseBody.contentLength()

                FileOutputStream(file).use { fos ->
                val input = responseBody.byteStream()

                var downloaded: Long = 0
                var read: Int
                val buffer = ByteArray(8192)
                while (true) {
                    read = input.read(buffer)
                    if (read < 0) break
                    fos.write(buffer, 0, read)
                    downloaded += read.toLong()
                    // 已下载的百分比
                    val progress = (downloaded / total.toDouble() * 100).toInt()
                    emitter.onNext(DownloadProgress.Progress(progress))
                }
                }

                emitter.onNext(DownloadProgress.Done(file))
                emitter.onComplete()
            } else {
                // An unsuccessful status deletes whatever is at the target path before signalling
                // the error.
                file.delete()
                emitter.onError(Exception("fail"))
            }
            }

        }
    }
}
