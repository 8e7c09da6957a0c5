/*
 * Stand-in for the WhisperPlay SDK's discovery manager (named whisperplay.discovery.b_2 by the
 * tree's WhisperServices); the tree calls none of its members.
 */
package com.amazon.whisperplay.discovery;

public class b_2 {
}
