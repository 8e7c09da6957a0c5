/*
 * Maps one JSON object of alarm-keyed entries to and from Java through Gson, with one nullable
 * field per key plus a notification time-range object and a Boolean flag. Gson reads and writes
 * the fields directly by reflection, so each @SerializedName string is the wire key and the
 * getters and setters play no part in the mapping. Most entries share one shape, an object holding
 * a ChnFlags integer list. Two carry only an Enabled int, HddAlarm adds a Type number, and two
 * wrap a list of named groups that each hold their own ChnFlags. Nothing here checks values or
 * fills in defaults, so callers must test each getter for null before using it.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationIntervalTimeRangeBean;

import java.util.List;

/**
 * Every field of this top-level object is a reference type, so any key absent from the parsed JSON
 * leaves its field null. With Gson's default settings, null fields are also skipped when
 * serializing, so a request can be built by setting only the entries that should be sent.
 */
public class PushSubscribeBean {

    /**
     * Holds {"ChnFlags":[...]}, the layout most entries below share; the integers are kept exactly
     * as received, with no check on list length or values.
     */
    @SerializedName("Doorbell")
    private DoorbellAlarm doorbell;

    @SerializedName("ParcelTakenAway")
    private ParcelTakenAwayAlarm parcelTakenAway;

    @SerializedName("ParcelDelivered")
    private ParcelDeliveredAlarm parcelDelivered;

    @SerializedName("WanderDetection")
    private WanderDetectionAlarm wanderDetection;

    /**
     * "HumanDetection", "Human", "Person" and "HumanVehicle" are four separate keys backed by four
     * separate fields and types; setting one leaves the others untouched.
     */
    @SerializedName("HumanDetection")
    private HumanDetectionAlarm humanDetection;

    @SerializedName("Vehicle")
    private VehicleAlarm vehicle;

    @SerializedName("Human")
    private HumanAlarm human;

    /**
     * This entry does not follow the channel-list layout but holds an Enabled int, e.g.
     * {"PowerAbnormalAlarm":{"Enabled":1}} makes getPowerAbnormalAlarm().getEnabled() return 1.
     */
    @SerializedName("PowerAbnormalAlarm")
    private PowerAbnormalAlarm powerAbnormalAlarm;

    @SerializedName("FansAbnormalAlarm")
    private FansAbnormalAlarm fansAbnormalAlarm;

    @SerializedName("RegionExitingAlarm")
    private RegionExitingAlarm regionExitingAlarm;

    @SerializedName("RegionEntranceAlarm")
    private RegionEntranceAlarm regionEntranceAlarm;

    @SerializedName("IntrusionAlarm")
    private IntrusionAlarm intrusionAlarm;

    /**
     * The Java field name differs from the wire key "Notification"; the nested object is parsed by
     * NotificationIntervalTimeRangeBean's own annotations, and this class just keeps the
     * reference.
     */
    @SerializedName("Notification")
    private NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean;

    /**
     * A wrapper Boolean has three states: true, false, and null when the key is missing. Unboxing
     * the getter result into a boolean throws NullPointerException in the null case.
     */
    @SerializedName("app_support_ai_notification_subscribe")
    private Boolean isSupportAiNotificationSubscribe;

    @SerializedName("TempMeasAlarm")
    private TempMeasAlarm tempMeasAlarm;

    @SerializedName("FireDetectionAlarm")
    private FireDetectionAlarm fireDetectionAlarm;

    @SerializedName("SODAlarm")
    private SODAlarm sodAlarm;

    @SerializedName("PDAlarm")
    private PDAlarm pdAlarm;

    @SerializedName("SDAlarm")
    private SDAlarm sdAlarm;

    @SerializedName("PIDAlarm")
    private PIDAlarm pidAlarm;

    @SerializedName("ADAlarm")
    private ADAlarm adAlarm;

    @SerializedName("LCDAlarm")
    private LCDAlarm lcdAlarm;

    @SerializedName("MotionAlarm")
    private MotionAlarm motionAlarm;

    @SerializedName("PIRAlarm")
    private PIRAlarm pirAlarm;

    @SerializedName("IOAlarm")
    private IOAlarm ioAlarm;

    @SerializedName("FDAlarm")
    private FDAlarm fdAlarm;

