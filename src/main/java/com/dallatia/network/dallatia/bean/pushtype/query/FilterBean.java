/*
 * Gson model that parses the same keys as DefaultBean but binds each to its own bean type instead
 * of a String, so a payload that nests a structure under each key can be read field by field. The
 * notification_interval keys that DefaultBean carries have no field here; Gson skips unknown keys
 * by default, so those values are dropped on read and never written back. Several keys share one
 * bean class, which ties their formats together. Fields are public and filled by Gson through
 * reflection with no constructor or validation, and a value whose JSON shape does not match its
 * declared bean makes parsing fail.
 */
package com.dallatia.network.dallatia.bean.pushtype.query;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.pushtype.ADBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceBean;
import com.dallatia.network.dallatia.bean.pushtype.AiFaceDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.AiHumanBean;
import com.dallatia.network.dallatia.bean.pushtype.AiVehicleBean;
import com.dallatia.network.dallatia.bean.pushtype.CCBean;
import com.dallatia.network.dallatia.bean.pushtype.CDBean;
import com.dallatia.network.dallatia.bean.pushtype.DoorbellBean;
import com.dallatia.network.dallatia.bean.pushtype.FDBean;
import com.dallatia.network.dallatia.bean.pushtype.FansAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.FireDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.HumanDetectionBean;
import com.dallatia.network.dallatia.bean.pushtype.IOAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.IntellectBean;
import com.dallatia.network.dallatia.bean.pushtype.IntrusionBean;
import com.dallatia.network.dallatia.bean.pushtype.LCDBean;
import com.dallatia.network.dallatia.bean.pushtype.LPDBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryBean;
import com.dallatia.network.dallatia.bean.pushtype.LowBatteryInfoBean;
import com.dallatia.network.dallatia.bean.pushtype.LprBean;
import com.dallatia.network.dallatia.bean.pushtype.MotionBean;
import com.dallatia.network.dallatia.bean.pushtype.PDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIDBean;
import com.dallatia.network.dallatia.bean.pushtype.PIRAlarmBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelDeliveredBean;
import com.dallatia.network.dallatia.bean.pushtype.ParcelTakenAwayBean;
import com.dallatia.network.dallatia.bean.pushtype.PersonBean;
import com.dallatia.network.dallatia.bean.pushtype.PowerAbnormalBean;
import com.dallatia.network.dallatia.bean.pushtype.PushTypeWithChannelBean;
import com.dallatia.network.dallatia.bean.pushtype.QDBean;
import com.dallatia.network.dallatia.bean.pushtype.RSDBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionEntranceBean;
import com.dallatia.network.dallatia.bean.pushtype.RegionExitingBean;
import com.dallatia.network.dallatia.bean.pushtype.SDBean;
import com.dallatia.network.dallatia.bean.pushtype.SODBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageErrorBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageFullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageNullBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageReadOnlyBean;
import com.dallatia.network.dallatia.bean.pushtype.StorageUnformattedBean;
import com.dallatia.network.dallatia.bean.pushtype.TempMeasBean;
import com.dallatia.network.dallatia.bean.pushtype.VTBean;
import com.dallatia.network.dallatia.bean.pushtype.VideoLossBean;
import com.dallatia.network.dallatia.bean.pushtype.WanderDetectionBean;

public class FilterBean {

