/*
 * Holds the state and plumbing that the concrete event-search managers build on. The page sets the
 * device and the callback, then a search condition, then calls doSearch, and later loadMore while
 * hasMore holds. Every result and error goes to the page through the dispatch helpers, which do
 * nothing once release has dropped the page. Each kind of running request keeps its own
 * Disposable, so release can stop them all.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.ai.event;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.RvCheckItem;
import com.dallatia.network.dallatia.bean.ai.GroupBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import result.EventSearchResult;

/**
 * What the face, object and plate event searches share: the device searched, the search
 * condition (channels, time range, detect types, plate), the group filter, the paging over the
 * recorder's found records and the page that hears the results.
 */
public abstract class BaseEventSearchManager {

    protected RSDevice device;
    /**
     * The page receiving results; null before a callback is set and after release, when the
     * dispatch helpers drop everything.
     */
    protected EventResultCallback view;

    /** 1-based channel numbers searched */
    protected List<Integer> channelList = new ArrayList<>();
    /** "yyyy-MM-dd HH:mm:ss" */
    protected String startTime;
    protected String endTime;
    /** the object types searched (pedestrian, vehicle ...) */
    protected List<Integer> selectedChannels = new ArrayList<>();
    /** the plates searched */
    protected List<String> eventTypes = new ArrayList<>();
    /** how many characters of a plate may differ */
    protected int maxRetry;

    /** the alarm group filter and its group ids by group name */
    protected RvCheckItem filterItem;
    protected final List<GroupBean> groups = new ArrayList<>();
    protected final Map<String, Long> countMap = new HashMap<>();

    /** the records the last search found, and how many of them were read */
    protected int pageCount;
    /**
     * hasMore compares the two: with pageCount 45 and pageNo 20 there are more records; with both
     * at 20 there are none.
     */
    protected int pageNo;

    /**
     * One handle per request kind; a new request of a kind replaces its handle, and release
     * disposes all four.
     */
    protected Disposable searchDisposable;
    protected Disposable listDisposable;
    protected Disposable detailDisposable;
    protected Disposable loadDisposable;

    public abstract void setOnEventResultCallback(EventResultCallback callback);

    /** Loads what the search form needs first (the groups of the filter). */
    public abstract void loadPreData();

    public abstract void doSearch();

    public abstract void setDetectType(List<Integer> items);

    public abstract void setAlarmGroup(List<Integer> items);

    /** Reads the next page of the found records. */
    public abstract void loadMore();

    /**
     * Ignores the value unless a subclass overrides it; the page calls it for every search
     * whatever the event type.
     */
    public void setLicensePlate(String licensePlate) {
    }

    public void setFaultTolerant(int faultTolerant) {
    }

    public void setDevice(RSDevice device) {
        this.device = device;
    }

    public RvCheckItem getFilterItem() {
        return filterItem;
    }

    /** A new search condition: its records are read from the first one again. */
    public void setSearchCondition(List<Integer> channels, String startTime, String endTime) {
        // The list is kept as given, not copied; EventSearchActivity passes a fresh copy for each
        // search.
        channelList = channels;
        this.startTime = startTime;
        this.endTime = endTime;
        // Both counters go back to 0, so hasMore stays false until the new search reports its
        // record count.
        pageNo = 0;
        pageCount = 0;
    }

    public boolean hasMore() {
        return pageCount > pageNo;
    }

    protected void doShowLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    protected void doDismissLoading() {
        if (view != null) {
            view.dismissLoading();
        }
    }

    protected void dispatchError(String msg) {
        if (view != null) {
            view.onFailed(msg);
        }
    }

    protected void dispatchSearchResult(EventSearchResult result) {
        if (view != null) {
            view.onEventCallback(result);
        }
    }

    protected void dispose(Disposable disposable) {
        // A handle that is missing or already disposed is left alone, so release is harmless to
        // call more than once.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** Stops every request still running; the page hears nothing more. */
    public void release() {
        dispose(searchDisposable);
        dispose(listDisposable);
        dispose(detailDisposable);
        dispose(loadDisposable);
        // Dropping the page after disposing means a late result can no longer reach a destroyed
        // activity.
        view = null;
    }
}
