/*
 * Turns a click into an event. onClick, which the layout wires up, posts the row itself to a live
 * data that the page observes. contentText holds the text shown under the title.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.SingleLiveEvent;

/**
 * A setting row that opens another page: a title, a text under it (the current choice), and a
 * click that the page observes through {@link #getClickListener()}.
 */
public class SkipItem extends BaseSettingItem<String> {

    /**
     * Starts empty so the binding never sees null before the page sets the current choice.
     */
    private final ObservableField<String> contentText = new ObservableField<>("");
    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent; the only value ever posted is this
     * row.
     */
    private final MutableLiveData<SkipItem> clickListener = new SingleLiveEvent<>();
    /** While the row is disabled, whether its title still shows as clickable (black). */
    public final MutableLiveData<Boolean> isEnabledClick = new MutableLiveData<>(false);
    /** Whether the row shows as selected. */
    public final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

    public SkipItem(int id, String labelText) {
        super(id, labelText);
    }

    @Override
    public int getItemType() {
        return R.id.remote_setting_skip_item;
    }

    public ObservableField<String> getContentText() {
        return contentText;
    }

    /** Gets this row each time it is clicked. */
    public MutableLiveData<SkipItem> getClickListener() {
        return clickListener;
    }

    public void onClick(View view) {
        // setValue must run on the main thread, and a view click always does.
        clickListener.setValue(this);
    }
}
