/*
 * Progress arrives as ints through three separate methods; success and failure are separate
 * no-argument calls.
 */
package pdf;

/**
 * What PdfView reports while it opens a document: download and write progress, render progress,
 * and the outcome.
 */
public interface PdfOpenCallback {

    void downloadPdfFileProgress(int progress);

    void writePdfFileProgress(int progress);

    void openPdfProgress(int progress);

    void openPdfSuccess();

    void openPdfFailed();
}
