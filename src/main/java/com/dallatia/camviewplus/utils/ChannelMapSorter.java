/*
 * Returns a copy of a channel map ordered by ascending Integer key, built on a TreeMap with a
 * natural-order comparator.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class ChannelMapSorter {

    // 按键排序的Map元素（升序）
    public static Map<Integer, RSChannel> sortMapByKey(Map<Integer, RSChannel> map) {
        // A null or empty map gives Collections.emptyMap(), which is immutable, so callers must
        // not try to add to that result.
        if (map == null || map.isEmpty()) {
            return Collections.emptyMap();
        }

        Map<Integer, RSChannel> sortedMap = new TreeMap<>(new IntegerKeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }
    /**
     * Plain natural ordering, so 3, 1, 2 sort as 1, 2, 3; a null key makes compareTo throw
     * NullPointerException.
     */
    public static class IntegerKeyComparator implements Comparator<Integer> {
        @Override
        public int compare(Integer i1, Integer i2) {
            return i1.compareTo(i2);
        }
    }
}
