/*
 * Stand-in for the WhisperPlay SDK's discovery filter parameter
 * (com.amazon.whisperplay.discovery.FilterParameter): a named filter whose values are checked
 * and then written out as text.
 */
package com.amazon.whisperplay.discovery;

public interface FilterParameter<T> {
    String getName();

    Iterable<T> validate(Iterable<T> value) throws IllegalArgumentException;

    String format(Iterable<T> value);
}