    /**
     * TF, TM, TL and TP all use PushTypeWithChannelBean, so these four keys must carry that one
     * shape, and a change to that class affects all four at once.
     */
    @SerializedName("TF")
    public PushTypeWithChannelBean TF;
    @SerializedName("TM")
    public PushTypeWithChannelBean TM;
    @SerializedName("TL")
    public PushTypeWithChannelBean TL;
    @SerializedName("TP")
    public PushTypeWithChannelBean TP;
    /**
     * A key missing from the JSON leaves its field null rather than an empty bean, so each entry
     * needs a null check before use.
     */
    @SerializedName("FD")
    public FDBean fd;
    @SerializedName("PD")
    public PDBean pd;
    @SerializedName("SD")
    public SDBean sd;
    @SerializedName("QD")
    public QDBean qd;
    @SerializedName("CD")
    public CDBean cd;
    @SerializedName("AD")
    public ADBean ad;
    @SerializedName("VT")
    public VTBean vt;
    @SerializedName("CC")
    public CCBean cc;
    /**
     * "PD&VD" reuses PDBean, the same type as "PD", so both keys parse with one shape and a change
     * to PDBean affects both.
     */
    @SerializedName("PD&VD")
    public PDBean pvd;
    @SerializedName("SOD")
    public SODBean sod;
    @SerializedName("PID")
    public PIDBean pid;
    @SerializedName("RegionEntrance")
    public RegionEntranceBean regionEntrance;
    @SerializedName("RegionExiting")
    public RegionExitingBean regionExiting;
    @SerializedName("VideoLoss")
    public VideoLossBean videoLoss;
    @SerializedName("Motion")
    public MotionBean motion;
    @SerializedName("LPD")
    public LPDBean lpd;
    @SerializedName("Intrusion")
    public IntrusionBean intrusion;
    @SerializedName("Intellect")
    public IntellectBean intellect;
    @SerializedName("RSD")
    public RSDBean rsd;
    @SerializedName("LCD")
    public LCDBean lcd;
    @SerializedName("StorageError")
    public StorageErrorBean storageError;
    @SerializedName("StorageFull")
    public StorageFullBean storageFull;
    @SerializedName("StorageNull")
    public StorageNullBean storageNull;
    @SerializedName("StorageUnformatted")
    public StorageUnformattedBean storageUnformatted;
    @SerializedName("StorageReadOnly")
    public StorageReadOnlyBean storageReadOnly;
    @SerializedName("IOAlarm")
    public IOAlarmBean ioAlarm;
    @SerializedName("TempMeas")
    public TempMeasBean tempMeas;
    /**
     * This is the top-level LprBean from the pushtype package, not DefaultBean.LprBean; the two
     * are distinct types even where the JSON matches, so values cannot be copied between the
     * classes by assignment.
     */
    @SerializedName("LPR")
    public LprBean lpr;
    @SerializedName("PIRAlarm")
    public PIRAlarmBean pirAlarm;
    @SerializedName("AiFace")
    public AiFaceBean aiFace;
    @SerializedName("HumanDetection")
    public HumanDetectionBean humanDetection;
    @SerializedName("AiVehicle")
    public AiVehicleBean aiVehicle;
    @SerializedName("Person")
    public PersonBean person;
    @SerializedName("PowerAbnormal")
    public PowerAbnormalBean powerAbnormal;
    /**
     * AiFaceDetectionBean here, whereas DefaultBean reads the same key into its inner
     * FaceAlarmBean; the types do not convert into each other.
     */
    @SerializedName("AiFaceDetection")
    public AiFaceDetectionBean aiFaceDetection;
    @SerializedName("ParcelTakenAway")
    public ParcelTakenAwayBean parcelTakenAway;
    @SerializedName("ParcelDelivered")
    public ParcelDeliveredBean parcelDelivered;
    @SerializedName("Doorbell")
    public DoorbellBean doorbell;
    @SerializedName("LowBattery")
    public LowBatteryBean lowBattery;
    @SerializedName("LowBatteryInfo")
    public LowBatteryInfoBean mLowBatteryInfo;
    @SerializedName("AiHuman")
    public AiHumanBean aiHuman;
    @SerializedName("FireDetection")
    public FireDetectionBean fireDetection;
    @SerializedName("FansAbnormal")
    public FansAbnormalBean fansAbnormal;
    /**
     * {"WanderDetection":{"Channel":[1,3]}} yields wanderDetection.channel equal to [1, 3]; the
     * same key sent as a bare string, which DefaultBean accepts, makes Gson throw here.
     */
    @SerializedName("WanderDetection")
    public WanderDetectionBean wanderDetection;
}
