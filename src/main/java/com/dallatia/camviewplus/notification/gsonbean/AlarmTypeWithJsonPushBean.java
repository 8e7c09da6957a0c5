/*
 * Maps a push message's JSON, read with Gson, onto a two-level tree: the top object gives a
 * msgType string and a data object, and data carries one optional entry per alarm key, each bound
 * by @SerializedName to its own small bean. Most entry beans hold only a ChnFlags integer list.
 * The FaceAlarm and LPRAlarm entries hold a Group list whose items add an Id and a Name, the
 * PowerAbnormalAlarm and FansAbnormalAlarm entries hold an Enabled int, and HddAlarm holds Enabled
 * plus a Long Type. The classes hold no logic and share no state: every getter returns the stored
 * reference and every setter replaces it. A key missing from the JSON leaves its object field null
 * and its int field 0, so callers must null-check each entry before reading it.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;

import java.util.List;

public class AlarmTypeWithJsonPushBean {

    /**
     * Stays null when the message has no "data" key or sends it as null, so every read of an alarm
     * entry must check getData() first.
     */
    private DataBean data;
    /**
     * Holds the text as sent. Gson's string adapter also accepts a JSON number here and stores its
     * digits as text. Nothing in this class checks that msgType agrees with which entries are
     * present in data.
     */
    private String msgType;

    /**
     * Returns the same DataBean object on each call, so a change made through its setters is seen
     * by every holder of this message.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    /**
     * Gson fills fields directly by reflection and does not call setters, so any check or side
     * effect added here or in the other setters will not run while a message is parsed, only when
     * code calls the setter itself.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public static class DataBean {

        /**
         * The annotation string, not the field name, decides the key, so a field can be renamed
         * freely, but editing the string changes which JSON entry lands here.
         */
        @SerializedName("ADAlarm")
        private ADAlarmBean adAlarm;

        @SerializedName("CCAlarm")
        private CCAlarmBean ccAlarm;

        @SerializedName("CDAlarm")
        private CDAlarmBean cdAlarm;

        @SerializedName("Doorbell")
        private DoorbellAlarmBean doorbell;

        @SerializedName("FaceAlarm")
        private FaceAlarmBean faceAlarm;

        @SerializedName("FansAbnormalAlarm")
        private FansAbnormalAlarmBean fansAbnormal;

        @SerializedName("FDAlarm")
        private FDAlarmBean fdAlarm;

        @SerializedName("FireDetectionAlarm")
        private FireDetectionAlarmBean fireDetectionAlarm;

        @SerializedName("HddAlarm")
        private HddAlarmBean hddAlarm;

        @SerializedName("Human")
        private HumanAlarmBean human;

        @SerializedName("HumanDetection")
        private HumanDetectionAlarmBean humanDetection;

        @SerializedName("HumanVehicle")
        private HumanVehicleBean humanVehicle;

        @SerializedName("IntrusionAlarm")
        private IntrusionAlarmBean intrusion;

        @SerializedName("IOAlarm")
        private IOAlarmBean ioAlarm;

        @SerializedName("LCDAlarm")
        private LCDAlarmBean lcdAlarm;

        @SerializedName("LowPower")
        private LowPowerBean lowPower;

        @SerializedName("LPDAlarm")
        private LPDAlarmBean lpdAlarm;

        @SerializedName("LPRAlarm")
        private LPRAlarmBean lprAlarm;

        @SerializedName("MotionAlarm")
        private MotionAlarmBean motionAlarm;

        /**
         * Typed with NotificationBean from the imported network package, so the shape of this
         * entry is set by that class's fields and not by anything declared in this file.
         */
        @SerializedName("Notification")
        private NotificationBean notificationBean;

        @SerializedName("ParcelDelivered")
        private ParcelDeliveredAlarmBean parcelDelivered;

        @SerializedName("ParcelTakenAway")
        private ParcelTakenAwayAlarmBean parcelTakenAway;

        @SerializedName("PDAlarm")
        private PDAlarmBean pdAlarm;

        /**
         * Its type, PersonBean, is declared on the outer class rather than inside DataBean like
         * the other entry types. The simple name still resolves here because DataBean is nested in
         * that outer class.
         */
        @SerializedName("Person")
        private PersonBean person;

        @SerializedName("PIDAlarm")
        private PIDAlarmBean pidAlarm;

        @SerializedName("PIRAlarm")
        private PIRAlarmBean pirAlarm;

        /**
         * Bound to one of the two entry types in this object that carry an Enabled int instead of
         * a ChnFlags list.
         */
        @SerializedName("PowerAbnormalAlarm")
        private PowerAbnormalAlarmBean powerAbnormal;

        @SerializedName("QDAlarm")
        private QDAlarmBean qdAlarm;

        @SerializedName("RegionEntranceAlarm")
        private RegionEntranceAlarmBean regionEntrance;

        @SerializedName("RegionExitingAlarm")
        private RegionExitingAlarmBean regionExiting;

        @SerializedName("RSDAlarm")
        private RSDAlarmBean rsdAlarm;

        @SerializedName("SDAlarm")
        private SDAlarmBean sdAlarm;

        @SerializedName("SmartAlarm")
        private SmartAlarmBean smartAlarm;

        @SerializedName("SODAlarm")
        private SODAlarmBean sodAlarm;

        @SerializedName("TempMeasAlarm")
        private TempMeasAlarmBean tempMeasAlarm;

        @SerializedName("Vehicle")
        private VehicleAlarmBean vehicle;

        @SerializedName("VideoLoss")
        private VideoLossBean videoLoss;

        @SerializedName("VTAlarm")
        private VTAlarmBean vtAlarm;

        /**
         * Last key in the alphabetical run. Alphabetical order here has no effect on parsing,
         * since Gson matches by name.
         */
        @SerializedName("WanderDetection")
        private WanderDetectionAlarmBean wanderDetection;

        /**
         * Returns null, not an empty bean, when the message had no "ADAlarm" key. The same holds
         * for each sibling getter below.
         */
        public ADAlarmBean getAdAlarm() {
            return adAlarm;
        }

        public CCAlarmBean getCcAlarm() {
            return ccAlarm;
        }

        public CDAlarmBean getCdAlarm() {
            return cdAlarm;
        }

        public DoorbellAlarmBean getDoorbell() {
            return doorbell;
        }

        public FaceAlarmBean getFaceAlarm() {
            return faceAlarm;
        }

        public FansAbnormalAlarmBean getFansAbnormal() {
            return fansAbnormal;
        }

        public FDAlarmBean getFdAlarm() {
            return fdAlarm;
        }

        public FireDetectionAlarmBean getFireDetectionAlarm() {
            return fireDetectionAlarm;
        }

        public HddAlarmBean getHddAlarm() {
            return hddAlarm;
        }

        public HumanAlarmBean getHuman() {
            return human;
        }

        public HumanDetectionAlarmBean getHumanDetection() {
            return humanDetection;
        }

        public HumanVehicleBean getHumanVehicle() {
            return humanVehicle;
        }

        public IntrusionAlarmBean getIntrusion() {
            return intrusion;
        }

        public IOAlarmBean getIoAlarm() {
            return ioAlarm;
        }

        public LCDAlarmBean getLcdAlarm() {
            return lcdAlarm;
        }

        public LowPowerBean getLowPower() {
            return lowPower;
        }

        public LPDAlarmBean getLpdAlarm() {
            return lpdAlarm;
        }

        public LPRAlarmBean getLprAlarm() {
            return lprAlarm;
        }

        public MotionAlarmBean getMotionAlarm() {
            return motionAlarm;
        }

        /**
         * The only getter whose name follows the field type rather than the JSON key, so a search
         * for the "Notification" key must look for getNotificationBean.
         */
        public NotificationBean getNotificationBean() {
            return notificationBean;
        }

        public ParcelDeliveredAlarmBean getParcelDelivered() {
            return parcelDelivered;
        }

        public ParcelTakenAwayAlarmBean getParcelTakenAway() {
            return parcelTakenAway;
        }

        public PDAlarmBean getPdAlarm() {
            return pdAlarm;
        }

        public PersonBean getPerson() {
            return person;
        }

        public PIDAlarmBean getPidAlarm() {
            return pidAlarm;
        }

        public PIRAlarmBean getPirAlarm() {
            return pirAlarm;
        }

        public PowerAbnormalAlarmBean getPowerAbnormal() {
            return powerAbnormal;
        }

        public QDAlarmBean getQdAlarm() {
            return qdAlarm;
        }

        public RegionEntranceAlarmBean getRegionEntrance() {
            return regionEntrance;
        }

        public RegionExitingAlarmBean getRegionExiting() {
            return regionExiting;
        }

        public RSDAlarmBean getRsdAlarm() {
            return rsdAlarm;
        }

        public SDAlarmBean getSdAlarm() {
            return sdAlarm;
        }

        public SmartAlarmBean getSmartAlarm() {
            return smartAlarm;
        }

        public SODAlarmBean getSodAlarm() {
            return sodAlarm;
        }

        public TempMeasAlarmBean getTempMeasAlarm() {
            return tempMeasAlarm;
        }

        public VehicleAlarmBean getVehicle() {
            return vehicle;
        }

        public VideoLossBean getVideoLoss() {
            return videoLoss;
        }

        public VTAlarmBean getVtAlarm() {
            return vtAlarm;
        }

        public WanderDetectionAlarmBean getWanderDetection() {
            return wanderDetection;
        }

        /**
         * Replaces the entry reference. Passing null makes the entry look absent to later getter
         * calls, which matches how a missing key parses.
         */
        public void setAdAlarm(ADAlarmBean adAlarm) {
            this.adAlarm = adAlarm;
        }

        public void setCcAlarm(CCAlarmBean ccAlarm) {
            this.ccAlarm = ccAlarm;
        }

        public void setCdAlarm(CDAlarmBean cdAlarm) {
            this.cdAlarm = cdAlarm;
        }

        public void setDoorbell(DoorbellAlarmBean doorbell) {
            this.doorbell = doorbell;
        }

        public void setFaceAlarm(FaceAlarmBean faceAlarm) {
            this.faceAlarm = faceAlarm;
        }

        public void setFansAbnormal(FansAbnormalAlarmBean fansAbnormal) {
            this.fansAbnormal = fansAbnormal;
        }

        public void setFdAlarm(FDAlarmBean fdAlarm) {
            this.fdAlarm = fdAlarm;
        }

        public void setFireDetectionAlarm(FireDetectionAlarmBean fireDetectionAlarm) {
            this.fireDetectionAlarm = fireDetectionAlarm;
        }

        public void setHddAlarm(HddAlarmBean hddAlarm) {
            this.hddAlarm = hddAlarm;
        }

        public void setHuman(HumanAlarmBean human) {
            this.human = human;
        }

        public void setHumanDetection(HumanDetectionAlarmBean humanDetection) {
            this.humanDetection = humanDetection;
        }

        public void setHumanVehicle(HumanVehicleBean humanVehicle) {
            this.humanVehicle = humanVehicle;
        }

        public void setIntrusion(IntrusionAlarmBean intrusion) {
            this.intrusion = intrusion;
        }

        public void setIoAlarm(IOAlarmBean ioAlarm) {
            this.ioAlarm = ioAlarm;
        }

        public void setLcdAlarm(LCDAlarmBean lcdAlarm) {
            this.lcdAlarm = lcdAlarm;
        }

        public void setLowPower(LowPowerBean lowPower) {
            this.lowPower = lowPower;
        }

        public void setLpdAlarm(LPDAlarmBean lpdAlarm) {
            this.lpdAlarm = lpdAlarm;
        }

        public void setLprAlarm(LPRAlarmBean lprAlarm) {
            this.lprAlarm = lprAlarm;
        }

        public void setMotionAlarm(MotionAlarmBean motionAlarm) {
            this.motionAlarm = motionAlarm;
        }

        /**
         * Accepts any NotificationBean. This class keeps no link between that entry and the
         * msgType string.
         */
        public void setNotificationBean(NotificationBean notificationBean) {
            this.notificationBean = notificationBean;
        }

        public void setParcelDelivered(ParcelDeliveredAlarmBean parcelDelivered) {
            this.parcelDelivered = parcelDelivered;
        }

        public void setParcelTakenAway(ParcelTakenAwayAlarmBean parcelTakenAway) {
            this.parcelTakenAway = parcelTakenAway;
        }

        public void setPdAlarm(PDAlarmBean pdAlarm) {
            this.pdAlarm = pdAlarm;
        }

        public void setPerson(PersonBean person) {
            this.person = person;
        }

        public void setPidAlarm(PIDAlarmBean pidAlarm) {
            this.pidAlarm = pidAlarm;
        }

        public void setPirAlarm(PIRAlarmBean pirAlarm) {
            this.pirAlarm = pirAlarm;
        }

        public void setPowerAbnormal(PowerAbnormalAlarmBean powerAbnormal) {
            this.powerAbnormal = powerAbnormal;
        }

        public void setQdAlarm(QDAlarmBean qdAlarm) {
            this.qdAlarm = qdAlarm;
        }

        public void setRegionEntrance(RegionEntranceAlarmBean regionEntrance) {
            this.regionEntrance = regionEntrance;
        }

        public void setRegionExiting(RegionExitingAlarmBean regionExiting) {
            this.regionExiting = regionExiting;
        }

        public void setRsdAlarm(RSDAlarmBean rsdAlarm) {
            this.rsdAlarm = rsdAlarm;
        }

        public void setSdAlarm(SDAlarmBean sdAlarm) {
            this.sdAlarm = sdAlarm;
        }

        public void setSmartAlarm(SmartAlarmBean smartAlarm) {
            this.smartAlarm = smartAlarm;
        }

        public void setSodAlarm(SODAlarmBean sodAlarm) {
            this.sodAlarm = sodAlarm;
        }

        public void setTempMeasAlarm(TempMeasAlarmBean tempMeasAlarm) {
            this.tempMeasAlarm = tempMeasAlarm;
        }

        public void setVehicle(VehicleAlarmBean vehicle) {
            this.vehicle = vehicle;
        }

        public void setVideoLoss(VideoLossBean videoLoss) {
            this.videoLoss = videoLoss;
        }

        public void setVtAlarm(VTAlarmBean vtAlarm) {
            this.vtAlarm = vtAlarm;
        }

        public void setWanderDetection(WanderDetectionAlarmBean wanderDetection) {
            this.wanderDetection = wanderDetection;
        }


        /**
         * Carries an Enabled int. An absent key and an explicit 0 both read back as 0, so the two
         * cannot be told apart. A fractional or out-of-range number makes Gson throw while
         * parsing.
         */
        public static class PowerAbnormalAlarmBean {

            /**
             * Primitive int, so a JSON null here leaves the field at 0 rather than failing.
             */
            @SerializedName("Enabled")
            private int enabled;

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }
        }

        /**
         * Same shape as PowerAbnormalAlarmBean but a distinct type, so an instance of one cannot
         * be stored in the other's field.
         */
        public static class FansAbnormalAlarmBean {
            @SerializedName("Enabled")
            private int enabled;

            public int getEnabled() {
                return enabled;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }
        }

        /**
         * Holds the ChnFlags list. It is null when that key is absent and empty for []. An element
         * sent as null stays null in the list, and unboxing it to int throws NullPointerException.
         */
        public static class HumanAlarmBean {

            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            /**
             * Returns the stored list itself. Edits a caller makes to it change this bean's
             * contents too.
             */
            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for the "Vehicle" key, with the same single-list shape as HumanAlarmBean.
         */
        public static class VehicleAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "HumanDetection", which is a separate key and a separate type from the "Human"
         * entry.
         */
        public static class HumanDetectionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class WanderDetectionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Separate type from ParcelTakenAwayAlarmBean below, although both hold only the ChnFlags
         * list.
         */
        public static class ParcelDeliveredAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class ParcelTakenAwayAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "Doorbell". Its ChnFlags list has the same edge cases as the other list
         * entries.
         */
        public static class DoorbellAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Paired by key with RegionEntranceAlarmBean below. Each is parsed on its own, so a
         * message may carry either one, both or neither.
         */
        public static class RegionExitingAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class RegionEntranceAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class IntrusionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "TempMeasAlarm". Only the ChnFlags list is read from it, and any other keys
         * inside this entry are dropped.
         */
        public static class TempMeasAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class FireDetectionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class SDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class VTAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "HumanVehicle", a separate key and type from both "Human" and "Vehicle".
         */
        public static class HumanVehicleBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Holds a Group list rather than a flat ChnFlags list. For example,
         * {"Group":[{"Id":2,"Name":"a"}]} parses to one GroupBean with id 2, name "a" and chnFlags
         * null.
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

            /**
             * Each item of the face Group list. An absent Id reads back as 0, and an absent Name
             * or ChnFlags reads back as null.
             */
            public static class GroupBean {
                @SerializedName("Id")
                private int id;

                @SerializedName("Name")
                private String name;

                @SerializedName("ChnFlags")
                private List<Integer> chnFlags;

                /**
                 * Primitive int, so 0 is returned both for an Id of 0 and for an item with no Id
                 * key.
                 */
                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<Integer> getChnFlags() {
                    return chnFlags;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    this.chnFlags = chnFlags;
                }
            }
        }

        /**
         * Same shape as FaceAlarmBean, but its GroupBean is its own nested type. Code that names
         * both must qualify the two GroupBean classes, because they share a simple name.
         */
        public static class LPRAlarmBean {

            @SerializedName("Group")
            private List<GroupBean> group;

            public List<GroupBean> getGroup() {
                return group;
            }

            public void setGroup(List<GroupBean> group) {
                this.group = group;
            }

            /**
             * Item of the LPR Group list. It is not assignable to or from FaceAlarmBean.GroupBean
             * even though the fields match.
             */
            public static class GroupBean {
                @SerializedName("Id")
                private int id;

                @SerializedName("Name")
                private String name;

                @SerializedName("ChnFlags")
                private List<Integer> chnFlags;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<Integer> getChnFlags() {
                    return chnFlags;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setChnFlags(List<Integer> chnFlags) {
                    this.chnFlags = chnFlags;
                }
            }
        }

        /**
         * Entry for "MotionAlarm". It is the single-list shape used in the DataBean example.
         */
        public static class MotionAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class VideoLossBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "LowPower". It carries a ChnFlags list, unlike the two Enabled-only entries
         * near the top of this class.
         */
        public static class LowPowerBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class SmartAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class RSDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class LPDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class QDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class CDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class ADAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class CCAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class FDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * The only entry with both a primitive and a boxed field. {"Type":5} gives getEnabled() 0
         * and getType() 5, while {} gives 0 and null.
         */
        public static class HddAlarmBean {

            @SerializedName("Enabled")
            private int enabled;

            /**
             * Boxed Long, so a missing key reads back as null rather than 0, and assigning
             * getType() to a long without a null check throws NullPointerException.
             */
            @SerializedName("Type")
            private Long type;

            public int getEnabled() {
                return enabled;
            }

            /**
             * May return null. Compare against a Long value or check for null before unboxing.
             */
            public Long getType() {
                return type;
            }

            public void setEnabled(int enabled) {
                this.enabled = enabled;
            }

            /**
             * Accepts null, which makes the Type read back as if the key were absent.
             */
            public void setType(Long type) {
                this.type = type;
            }
        }

        public static class IOAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class PDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "PIDAlarm", a separate key and type from "PIRAlarm" further down.
         */
        public static class PIDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "SODAlarm". Only the ChnFlags list is mapped.
         */
        public static class SODAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        /**
         * Entry for "LCDAlarm". Its list is null when the key inside the entry is missing.
         */
        public static class LCDAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }

        public static class PIRAlarmBean {
            @SerializedName("ChnFlags")
            private List<Integer> chnFlags;

            public List<Integer> getChnFlags() {
                return chnFlags;
            }

            public void setChnFlags(List<Integer> chnFlags) {
                this.chnFlags = chnFlags;
            }
        }
    }

    /**
     * Declared on the outer class, so its qualified name is AlarmTypeWithJsonPushBean.PersonBean
     * rather than one under DataBean. Moving it into DataBean would change that name for every
     * outside reference. Gson still maps it through DataBean's "Person" field.
     */
    public static class PersonBean {

        @SerializedName("ChnFlags")
        private List<Integer> chnFlags;

        /**
         * Returns the stored ChnFlags list or null. Null elements in the list follow the same
         * unboxing rule as the other entries.
         */
        public List<Integer> getChnFlags() {
            return chnFlags;
        }

        /**
         * Stores the given reference without copying it, so later changes the caller makes to that
         * list show through this bean.
         */
        public void setChnFlags(List<Integer> chnFlags) {
            this.chnFlags = chnFlags;
        }

    }
}
