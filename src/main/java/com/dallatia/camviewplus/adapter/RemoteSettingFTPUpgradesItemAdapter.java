/*
 * Renders a mixed list of upgrade rows for a remote-settings screen. The base adapter picks one of
 * four registered layouts from each entity's item type, and convert then picks the binding path
 * from the entity's runtime class. Group headers (UpgradeHeadItem or IpcUpgradeGroup) get a title
 * chosen from their head type and an upgrade button that reports that head type to the shared
 * interaction listener. Channel rows (ChannelUpgradeItem or ChannelNameItem) show a channel name.
 * The listener is supplied after construction through setInteractionListener and must be in place
 * before any upgrade button is tapped.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.UpgradeInteractionListener;

import upgrade.ChannelNameItem;
import upgrade.ChannelUpgradeItem;
import upgrade.IpcUpgradeGroup;
import upgrade.UpgradeHeadItem;

import java.util.List;

public class RemoteSettingFTPUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingFTPUpgradesItemAdapter.ItemViewHolder> {

    /**
     * Item-type keys registered in the constructor; each entity's getItemType must return one of
     * these four, or the base adapter has no layout to inflate for it.
     */
    public final static int headType = 0;
    public final static int itemType = 1;
    public final static int newHeadType = 2;
    public final static int newItemType = 3;

    public UpgradeInteractionListener interactionListener;

    public RemoteSettingFTPUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(headType, R.layout.layout_upgrades_head);
        addItemType(itemType, R.layout.layout_upgrades_item);

        addItemType(newHeadType, R.layout.layout_upgrades_new_head);
        addItemType(newItemType, R.layout.layout_upgrades_new_item);
    }

    /**
     * Each branch binds the entity to the row and flushes the binding at once with
     * executePendingBindings before writing text by hand, so a binding pass that would otherwise
     * run later cannot overwrite the manual setText. An entity of any other class keeps whatever
     * the recycled view last showed.
     */
    @Override
    protected void convert(@NonNull ItemViewHolder holder, MultiItemEntity multiItemEntity) {
        if (multiItemEntity instanceof UpgradeHeadItem) {
            UpgradeHeadItem headItem = (UpgradeHeadItem) multiItemEntity;
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(30, headItem);
            binding.executePendingBindings();
            TextView title = holder.itemView.findViewById(R.id.title);
            // A head type matching neither IPCType value leaves the title text as the binding or
            // the previous use of the view left it.
            if (headItem.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            } else if (headItem.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            }
            View upgrade = holder.itemView.findViewById(R.id.tv_upgrade);
            // The lambda captures this head item and reads the listener field only when clicked,
            // so a listener set after binding is still used; if no listener has been set by then,
            // the click throws.
            upgrade.setOnClickListener(v -> interactionListener.onChannelUpgrade(headItem.getHeadType()));
        } else if (multiItemEntity instanceof ChannelUpgradeItem) {
            ChannelUpgradeItem channelUpgradeItem = (ChannelUpgradeItem) multiItemEntity;
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(30, channelUpgradeItem);
            binding.executePendingBindings();
            TextView title = holder.itemView.findViewById(R.id.tv_channel_name);
            // The channel name is read once here, so a later change to the observable reaches the
            // view only through the layout's binding, if the layout binds it.
            title.setText(channelUpgradeItem.getChannel().channelNameObservable.get());
        } else if (multiItemEntity instanceof IpcUpgradeGroup) {
            IpcUpgradeGroup itemEntity = (IpcUpgradeGroup) multiItemEntity;
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(30, itemEntity);
            binding.executePendingBindings();
            TextView title = holder.itemView.findViewById(R.id.title);
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            }
            View upgrade = holder.itemView.findViewById(R.id.tv_upgrade);
            upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interactionListener.onChannelUpgrade(itemEntity.getHeadType());
                }
            });
        } else if (multiItemEntity instanceof ChannelNameItem) {
            ChannelNameItem channelUpgradeItem = (ChannelNameItem) multiItemEntity;
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(30, channelUpgradeItem);
            binding.executePendingBindings();
            TextView title = holder.itemView.findViewById(R.id.tv_channel_name);
            title.setText(channelUpgradeItem.getChannelName());
        }
    }

    public void setInteractionListener(UpgradeInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    /**
     * Adds no state of its own; BaseQuickAdapter creates holders from the adapter's generic holder
     * type, so this class stays public and static with a single View constructor.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
