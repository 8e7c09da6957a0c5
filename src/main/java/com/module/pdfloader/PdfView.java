/*
 * Shows a document as a RecyclerView of page bitmaps, laid out horizontally with a snap helper
 * because TURN_PAGE is true. loadPdf either starts a DownloadManager, whose listener callbacks
 * come back here and end in open, or calls open at once for a local path. open renders every page
 * on a single background thread into a private list, and only afterwards swaps it, on the main
 * thread, into pages, the list the adapter shares. Every PdfOpenCallback call goes through report,
 * so it runs on the main thread and is skipped while no callback is set.
 */
package com.module.pdfloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pdfloader.adapter.PdfPagesAdapter;
import com.module.pdfloader.downloadmanager.DownloadManager;
import com.module.pdfloader.layoutmanager.PdfPagerSnapHelper;
import com.module.pdfloader.widgets.ScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.DownloadListener;
import logging.Logger;
import pdf.PdfOpenCallback;

/**
 * Shows a PDF document, one rendered page after the other, turned a page at a time. loadPdf takes
 * an http(s) URL (downloaded first, through DownloadManager: 0-30 percent download, 50 written)
 * or a local file path; the pages are then rendered (50-100 percent) with Android's PdfRenderer
 * at the screen width.
 */
public class PdfView extends FrameLayout implements DownloadListener, ScaleImageView.OnPdfOperateListener {

    private static final String TAG = "PdfView";
    private static final boolean TURN_PAGE = true;

    /**
     * This is the list the adapter was built with. It changes only on the main thread, and each
     * change is followed by notifyDataSetChanged.
     */
    private final List<Bitmap> pages = new ArrayList<>();
    private final RecyclerView recyclerView;
    private final PagesLayoutManager layoutManager;
    private final PdfPagesAdapter adapter;
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * With one thread, renders queued by repeated loadPdf calls run one after the other. After
     * release the executor takes no new tasks, and execute then throws RejectedExecutionException.
     */
    private final ExecutorService renderer = Executors.newSingleThreadExecutor();
    private PdfOpenCallback callback;
    private DownloadManager downloadManager;

    public PdfView(@NonNull Context context) {
        this(context, null);
    }

    public PdfView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new PagesLayoutManager(context,
                TURN_PAGE ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (TURN_PAGE) {
            // Snapping stops each fling on one page, so the pages turn one at a time.
            new PdfPagerSnapHelper().attachToRecyclerView(recyclerView);
        }
        adapter = new PdfPagesAdapter(context, pages, this, TURN_PAGE);
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Stops rendering and drops the rendered pages; the view shows nothing afterwards. */
    public void release() {
        // shutdownNow drops queued renders. One that is already running finishes, but the
        // isShutdown check in open's main-thread step throws its result away.
        renderer.shutdownNow();
        pages.clear();
        adapter.notifyDataSetChanged();
    }

    public void setIOpenPdfCallback(PdfOpenCallback callback) {
        this.callback = callback;
    }

    public void changeBackgroundColor(int color) {
        setBackgroundColor(color);
        recyclerView.setBackgroundColor(color);
    }

    public void loadPdf(String url) {
        // An empty address fails at once, and the failure goes through report like every other, so
        // it reaches the callback on the main thread.
        if (url == null || url.isEmpty()) {
            report(() -> callback.openPdfFailed());
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Each http load creates a new DownloadManager. This field keeps the latest one so
            // onDetachedFromWindow can release it.
            downloadManager = new DownloadManager(this);
            downloadManager.download(getContext(), url);
        } else {
            open(new File(url.startsWith("file:") ? Uri.parse(url).getPath() : url));
        }
    }

    private void open(File file) {
        // The width is read on the calling thread before the task is queued, and every page bitmap
        // has this width.
        int width = getResources().getDisplayMetrics().widthPixels;
        renderer.execute(() -> {
            List<Bitmap> rendered = new ArrayList<>();
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer document = new PdfRenderer(fd)) {
                int count = document.getPageCount();
                for (int i = 0; i < count; i++) {
                    try (PdfRenderer.Page page = document.openPage(i)) {
                        // The height keeps the page's aspect ratio at that width, in integer
                        // arithmetic. Example: a 612 x 792 page at width 1080 gives 1080 * 792 /
                        // 612 = 1397. The Math.max guards stop a zero-width page from dividing by
                        // zero and keep the bitmap at least 1 pixel high.
                        int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        // PdfRenderer draws only the page's content, so the bitmap is filled white
                        // first to give pages a paper background.
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        rendered.add(bitmap);
                    }
                    // Rendering covers 50 to 100 percent. With 4 pages the steps are 62, 75, 87
                    // and 100, and the last page always gives exactly 100. A document with no
                    // pages skips the loop, so it reports no progress before success.
                    int progress = 50 + 50 * (i + 1) / count;
                    report(() -> callback.openPdfProgress(progress));
                }
            } catch (Exception | OutOfMemoryError e) {
                for (Bitmap bitmap : rendered) {
                    bitmap.recycle();
                }
                rendered.clear();
                Logger.error(TAG, "open " + file + " failed: " + e);
                report(() -> callback.openPdfFailed());
                return;
            }
            // Swapping the finished list into pages in a single main-thread step means the adapter
            // never sees a partly filled document.
            main.post(() -> {
                // After release the view must stay empty, so a render that was already running is
                // discarded here.
                if (renderer.isShutdown()) {
                    return;
                }
                pages.clear();
                pages.addAll(rendered);
                adapter.notifyDataSetChanged();
                if (callback != null) {
                    callback.openPdfSuccess();
                }
            });
        });
    }

    /**
     * Posting even when already on the main thread keeps callbacks in the order they were queued.
     * callback is read when the post runs, so a callback set to null in between is not called.
     */
    private void report(Runnable call) {
        main.post(() -> {
            if (callback != null) {
                call.run();
            }
        });
    }

    @Override
    public void downloadFileProgress(int progress) {
        report(() -> callback.downloadPdfFileProgress(progress));
    }

    @Override
    public void writeFileProgress(int progress) {
        report(() -> callback.writePdfFileProgress(progress));
    }

    @Override
    public void downloadSuccess(String path) {
        // A finished download takes the same open path as a local file.
        open(new File(path));
    }

    @Override
    public void downloadFail() {
        report(() -> callback.openPdfFailed());
    }

    @Override
    public void downloadFinish(String path) {
    }

    /** A zoomed page keeps the drags, so the pages stop scrolling until it is back at 1x. */
    @Override
    public void onPageZoomChanged(boolean zoomed) {
        // RecyclerView's touch handling asks canScrollHorizontally and canScrollVertically, so the
        // list stops scrolling as soon as a page zooms.
        layoutManager.scrollEnabled = !zoomed;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only an http load creates downloadManager, so a view that only opened local files has
        // none to release. The render thread is stopped only by release.
        if (downloadManager != null) {
            downloadManager.release();
        }
    }

    /**
     * Both orientations are gated by scrollEnabled. Only the orientation given to
     * LinearLayoutManager can ever return true.
     */
    private static final class PagesLayoutManager extends LinearLayoutManager {
        boolean scrollEnabled = true;

        PagesLayoutManager(Context context, int orientation) {
            super(context, orientation, false);
        }

        @Override
        public boolean canScrollHorizontally() {
            return scrollEnabled && super.canScrollHorizontally();
        }

        @Override
        public boolean canScrollVertically() {
            return scrollEnabled && super.canScrollVertically();
        }
    }
}
