/*
 * Renders the USB upgrade list as IpcUpgradeGroup headers followed by their ChannelUpgradeItem
 * rows, and removes a channel row by itself once its upgrade status turns to the success text.
 * Each channel row's holder keeps the status observable and callback it attached last, so
 * rebinding a recycled holder swaps the callback rather than stacking a new one. When the callback
 * removes the last channel of a group, it also removes the now empty group header. Group upgrade
 * buttons report the group's head type to the interaction listener, which must be set before a
 * tap.
 */
package com.dallatia.camviewplus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.remotesetting.UpgradeInteractionListener;

import upgrade.ChannelUpgradeItem;
import upgrade.IpcUpgradeGroup;

import java.util.List;

public class RemoteSettingUSBUpgradesItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, RemoteSettingUSBUpgradesItemAdapter.ItemViewHolder> {

    public final static int headType = 0;
    public final static int itemType = 1;

    public UpgradeInteractionListener interactionListener;

    public RemoteSettingUSBUpgradesItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(headType, R.layout.layout_upgrades_head);
        addItemType(itemType, R.layout.layout_upgrades_item);
    }

    @Override
    protected void convert(@NonNull ItemViewHolder holder, MultiItemEntity multiItemEntity) {
        if (multiItemEntity instanceof IpcUpgradeGroup) {
            IpcUpgradeGroup itemEntity = (IpcUpgradeGroup) multiItemEntity;
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(30, itemEntity);
            binding.executePendingBindings();
            TextView title = holder.itemView.findViewById(R.id.title);
            // A head type matching neither IPCType value leaves the title unchanged from the
            // binding or from the view's previous use.
            if (itemEntity.getHeadType() == RSDefine.IPCType.MCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_MCU_IPCS));
            } else if (itemEntity.getHeadType() == RSDefine.IPCType.NOMCU.getValue()) {
                title.setText(StringUtils.getString(R.string.FTP_NOMCU_IPCS));
            }
            View upgrade = holder.itemView.findViewById(R.id.tv_upgrade);
            upgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    interactionListener.onChannelUpgrade(itemEntity.getHeadType());
                }
            });
        } else if (multiItemEntity instanceof ChannelUpgradeItem) {
            ChannelUpgradeItem channelUpgradeItem = (ChannelUpgradeItem) multiItemEntity;
            ViewDataBinding binding = DataBindingUtil.bind(holder.itemView);
            binding.setVariable(30, channelUpgradeItem);
            binding.executePendingBindings();

            TextView title = holder.itemView.findViewById(R.id.tv_channel_name);
            title.setText(channelUpgradeItem.getChannel().channelNameObservable.get());

            // The callback from this holder's previous bind is removed before a new one is added,
            // so a rebound holder keeps a single callback.
            if (holder.statusObservable != null && holder.statusCallback != null) {
                holder.statusObservable.removeOnPropertyChangedCallback(holder.statusCallback);
            }
            holder.statusObservable = channelUpgradeItem.getChannel().upgradeStatusObservable;
            holder.statusCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // The identity check ignores notifications from any other observable. The
                    // comparison is against the localized success string, so the row goes away
                    // only when the status text equals that resource in the current locale.
                    if (observable == channelUpgradeItem.getChannel().upgradeStatusObservable && channelUpgradeItem.getChannel().upgradeStatusObservable.get().equals(StringUtils.getString(R.string.FTP_UPGRADE_SUCCESS))) {
                        // Both positions are looked up when the status changes rather than
                        // captured at bind time, because earlier removals may have shifted rows; a
                        // negative value means the row or its group is already gone, so the
                        // callback does nothing.
                        int parentPosition = getParentPosition(multiItemEntity);
                        int position = getData().indexOf(multiItemEntity);
                        if (parentPosition < 0 || position < 0) {
                            return;
                        }
                        IpcUpgradeGroup ipcUpgradeGroup = (IpcUpgradeGroup) getData().get(parentPosition);
                        // Uses the item's current position in the data rather than the holder's.
                        RemoteSettingUSBUpgradesItemAdapter.this.remove(position);
                        // BaseMultiItemQuickAdapter.remove also drops the child from its parent's
                        // sub-items, so this size check sees the shrunken list. The parent index
                        // needs no adjustment because the group sits before its children: with the
                        // group at 2 and its only channel at 3, removing 3 leaves the group at 2,
                        // which is then removed.
                        if (ipcUpgradeGroup.getSubItems().size() == 0) {
                            RemoteSettingUSBUpgradesItemAdapter.this.remove(parentPosition);
                        }
                    }
                }
            };
            holder.statusObservable.addOnPropertyChangedCallback(holder.statusCallback);
        }
    }

    public void setInteractionListener(UpgradeInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    public static class ItemViewHolder extends BaseViewHolder {

        /**
         * The observable and callback this holder attached on its last channel bind, kept only so
         * the next bind can detach them; both stay null until the holder first shows a channel
         * row.
         */
        private Observable statusObservable;
        private Observable.OnPropertyChangedCallback statusCallback;

        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
