/*
 * Wraps an OkHttp ResponseBody so that every read from its source reports the running byte total
 * to a ProgressListener. Length and media type pass through from the wrapped body. Only source()
 * is changed: it wraps the original source once and buffers it.
 */
package com.module.pdfloader.downloadmanager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody responseBody;
    private final ProgressListener listener;
    private BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.listener = progressListener;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {

            // Running total for this wrapper. It persists across reads, so each callback gets the
            // cumulative byte count rather than the size of one chunk.
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);

                // read() returns the number of bytes read, or -1 if this source is
                // exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                // Called on every read, including the final -1 read, which repeats the last total
                // with done set to true. Example: chunks of 8192 and 1808 bytes, then -1, give
                // totals 8192, 10000 and 10000 with done true.
                listener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);

                return bytesRead;
            }
        };
    }

    @NonNull
    @Override
    public BufferedSource source() {
        // Wrap the source only once so repeated calls share the same buffer
        if (cachedSource == null) {
            // A second wrapper would start a new counter at zero and miss bytes already pulled
            // into the first buffer.
            cachedSource = Okio.buffer(wrapSource(responseBody.source()));
        }

        return cachedSource;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Nullable
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    public interface ProgressListener {
        void onProgress(long bytesRead, long contentLength, boolean done);
    }
}
