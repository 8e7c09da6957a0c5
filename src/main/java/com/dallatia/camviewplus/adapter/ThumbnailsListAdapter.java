/*
 * Shows playback thumbnails in a two-column grid where every cell is inflated through data
 * binding, sized from the screen width, and bound to a fresh ThumbnailItemViewModel wired to the
 * shared item interface. getItemView stores each binding in its root view's tag, and the holder
 * reads it back from there in convert. Group headers are derived from each item's groupTitle:
 * hasHeader, getHeaderId and the header holder methods let a caller draw a title wherever the
 * title changes between neighbouring items.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemInterface;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItem;

public class ThumbnailsListAdapter extends BaseQuickAdapter<ThumbnailItem, ThumbnailsListAdapter.ThumbnailsListViewHolder> {


    private final ThumbnailItemInterface itemInterface;
    private final Context context;

    /**
     * Cell width in pixels, computed on the first inflation and then reused for the adapter's
     * life; zero means not yet computed.
     */
    private int itemWidth;

    private final int gridMargin;

    public ThumbnailsListAdapter(Context context, int layoutResId, ThumbnailItemInterface itemInterface) {
        super(layoutResId);
        this.itemInterface = itemInterface;
        this.context = context;
        this.gridMargin = context.getResources().getDimensionPixelSize(R.dimen.grid_item_margin);
    }

    @Override
    protected void convert(ThumbnailsListViewHolder holder, ThumbnailItem item) {

        ViewDataBinding binding = holder.getBinding();
        // A new view model is made on every bind, so no state carries over from the item a
        // recycled holder showed before.
        ThumbnailItemViewModel viewModel = new ThumbnailItemViewModel();
        viewModel.setItemData(item);
        viewModel.setItemInterface(itemInterface);
        binding.setVariable(31, viewModel);
        binding.executePendingBindings();
    }

    public int getGridMargin() {
        return gridMargin;
    }

    // DataBinding 的封装处理
    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // When the layout is not a data-binding layout, inflate returns null and the base
        // adapter's plain inflation is used instead, without fixed sizing or a stored binding.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();

        if (itemWidth == 0) {
            // Two columns with three margins (left, middle, right): a 1080-pixel screen with a
            // 12-pixel margin gives (1080 - 36) / 2 = 522, and the height set below becomes 522 /
            // 1.5555, truncated to 335.
            itemWidth = (ScreenUtils.getScreenWidth() - gridMargin * 3) / 2;
        }

        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int) (itemWidth / 1.5555)));
        view.setTag(R.id.BaseQuickAdapter_databinding_support, binding);
        return view;
    }

    public static class ThumbnailsListViewHolder extends BaseViewHolder {

        public ThumbnailsListViewHolder(View view) {
            super(view);
        }

        public ViewDataBinding getBinding() {
            return (ViewDataBinding) itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        }
    }

    public boolean hasHeader(int position) {
        // Position 0 always starts a group and a position past the end never has a header;
        // otherwise a header appears where the group title differs from the previous item's, so
        // titles A, A, B give headers at 0 and 2.
        if (position == 0) {
            return true;
        } else {
            if (position >= mData.size()) {
                return false;
            }
            String currentId = getHeaderId(position);
            String prevId = getHeaderId(position - 1);
            return !currentId.equals(prevId);
        }
    }

    public String getHeaderId(int pos) {
        // An out-of-range position yields an empty id instead of throwing.
        if (pos >= mData.size()) return "";
        return mData.get(pos).groupTitle.get();
    }

    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.thumbnail_item_decoration, parent, false));
    }

    public void onBindHeaderViewHolder(HeaderHolder holder, int pos) {
        String id = getHeaderId(pos);
        holder.titleView.setText(id);
    }

    public static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        HeaderHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_group);
        }
    }


}
