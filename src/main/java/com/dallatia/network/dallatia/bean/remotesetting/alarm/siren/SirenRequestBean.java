/*
 * Names a page type and the channels it applies to; Gson writes these as "page_type" and
 * "channel".
 */
package com.dallatia.network.dallatia.bean.remotesetting.alarm.siren;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Request of the siren / voice alarm page for one page type.
 */
public class SirenRequestBean {
    @SerializedName("page_type")
    private String pageType;
    /**
     * equals compares this list in order, so the same channels in a different order make two
     * requests unequal. A null list is equal only to another null list.
     */
    @SerializedName("channel")
    private List<String> channel;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public List<String> getChannel() {
        return channel;
    }

    public void setChannel(List<String> channel) {
        this.channel = channel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SirenRequestBean that = (SirenRequestBean) o;
        return Objects.equals(pageType, that.pageType)
                && Objects.equals(channel, that.channel);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pageType, channel);
    }
}
