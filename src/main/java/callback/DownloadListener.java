/*
 * Callback contract with no state. Progress is reported through two separate methods, and one of
 * downloadSuccess or downloadFail comes before downloadFinish.
 */
package callback;

/**
 * Progress and outcome of one file download (DownloadManager): progress in percent of the whole
 * open, the saved file's path on success, and a finish call after either outcome.
 */
public interface DownloadListener {

    void downloadFileProgress(int progress);

    void writeFileProgress(int progress);

    void downloadSuccess(String path);

    void downloadFail();

    void downloadFinish(String path);
}
