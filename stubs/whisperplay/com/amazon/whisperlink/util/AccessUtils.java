/*
 * Stand-in for the WhisperLink SDK's access-level helper: whether an access bit mask holds any
 * of the given levels.
 */
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.AccessLevel;

public final class AccessUtils {
    private AccessUtils() {
    }

    public static boolean hasAny(int accessMask, AccessLevel[] levels) {
        for (AccessLevel level : levels) {
            if ((accessMask & level.getValue()) != 0) {
                return true;
            }
        }
        return false;
    }
}
