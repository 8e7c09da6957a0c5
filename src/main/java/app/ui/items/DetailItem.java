/*
 * List row with an id and two titles, and item type 17. The subtitle comes from the constructor.
 * The sup title has no constructor argument, so it stays null until setSupTitle is called, and
 * views that bind it must allow null.
 */
package app.ui.items;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DetailItem implements MultiItemEntity {
    private int itemId;
    private String subTitle;
    private String supTitle;

    public DetailItem(int id, String subTitle) {
        this.itemId = id;
        this.subTitle = subTitle;
    }

    public int getId() {
        return this.itemId;
    }

    @Override
    public int getItemType() {
        return 17;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getSupTitle() {
        return this.supTitle;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSupTitle(String supTitle) {
        this.supTitle = supTitle;
    }
}
