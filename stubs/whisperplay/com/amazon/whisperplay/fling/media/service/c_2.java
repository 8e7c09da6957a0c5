/*
 * Stand-in for the Fling SDK's media player status (named fling.media.service.c_2 by the tree):
 * the player's state, read with b().
 */
package com.amazon.whisperplay.fling.media.service;

public class c_2 {
    /** Player states. */
    public enum b_2 {
        NoSource,
        PreparingMedia,
        ReadyToPlay,
        Playing,
        Paused,
        Seeking,
        Finished,
        Error
    }

    /**
     * Only the state is kept; the Fling SDK's status also has a condition.
     */
    private final b_2 state;

    public c_2(b_2 state) {
        this.state = state;
    }

    /** The player's state. */
    public b_2 b() {
        return state;
    }

    @Override
    public String toString() {
        return String.valueOf(state);
    }
}
