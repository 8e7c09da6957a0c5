/*
 * Lets greenDAO keep a FaceAlarmInfo property as a JSON text column through GsonUtils, mapping
 * null to null on write and null or empty text to null on read.
 */
package com.dallatia.camviewplus.model.alarmmodel;

import android.text.TextUtils;

import com.dallatia.camviewplus.utils.GsonUtils;

import org.greenrobot.greendao.converter.PropertyConverter;

public class FaceAlarmConverter implements PropertyConverter<FaceAlarmInfo, String> {
    @Override
    public String convertToDatabaseValue(FaceAlarmInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return GsonUtils.toJson(entityProperty);
    }

    @Override
    public FaceAlarmInfo convertToEntityProperty(String databaseValue) {
        // Empty text counts as no value, so it never reaches the JSON parser.
        if (TextUtils.isEmpty(databaseValue)) {
            return null;
        } else {
            return GsonUtils.fromJson(databaseValue, FaceAlarmInfo.class);
        }
    }
}
