/*
 * Callback that receives a channel and its position in a stream source group, plus two mode
 * constants.
 */
package com.dallatia.camviewplus.live.cast;

import com.dallatia.camviewplus.model.data.RSChannel;

public interface CastChannelListener {
    int CHANNEL_MODE_SINGLE = 0;
    int CHANNEL_MODE_MULTI = 1;


    void onCastChannel(RSChannel channel, int positionInStreamSourceGroup);
}
