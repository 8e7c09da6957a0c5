/*
 * Playback info for face-intelligence video that adds an end time to the base playback info. The
 * base constructor gets null as its sixth argument, and the end time is set after it through
 * setmEndTime.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.BasePlaybackInfo;

import java.util.List;

public class FacePlaybackInfo extends BasePlaybackInfo {

    public FacePlaybackInfo(RSChannel channel, String startTime, String endTime, RSDefine.StreamType streamType, int playbackMode, List<Long> fileTimeList, String fileType) {
        super(channel, startTime, streamType, playbackMode, fileTimeList, null, fileType);
        setmEndTime(endTime);
    }
}
