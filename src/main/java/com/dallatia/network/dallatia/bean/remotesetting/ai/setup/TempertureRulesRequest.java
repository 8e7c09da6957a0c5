/*
 * Carries one channel key and a list of rule ids, which Gson writes as JSON under channel and
 * delete_id_list. Equality compares both fields, and the list comparison is order sensitive, so
 * ids [1, 2] and [2, 1] make unequal requests.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.setup;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Request of the temperature rules of a channel, with the rule ids to delete.
 */
public class TempertureRulesRequest {
    @SerializedName("channel")
    private String channel;
    /**
     * Boxed Integer ids. With Gson's default settings a null list leaves out the delete_id_list
     * key, while an empty list writes [].
     */
    @SerializedName("delete_id_list")
    private List<Integer> deleteIdList;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public List<Integer> getDeleteIdList() {
        return deleteIdList;
    }

    public void setDeleteIdList(List<Integer> deleteIdList) {
        this.deleteIdList = deleteIdList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TempertureRulesRequest that = (TempertureRulesRequest) o;
        return Objects.equals(channel, that.channel)
                && Objects.equals(deleteIdList, that.deleteIdList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channel, deleteIdList);
    }
}
