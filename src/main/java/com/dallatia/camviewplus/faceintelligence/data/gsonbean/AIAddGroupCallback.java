/*
 * Holds the recorder's reply to adding face groups. Gson reads the reply into the msgType
 * inherited from AIMsgId and into a DataBean taken from the "data" key.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.dallatia.network.dallatia.bean.ai.GroupBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The recorder's answer to adding face groups (AI_addGroup): the
 * groups, whose policy settings and alarm outputs have the device's shapes.
 *
 * @param <P> the policy settings
 * @param <A> the alarm outputs
 */
public class AIAddGroupCallback<P, A> extends AIMsgId {
    /**
     * Filled from the key "data" by field name, since it has no SerializedName; it stays null when
     * the reply has no such key.
     */
    private DataBean<P, A> data;

    public DataBean<P, A> getData() {
        return data;
    }

    /**
     * Gson learns P and A only from the type it is given, so reading with the bare class does not
     * fix them; a TypeToken that names both does.
     */
    public static class DataBean<P, A> {
        @SerializedName("MsgId")
        private Long msgId;
        /**
         * Result is a list of numbers here, unlike the single Result of SearchQuantityCallBack.
         */
        @SerializedName("Result")
        private List<Integer> result;
        @SerializedName("Engine")
        private Integer engine;
        @SerializedName("AlarmGroup")
        private List<Long> alarmGroup;
        @SerializedName("Group")
        private List<GroupBean<P, A>> group;

        public Long getMsgId() {
            return msgId;
        }

        public List<Integer> getResult() {
            return result;
        }

        public Integer getEngine() {
            return engine;
        }

        public List<Long> getAlarmGroup() {
            return alarmGroup;
        }

        public List<GroupBean<P, A>> getGroup() {
            return group;
        }
    }
}
