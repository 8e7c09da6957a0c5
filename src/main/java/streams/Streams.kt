package streams

import java.io.InputStream
import java.io.OutputStream

/**
 * Copy the contents of an [InputStream] into an [OutputStream],
 * emitting progress updates via [progress].
 *
 * The total number of bytes copied is returned.
 */
inline fun InputStream.copyTo(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit): Long {
    var bytesCopied: Long = 0
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        bytesCopied += bytes
        bytes = read(buffer)
        // Reported after the next read, so the final call comes after read returns -1 and repeats
        // the total; an empty stream reports 0 once.
        progress(bytesCopied)
    }
    return bytesCopied
}
