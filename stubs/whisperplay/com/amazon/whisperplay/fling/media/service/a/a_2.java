/*
 * Stand-in for the Fling SDK's player listener type taken by MediaPlayer.registerListener
 * (named fling.media.service.a.a_2 by the tree); the tree calls none of its members.
 */
package com.amazon.whisperplay.fling.media.service.a;

public interface a_2 {
}
