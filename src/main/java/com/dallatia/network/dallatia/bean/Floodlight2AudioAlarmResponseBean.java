package com.dallatia.network.dallatia.bean;

/**
 * One channel's floodlight and audible alarm page as the device reports it. It holds the same
 * fields as the saved page, so a page that was read can be changed and sent back as it is.
 */
public class Floodlight2AudioAlarmResponseBean extends Floodlight2AudioAlarmRequestBean {
}
