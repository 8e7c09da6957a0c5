/*
 * Pairs a channel key with that channel's deterrence time schedules. It is Serializable so that a
 * list of these can travel as a serializable Intent extra to and from the schedule page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.deterrence;

import com.dallatia.network.dallatia.bean.remotesetting.channel.deterrence.DeterrenceResponseBean;

import java.io.Serializable;
import java.util.List;

/** The deterrence schedule of one channel, as the schedule page edits it. */
public class DeterrenceScheduleItem implements Serializable {

    private final String channel;
    /**
     * Not final, so the list itself can be replaced, while the schedule page edits the beans
     * inside it in place.
     */
    private List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList;

    public DeterrenceScheduleItem(String channel, List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.channel = channel;
        this.timeScheduleBeanList = timeScheduleBeanList;
    }

    public String getChannel() {
        return channel;
    }

    public List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> getTimeScheduleBeanList() {
        return timeScheduleBeanList;
    }

    public void setTimeScheduleBeanList(List<DeterrenceResponseBean.ChannelBean.TimeScheduleBean> timeScheduleBeanList) {
        this.timeScheduleBeanList = timeScheduleBeanList;
    }
}
