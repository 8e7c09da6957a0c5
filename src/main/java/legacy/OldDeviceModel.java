/*
 * Follows the same plain pattern as the other legacy rows: a no-argument constructor, one taking
 * all eight columns in field order, and an unchecked getter and setter per field. Only id is boxed
 * and can be null; the int columns read 0 when never set.
 */
package legacy;

/**
 * Row of the legacy equipment.db table dvr_usr (read when moving old data over).
 */
public class OldDeviceModel {

    private Long id;
    private String devicename;
    /**
     * The push ID string; OldAlarmInfoModel carries a pushid field of the same type.
     */
    private String pushid;
    private int usedpush;
    private int pushplatform;
    private int indexid;
    /**
     * Stored as given; no format is checked.
     */
    private String macaddr;
    private int pushtype;

    public OldDeviceModel() {
    }

    /**
     * Arguments follow field order; usedpush, pushplatform and indexid are adjacent ints, so
     * swapping them compiles without error.
     */
    public OldDeviceModel(Long id, String devicename, String pushid, int usedpush, int pushplatform, int indexid, String macaddr, int pushtype) {
        this.id = id;
        this.devicename = devicename;
        this.pushid = pushid;
        this.usedpush = usedpush;
        this.pushplatform = pushplatform;
        this.indexid = indexid;
        this.macaddr = macaddr;
        this.pushtype = pushtype;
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

    public String getPushid() {
        return pushid;
    }

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public int getUsedpush() {
        return usedpush;
    }

    public void setUsedpush(int usedpush) {
        this.usedpush = usedpush;
    }

    public int getPushplatform() {
        return pushplatform;
    }

    public void setPushplatform(int pushplatform) {
        this.pushplatform = pushplatform;
    }

    public int getIndexid() {
        return indexid;
    }

    public void setIndexid(int indexid) {
        this.indexid = indexid;
    }

    public String getMacaddr() {
        return macaddr;
    }

    public void setMacaddr(String macaddr) {
        this.macaddr = macaddr;
    }

    public int getPushtype() {
        return pushtype;
    }

    public void setPushtype(int pushtype) {
        this.pushtype = pushtype;
    }
}
