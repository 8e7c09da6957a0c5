/*
 * A mutable selection flag plus a fixed label and disabled flag for one channel of
 * ChannelSpinnerAdapter; the shorter constructors default both flags to false.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.base;

/** A channel in a channel spinner: its label, whether it is the selected one, whether it is greyed out. */
public class ChannelSpinnerItem {

    private final String label;
    /**
     * The only field that changes after construction; ChannelSpinnerAdapter.setCurSelect rewrites
     * it for every item.
     */
    private boolean selected;
    private final boolean disable;

    public ChannelSpinnerItem(String label) {
        this(label, false, false);
    }

    public ChannelSpinnerItem(String label, boolean selected) {
        this(label, selected, false);
    }

    public ChannelSpinnerItem(String label, boolean selected, boolean disable) {
        this.label = label;
        this.selected = selected;
        this.disable = disable;
    }

    public String getLabel() {
        return label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isDisable() {
        return disable;
    }
}
