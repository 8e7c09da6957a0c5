/*
 * Parses group-related JSON into one of four generic bean types, choosing the type arguments from
 * two flags. isNormal picks the policy config type, NormalAlarmoutPolicyConfigsBean versus
 * PolicyConfigsBean, and noAlarmoutAsString picks the alarm-out type, List<String> versus
 * AlarmOut. Each branch builds an anonymous TypeToken subclass so Gson receives the full
 * parameterized type, which erasure would otherwise lose. Results come back as raw types, so a
 * caller must know which variant its flags requested.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import com.google.gson.reflect.TypeToken;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIAddGroupCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AIGetGroupConfigCallback;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.AlarmOut;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.NormalAlarmoutPolicyConfigsBean;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.PolicyConfigsBean;
import com.dallatia.camviewplus.utils.GsonUtils;
import com.dallatia.network.dallatia.bean.ai.GetFacesGroupResponseBean;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

public class GroupDataConverter {
    /**
     * Example: isNormal true and noAlarmoutAsString false parse into
     * AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>.
     */
    public static AIAddGroupCallback getAIAddGroupCallbackByJson(boolean noAlarmoutAsString, boolean isNormal, String json) {
        //gson解析json成对象
        AIAddGroupCallback aiAddGroupCallback;
        if (isNormal) {
            if (noAlarmoutAsString) {
                // With the flag set, the second type argument is List<String>, so that part of the
                // JSON must be an array of strings for Gson to bind it.
                aiAddGroupCallback = GsonUtils.fromJson(json, new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                aiAddGroupCallback = GsonUtils.fromJson(json, new TypeToken<AIAddGroupCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            if (noAlarmoutAsString) {
                aiAddGroupCallback = GsonUtils.fromJson(json, new TypeToken<AIAddGroupCallback<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                aiAddGroupCallback = GsonUtils.fromJson(json, new TypeToken<AIAddGroupCallback<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
        return aiAddGroupCallback;
    }

    /**
     * The same four-way choice as above, applied to AIGetGroupConfigCallback.
     */
    public static AIGetGroupConfigCallback getAIGetGroupConfigCallbackByJson(boolean noAlarmoutAsString, boolean isNormal, String json) {
        //gson解析json成对象
        AIGetGroupConfigCallback aiGetGroupConfigCallback;
        if (isNormal) {
            if (noAlarmoutAsString) {
                aiGetGroupConfigCallback = GsonUtils.fromJson(json, new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                aiGetGroupConfigCallback = GsonUtils.fromJson(json, new TypeToken<AIGetGroupConfigCallback<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            if (noAlarmoutAsString) {
                aiGetGroupConfigCallback = GsonUtils.fromJson(json, new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                aiGetGroupConfigCallback = GsonUtils.fromJson(json, new TypeToken<AIGetGroupConfigCallback<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
        return aiGetGroupConfigCallback;
    }

    /**
     * The same four-way choice, applied to GetFacesGroupResponseBean.
     */
    public static GetFacesGroupResponseBean getGetFacesGroupResponseBeanByJson(boolean noAlarmoutAsString, boolean isNormal, String json) {
        //gson解析json成对象
        GetFacesGroupResponseBean GetFacesGroupResponseBean;
        if (isNormal) {
            if (noAlarmoutAsString) {
                GetFacesGroupResponseBean = GsonUtils.fromJson(json, new TypeToken<GetFacesGroupResponseBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                GetFacesGroupResponseBean = GsonUtils.fromJson(json, new TypeToken<GetFacesGroupResponseBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            if (noAlarmoutAsString) {
                GetFacesGroupResponseBean = GsonUtils.fromJson(json, new TypeToken<GetFacesGroupResponseBean<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                GetFacesGroupResponseBean = GsonUtils.fromJson(json, new TypeToken<GetFacesGroupResponseBean<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
        return GetFacesGroupResponseBean;
    }

    /**
     * The same four-way choice, applied to a single GroupBean.
     */
    public static GroupBean getGroupBeanByJson(boolean noAlarmoutAsString, boolean isNormal, String json) {
        //gson解析json成对象
        GroupBean groupBean;
        if (isNormal) {
            if (noAlarmoutAsString) {
                groupBean = GsonUtils.fromJson(json, new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                groupBean = GsonUtils.fromJson(json, new TypeToken<GroupBean<NormalAlarmoutPolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        } else {
            // For a non-normal group with string alarm outs this yields
            // GroupBean<PolicyConfigsBean, List<String>>.
            if (noAlarmoutAsString) {
                groupBean = GsonUtils.fromJson(json, new TypeToken<GroupBean<PolicyConfigsBean, List<String>>>() {
                }.getType());
            } else {
                groupBean = GsonUtils.fromJson(json, new TypeToken<GroupBean<PolicyConfigsBean, AlarmOut>>() {
                }.getType());
            }
        }
        return groupBean;
    }
}
