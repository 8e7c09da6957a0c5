/*
 * The outer interface only groups two single-method listeners, so a screen can implement either
 * one on its own.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import java.util.List;

/**
 * What a face playback tile (FaceVideoViewerViewModel) tells its screen: the recordings its day
 * search found, and the time being played.
 */
public interface FaceVideoViewerEventCallBack {

    interface SearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> videoHourOfDayInfoList);
    }

    interface PlayTimeCallback {
        /**
         * Passes the tile itself, so one listener can serve several tiles and tell them apart.
         */
        void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String time);
    }
}
