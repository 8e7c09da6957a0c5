/*
 * Stand-in for the WhisperPlay SDK's hosting manager (named whisperplay.hosting.b_2 by the
 * tree's WhisperServices); the tree calls none of its members.
 */
package com.amazon.whisperplay.hosting;

public class b_2 {
}
