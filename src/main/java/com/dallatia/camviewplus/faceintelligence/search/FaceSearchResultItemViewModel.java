/*
 * Holds what one search-result row shows as observable fields that the row's layout reads, plus an
 * untyped data object that callers set and later read back to know which record the row stands
 * for.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.graphics.Bitmap;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * A row of the snapped faces/objects search results (layout_facesearchresultitem): channel, time
 * and similarity, and for face searches the name, age and picture; data is the snapped record.
 */
public class FaceSearchResultItemViewModel {

    /**
     * Typed as Object so face and object results can share the row; readers must cast it back to
     * the record type they stored.
     */
    private Object data;
    public final ObservableField<String> observeTvChannel = new ObservableField<>("");
    public final ObservableField<String> observeTvTime = new ObservableField<>("");
    public final ObservableInt observeTvSimilarity = new ObservableInt();
    /**
     * Starts false, so the name, age and picture stay hidden until a caller turns them on for a
     * face search.
     */
    public final ObservableBoolean showSnapDetail = new ObservableBoolean(false);
    public final ObservableField<String> observeTvName = new ObservableField<>("");
    public final ObservableInt observeTvAge = new ObservableInt();
    /**
     * Has no setter here; callers set the picture directly once it is loaded.
     */
    public final ObservableField<Bitmap> observeBitmap = new ObservableField<>();

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setObserveTvChannel(String channel) {
        observeTvChannel.set(channel);
    }

    public void setObserveTvTime(String time) {
        observeTvTime.set(time);
    }

    public void setObserveTvSimilarity(int similarity) {
        observeTvSimilarity.set(similarity);
    }

    public void setShowSnapDetail(boolean show) {
        showSnapDetail.set(show);
    }

    public void setObserveTvName(String name) {
        observeTvName.set(name);
    }

    public void setObserveTvAge(int age) {
        observeTvAge.set(age);
    }
}
