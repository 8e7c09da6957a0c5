/*
 * Holds what a list screen shows and reports back. The title is LiveData, so an observer redraws
 * when it changes. The items and their row layouts are plain lists that the screen reads. The list
 * given to setData is the same object getDatas returns and doSave passes on, so edits made to it
 * through the screen are what the listener receives.
 */
package com.dallatia.camviewplus.customwidget.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallatia.camviewplus.adapter.multiAdapter.MultiAdapterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of a {@link ListFragment}, filled by the activity before it shows the list: the
 * title, the items and the row layouts they use, and the listener told when the user confirms.
 */
public class ListViewModel extends ViewModel {

    /** Told when the user confirms (or saves) the list. */
    public interface OnListViewListener {
        void onSave(List<MultiAdapterItem> items);
    }

    private final MutableLiveData<String> title = new MutableLiveData<>();
    private List<MultiAdapterItem> datas = new ArrayList<>();
    private List<Integer> layouts = new ArrayList<>();
    private OnListViewListener onListViewListener;

    public LiveData<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // LiveData.setValue must run on the main thread; active observers get the new title at
        // once.
        this.title.setValue(title);
    }

    public List<MultiAdapterItem> getDatas() {
        return datas;
    }

    public void setData(List<MultiAdapterItem> items) {
        // A null list becomes an empty one, so getDatas never returns null and doSave never hands
        // null to the listener.
        datas = items == null ? new ArrayList<>() : items;
    }

    public List<Integer> getLayouts() {
        return layouts;
    }

    public void setLayouts(List<Integer> layouts) {
        this.layouts = layouts == null ? new ArrayList<>() : layouts;
    }

    public void setOnListViewListener(OnListViewListener listener) {
        onListViewListener = listener;
    }

    /** Hands the list to the listener. */
    public void doSave() {
        // With no listener set, saving does nothing.
        if (onListViewListener != null) {
            onListViewListener.onSave(datas);
        }
    }
}
