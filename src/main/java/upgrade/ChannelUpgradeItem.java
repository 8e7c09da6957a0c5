/*
 * Wraps one RSChannel as a list row with a fixed item type, so a multi-type adapter can pick the
 * channel layout for it. The channel is kept as given and handed back unchanged.
 */
package upgrade;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * Channel row of the FTP/USB upgrade lists: the channel to upgrade, shown under its IPC group.
 */
public class ChannelUpgradeItem implements MultiItemEntity {
    private final RSChannel channel;

    public ChannelUpgradeItem(RSChannel channel) {
        this.channel = channel;
    }

    public RSChannel getChannel() {
        return channel;
    }

    @Override
    public int getItemType() {
        // Row type of the adapters' channel item layout (itemType = 1).
        return 1;
    }
}
