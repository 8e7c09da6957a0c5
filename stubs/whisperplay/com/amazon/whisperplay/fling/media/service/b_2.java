/*
 * Stand-in for the Fling SDK's player-device description returned by MediaPlayer.getDevice()
 * (named fling.media.service.b_2 by the tree); the tree calls none of its members.
 */
package com.amazon.whisperplay.fling.media.service;

public class b_2 {
}
