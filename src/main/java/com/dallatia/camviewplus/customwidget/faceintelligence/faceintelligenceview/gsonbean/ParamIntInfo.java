/*
 * Each Channel carries its channel number and a single int of function bits, both read by JSON key
 * through RawJsonBean. To test a function, check its bit: with bit 2 as the function, a value of 5
 * (binary 101) has it on and a value of 1 has it off.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.dallatia.camviewplus.faceintelligence.data.gsonbean.RawJsonBean;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Which AI functions each channel of a device has switched on (getParamIntInfo): FunSwitchDisplay
 * holds one bit per function.
 */
public class ParamIntInfo extends BaseBean<ParamIntInfo.DataBean> {

    /** The switches of one channel, kept as the recorder sent them. */
    @JsonAdapter(RawJsonBean.Factory.class)
    public static class Channel extends RawJsonBean {
        public int getChannel() {
            return getInt("Chn");
        }

        public int getFunSwitchDisplay() {
            return getInt("FunSwitchDisplay");
        }

        public void setFunSwitchDisplay(int funSwitchDisplay) {
            // Replaces the whole bit set. To change one function, read getFunSwitchDisplay, set or
            // clear its bit, then write back the result.
            putInt("FunSwitchDisplay", funSwitchDisplay);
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
