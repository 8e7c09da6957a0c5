/*
 * A FrameLayout holding one TextView that mirrors the status string of a FaceIntelligenceViewModel
 * the view creates and owns. The view passes the live video view model and the loading indicator
 * on to that view model, which needs the live video view model before it can start a session.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

/**
 * The face intelligence panel over a live window: shows what the device's face session reports.
 */
public class FaceIntelligenceView extends FrameLayout {

    private final FaceIntelligenceViewModel viewModel = new FaceIntelligenceViewModel();

    public FaceIntelligenceView(Context context) {
        super(context);
        TextView statusText = new TextView(context);
        addView(statusText);
        // Every change of status is copied into the TextView. The text is not set at construction,
        // so it stays blank until the first change.
        viewModel.status.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                statusText.setText(viewModel.status.get());
            }
        });
    }

    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return viewModel;
    }

    public void attachLoadInterface(LoadInterface loadInterface) {
        viewModel.setLoadInterface(loadInterface);
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel videoViewModel) {
        viewModel.setVideoViewModel(videoViewModel);
    }
}
