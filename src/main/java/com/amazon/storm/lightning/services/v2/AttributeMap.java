/*
 * Wraps a string-keyed map of arbitrary values, a new ConcurrentHashMap by default, and passes put
 * and get straight to whichever map it holds.
 */
package com.amazon.storm.lightning.services.v2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AttributeMap {

    private Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    public AttributeMap() {

    }

    /**
     * Keeps the given map itself, not a copy, so changes made through either reference show in
     * both.
     */
    public AttributeMap(final Map<String, Object> attributeMap) {
        this.attributes = attributeMap;
    }

    public void put(String name, Object value) {
        attributes.put(name, value);
    }

    public Object get(final String name) {
        return attributes.get(name);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }

    public void setAttributes(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

}
