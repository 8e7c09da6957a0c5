/*
 * The outer class is itself the recorder shape, and the camera shape is nested inside it as
 * IPCPerimeterLineInfo with its own Channel and DataBean. Both Channel types read and write the
 * same keys by name through RawJsonBean and take no type parameters. Inside IPCPerimeterLineInfo
 * the name Channel refers to its own nested type, which hides the outer one, so the camera list
 * holds IPCPerimeterLineInfo.Channel.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.RawJsonBean;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The line crossing (getPerimeterLineInfo / setPerimeterLineInfo) settings of a recorder's
 * channels over the face parameter session; cameras send them as IPCPerimeterLineInfo.
 */
public class PerimeterLineInfo extends BaseBean<PerimeterLineInfo.DataBean> {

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
            // Changes only ChnSwitch; getChnSwitch reads back the value just put.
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

    /** As a camera (IPC) sends them. */
    public static class IPCPerimeterLineInfo extends BaseBean<IPCPerimeterLineInfo.DataBean> {

        /** The settings of one channel, kept as the recorder sent them. */
        @JsonAdapter(RawJsonBean.Factory.class)
        public static class Channel extends RawJsonBean {
            /**
             * The keys are the same as in the outer Channel; only the enclosing type differs.
             */
            public int getChannel() {
                return getInt("Chn");
            }

            public int getChnSwitch() {
                return getInt("ChnSwitch");
            }

            public void setChnSwitch(int chnSwitch) {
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
}
