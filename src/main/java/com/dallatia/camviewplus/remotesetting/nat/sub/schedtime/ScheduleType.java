/*
 * Enumerates schedule kinds, each holding an API path read through getUrl; NONE has an empty path
 * and marks the fragment's list page.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.schedtime;

public enum ScheduleType {
  DISARM("/API/AlarmConfig/DisarmSchedule/"),
  IPC_DISARM("/API/Schedules/Disarming/"),
  REC("/API/Schedules/Record/"),
  EMAIL("/API/Schedules/Email/"),
  EVENT("/API/Event/Plan/"),
  NONE(""),
  IMAGE_CONTROL("/API/ChannelConfig/ImageControl");

  private final String url;

  ScheduleType(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }
}
