/*
 * Backs one channel row in the group-editing list, pairing a channel with the group being edited
 * and exposing an observable favorited flag that says whether the channel belongs to that group.
 * Setting either the channel or the group recomputes the flag. A click toggles membership through
 * the shared group repository, flipping the flag first and then inserting or deleting the link.
 */
package com.dallatia.camviewplus.live.group;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepository;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

public class EditGroupChannelItem implements MultiItemEntity {
    private RSChannel channel;
    private RSGroup group;
    public final ObservableBoolean favorited = new ObservableBoolean(false);

    public EditGroupChannelItem() {
    }

    @Override
    public int getItemType() {
        // The adapter reads this value to choose the row view; it differs from the device row's
        // value of 16.
        return 17;
    }

    public RSChannel getChannel() {
        return channel;
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setChannel(RSChannel channel) {
        // Reassigning the same instance skips the recompute, while any different instance,
        // including null, triggers it.
        if (this.channel == channel) {
            return;
        }
        this.channel = channel;
        updateFavoriteStatus();
    }

    public void setGroup(RSGroup group) {
        if (this.group == group) {
            return;
        }
        this.group = group;
        updateFavoriteStatus();
    }

    private void updateFavoriteStatus() {
        // Until both are set, for example while only the channel has been assigned, the flag stays
        // false.
        if (this.group != null && this.channel != null) {
            group.isChannelInGroup(channel);
            this.favorited.set(group.isChannelInGroup(channel));
        } else {
            this.favorited.set(false);
        }
    }

    public void onFavoriteClick() {
        final GroupRepository groupRepository = GroupRepository.INSTANCE;

        // Assumes group and channel are both set. The flag is flipped before the repository call,
        // so the row shows the new state as soon as it is clicked.
        if (this.favorited.get()) { // 删除
            this.favorited.set(false);

            groupRepository.deleteChannel(group, group.findGroupChannel(channel));

        } else { // 添加
            this.favorited.set(true);

            // The new link stores both primary keys and also keeps direct references to the
            // channel and group objects.
            GroupChannelModel model = new GroupChannelModel();
            model.setGroupKey(group.getModel().getPrimaryKey());
            model.setChannelKey(channel.getModel().getPrimaryKey());

            RSGroupChannel groupChannel = new RSGroupChannel(model);
            groupChannel.setRsChannel(channel);
            groupChannel.setRsGroup(group);

            groupRepository.insertChannel(group, groupChannel);
        }
    }
}
