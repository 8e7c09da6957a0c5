/*
 * Stand-alone list row with an id and a subtitle, and item type 272. It holds no children. Its
 * expanded ObservableBoolean starts false, and nothing in this class changes it.
 */
package app.ui.items;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubtitleItem implements MultiItemEntity {
    public final ObservableBoolean expanded = new ObservableBoolean(false);
    private int itemId;
    private String subTitle;

    public SubtitleItem(int id, String subTitle) {
        this.itemId = id;
        this.subTitle = subTitle;
    }

    public int getId() {
        return this.itemId;
    }

    @Override
    public int getItemType() {
        return 272;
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
