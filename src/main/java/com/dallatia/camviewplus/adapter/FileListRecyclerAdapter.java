/*
 * Shows the File page's snapshots and recordings as data-bound rows or grid cells. Each row gets a
 * new item view model and its cover image. Day headers come from the companion decorations, which
 * call hasHeader, getHeaderId and the header holder methods while drawing. Selection state lives
 * in each item's observable `selected` flag. selectAll and toggleGroupSelection change those flags
 * and then invalidate the RecyclerView, so the decoration redraws each header's day check mark.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.file.FileSelectionListener;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.ImageLoadUtils;

import java.util.List;

/**
 * The local snapshots and recordings of the File page, as a list (file_list_item) or a two-column
 * grid (file_grid_item). Files are grouped by their creation day; the item decorations draw a
 * header (the day and a check mark for the whole day) where the day changes between neighbours.
 */
public class FileListRecyclerAdapter extends BaseQuickAdapter<FileItemData, FileListRecyclerAdapter.FileListViewHolder> {

    private final Context context;
    /**
     * Used for its width when sizing grid cells, and invalidated after selection changes so the
     * day headers are redrawn.
     */
    private final RecyclerView recyclerView;
    private final FileSelectionListener selectionListener;
    /**
     * True for the single-column list; false turns on the grid-cell sizing in getItemView.
     */
    private final boolean linear;

    public FileListRecyclerAdapter(int layoutResId, List<FileItemData> data, Context context, RecyclerView recyclerView,
                                   FileSelectionListener selectionListener, boolean linear) {
        super(layoutResId, data);
        this.context = context;
        this.recyclerView = recyclerView;
        this.selectionListener = selectionListener;
        this.linear = linear;
    }

    @Override
    protected void convert(FileListViewHolder holder, FileItemData item) {
        // Reads the binding that getItemView stored in the row's tag.
        ViewDataBinding binding = holder.getBinding();
        // Variable id 31 is the view-model variable of both item layouts.
        binding.setVariable(31, new FileItemViewModel(item, selectionListener));
        // Applies the new values now rather than on the next frame, so a recycled row never
        // briefly shows the previous file.
        binding.executePendingBindings();
        // The cover picture is loaded after binding, straight into item_image, with an error
        // thumbnail when loading fails.
        ImageLoadUtils.loadWithErrorThumbnail(context, item.coverPath.get(), (ImageView) holder.getView(R.id.item_image));
    }

    // DataBinding 的封装处理
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Item layouts that are not data-binding layouts give null here and fall back to plain
        // inflation, with no binding tag.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        if (!linear) {
            // A grid cell is half the list wide and its picture keeps a 16:9 shape.
            int width = recyclerView.getWidth() > 0 ? recyclerView.getWidth() : parent.getResources().getDisplayMetrics().widthPixels;
            View image = view.findViewById(R.id.item_image);
            // The width falls back to the screen width before the list is laid out. For a width of
            // 1080, a cell is 540 wide and 540 * 9 / 16 = 303 high (integer division).
            image.getLayoutParams().width = width / 2;
            image.getLayoutParams().height = width / 2 * 9 / 16;
        }
        // Lets FileListViewHolder.getBinding and convert find this binding again when the view is
        // reused.
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    /** Checks or clears every file (the page's "select all" button). */
    public void selectAll(boolean selected) {
        // Every file changes, whatever its day. Rows see the change through their observable flag.
        for (FileItemData item : mData) {
            item.selected.set(selected);
        }
        // The header check marks are drawn by the decoration from isGroupSelected, so a redraw
        // refreshes them.
        recyclerView.invalidate();
    }

    /**
     * A tap on a day header: checks every file of that day, or clears them all when they are all
     * checked already.
     */
    public void toggleGroupSelection(int position) {
        // For example, with two of three files of a day checked, isGroupSelected is false, so all
        // three become checked. A second tap then clears all three.
        String day = getHeaderId(position);
        boolean selected = !isGroupSelected(position);
        for (FileItemData item : mData) {
            if (day.equals(item.createDate.get())) {
                item.selected.set(selected);
            }
        }
        // Lets the listener react once the day's flags have changed.
        selectionListener.checkSelectAll();
        recyclerView.invalidate();
    }

    /**
     * Matches files by day text over the whole data, not only neighbouring rows. It is true as
     * soon as no file of that day is unchecked.
     */
    private boolean isGroupSelected(int position) {
        String day = getHeaderId(position);
        for (FileItemData item : mData) {
            if (day.equals(item.createDate.get()) && !item.selected.get()) {
                return false;
            }
        }
        return true;
    }

    /** Whether a day header goes above this position: the first file, or a file of another day than the one before it. */
    public boolean hasHeader(int position) {
        // The first position has a header whenever there is any data.
        if (position == 0) {
            return !mData.isEmpty();
        }
        if (position >= mData.size()) {
            return false;
        }
        // For example, days [A, A, B] give headers at 0 and 2 but not at 1.
        return !getHeaderId(position).equals(getHeaderId(position - 1));
    }

    public String getHeaderId(int position) {
        // Positions outside the data, such as a stale adapter position, give an empty id instead
        // of throwing.
        if (position < 0 || position >= mData.size()) return "";
        return mData.get(position).createDate.get();
    }

    /**
     * The decoration creates a single header holder and rebinds it for every header it measures or
     * draws.
     */
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.file_item_decoration, parent, false));
    }

    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        holder.timeView.setText(getHeaderId(position));
        // The mark reflects the whole day, not only the file at this position.
        holder.selectView.setImageResource(isGroupSelected(position) ? R.drawable.ic_selected : R.drawable.ic_unselected);
    }

    public static class FileListViewHolder extends BaseViewHolder {

        public FileListViewHolder(View view) {
            super(view);
        }

        /**
         * Returns null for a row built by the fallback inflation in getItemView.
         */
        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Header fields are looked up once in the constructor and reused on every rebind.
         */
        final TextView timeView;
        final ImageView selectView;

        HeaderHolder(View itemView) {
            super(itemView);
            timeView = itemView.findViewById(R.id.tv_group_time);
            selectView = itemView.findViewById(R.id.iv_selected_group);
        }
    }
}
