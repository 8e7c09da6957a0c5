/*
 * The single strategy class stores two device flags taken from FaceIntelligenceUtil when it is
 * built. It hands them, with each group JSON, to GroupDataConverter.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import android.content.Context;

import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GroupDataConverter;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

/**
 * Builds the group strategy of the device the face session is on: IPCs send alarm outputs as a
 * list of names, recorders as an object; devices with normal AI alarm outputs send the normal
 * policy settings.
 */
public class GroupInfoStrategyFactory {

    public static AbstractFaceGroupInfoStrategy build(Context context, FaceIntelligenceUtil util) {
        // The flags are read once here, so a strategy built for one device must be rebuilt after
        // the session moves to another.
        return new DeviceGroupInfoStrategy(util.checkIsIPC(), util.checkIsAIAlarmoutNormal());
    }

    static class DeviceGroupInfoStrategy extends AbstractFaceGroupInfoStrategy {
        private final boolean alarmOutAsString;
        private final boolean normalAlarmOut;

        /**
         * alarmOutAsString comes from checkIsIPC, and normalAlarmOut from checkIsAIAlarmoutNormal.
         */
        DeviceGroupInfoStrategy(boolean alarmOutAsString, boolean normalAlarmOut) {
            this.alarmOutAsString = alarmOutAsString;
            this.normalAlarmOut = normalAlarmOut;
        }

        @Override
        public GroupBean parseGroup(String json) {
            return GroupDataConverter.getGroupBeanByJson(alarmOutAsString, normalAlarmOut, json);
        }
    }
}
