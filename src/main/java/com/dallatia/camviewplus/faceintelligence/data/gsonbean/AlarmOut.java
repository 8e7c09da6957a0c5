package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import com.google.gson.annotations.JsonAdapter;

/**
 * The alarm outputs a face group triggers, as the recorder sends them.
 */
@JsonAdapter(RawJsonBean.Factory.class)
public class AlarmOut extends RawJsonBean {
}
