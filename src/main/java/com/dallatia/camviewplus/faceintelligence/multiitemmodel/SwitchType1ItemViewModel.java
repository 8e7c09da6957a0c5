/*
 * Holds a label-and-switch row's state in observable fields for its layout, with setters for the
 * label, the switch state and their visibility.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;

/**
 * A row with a label and a switch (layout_switchtype1); its sub-rows are the settings the switch
 * turns on.
 */
public class SwitchType1ItemViewModel extends MultiItemViewModel {

    /**
     * Kept only to turn label resources into text.
     */
    private final Context context;
    public final ViewStatus viewStatus = new ViewStatus();

    public SwitchType1ItemViewModel(Context context) {
        super(R.layout.layout_switchtype1);
        this.context = context;
    }

    /** The label (a string resource, which is also the row's data type) and its visibility. */
    public void setLeftTextView(int labelRes, int visibility) {
        setDataType(labelRes);
        // Stores resolved text, so the label won't follow a later language change until it is set
        // again.
        viewStatus.tvLeftText.set(context.getString(labelRes));
        viewStatus.tvLeftVisibility.set(visibility);
    }

    public void setRightSwitch(boolean checked, int visibility) {
        viewStatus.switchRighCheck.set(checked);
        viewStatus.switchRightVisibility.set(visibility);
    }

    public static class ViewStatus {
        public final ObservableField<String> tvLeftText = new ObservableField<>("");
        public final ObservableInt tvLeftVisibility = new ObservableInt();
        public final ObservableBoolean switchRighCheck = new ObservableBoolean(false);
        /**
         * Both visibility fields start at 0, which is View.VISIBLE, so the label and switch show
         * until set otherwise.
         */
        public final ObservableInt switchRightVisibility = new ObservableInt();
    }
}
