/*
 * Base for settings rows in a multi-type adapter, holding an id that never changes, a drawable
 * icon, a label and a value of type T; subclasses supply the item type. The label has no setter,
 * so a new label needs a new item.
 */
package app.ui.items;

import androidx.annotation.DrawableRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class SettingItem<T> implements MultiItemEntity {
    @DrawableRes
    private int icon;
    private final int itemId;
    private String labelText;
    private T value;

    public SettingItem(int id, @DrawableRes int icon, String labelText) {
        this.itemId = id;
        this.icon = icon;
        this.labelText = labelText;
    }

    public SettingItem(int id, @DrawableRes int icon, String labelText, T value) {
        this.itemId = id;
        this.icon = icon;
        this.labelText = labelText;
        this.value = value;
    }

    /**
     * Without an icon argument the icon stays 0, and the value stays null until setValue is
     * called.
     */
    public SettingItem(int id, String labelText) {
        this.itemId = id;
        this.labelText = labelText;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.itemId;
    }

    public String getLabelText() {
        return this.labelText;
    }

    public T getValue() {
        return this.value;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
