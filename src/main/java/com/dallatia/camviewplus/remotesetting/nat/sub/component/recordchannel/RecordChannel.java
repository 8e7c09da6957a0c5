/*
 * Holds a cell's name and picked state, and sorts cells by the number in the name.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.component.recordchannel;

/**
 * One cell of the record-channel grid: the channel's number as its name (or "All" for the
 * first cell) and whether it is picked.
 */
public class RecordChannel implements Comparable<RecordChannel> {
    private final String name;
    private boolean selected;

    public RecordChannel(String name) {
        this(name, false);
    }

    public RecordChannel(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Cells sort by their channel (or rule) number; a name that is no number ("All") comes first. */
    @Override
    public int compareTo(RecordChannel other) {
        // Sorts by number, not text. Example: "All", "10", "2" sort as "All", "2", "10".
        // Integer.compare is used because subtraction involving MIN_VALUE could overflow.
        return Integer.compare(number(name), number(other.name));
    }

    private static int number(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            // Every name that isn't a number maps to MIN_VALUE, so two such names compare equal.
            return Integer.MIN_VALUE;
        }
    }
}
