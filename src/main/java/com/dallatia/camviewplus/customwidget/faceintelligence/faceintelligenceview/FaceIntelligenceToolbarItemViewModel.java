/*
 * Pairs an int data type with the list of menu entries a tab shows, and keeps the tab's selected
 * state and icon in a separate ViewStatus of observables for data binding.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A tab of the live view's face/AI toolbar (layout_faceintelligence_toolbar): its icon, whether it
 * is selected, and the menu entries it shows; its data type is its icon.
 */
public class FaceIntelligenceToolbarItemViewModel {

    private int dataType;
    /**
     * Starts as an empty list rather than null; setDataList replaces the reference, so passing
     * null makes getDataList return null.
     */
    private List<MultiAdapterItem> dataList = new ArrayList<>();
    public final ViewStatus viewStatus = new ViewStatus();

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public List<MultiAdapterItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<MultiAdapterItem> dataList) {
        this.dataList = dataList;
    }

    /**
     * Only observable state lives here, apart from the plain data fields; obserSelected starts
     * false, so a new tab shows as unselected until it is set.
     */
    public static class ViewStatus {
        public final ObservableBoolean obserSelected = new ObservableBoolean(false);
        public final ObservableInt obserImage = new ObservableInt();
    }
}
