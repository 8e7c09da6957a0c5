/*
 * Group entity for the adapter library's expandable list. getLevel returns 0 and getItemType
 * returns TYPE_LEVEL_0, and its observable title and content are what ChannelLevel1Item updates.
 */
package channelswitch;

import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Group row of a two-level option list (layout_wireless_channel_switch_level_0): a title, the
 * current choice shown as content, and the ChannelLevel1Item options under it.
 */
public class ChannelLevel0Item extends AbstractExpandableItem<ChannelLevel1Item> implements MultiItemEntity {

    /**
     * Must differ from ChannelLevel1Item.TYPE_LEVEL_1, which is 1, so the two row kinds stay
     * apart.
     */
    public static final int TYPE_LEVEL_0 = 0;

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<String> content = new ObservableField<>("");

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return TYPE_LEVEL_0;
    }
}
