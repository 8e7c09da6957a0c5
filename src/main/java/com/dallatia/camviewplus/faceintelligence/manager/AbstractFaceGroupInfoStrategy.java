/*
 * Holds the group on screen and the list of alarm group ids, each set on its own, and combines
 * them in isChannelAlarmEnabled. Subclasses only decide how a group's JSON is parsed.
 */
package com.dallatia.camviewplus.faceintelligence.manager;

import com.dallatia.network.dallatia.bean.ai.GroupBean;

import java.util.List;

/**
 * The face group being looked at or edited on the face screens, and how the device's group JSON
 * is read: the shapes of a group's policy settings and alarm outputs depend on the device (see
 * GroupDataConverter), so each kind of device has its strategy.
 */
public abstract class AbstractFaceGroupInfoStrategy {

    private GroupBean groupBean;
    private List<Long> alarmGroup;

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    /** The ids of the groups whose matches make the channels alarm. */
    public List<Long> getAlarmGroup() {
        return alarmGroup;
    }

    public void setAlarmGroup(List<Long> alarmGroup) {
        this.alarmGroup = alarmGroup;
    }

    /** Whether matches of the current group make the channels alarm. */
    public boolean isChannelAlarmEnabled() {
        // False while either the group or the alarm list is unset, so an alarm list that hasn't
        // arrived yet reads as no alarm for every group.
        return groupBean != null && alarmGroup != null && alarmGroup.contains(groupBean.getId());
    }

    /** Reads one group as this device sends it. */
    public abstract GroupBean parseGroup(String json);
}
