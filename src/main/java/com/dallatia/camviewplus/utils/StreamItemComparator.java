/*
 * Orders stream items in ascending order of the integer value of getItem, computed as the
 * difference of the two values.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.StreamItemModel;

import java.util.Comparator;

public class StreamItemComparator implements Comparator<StreamItemModel> {

    @Override
    public int compare(StreamItemModel lhs, StreamItemModel rhs) {
        return Integer.valueOf(lhs.getItem()) - Integer.valueOf(rhs.getItem());
    }

    @Override
    public boolean equals(Object object) {
        return false;
    }

}
