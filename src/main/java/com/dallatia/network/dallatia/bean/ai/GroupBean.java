/*
 * The group-list reply and the group-save request both carry groups in this shape. Because P and A
 * are type parameters, Gson needs the concrete types when it parses, for example through a
 * TypeToken; otherwise those two fields come back as Gson's generic maps or lists. When writing,
 * Gson serializes them from the objects actually stored.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

/**
 * One face (or license plate) group: its id, name, whether it alarms, the similarity a face must
 * reach, its access policy and the policy's settings. The settings' shape and the alarm outputs'
 * shape differ between devices, so they are type parameters.
 *
 * @param <P> the policy settings
 * @param <A> the alarm outputs
 */
public class GroupBean<P, A> {
    /**
     * A Long id; the group ids in GetFacesGroupResponseBean and SearchPlateRequestBean use the
     * same type.
     */
    @SerializedName("Id")
    private Long id;
    @SerializedName("Name")
    private String name;
    /**
     * An Integer rather than a boolean, so it is written as a JSON number.
     */
    @SerializedName("Enabled")
    private Integer enabled;
    @SerializedName("Similarity")
    private Integer similarity;
    @SerializedName("Policy")
    private Integer policy;
    /**
     * Typed P, so what Gson produces for this field depends on the type given at parse time.
     */
    @SerializedName("PolicyConfigs")
    private P policyConfigs;
    @SerializedName("AlarmOut")
    private A alarmOut;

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

    public Integer getEnabled() {
        return enabled;
    }

    public void setEnabled(Integer enabled) {
        this.enabled = enabled;
    }

    public Integer getSimilarity() {
        return similarity;
    }

    public void setSimilarity(Integer similarity) {
        this.similarity = similarity;
    }

    public Integer getPolicy() {
        return policy;
    }

    public void setPolicy(Integer policy) {
        this.policy = policy;
    }

    public P getPolicyConfigs() {
        return policyConfigs;
    }

    public void setPolicyConfigs(P policyConfigs) {
        this.policyConfigs = policyConfigs;
    }

    public A getAlarmOut() {
        return alarmOut;
    }

    public void setAlarmOut(A alarmOut) {
        this.alarmOut = alarmOut;
    }
}
