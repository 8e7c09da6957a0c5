/*
 * Maps the Group array of the device's reply onto a list of nested Group objects. Each field is
 * boxed, so a key the reply omits leaves null rather than 0 or false.
 */
package com.dallatia.network.dallatia.bean.remotesetting.ai.addgroup;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The face or license plate groups of the given ids (/API/AI/FacesGroup/Get, /API/AI/PlatesGroup/Get).
 */
public class AiUploadFunctionGetResponseBean {
    @SerializedName("Group")
    private List<Group> groups;

    public List<Group> getGroups() {
        return groups;
    }

    public void setGroups(List<Group> groups) {
        this.groups = groups;
    }

    /**
     * One group: its id and name.
     */
    public static class Group {
        @SerializedName("Id")
        private Long id;
        @SerializedName("Name")
        private String name;
        /**
         * Enabled is read as a Boolean, so an absent key gives null, and unboxing it directly, as
         * in if (group.getEnabled()), throws NullPointerException.
         */
        @SerializedName("Enabled")
        private Boolean enabled;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }
    }
}
