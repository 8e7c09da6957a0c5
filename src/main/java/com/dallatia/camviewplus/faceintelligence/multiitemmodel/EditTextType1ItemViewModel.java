/*
 * Holds a labelled text row's state in observable fields the layout binds to.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

/**
 * A row with a label and a text field (layout_edittexttype1), e.g. a group's name.
 */
public class EditTextType1ItemViewModel extends MultiItemViewModel {

    public final ViewStatus viewStatus = new ViewStatus();

    public EditTextType1ItemViewModel(int labelRes, String text) {
        super(R.layout.layout_edittexttype1);
        // The label resource also serves as the data type, so a list can find this row by its
        // label.
        setDataType(labelRes);
        viewStatus.tvLeftTextRes.set(labelRes);
        viewStatus.etCenterTextContent.set(text);
    }

    public static class ViewStatus {
        public final ObservableField<Integer> tvLeftTextRes = new ObservableField<>();
        /**
         * Starts as an empty string; the constructor then sets the given text.
         */
        public final ObservableField<String> etCenterTextContent = new ObservableField<>("");
    }
}
