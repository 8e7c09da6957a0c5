/*
 * Moves a channel's cover-rule rectangles between an ImageControlBean.ChannelInfo and a
 * VideoCoverSetView, and passes playback calls to a RemoteSettingVideoViewViewModel. Both setters
 * must be called before initData: it reads the Bundle, finds the RSChannel for the device, hands
 * it to the video model and then fills the view. Edits made in the view reach channelInfo only
 * when setRectPosition is called.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.imagecontrol;

import android.content.Context;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;

import java.util.ArrayList;
import java.util.List;

public class AreaSettingPresenter {
    private static final String TAG = "AreaSettingViewViewModel";
    private Context context;
    private RemoteSettingVideoViewViewModel videoViewModel;
    private float maxX, maxY;
    private RSChannel channel;
    private String channelId;
    private long devicePrimaryKey;
    private RSDevice device;

    /**
     * Shared with the view. getRectPosition reads these rules into it, and setRectPosition writes
     * the edited rectangles back into the same rule objects. It is null when the Bundle has no
     * AreaSettingChannelsBean.
     */
    public ImageControlBean.ChannelInfo channelInfo;
    private VideoCoverSetView coverSetView;


    public AreaSettingPresenter(Context context) {
        this.context = context;
    }

    /**
     * Always initialises the view with the MaxX/MaxY bounds first. Each rule's left, top, width
     * and height are then copied unchanged, in order, into the relative fields of a new rectangle.
     * With null channelInfo only the init happens.
     */
    private void getRectPosition() {
        coverSetView.init(maxX, maxY);
        if (channelInfo != null) {
            final List<VideoCoverRect> rects = new ArrayList<>();
            for (int i = 0; i < channelInfo.getRuleInfo().size(); i++) {
                VideoCoverRect rect = new VideoCoverRect();
                rect.relativeX = channelInfo.getRuleInfo().get(i).getRuleRect().getLeft();
                rect.relativeY = channelInfo.getRuleInfo().get(i).getRuleRect().getTop();
                rect.relativeWidth = channelInfo.getRuleInfo().get(i).getRuleRect().getWidth();
                rect.relativeHeight = channelInfo.getRuleInfo().get(i).getRuleRect().getHeight();
                rects.add(rect);
            }
            // Queued with post, so the list is applied on the view's message queue after init
            // rather than inline.
            coverSetView.post(new Runnable() {
                @Override
                public void run() {
                    coverSetView.setRectFList(rects);
                }
            });

        }
    }

    public void delete() {
        coverSetView.deleteSelectRect();
    }

    public RSChannel getRsChannel() {
        return channel;
    }

    public void initData(Bundle bundle) {
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channelId = bundle.getString("Channel");
        channelInfo = (ImageControlBean.ChannelInfo) bundle.getSerializable("AreaSettingChannelsBean");
        maxX = bundle.getFloat("MaxX");
        maxY = bundle.getFloat("MaxY");
        device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // There is no break, so the last channel whose API channel string equals channelId wins.
        // If none match, channel stays null and is still passed to the video model.
        for (int i = 0; i < device.getChannelList().size(); i++) {
            if (channelId.equals(device.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                channel = device.getChannelList().get(i);
            }
        }
        videoViewModel.setRsChannel(channel);
        getRectPosition();
    }

    /**
     * View rectangle i is written into rule i, so the view must not hold more rectangles than
     * there are rules. Each edge is divided by the view's scale and rounded half up by adding 0.5
     * and truncating. Width is the rounded right minus the left just stored. Example: scale 0.5,
     * left 100 and right 300 give left 200 and width (int)(600.5 - 200) = 400.
     */
    public void setRectPosition() {
        for (int i = 0; i < coverSetView.getRectFList().size(); i++) {
            final VideoCoverRect rect = coverSetView.getRectFList().get(i);
            channelInfo.getRuleInfo().get(i).getRuleRect().setLeft((int) (rect.left / coverSetView.getRelativeScaleX() + 0.5F));
            channelInfo.getRuleInfo().get(i).getRuleRect().setTop((int) (rect.top / coverSetView.getRelativeScaleY() + 0.5F));
            channelInfo.getRuleInfo().get(i).getRuleRect().setWidth((int) (rect.right / coverSetView.getRelativeScaleX() + 0.5F - channelInfo.getRuleInfo().get(i).getRuleRect().getLeft()));
            channelInfo.getRuleInfo().get(i).getRuleRect().setHeight((int) (rect.bottom / coverSetView.getRelativeScaleY() + 0.5F - channelInfo.getRuleInfo().get(i).getRuleRect().getTop()));
        }
    }

    public void setVideoCoverSetView(VideoCoverSetView coverSetView) {
        this.coverSetView = coverSetView;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    public void startPlay() {
        videoViewModel.startPlay();
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
    }

}
