/*
 * Declares an empty class with no fields or methods.
 */
package com.dallatia.network.holo.bean;

public class BeanPlaceholder {
}
