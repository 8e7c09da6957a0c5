/*
 * Shows one RecyclerView item per bitmap in the list, each in a ScaleImageView sized to nearly the
 * full screen. Each bind connects the page view to the shared PdfView listener and sets the
 * turn-page flag given at construction. Each attach resets the view's scale type.
 */
package com.module.pdfloader.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pdfloader.PdfView;
import com.module.pdfloader.R;
import com.module.pdfloader.widgets.ScaleImageView;

import java.util.List;

public class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageViewHolder> {

    private Context context;
    /**
     * Page order and item count come straight from this list reference, so the adapter must be
     * notified after the list changes.
     */
    private List<Bitmap> bitmaps;
    private PdfView pdfView;
    private boolean turnPage;

    public PdfPagesAdapter(Context context, List<Bitmap> bitmaps, PdfView pdfView, boolean turnPage) {
        this.context = context;
        this.bitmaps = bitmaps;
        this.pdfView = pdfView;
        this.turnPage = turnPage;

    }

    @Override
    public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {
        Bitmap bitmap = bitmaps.get(position);
        // Example: on a 1080×2340 display, each page is laid out at 1080×2040 pixels, which is 300
        // px shorter than the screen height.
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels - 300);
        holder.pageImage.setLayoutParams(layoutParams);
        holder.pageImage.setImageBitmap(bitmap);
        // Runs on every bind, so a recycled holder is always wired to this adapter's PdfView and
        // flag, whatever it showed before.
        holder.pageImage.addPdfOperateListener(pdfView);
        holder.pageImage.setIsTurnPage(turnPage);
    }

    @NonNull
    @Override
    public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_pdf_page_item, null));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs each time a view comes back on screen, so any scale type set while the page was
        // last shown is replaced by FIT_CENTER.
        holder.pageImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    static class PageViewHolder extends RecyclerView.ViewHolder {

        ScaleImageView pageImage;

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
            pageImage = itemView.findViewById(R.id.pdf_page_iv);
        }
    }
}
