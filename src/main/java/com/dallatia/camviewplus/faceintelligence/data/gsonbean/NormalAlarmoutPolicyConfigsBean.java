package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.JsonAdapter;

/**
 * The policy settings of a face group on a device whose AI alarm outputs are the normal ones, as the recorder sends them.
 */
@JsonAdapter(RawJsonBean.Factory.class)
public class NormalAlarmoutPolicyConfigsBean extends RawJsonBean {
}
