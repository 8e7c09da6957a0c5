/*
 * Filter parameter that takes one or more values. `validate` returns a non-empty iterable
 * unchanged and rejects a null or empty one with `IllegalArgumentException`. `format` joins the
 * values' string forms with commas and no spaces, so `["a","b","c"]` becomes `a,b,c`. A single
 * value is printed with no comma.
 */
package com.amazon.whisperlink.impl;

import com.amazon.whisperplay.discovery.FilterParameter;

public class MultiValueParameter<I> implements FilterParameter<I> {
    private final String name;

    public MultiValueParameter(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Iterable<I> validate(Iterable<I> value) throws IllegalArgumentException {
        boolean invalid = false;
        if (value == null) {
            invalid = true;
        } else if (!value.iterator().hasNext()) {
            invalid = true;
        }
        if (!invalid) {
            return value;
        }
        throw new IllegalArgumentException(this.name + " must have at least one value");
    }

    @Override
    public String format(Iterable<I> value) {
        return join(value);
    }

    private String join(Iterable<I> collection) {
        StringBuffer sb = new StringBuffer();
        for (Object value : collection) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // `StringBuffer.append(Object)` uses `String.valueOf`, so a null element is written as
            // "null".
            sb.append(value);
        }
        return sb.toString();
    }
}
