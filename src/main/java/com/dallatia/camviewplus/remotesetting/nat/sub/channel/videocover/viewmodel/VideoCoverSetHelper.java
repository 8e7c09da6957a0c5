/*
 * Drives the on-screen editor for the cover (privacy) rectangles of one device channel. A caller
 * must set the video view model and the VideoCoverSetView before calling initData. initData reads
 * the bundle, finds the matching RSChannel and then loads the channel's zones into the view. When
 * editing is done, setRectPosition writes the view's rectangles back into the public channelsBean
 * so the caller can read it. Both directions match each view rectangle to a zone by list index.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.channel.videocover.viewmodel;

import android.content.Context;
import android.graphics.RectF;
import android.os.Bundle;

import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverRect;
import com.dallatia.camviewplus.customwidget.videocoversetview.VideoCoverSetView;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelInfoItemRangeBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsBean;
import com.dallatia.network.dallatia.bean.remotesetting.channel.videocover.VideoCoverChannelsRangeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoCoverSetHelper {
    private static final String TAG = "VideoCoverSetViewViewModel";
    private long devicePrimaryKey;
    /**
     * Channel key taken from the bundle. It is used to look up both the RSChannel and the entries
     * of the range and data maps.
     */
    private String channel;
    private VideoCoverSetView setView;
    private Context context;
    private VideoCoverChannelsRangeBean rangeBean;
    /**
     * Data being edited. setRectPosition changes its zone list for the current channel in place.
     */
    public VideoCoverChannelsBean channelsBean;
    private RemoteSettingVideoViewViewModel videoViewModel;
    private RSDevice rsDevice;
    private RSChannel rsChannel;

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public VideoCoverSetHelper(Context context) {
        this.context = context;
    }

    public void setVideoViewModel(RemoteSettingVideoViewViewModel videoViewModel) {
        this.videoViewModel = videoViewModel;
    }

    /**
     * The bundle must carry all four extras, and the device and channel must exist. Otherwise the
     * lookups below throw.
     */
    public void initData(Bundle bundle) {
        devicePrimaryKey = bundle.getLong("DevicePrimaryKey");
        channel = bundle.getString("Channel");
        rangeBean = (VideoCoverChannelsRangeBean) bundle.getSerializable("VideoCoverChannelsRangeBean");
        channelsBean  = (VideoCoverChannelsBean) bundle.getSerializable("VideoCoverChannelsBean");
        rsDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(devicePrimaryKey);
        // The whole list is scanned and the last match wins. If nothing matches, rsChannel stays
        // null and null is passed to the video view model.
        for (int i = 0; i < rsDevice.getChannelList().size(); i++) {
            if (channel.equals(rsDevice.getChannelList().get(i).getChannelApiInfo().getChannel())) {
                rsChannel = rsDevice.getChannelList().get(i);
            }
        }
        videoViewModel.setRsChannel(rsChannel);
        getRectPosition();
    }

    public void startPlay() {
        videoViewModel.startPlay();
    }

    public void stopPlay() {
        videoViewModel.stopPlay();
    }

    private void getRectPosition(){
        Map<String, VideoCoverChannelInfoBean> channelInfoBeanMap = channelsBean.getVideoCoverChannelInfoBeanMap();

        Map<String, VideoCoverChannelInfoItemRangeBean> rangeBeanMap =
                rangeBean.getChannelInfo().getVideoCoverChannelInfoItemRangeBeanMap();
        if (rangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().size() > 0) {
            // The largest allowed left and top values of the first zone serve as the view's
            // coordinate space, for example 704 by 576 device units.
            float width = rangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().get(0).getRect().getRectItems().getLeft().getMax().intValue();
            float height = rangeBeanMap.get(channel).getItems().getZoneInfo().getZoneItemsList().get(0).getRect().getRectItems().getTop().getMax().intValue();
            setView.init(width, height);
        }
        if (channelInfoBeanMap.get(channel).getZoneInfoList() != null) {
            List<VideoCoverRect> rects = new ArrayList<>();
            // Exactly one VideoCoverRect is built per zone, even for disabled zones. This keeps
            // list index i tied to zone i for setRectPosition.
            for (int i = 0; i < channelInfoBeanMap.get(channel).getZoneInfoList().size(); i++) {
                VideoCoverRect rect = new VideoCoverRect();
                VideoCoverChannelInfoBean.ZoneInfo zoneInfo = channelInfoBeanMap.get(channel).getZoneInfoList().get(i);
                // A disabled zone keeps VideoCoverRect's default field values, so it carries no
                // position.
                if (zoneInfo.isZoneEnable()) {
                    rect.relativeX = zoneInfo.getRect().getLeft().intValue();
                    rect.relativeY = zoneInfo.getRect().getTop().intValue();
                    rect.relativeWidth = zoneInfo.getRect().getWidth().intValue();
                    rect.relativeHeight = zoneInfo.getRect().getHeight().intValue();
                }
                rects.add(rect);
            }
            // The list is applied through the view's message queue, so it lands after the init
            // call and after the view is attached.
            setView.post(new Runnable() {
                @Override
                public void run() {
                    setView.setRectFList(rects);
                }
            });

        }
    }

    public void setVideoCoverSetView(VideoCoverSetView setView) {
        this.setView = setView;
    }

    public void delete() {
        setView.deleteSelectRect();
    }

    /**
     * Turns each view rectangle back into device units by dividing by the view's scale and
     * rounding half up through +0.5 and truncation. For example, with scaleX 2, left 101 and right
     * 301: left becomes (int)(50.5+0.5)=51, right becomes 151.0, and width becomes 151-51=100.
     */
    public void setRectPosition(){
        for (int i = 0; i < setView.getRectFList().size(); i++) {
            RectF rect = setView.getRectFList().get(i);
            // RectF.isEmpty is true when left is not less than right, or top is not less than
            // bottom. Such a rectangle marks a deleted zone.
            if (!rect.isEmpty()) {
                VideoCoverChannelInfoBean.ZoneInfo zoneInfo = channelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i);
                zoneInfo.setZoneEnable(true);
                zoneInfo.getRect().setLeft((int) (rect.left / setView.getRelativeScaleX() + 0.5f));
                zoneInfo.getRect().setTop((int) (rect.top / setView.getRelativeScaleY() + 0.5f));

                float right = rect.right / setView.getRelativeScaleX() + 0.5f;
                // The width comes from the rounded right edge minus the rounded left. This way,
                // rounding errors don't add up across left and width.
                zoneInfo.getRect().setWidth((int) (right - zoneInfo.getRect().getLeft().intValue()));

                float bottom = rect.bottom / setView.getRelativeScaleY() + 0.5f;
                zoneInfo.getRect().setHeight((int) (bottom - zoneInfo.getRect().getTop().intValue()));

            } else {
                // An empty rectangle only turns the zone off. Its old coordinates stay in the
                // bean.
                channelsBean.getVideoCoverChannelInfoBeanMap().get(channel).getZoneInfoList().get(i).setZoneEnable(false);
            }
        }
    }
}