    @SerializedName("RSDAlarm")
    private RSDAlarm rsdAlarm;

    @SerializedName("QDAlarm")
    private QDAlarm qdAlarm;

    @SerializedName("CDAlarm")
    private CDAlarm cdAlarm;

    @SerializedName("CCAlarm")
    private CCAlarm ccAlarm;

    @SerializedName("LPDAlarm")
    private LPDAlarm lpdAlarm;

    /**
     * Unlike its neighbours, this key holds {"Group":[...]}, a list of objects each with ChnFlags,
     * Id and Name, rather than a bare ChnFlags list.
     */
    @SerializedName("LPRAlarm")
    private LPRAlarm lprAlarm;

    @SerializedName("VTAlarm")
    private VTAlarm vtAlarm;

    @SerializedName("VideoLoss")
    private VideoLoss videoLoss;

    /**
     * Holds both an Enabled int and a nullable Type number instead of a channel list.
     */
    @SerializedName("HddAlarm")
    private HddAlarm hddAlarm;

    @SerializedName("SmartAlarm")
    private SmartAlarm smartAlarm;

    @SerializedName("LowPower")
    private LowPower lowPower;

    @SerializedName("Person")
    private Person person;

    @SerializedName("HumanVehicle")
    private HumanVehicle humanVehicle;

    /**
     * Uses the same Group-list layout as LPRAlarm, but through its own nested Group class, so
     * objects from the two are not interchangeable.
     */
    @SerializedName("FaceAlarm")
    private FaceAlarm faceAlarm;

    /**
     * Getters hand back the stored nested object itself, so calling a setter on the returned
     * object changes this bean's state directly.
     */
    public DoorbellAlarm getDoorbell() {
        return doorbell;
    }

    /**
     * Stores the argument as given; passing null removes the entry from default Gson output
     * instead of sending an empty object.
     */
    public void setDoorbell(DoorbellAlarm doorbell) {
        this.doorbell = doorbell;
    }

    public ParcelTakenAwayAlarm getParcelTakenAway() {
        return parcelTakenAway;
    }

    public void setParcelTakenAway(ParcelTakenAwayAlarm parcelTakenAway) {
        this.parcelTakenAway = parcelTakenAway;
    }

    public ParcelDeliveredAlarm getParcelDelivered() {
        return parcelDelivered;
    }

    public void setParcelDelivered(ParcelDeliveredAlarm parcelDelivered) {
        this.parcelDelivered = parcelDelivered;
    }

    public WanderDetectionAlarm getWanderDetection() {
        return wanderDetection;
    }

    public void setWanderDetection(WanderDetectionAlarm wanderDetection) {
        this.wanderDetection = wanderDetection;
    }

    public HumanDetectionAlarm getHumanDetection() {
        return humanDetection;
    }

    public void setHumanDetection(HumanDetectionAlarm humanDetection) {
        this.humanDetection = humanDetection;
    }

    public VehicleAlarm getVehicle() {
        return vehicle;
    }

    public void setVehicle(VehicleAlarm vehicle) {
        this.vehicle = vehicle;
    }

    public HumanAlarm getHuman() {
        return human;
    }

    public void setHuman(HumanAlarm human) {
        this.human = human;
    }

    public PowerAbnormalAlarm getPowerAbnormalAlarm() {
        return powerAbnormalAlarm;
    }

    public void setPowerAbnormalAlarm(PowerAbnormalAlarm powerAbnormalAlarm) {
        this.powerAbnormalAlarm = powerAbnormalAlarm;
    }

    public FansAbnormalAlarm getFansAbnormalAlarm() {
        return fansAbnormalAlarm;
    }

    public void setFansAbnormalAlarm(FansAbnormalAlarm fansAbnormalAlarm) {
        this.fansAbnormalAlarm = fansAbnormalAlarm;
    }

    public RegionExitingAlarm getRegionExitingAlarm() {
        return regionExitingAlarm;
    }

    public void setRegionExitingAlarm(RegionExitingAlarm regionExitingAlarm) {
        this.regionExitingAlarm = regionExitingAlarm;
    }

    public RegionEntranceAlarm getRegionEntranceAlarm() {
        return regionEntranceAlarm;
    }

