/*
 * Holds the bindable state of one schedule tab: its type text, its colour resource, whether it is
 * selected and whether it is a mutex type. The constructors fix the type and the colour flag and
 * set the starting values; the live data stay writable through their getters.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedules.base;

import androidx.lifecycle.MutableLiveData;

/**
 * One tab of a schedule page: the schedule type it shows, its colour and whether it is the
 * selected tab; the tab's layout binds to these.
 */
public class ScheduleTabViewModel {

    /** The text the tab shows. */
    public final MutableLiveData<String> mShowSubType = new MutableLiveData<>();
    /**
     * The raw type, fixed at construction; mShowSubType starts with the same text but can be
     * changed.
     */
    private final String subType;
    private final boolean showTypeColor;
    private final MutableLiveData<Boolean> isTabSelected = new MutableLiveData<>(false);
    private final MutableLiveData<Integer> tabBackGroundColor = new MutableLiveData<>();
    /**
     * Starts false and nothing here sets it, so a caller must set it through getIsMutexType.
     */
    private final MutableLiveData<Boolean> isMutexType = new MutableLiveData<>(false);

    public ScheduleTabViewModel(String subType, int typeColor, boolean selected) {
        // The short form never shows the type colour.
        this(subType, false, typeColor, selected);
    }

    public ScheduleTabViewModel(String subType, boolean showTypeColor, int typeColor, boolean selected) {
        this.subType = subType;
        this.showTypeColor = showTypeColor;
        mShowSubType.setValue(subType);
        tabBackGroundColor.setValue(typeColor);
        isTabSelected.setValue(selected);
    }

    public String getSubType() {
        return subType;
    }

    public boolean isShowTypeColor() {
        return showTypeColor;
    }

    public MutableLiveData<Boolean> getIsTabSelected() {
        return isTabSelected;
    }

    /** A colour resource id. */
    public MutableLiveData<Integer> getTabBackGroundColor() {
        return tabBackGroundColor;
    }

    public MutableLiveData<Boolean> getIsMutexType() {
        return isMutexType;
    }
}
