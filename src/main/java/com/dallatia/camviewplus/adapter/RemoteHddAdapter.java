/*
 * Fills one row per DiskInfoBean with the disk's description, state, free space and recording
 * time. It hides the label and value views for model, software version and disk type when the bean
 * has no value for them. It also sets the row's selected state and enables or disables the format
 * button, whose clicks go to the adapter's item-child click listener. The context is used only to
 * resolve text colours.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.ChannelResources;

import bean.DiskInfoBean;

public class RemoteHddAdapter extends BaseQuickAdapter<DiskInfoBean, BaseViewHolder> {

    private Context context;

    public RemoteHddAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DiskInfoBean item) {
        holder.setText(R.id.tv_info, item.getSdInfo());
        // The raw state string goes through ChannelResources.getResource before it is shown.
        holder.setText(R.id.tv_state_info, ChannelResources.getResource(item.getSdState()));
        holder.setText(R.id.tv_free_info, item.getFree());
        holder.setText(R.id.tv_rectime_info, item.getRecTime());

        // The model text is trimmed before display; both its label and value views are hidden when
        // the bean has none.
        if (item.getModel() == null) {
            holder.getView(R.id.tv_model).setVisibility(View.GONE);
            holder.getView(R.id.tv_model_info).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_model_info, item.getModel().trim());
        }
        if (item.getSoftwareVersion() == null) {
            holder.getView(R.id.tv_software_version_info).setVisibility(View.GONE);
            holder.getView(R.id.tv_software_version).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_software_version_info, item.getSoftwareVersion());
        }
        // The disk type is translated through ChannelResources.getResource like the state; a null
        // type hides both type views.
        if (item.getDiskType() != null) {
            holder.setText(R.id.tv_type_info, ChannelResources.getResource(item.getDiskType()));
        } else {
            holder.getView(R.id.tv_type).setVisibility(View.GONE);
            holder.getView(R.id.tv_type_info).setVisibility(View.GONE);
        }

        holder.getView(R.id.cl_hdd_item).setSelected(item.isSelected());

        TextView tvFormat = holder.getView(R.id.tv_format);

        // The format button is disabled and coloured with hdd_text_color when the row is selected
        // or the raw state is exactly "Offline" (a case-sensitive match on the untranslated
        // value); otherwise it is enabled with white text.
        if (item.isSelected() || item.getSdState().equals("Offline")) {
            holder.getView(R.id.tv_format).setSelected(true);
            holder.getView(R.id.tv_format).setEnabled(false);
            tvFormat.setTextColor(ContextCompat.getColor(context, R.color.hdd_text_color));
        } else {
            holder.getView(R.id.tv_format).setSelected(false);
            holder.getView(R.id.tv_format).setEnabled(true);
            tvFormat.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        holder.addOnClickListener(R.id.tv_format);
    }
}
