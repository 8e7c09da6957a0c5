/*
 * There is one shape only: a BaseBean whose data holds a list of Channel, read and written by JSON
 * key through RawJsonBean's getInt and putInt, with no recorder or camera variant.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.RawJsonBean;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The heat map (getHeatMapInfo / setHeatMapInfo) settings of a device's channels over the face parameter session.
 */
public class HeatMapInfo extends BaseBean<HeatMapInfo.DataBean> {

    /** The settings of one channel, kept as the recorder sent them. */
    @JsonAdapter(RawJsonBean.Factory.class)
    public static class Channel extends RawJsonBean {
        public int getChannel() {
            return getInt("Chn");
        }

        public int getChnSwitch() {
            return getInt("ChnSwitch");
        }

        public void setChnSwitch(int chnSwitch) {
            // Touches only ChnSwitch; getChnSwitch reads back the value just put.
            putInt("ChnSwitch", chnSwitch);
        }
    }

    public static class DataBean {
        @SerializedName("Channel")
        private List<Channel> channel;

        public List<Channel> getChannel() {
            return channel;
        }
    }
}
