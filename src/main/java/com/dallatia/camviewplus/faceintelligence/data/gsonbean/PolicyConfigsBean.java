package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.JsonAdapter;

/**
 * The policy settings of a face group (per channel and action), as the recorder sends them.
 */
@JsonAdapter(RawJsonBean.Factory.class)
public class PolicyConfigsBean extends RawJsonBean {
}
