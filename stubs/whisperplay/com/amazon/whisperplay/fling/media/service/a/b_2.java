/*
 * Stand-in for the Fling SDK's player status listener (named fling.media.service.a.b_2 by the
 * tree): told the new status and the playback position.
 */
package com.amazon.whisperplay.fling.media.service.a;

import com.amazon.whisperplay.fling.media.service.c_2;

public interface b_2 {
    void onStatusChange(c_2 status, long position);
}
