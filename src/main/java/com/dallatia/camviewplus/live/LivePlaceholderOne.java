/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.dallatia.camviewplus.live;

public final class LivePlaceholderOne {}
