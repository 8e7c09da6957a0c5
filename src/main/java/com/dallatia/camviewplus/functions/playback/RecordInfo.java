/*
 * One recorded clip from a day search, filled by Gson from the JSON strings that DaySearchManager
 * receives; two fields use JSON names that differ from their Java names. It also implements
 * Glide's Key, so a clip can serve as a cache key, and all six fields go into the digest.
 */
package com.dallatia.camviewplus.functions.playback;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.google.gson.annotations.SerializedName;

import java.security.MessageDigest;
import java.util.List;

public class RecordInfo implements Key {
    private long index;
    /**
     * Gson reads this field from the JSON key given in the annotation, not from the field name.
     */
    @SerializedName("new reocrd type")
    private List<Long> newRecordType;
    @SerializedName("record type arr")
    private List<String> recordTypeArr;
    private int size;
    /**
     * Time range text; DaySearchManager sorts clips by the part before " - ".
     */
    private String time;
    private int type;

    public long getIndex() {
        return index;
    }

    public List<Long> getNewRecordType() {
        return newRecordType;
    }

    public List<String> getRecordTypeArr() {
        return recordTypeArr;
    }

    public int getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setNewRecordType(List<Long> newRecordType) {
        this.newRecordType = newRecordType;
    }

    public void setRecordTypeArr(List<String> recordTypeArr) {
        this.recordTypeArr = recordTypeArr;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Each field is followed by "@", so index 3 and size 12 start the string as "3@12@". Lists
        // appear through their toString, a null field appears as "null", and getBytes uses the
        // platform default charset.
        messageDigest.update(new StringBuffer()
                .append(index).append("@")
                .append(size).append("@")
                .append(time).append("@")
                .append(type).append("@")
                .append(newRecordType).append("@")
                .append(recordTypeArr).append("@")
                .toString().trim().getBytes());
    }
}
