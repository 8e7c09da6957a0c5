/*
 * One settings row: the label resource is shown on the left, the given text in the centre, and the
 * same label resource also becomes the row's data type, so code that handles taps can tell rows
 * apart by which label they carry.
 */
package com.dallatia.camviewplus.faceintelligence.multiitemmodel;

import androidx.databinding.ObservableField;

import com.dallatia.camviewplus.R;

/**
 * A row with a label and a value that opens a choice or another screen when tapped
 * (layout_textviewtype1).
 */
public class TextViewType1ItemViewModel extends MultiItemViewModel {

    public final ViewStatus viewStatus = new ViewStatus();

    public TextViewType1ItemViewModel(int labelRes, String text) {
        super(R.layout.layout_textviewtype1);
        // The label resource id doubles as the data type, so two rows with the same label cannot
        // be told apart by type.
        setDataType(labelRes);
        viewStatus.tvLeftTextRes.set(labelRes);
        viewStatus.tvCenterTextContent.set(text);
    }

    public static class ViewStatus {
        public final ObservableField<Integer> tvLeftTextRes = new ObservableField<>();
        public final ObservableField<String> tvCenterTextContent = new ObservableField<>("");
    }
}
