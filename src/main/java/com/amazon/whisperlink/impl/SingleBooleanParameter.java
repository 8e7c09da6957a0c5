/*
 * Filter parameter that takes exactly one boolean. `validate` returns a one-element iterable
 * unchanged and substitutes a new set holding `true` when the value is null or empty. Two or more
 * values throw `IllegalArgumentException`. `format` prints only the first value's `toString`, so
 * it expects a validated, non-empty iterable; calling `next` on an empty iterator throws
 * `NoSuchElementException`.
 */
package com.amazon.whisperlink.impl;

import com.amazon.whisperplay.discovery.FilterParameter;

import java.util.HashSet;
import java.util.Iterator;

public class SingleBooleanParameter implements FilterParameter<Boolean> {
    private final String name;

    public SingleBooleanParameter(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Iterable<Boolean> validate(Iterable<Boolean> value) throws IllegalArgumentException {
        // Without a value the parameter defaults to true
        HashSet<Boolean> defaultValue;
        if (value == null) {
            defaultValue = new HashSet<>();
        } else {
            Iterator<Boolean> iterator = value.iterator();
            if (iterator.hasNext()) {
                // Stepping past the first element lets the next `hasNext` detect a second value.
                iterator.next();
                if (iterator.hasNext()) {
                    throw new IllegalArgumentException(this.name + " requires a single boolean value");
                }
                // The caller's iterable is returned as is, not copied.
                return value;
            }
            defaultValue = new HashSet<>();
        }
        defaultValue.add(Boolean.TRUE);
        return defaultValue;
    }

    @Override
    public String format(Iterable<Boolean> value) {
        return value.iterator().next().toString();
    }
}
