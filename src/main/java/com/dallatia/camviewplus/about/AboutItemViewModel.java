/*
 * Holds one About row's title as an observable field. On a tap it turns the title back into a
 * string resource id by comparing it with each known title string in the app's current language.
 * It then reports that id to the listener, which must be set first.
 */
package com.dallatia.camviewplus.about;

import android.view.View;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.PageBean;

/**
 * One About row: its title, and on a tap the title's string resource id handed to the listener.
 * The row is matched by comparing its title with the About items' strings.
 */
public class AboutItemViewModel {
    /**
     * Must cover every title AboutFragment can show; a title missing here makes its row's tap a
     * no-op.
     */
    private static final int[] ITEM_TITLES = {R.string.ABOUT_SHARP_APP, R.string.ABOUT_RATE_APP,
            R.string.ABOUT_FEEDBACK, R.string.ABOUT_USER_PLAN, R.string.ids_warranty,
            R.string.ABOUT_PRIVACY_TITLE, R.string.ABOUT_LOG};

    public final ObservableField<String> title = new ObservableField<>();
    private AboutItemClickListener aboutItemInterface;

    public void setAboutItemInterface(AboutItemClickListener aboutItemInterface) {
        this.aboutItemInterface = aboutItemInterface;
    }

    public void setItemData(PageBean item) {
        title.set(item.getValue());
    }

    /**
     * Taps are ignored until a listener is set. The first id whose text equals the title wins.
     */
    public void onItemClick(View view) {
        if (aboutItemInterface == null) return;
        for (int resId : ITEM_TITLES) {
            if (DallaTiaApplication.getInstance().getString(resId).equals(title.get())) {
                aboutItemInterface.onAboutItemClick(resId);
                return;
            }
        }
    }
}