    public void setRegionEntranceAlarm(RegionEntranceAlarm regionEntranceAlarm) {
        this.regionEntranceAlarm = regionEntranceAlarm;
    }

    public IntrusionAlarm getIntrusionAlarm() {
        return intrusionAlarm;
    }

    public void setIntrusionAlarm(IntrusionAlarm intrusionAlarm) {
        this.intrusionAlarm = intrusionAlarm;
    }

    public NotificationIntervalTimeRangeBean getNotificationIntervalTimeRangeBean() {
        return notificationIntervalTimeRangeBean;
    }

    public void setNotificationIntervalTimeRangeBean(NotificationIntervalTimeRangeBean notificationIntervalTimeRangeBean) {
        this.notificationIntervalTimeRangeBean = notificationIntervalTimeRangeBean;
    }

    /**
     * The accessor name drops the field's "is" prefix, which is harmless because Gson maps the
     * field through its annotation, not through getter or setter names.
     */
    public Boolean getSupportAiNotificationSubscribe() {
        return isSupportAiNotificationSubscribe;
    }

    public void setSupportAiNotificationSubscribe(Boolean supportAiNotificationSubscribe) {
        isSupportAiNotificationSubscribe = supportAiNotificationSubscribe;
    }


    public TempMeasAlarm getTempMeasAlarm() {
        return tempMeasAlarm;
    }

    public void setTempMeasAlarm(TempMeasAlarm tempMeasAlarm) {
        this.tempMeasAlarm = tempMeasAlarm;
    }

    public FireDetectionAlarm getFireDetectionAlarm() {
        return fireDetectionAlarm;
    }

    public void setFireDetectionAlarm(FireDetectionAlarm fireDetectionAlarm) {
        this.fireDetectionAlarm = fireDetectionAlarm;
    }

    public SODAlarm getSodAlarm() {
        return sodAlarm;
    }

    public void setSodAlarm(SODAlarm sodAlarm) {
        this.sodAlarm = sodAlarm;
    }

    public PDAlarm getPdAlarm() {
        return pdAlarm;
    }

    public void setPdAlarm(PDAlarm pdAlarm) {
        this.pdAlarm = pdAlarm;
    }

    public SDAlarm getSdAlarm() {
        return sdAlarm;
    }

    public void setSdAlarm(SDAlarm sdAlarm) {
        this.sdAlarm = sdAlarm;
    }

    public PIDAlarm getPidAlarm() {
        return pidAlarm;
    }

    public void setPidAlarm(PIDAlarm pidAlarm) {
        this.pidAlarm = pidAlarm;
    }

    public ADAlarm getAdAlarm() {
        return adAlarm;
    }

    public void setAdAlarm(ADAlarm adAlarm) {
        this.adAlarm = adAlarm;
    }

    public LCDAlarm getLcdAlarm() {
        return lcdAlarm;
    }

    public void setLcdAlarm(LCDAlarm lcdAlarm) {
        this.lcdAlarm = lcdAlarm;
    }

