/*
 * Download events: percentage updates, then a final Done carrying the file.
 */
package app.download

import java.io.File

sealed class DownloadProgress {
    data class Progress(val progress: Int) : DownloadProgress()
    data class Done(val file: File) : DownloadProgress()
}
