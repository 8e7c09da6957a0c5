/*
 * Plain mutable holder for one disk row. Each field has a getter and setter that store and return
 * the value unchanged, with no checks or parsing, so text values such as free space and record
 * time stay exactly the strings passed in.
 */
package bean;

/**
 * One disk row of the disk (HDD) and IPC SD-card pages: its name (serial number or type and id),
 * state, free space, free/total record time, model, firmware, type, whether it is selected (for
 * the HDD page: formatting is not offered) and the overwrite choice's position.
 */
public class DiskInfoBean {
    /**
     * index and overwritePosition start at 0, selected at false, and every String at null until
     * its setter is called.
     */
    private int index;
    private String sdInfo;
    private String sdState;
    private String free;
    private String recTime;
    private String model;
    private String softwareVersion;
    private String diskType;
    /**
     * Only a flag; nothing in this class blocks formatting or any other action.
     */
    private boolean selected;
    /**
     * Holds a position rather than a value, so it must be read against the same ordered list of
     * choices it was taken from.
     */
    private int overwritePosition;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSdInfo() {
        return sdInfo;
    }

    public void setSdInfo(String sdInfo) {
        this.sdInfo = sdInfo;
    }

    public String getSdState() {
        return sdState;
    }

    public void setSdState(String sdState) {
        this.sdState = sdState;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getRecTime() {
        return recTime;
    }

    public void setRecTime(String recTime) {
        this.recTime = recTime;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getOverwritePosition() {
        return overwritePosition;
    }

    public void setOverwritePosition(int overwritePosition) {
        this.overwritePosition = overwritePosition;
    }
}
