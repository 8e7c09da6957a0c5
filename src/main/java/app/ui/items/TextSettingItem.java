/*
 * Settings row whose value is a String; each constructor passes its arguments to the matching
 * SettingItem constructor. Its item type is the generated resource id
 * R.id.setting_item_text_label, not a fixed number.
 */
package app.ui.items;

import androidx.annotation.DrawableRes;

import com.client.golmarview.R;

public class TextSettingItem extends SettingItem<String> {
    public TextSettingItem(int id, @DrawableRes int icon, String labelText) {
        super(id, icon, labelText);
    }

    public TextSettingItem(int id, @DrawableRes int icon, String labelText, String value) {
        super(id, icon, labelText, value);
    }

    public TextSettingItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.setting_item_text_label;
    }
}