    public MotionAlarm getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(MotionAlarm motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public PIRAlarm getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(PIRAlarm pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public IOAlarm getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(IOAlarm ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public FDAlarm getFdAlarm() {
        return fdAlarm;
    }

    public void setFdAlarm(FDAlarm fdAlarm) {
        this.fdAlarm = fdAlarm;
    }

    public RSDAlarm getRsdAlarm() {
        return rsdAlarm;
    }

    public void setRsdAlarm(RSDAlarm rsdAlarm) {
        this.rsdAlarm = rsdAlarm;
    }

    public QDAlarm getQdAlarm() {
        return qdAlarm;
    }

    public void setQdAlarm(QDAlarm qdAlarm) {
        this.qdAlarm = qdAlarm;
    }

    public CDAlarm getCdAlarm() {
        return cdAlarm;
    }

    public void setCdAlarm(CDAlarm cdAlarm) {
        this.cdAlarm = cdAlarm;
    }

    public CCAlarm getCcAlarm() {
        return ccAlarm;
    }

    public void setCcAlarm(CCAlarm ccAlarm) {
        this.ccAlarm = ccAlarm;
    }

    public LPDAlarm getLpdAlarm() {
        return lpdAlarm;
    }

    public void setLpdAlarm(LPDAlarm lpdAlarm) {
        this.lpdAlarm = lpdAlarm;
    }

    public LPRAlarm getLprAlarm() {
        return lprAlarm;
    }

    public void setLprAlarm(LPRAlarm lprAlarm) {
        this.lprAlarm = lprAlarm;
    }

    public VTAlarm getVtAlarm() {
        return vtAlarm;
    }

    public void setVtAlarm(VTAlarm vtAlarm) {
        this.vtAlarm = vtAlarm;
    }

    public VideoLoss getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(VideoLoss videoLoss) {
        this.videoLoss = videoLoss;
    }

    public HddAlarm getHddAlarm() {
        return hddAlarm;
    }

    public void setHddAlarm(HddAlarm hddAlarm) {
        this.hddAlarm = hddAlarm;
    }

    public SmartAlarm getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(SmartAlarm smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public LowPower getLowPower() {
        return lowPower;
    }

    public void setLowPower(LowPower lowPower) {
        this.lowPower = lowPower;
    }

    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    public HumanVehicle getHumanVehicle() {
        return humanVehicle;
    }

    public void setHumanVehicle(HumanVehicle humanVehicle) {
        this.humanVehicle = humanVehicle;
    }

    public FaceAlarm getFaceAlarm() {
        return faceAlarm;
    }

    public void setFaceAlarm(FaceAlarm faceAlarm) {
        this.faceAlarm = faceAlarm;
    }

    /**
     * Declared static so Gson can create it without an enclosing PushSubscribeBean instance, using
     * the implicit no-argument constructor.
     */
    public static class DoorbellAlarm {
        /**
         * The capitalised field name has no effect on the wire key, which the annotation fixes.
         * The list is null when the key is absent and an empty list when the JSON sends [].
         */
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        /**
         * Keeps the caller's list reference without copying it, so later edits to that list show
         * through this bean and into any later serialization.
         */
        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class ParcelTakenAwayAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class ParcelDeliveredAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class WanderDetectionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }


    public static class HumanDetectionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class VehicleAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class HumanAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Enabled is a primitive int, so a missing or JSON-null value leaves it at 0. When
     * serializing, 0 is written anyway because a primitive can't be null, so an object that is
     * created but never set sends {"Enabled":0}.
     */
    public static class PowerAbnormalAlarm {
        @SerializedName("Enabled")
        private int Enabled;

        /**
         * A value of 0 can't be told apart from an absent key, since both read back as 0.
         */
        public int getEnabled() {
            return Enabled;
        }

        public void setEnabled(int enabled) {
            Enabled = enabled;
        }
    }

    /**
     * Same layout as PowerAbnormalAlarm, but it is a distinct type, so neither top-level field can
     * be given the other's object.
     */
    public static class FansAbnormalAlarm {
        @SerializedName("Enabled")
        private int Enabled;

        public int getEnabled() {
            return Enabled;
        }

        public void setEnabled(int enabled) {
            Enabled = enabled;
        }
    }

    /**
     * Returns to the ChnFlags-only layout shared with DoorbellAlarm.
     */
    public static class RegionExitingAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class RegionEntranceAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class IntrusionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Same ChnFlags-only layout. Its top-level field sits after the Boolean flag, and the order in
     * which fields are declared has no bearing on which JSON key fills which field.
     */
    public static class TempMeasAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class FireDetectionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * This class and each class through LPDAlarm repeat the DoorbellAlarm layout field for field
     * with no shared parent type, so any change to the ChnFlags mapping has to be made in every
     * copy.
     */
    public static class SODAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class PDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class SDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class PIDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class ADAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class LCDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Trace: parsing {"MotionAlarm":{"ChnFlags":[1,0]}} gives getMotionAlarm().getChnFlags() equal
     * to [1, 0], while every other top-level getter on the bean returns null.
     */
    public static class MotionAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class PIRAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Same ChnFlags-only layout. An integer in the list that lies outside int range makes Gson's
     * parse fail instead of wrapping around.
     */
    public static class IOAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class FDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class RSDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class QDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class CDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class CCAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    public static class LPDAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Wraps a list of Group objects rather than a single channel list, e.g.
     * {"Group":[{"ChnFlags":[1],"Id":3,"Name":"a"}]} gives one Group whose getId() returns 3.
     */
    public static class LPRAlarm {
        @SerializedName("Group")
        private List<Group> group;

        /**
         * Returns null when the key was absent and an empty list for "Group":[], so callers
         * iterating the result must handle both.
         */
        public List<Group> getGroup() {
            return group;
        }

        public void setGroup(List<Group> group) {
            this.group = group;
        }

        /**
         * Inside LPRAlarm the bare name Group resolves to this class, not to FaceAlarm.Group; code
         * outside has to write LPRAlarm.Group to reach it.
         */
        public static class Group {
            @SerializedName("ChnFlags")
            private List<Integer> ChnFlags;

            /**
             * A primitive int, so an entry without "Id" reads back as 0, the same as an explicit
             * Id of 0.
             */
            @SerializedName("Id")
            private int id;

            /**
             * Stays null when "Name" is missing; no trimming or length check is applied.
             */
            @SerializedName("Name")
            private String name;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Stores the list reference as given, matching the top-level setters' no-copy
             * behaviour.
             */
            public void setChnFlags(List<Integer> chnFlags) {
                ChnFlags = chnFlags;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }

    /**
     * Back to the ChnFlags-only layout.
     */
    public static class VTAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Same ChnFlags-only layout under the "VideoLoss" key, which has no "Alarm" suffix; the
     * annotation string is what must match the incoming JSON.
     */
    public static class VideoLoss {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Combines the primitive Enabled of PowerAbnormalAlarm with a nullable Type. For example,
     * parsing {"Enabled":1} yields Enabled 1 and Type null, and default Gson then writes it back
     * as {"Enabled":1}.
     */
    public static class HddAlarm {
        @SerializedName("Enabled")
        private int Enabled;

        /**
         * A Long wrapper, so it can hold values beyond int range, and it is null when "Type" is
         * absent; unboxing the getter's result without a null check throws NullPointerException.
         */
        @SerializedName("Type")
        private Long Type;

        /**
         * Same default-to-0 rule as the other Enabled fields.
         */
        public int getEnabled() {
            return Enabled;
        }

        public Long getType() {
            return Type;
        }

        public void setEnabled(int enabled) {
            Enabled = enabled;
        }

        public void setType(Long type) {
            Type = type;
        }
    }

    /**
     * Back to the ChnFlags-only layout.
     */
    public static class SmartAlarm {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Same ChnFlags-only layout; the setter keeps the caller's list as is.
     */
    public static class LowPower {
        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            ChnFlags = chnFlags;
        }
    }

    /**
     * Same ChnFlags-only layout. Its setter's use of "this." assigns the same field as the
     * unqualified form used elsewhere.
     */
    public static class Person {

        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.ChnFlags = chnFlags;
        }
    }

    /**
     * Same ChnFlags-only layout, distinct from both HumanAlarm and VehicleAlarm.
     */
    public static class HumanVehicle {

        @SerializedName("ChnFlags")
        private List<Integer> ChnFlags;

        public List<Integer> getChnFlags() {
            return ChnFlags;
        }

        public void setChnFlags(List<Integer> chnFlags) {
            this.ChnFlags = chnFlags;
        }

    }

    /**
     * Mirrors LPRAlarm's layout: one Group list, null when absent.
     */
    public static class FaceAlarm {

        @SerializedName("Group")
        private List<Group> group;

        public List<Group> getGroup() {
            return group;
        }

        public void setGroup(List<Group> group) {
            this.group = group;
        }

        /**
         * Inside FaceAlarm the bare name Group means this class; it matches LPRAlarm.Group field
         * for field, but the two are unrelated types, so values must be copied field by field to
         * move between them.
         */
        public static class Group {

            @SerializedName("ChnFlags")
            private List<Integer> ChnFlags;

            /**
             * A primitive int, so it reads as 0 when "Id" is missing from a group entry.
             */
            @SerializedName("Id")
            private int id;

            /**
             * Null when absent, which callers displaying or comparing names must allow for.
             */
            @SerializedName("Name")
            private String name;

            public List<Integer> getChnFlags() {
                return ChnFlags;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            /**
             * Keeps the given list reference without copying it.
             */
            public void setChnFlags(List<Integer> chnFlags) {
                this.ChnFlags = chnFlags;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

    }

}
