/*
 * Holds the recorder and camera shapes of the perimeter intrusion reply, which share one Channel
 * type. Channel's values are read and written by JSON key through RawJsonBean's getInt and putInt.
 * A and B are unused inside Channel and only mark, in each list type, how the two shapes differ.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.RawJsonBean;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The perimeter intrusion (getPerimeterZoneInfo / setPerimeterZoneInfo) settings of a device's channels over the face parameter session; recorders and
 * cameras send them in two shapes.
 */
public class PerimeterZoneInfo {

    /** The settings of one channel, kept as the recorder sent them; A and B are the shapes of the settings that differ between recorders and cameras. */
    @JsonAdapter(RawJsonBean.Factory.class)
    public static class Channel<A, B> extends RawJsonBean {
        public int getChannel() {
            return getInt("Chn");
        }

        public int getChnSwitch() {
            return getInt("ChnSwitch");
        }

        public void setChnSwitch(int chnSwitch) {
            // Changes only ChnSwitch; the other values of the channel stay as received.
            putInt("ChnSwitch", chnSwitch);
        }
    }

    /** As a recorder (NVR/DVR) sends them. */
    public static class NVRPerimeterZoneInfo extends BaseBean<NVRPerimeterZoneInfo.DataBean> {
        public static class DataBean {
            @SerializedName("Channel")
            private List<Channel<List<Integer>, List<Integer>>> channel;

            public List<Channel<List<Integer>, List<Integer>>> getChannel() {
                return channel;
            }
        }
    }

    /** As a camera (IPC) sends them. */
    public static class IPCPerimeterZoneInfo extends BaseBean<IPCPerimeterZoneInfo.DataBean> {
        public static class DataBean {
            @SerializedName("Channel")
            private List<Channel<Integer, Integer>> channel;

            public List<Channel<Integer, Integer>> getChannel() {
                return channel;
            }
        }
    }
}
