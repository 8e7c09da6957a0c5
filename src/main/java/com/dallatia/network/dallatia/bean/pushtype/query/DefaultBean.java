/*
 * Gson model that maps a flat JSON object of named keys mostly to String fields, for payloads
 * where each key carries a plain value. Two keys, LPR and AiFaceDetection, are nested objects
 * holding a Group list of Name/AutoSubscribe pairs, modelled by the inner classes. The
 * notification_interval keys sit alongside, typed as boxed Integers plus one untyped switch.
 * FilterBean reads the same keys as typed beans, while NotificationBean and
 * NotificationIntervalTimeRangeBean cover only the interval keys.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultBean {

    @SerializedName("TM")
    public String TM;
    @SerializedName("TF")
    public String TF;
    @SerializedName("TL")
    public String TL;
    @SerializedName("TP")
    public String TP;
    @SerializedName("FD")
    public String fd;
    @SerializedName("PD")
    public String pd;
    @SerializedName("SD")
    public String sd;
    @SerializedName("QD")
    public String qd;
    @SerializedName("CD")
    public String cd;
    @SerializedName("AD")
    public String ad;
    @SerializedName("VT")
    public String vt;
    @SerializedName("CC")
    public String cc;
    /**
     * A Java identifier cannot hold an ampersand, so this annotation is the only link between
     * "PD&VD" and the field; the key must match exactly, case included.
     */
    @SerializedName("PD&VD")
    public String pvd;
    @SerializedName("SOD")
    public String sod;
    @SerializedName("PID")
    public String pid;
    @SerializedName("RegionEntrance")
    public String regionEntrance;
    @SerializedName("RegionExiting")
    public String regionExiting;
    @SerializedName("VideoLoss")
    public String videoLoss;
    @SerializedName("Motion")
    public String motion;
    @SerializedName("LPD")
    public String lpd;
    @SerializedName("Intrusion")
    public String intrusion;
    @SerializedName("Intellect")
    public String intellect;
    @SerializedName("RSD")
    public String rsd;
    @SerializedName("LCD")
    public String lcd;
    @SerializedName("StorageError")
    public String storageError;
    @SerializedName("StorageFull")
    public String storageFull;
    @SerializedName("StorageNull")
    public String storageNull;
    @SerializedName("StorageUnformatted")
    public String storageUnformatted;
    @SerializedName("StorageReadOnly")
    public String storageReadOnly;
    @SerializedName("IOAlarm")
    public String ioAlarm;
    @SerializedName("TempMeas")
    public String tempMeas;

    /**
     * An object here, not a string: {"LPR":{"Group":[{"Name":"a","AutoSubscribe":"b"}]}} gives
     * lpr.getGroup().get(0).getName() equal to "a", and a bare string for this key makes Gson
     * throw.
     */
    @SerializedName("LPR")
    public LprBean lpr;

    @SerializedName("PIRAlarm")
    public String pirAlarm;

    @SerializedName("AiFace")
    public String aiFace;

    @SerializedName("HumanDetection")
    public String humanDetection;

    @SerializedName("AiVehicle")
    public String aiVehicle;

    @SerializedName("Person")
    public String person;

    @SerializedName("PowerAbnormal")
    public String powerAbnormal;

    @SerializedName("ParcelTakenAway")
    public String parcelTakenAway;

    @SerializedName("ParcelDelivered")
    public String parcelDelivered;

    @SerializedName("AiFaceDetection")
    public FaceAlarmBean aiFaceDetection;

    @SerializedName("Doorbell")
    public String doorbell;

    /**
     * Boxed so an absent key stays null, distinct from an explicit 0; unboxing it into an int
     * without a null check throws NullPointerException.
     */
    @SerializedName("notification_interval")
    public Integer notificationInterval;

    @SerializedName("notification_interval_min")
    public Integer notificationIntervalMin;
    /**
     * Declared as Object, so Gson keeps whatever JSON type arrives: true becomes Boolean, a number
     * becomes Double by default, a string stays String; check the runtime type before casting.
     */
    @SerializedName("notification_interval_switch")
    public Object notificationIntervalSwitch;

    @SerializedName("LowBattery")
    public String lowBattery;

    @SerializedName("LowBatteryInfo")
    public String mLowBatteryInfo;

    @SerializedName("AiHuman")
    public String aiHuman;

    @SerializedName("FireDetection")
    public String fireDetection;

    @SerializedName("notification_interval_max")
    public Integer notificationIntervalMax;

    @SerializedName("FansAbnormal")
    public String fansAbnormal;

    @SerializedName("WanderDetection")
    public String wanderDetection;

    /**
     * Gson fills the private group field directly by reflection, so the setter is not called while
     * parsing; a missing Group key leaves it null, so iteration needs a null check.
     */
    public static class LprBean {

        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean {
            @SerializedName("Name")
            private String name;
            @SerializedName("AutoSubscribe")
            private String autoSubscribe;

            public String getAutoSubscribe() {
                return autoSubscribe;
            }

            public String getName() {
                return name;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                this.autoSubscribe = autoSubscribe;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }


    /**
     * Same JSON shape as LprBean but its own GroupBean type, so lists from one cannot be assigned
     * to the other, and a format change must be made in both.
     */
    public static class FaceAlarmBean {

        @SerializedName("Group")
        private List<GroupBean> group;

        public List<GroupBean> getGroup() {
            return group;
        }

        public void setGroup(List<GroupBean> group) {
            this.group = group;
        }

        public static class GroupBean {
            @SerializedName("Name")
            private String name;
            @SerializedName("AutoSubscribe")
            private String autoSubscribe;

            public String getAutoSubscribe() {
                return autoSubscribe;
            }

            public String getName() {
                return name;
            }

            public void setAutoSubscribe(String autoSubscribe) {
                this.autoSubscribe = autoSubscribe;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }
}
