/*
 * Top-level expandable row whose children are DetailItem rows, with item type 16 and level 0. The
 * expanded ObservableBoolean lets bound views follow whether the row is open. It starts false, and
 * nothing in this class changes it. The id and subtitle come from the constructor.
 */
package app.ui.items;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpandableDetailItem extends AbstractExpandableItem<DetailItem> implements MultiItemEntity {
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    private int itemId;
    private String subTitle;

    public ExpandableDetailItem(int id, String subTitle) {
        this.itemId = id;
        this.subTitle = subTitle;
    }

    public int getId() {
        return this.itemId;
    }

    @Override
    public int getItemType() {
        return 16;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
