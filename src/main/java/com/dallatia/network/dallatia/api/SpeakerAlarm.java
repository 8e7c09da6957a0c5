/*
 * Gson model of a speaker's alarm entry: each field is bound to its JSON key by @SerializedName,
 * the constructor sets all five at once, and only getters are exposed, with no setters.
 */
package com.dallatia.network.dallatia.api;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpeakerAlarm {
    @SerializedName("speaker")
    private String speaker;

    @SerializedName("connect_status")
    private String connectStatus;

    @SerializedName("speaker_dev_name")
    private String speakerDevName;

    /**
     * Boxed Integer, so an absent key leaves it null; unboxing getSpeakerTalkIndex() into an int
     * would then throw NullPointerException.
     */
    @SerializedName("speaker_talk_index")
    private Integer speakerTalkIndex;

    /**
     * The constructor stores the passed list and the getter returns that same reference, so
     * changes a caller makes to it show up in this object.
     */
    @SerializedName("binding_channel")
    private List<String> bindingChannel;

    public SpeakerAlarm(String speaker, String connectStatus, String speakerDevName,
                        Integer speakerTalkIndex, List<String> bindingChannel) {
        this.speaker = speaker;
        this.connectStatus = connectStatus;
        this.speakerDevName = speakerDevName;
        this.speakerTalkIndex = speakerTalkIndex;
        this.bindingChannel = bindingChannel;
    }

    public List<String> getBindingChannel() {
        return bindingChannel;
    }

    public String getConnectStatus() {
        return connectStatus;
    }

    public String getSpeaker() {
        return speaker;
    }

    public String getSpeakerDevName() {
        return speakerDevName;
    }

    public Integer getSpeakerTalkIndex() {
        return speakerTalkIndex;
    }

    @Override
    public String toString() {
        return "SpeakerAlarm{" +
                "speaker='" + speaker + '\'' +
                ", connectStatus='" + connectStatus + '\'' +
                ", speakerDevName='" + speakerDevName + '\'' +
                ", speakerTalkIndex=" + speakerTalkIndex +
                ", bindingChannel=" + bindingChannel +
                '}';
    }
}
