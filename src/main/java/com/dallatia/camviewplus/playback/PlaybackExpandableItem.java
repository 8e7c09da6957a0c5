/*
 * A top-level (level 0) group row in a multi-type expandable list, whose children are
 * RecordTypeItem entries, and whose item type is always ITEM_TYPE_GROUP. It carries an id, a
 * subtitle and observable flags for group selection and expansion that data binding can watch.
 * Expansion starts true and both selection flags start false.
 */
package com.dallatia.camviewplus.playback;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PlaybackExpandableItem extends AbstractExpandableItem<RecordTypeItem> implements MultiItemEntity {

    private int id;
    private String subTitle;
    // 组选择状态
    private ObservableBoolean observableSelected = new ObservableBoolean(false);
    // 组展开状态
    private ObservableBoolean isExpandable = new ObservableBoolean(true);
    /**
     * Unlike observableSelected, this flag is final and has no setter, so bindings to it never
     * need to be rebound.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public PlaybackExpandableItem(int id, String subTitle) {
        this.id = id;
        this.subTitle = subTitle;
    }

    @Override
    public int getItemType() {
        return PlaybackEventData.ITEM_TYPE_GROUP;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    public ObservableBoolean getIsExpandable() {
        return isExpandable;
    }

    public ObservableBoolean getObservableSelected() {
        return observableSelected;
    }

    public int getId() {
        return id;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Replacing the observable leaves any callbacks registered on the old instance behind, so
     * bindings must read the new one again.
     */
    public void setIsExpandable(ObservableBoolean isExpandable) {
        this.isExpandable = isExpandable;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setObservableSelected(ObservableBoolean observableSelected) {
        this.observableSelected = observableSelected;
    }

}
