package com.dallatia.network.dallatia.bean;

/**
 * The device page request; it carries nothing beyond the envelope's version.
 */
public class DevicePageRequestBean {
}
