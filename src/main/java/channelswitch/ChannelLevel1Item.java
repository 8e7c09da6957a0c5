/*
 * Option entity with a back reference to its group, given through setLevel0ItemViewModel, and
 * observable fields bound to its row. A click walks the group's sub-items and unchecks every other
 * one, then checks itself, so clicks leave at most one option per group checked.
 */
package channelswitch;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Option row under a ChannelLevel0Item (layout_wireless_channel_switch_level_1): a title, the
 * value it stands for and whether it is chosen. Clicking it chooses it in its group: the other
 * options of the group are cleared and the group shows this title as its content.
 */
public class ChannelLevel1Item implements MultiItemEntity {

    public static final int TYPE_LEVEL_1 = 1;

    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Set by the caller and never read inside this class.
     */
    private int typeValue;
    /**
     * While null, a click only checks this item; siblings and the group's content are left as they
     * are.
     */
    private ChannelLevel0Item level0ItemViewModel;

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public void setLevel0ItemViewModel(ChannelLevel0Item level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    public void onCheckBoxClick(View view) {
        if (level0ItemViewModel != null && level0ItemViewModel.getSubItems() != null) {
            for (ChannelLevel1Item sibling : level0ItemViewModel.getSubItems()) {
                if (sibling != this) {
                    sibling.checked.set(false);
                }
            }
            level0ItemViewModel.content.set(title.get());
        }
        // Set last and unconditionally, so clicking an already checked option leaves it checked
        // instead of toggling it off.
        checked.set(true);
    }

    @Override
    public int getItemType() {
        return TYPE_LEVEL_1;
    }
}
