/*
 * List row for one ability, with a title, a parent title, an icon and an on/off state, and item
 * type 256. The state is stored as the text "On" or "Off": the constructor and setState write it,
 * and getState reads it back as a boolean. The constructor does not set the id, so it stays 0
 * until setId is called.
 */
package app.ui.items;

import androidx.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AbilityItem implements MultiItemEntity {
    private static final String OFF_VALUE = "Off";
    private static final String ON_VALUE = "On";
    /**
     * Kept apart from the state text: getState and setState neither read nor write this flag.
     */
    public final ObservableBoolean enabled = new ObservableBoolean(false);
    private String ability;
    private int icon;
    private int itemId;
    private String parentTitle;
    private String stateText;
    private String title;

    public AbilityItem(String ability, String stateText, String title, String parentTitle, int icon) {
        this.ability = ability;
        this.stateText = stateText;
        this.parentTitle = parentTitle;
        this.icon = icon;
        this.title = title;
    }

    public String getAbility() {
        return this.ability;
    }

    public int getIcon() {
        return this.icon;
    }

    public int getId() {
        return this.itemId;
    }

    @Override
    public int getItemType() {
        return 256;
    }

    public String getParentTitle() {
        return this.parentTitle;
    }

    /**
     * Returns true only when the state text is exactly "On"; "Off", null or any other text gives
     * false.
     */
    public boolean getState() {
        if (ON_VALUE.equals(this.stateText)) {
            return true;
        }
        OFF_VALUE.equals(this.stateText);
        return false;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    /**
     * Stores "On" for true and "Off" for false; a null argument throws NullPointerException when
     * it is unboxed.
     */
    public void setState(Boolean state) {
        this.stateText = state.booleanValue() ? ON_VALUE : OFF_VALUE;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
