/*
 * Holds three observable resource ids that the bound layout reads; the constructor sets them once,
 * and because they are observable, a later set updates the bound views.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.MultiItemViewModel;

/**
 * An entry of the live view's face/AI menu (layout_faceintelligence): an icon, a label and an
 * arrow; its data type is the action it opens.
 */
public class FaceIntelligenceItemViewModel extends MultiItemViewModel {

    public final ObservableInt obserLeftImage = new ObservableInt();
    public final ObservableInt obserText = new ObservableInt();
    public final ObservableInt obserRightImage = new ObservableInt();

    public FaceIntelligenceItemViewModel(int leftImageRes, int textRes, int rightImageRes) {
        // Every entry of this type uses the same layout, whose id goes to MultiItemViewModel.
        super(R.layout.layout_faceintelligence);
        obserLeftImage.set(leftImageRes);
        obserText.set(textRes);
        obserRightImage.set(rightImageRes);
    }
}
