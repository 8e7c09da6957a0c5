/*
 * A plain holder with a no-argument constructor, a full constructor taking every column in field
 * order, and a getter and setter per field. It does no checks or conversion, so values keep their
 * stored form, e.g. times as strings and flags as ints.
 */
package legacy;

/**
 * Row of the legacy equipment.db table alarminfolist.
 */
public class OldAlarmInfoModel {

    /**
     * A Long, so it can be null; the int fields below default to 0 when never set.
     */
    private Long id;
    private String devicename;
    private String alarmtypemsg;
    private String channel;
    private String msg;
    /**
     * A raw int flag with no meaning assigned by this class; reads 0 unless set.
     */
    private int ispush;
    /**
     * Kept as a string in whatever form the row stored it; nothing here parses it.
     */
    private String playtime;
    private int alarmtype;
    private int isselect;
    private int pushtype;
    private String hhddns;
    private String hddmodel;
    /**
     * Also a string, kept unparsed like playtime and event_time.
     */
    private String nowtime;
    private String pushid;
    private String event_time;

    public OldAlarmInfoModel() {
    }

    /**
     * Parameters follow the field order. Several neighbours share a type (strings, then four
     * ints), so swapped arguments still compile.
     */
    public OldAlarmInfoModel(Long id, String devicename, String alarmtypemsg, String channel, String msg, int ispush, String playtime, int alarmtype, int isselect, int pushtype, String hhddns, String hddmodel, String nowtime, String pushid, String event_time) {
        this.id = id;
        this.devicename = devicename;
        this.alarmtypemsg = alarmtypemsg;
        this.channel = channel;
        this.msg = msg;
        this.ispush = ispush;
        this.playtime = playtime;
        this.alarmtype = alarmtype;
        this.isselect = isselect;
        this.pushtype = pushtype;
        this.hhddns = hhddns;
        this.hddmodel = hddmodel;
        this.nowtime = nowtime;
        this.pushid = pushid;
        this.event_time = event_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDevicename() {
        return devicename;
    }

    public void setDevicename(String devicename) {
        this.devicename = devicename;
    }

    public String getAlarmtypemsg() {
        return alarmtypemsg;
    }

    public void setAlarmtypemsg(String alarmtypemsg) {
        this.alarmtypemsg = alarmtypemsg;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the raw int as stored.
     */
    public int getIspush() {
        return ispush;
    }

    public void setIspush(int ispush) {
        this.ispush = ispush;
    }

    public String getPlaytime() {
        return playtime;
    }

    public void setPlaytime(String playtime) {
        this.playtime = playtime;
    }

    /**
     * The type code is a bare int; alarmtypemsg holds its text separately.
     */
    public int getAlarmtype() {
        return alarmtype;
    }

    public void setAlarmtype(int alarmtype) {
        this.alarmtype = alarmtype;
    }

    public int getIsselect() {
        return isselect;
    }

    public void setIsselect(int isselect) {
        this.isselect = isselect;
    }

    public int getPushtype() {
        return pushtype;
    }

    public void setPushtype(int pushtype) {
        this.pushtype = pushtype;
    }

    public String getHhddns() {
        return hhddns;
    }

    public void setHhddns(String hhddns) {
        this.hhddns = hhddns;
    }

    public String getHddmodel() {
        return hddmodel;
    }

    public void setHddmodel(String hddmodel) {
        this.hddmodel = hddmodel;
    }

    public String getNowtime() {
        return nowtime;
    }

    public void setNowtime(String nowtime) {
        this.nowtime = nowtime;
    }

    public String getPushid() {
        return pushid;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    /**
     * The getter and setter keep the underscore of event_time in their names, so the bean property
     * is event_time.
     */
    public String getEvent_time() {
        return event_time;
    }

    public void setEvent_time(String event_time) {
        this.event_time = event_time;
    }
}
