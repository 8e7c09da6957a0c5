/*
 * Turns one stored alarm record into observable values that a data-bound list row can show: a
 * title, a content line, an optional second line with its visibility, a time text, a selection
 * flag and a flag for showing live and playback actions. Everything is filled in
 * setAlarmInfoModel, which the constructor also calls, in a fixed order. First the generic texts
 * from MessageReceiverHelper, then overrides for intelligent alarm types, then the number suffix,
 * then the live/playback flag. Several of these steps write the same title field, so the last
 * writer wins and the order decides what the user sees. updateSelected keeps the model's selected
 * flag and the observable in step.
 */
package com.dallatia.camviewplus.model.data;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.IntelligenceConstants.AcptObjectType;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.RSDefine.RSAlarmType;

import java.io.Serializable;

import app.push.parse.MessageReceiverHelper;

public class RSAlarmInfo implements Serializable {
    public static final long serialVersionUID = 1234567890L;

    /**
     * Row title. It is written up to three times per fill: by the generic helper, by an
     * intelligent-alarm override, then with an optional " - number" suffix.
     */
    public ObservableField<String> obserAlarmType = new ObservableField<>();

    public ObservableField<String> obserContentInfo = new ObservableField<>();

    /**
     * Extra line, filled only for face and plate-recognition alarms. It stays hidden through its
     * visibility field, which starts as GONE, until one of those branches shows it.
     */
    public ObservableField<String> obserContentInfo2 = new ObservableField<>();
    public final ObservableInt obserContentInfo2Visiblity = new ObservableInt(View.GONE);

    public ObservableField<String> obserAlarmTimeFormat = new ObservableField<>();

    public ObservableField<String> obserAlarmLpdNumber = new ObservableField<>();

    /**
     * Mirrors the model's selected flag. It is seeded in initAlarmParam and then changed only
     * through updateSelected, so the model and the row stay in agreement.
     */
    public ObservableBoolean obserSeleted = new ObservableBoolean(false);

    /**
     * Starts false and is recomputed on every fill by initShowLiveAndPlayback. Storage, fan and
     * power alarm types set it false; every other type sets it true.
     */
    public ObservableBoolean obserShowLiveAndPlayback = new  ObservableBoolean(false);
    private AlarmInfoModel alarmInfoModel;

    public RSAlarmInfo(AlarmInfoModel alarmInfoModel) {
        setAlarmInfoModel(alarmInfoModel);
    }

    /**
     * Fills the generic fields from the model through MessageReceiverHelper. Its title is only a
     * default that initFaceIntelligenceParam may later replace.
     */
    private void initAlarmParam(){
        if(null == alarmInfoModel)return;

        // The default title depends on both the alarm type and the HDD subtype, so two HDD alarms
        // with different subtypes can get different titles.
        String strAlarmType = MessageReceiverHelper.getAlarmType(alarmInfoModel.getAlarmType(), alarmInfoModel.getHddSubType());
        obserAlarmType.set(strAlarmType);

        // The content text uses the push type, alarm type, push ID, channel and IO name.
        String strContentInfo =  MessageReceiverHelper.getContentInfo(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmType(),alarmInfoModel.getPushID(),
                alarmInfoModel.getChannelID(), alarmInfoModel.getIoName());

        obserContentInfo.set(strContentInfo);

        // The time text is formatted according to the push type as well as the stored time string.
        obserAlarmTimeFormat.set(MessageReceiverHelper.getAlarmTimeFormat(alarmInfoModel.getPushType(), alarmInfoModel.getAlarmTimeFormat()));

        obserSeleted.set(alarmInfoModel.getSelected());
    }

    /**
     * Applies overrides for intelligent alarm types on top of what initAlarmParam wrote. Face,
     * human/vehicle and plate-recognition alarms each have their own branch. Any other type goes
     * through a lookup chain that maps the type to a localized title.
     */
    private void initFaceIntelligenceParam(){
        if( null == alarmInfoModel) return;

        // Like the human/vehicle branch, face alarms check getFaceAlarmInfo for null; a face
        // alarm without face info leaves the second line unfilled and only logs.
        if(RSAlarmType.INTF_FACE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
            if(null == alarmInfoModel.getFaceAlarmInfo()){
                Log.e("RSAlarmInfo", "getFaceAlarmInfo null");
                return;
            }
            obserContentInfo2Visiblity.set(View.VISIBLE);
            // With an empty face name, only the group name is shown. Otherwise the line is "group
            // - name", for example group G and name N give "G - N".
            if(TextUtils.isEmpty(alarmInfoModel.getFaceAlarmInfo().getFaceName()) ){
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName());
            }else {
                obserContentInfo2.set(alarmInfoModel.getFaceAlarmInfo().getGroupName()+ " - " + alarmInfoModel.getFaceAlarmInfo().getFaceName());
            }

        }else if(RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
            if(null != alarmInfoModel.getFaceAlarmInfo()){
                String strAlarmType;
                // The object type picks one of three titles: human for any of the human-body
                // kinds, vehicle for any vehicle or non-vehicle kind, and the combined
                // person-and-vehicle text for any other value.
                int objType = alarmInfoModel.getFaceAlarmInfo().getObjType();
                if (AcptObjectType.ACPT_HumanBody.getValue() == objType || AcptObjectType.ACPT_PIDHumanBody.getValue() == objType ||
                        AcptObjectType.ACPT_LCDHumanBody.getValue() == objType || AcptObjectType.ITS_HUMAN.getValue() == objType ||
                        AcptObjectType.REN_HUMAN.getValue() == objType || AcptObjectType.RET_HUMAN.getValue() == objType) {
                    strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
                }else if(AcptObjectType.ACPT_Vehicle.getValue() == objType || AcptObjectType.ACPT_PIDVehicle.getValue() == objType || AcptObjectType.ACPT_LCDVehicle.getValue() == objType
                        || AcptObjectType.NONVEHICLE.getValue() == objType || AcptObjectType.PID_NONVEHICLE.getValue() == objType || AcptObjectType.LCD_NONVEHICLE.getValue() == objType
                        || AcptObjectType.ITS_VEHICLE.getValue() == objType || AcptObjectType.ITS_NONVEHICLE.getValue() == objType || AcptObjectType.REN_VEHICLE.getValue() == objType
                        || AcptObjectType.REN_NONVEHICLE.getValue() == objType || AcptObjectType.RET_VEHICLE.getValue() == objType || AcptObjectType.RET_NONVEHICLE.getValue() == objType){
                    strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
                }else {
                    strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD);
                }
                obserAlarmType.set(strAlarmType);
            }else {
                Log.e("RSAlarmInfo", "getFaceAlarmInfo null");
            }
        }else if(RSAlarmType.INTF_LPR_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
            // The plate-recognition title is set even when there is no group. The early return
            // below only skips the second line.
            obserAlarmType.set(DallaTiaApplication.getInstance().getString(R.string.IDS_AI_LPR));
            if (TextUtils.isEmpty(alarmInfoModel.getGroupName())) {
                return;
            }
            obserContentInfo2Visiblity.set(View.VISIBLE);
            // With no plate, the line shows just the group. Otherwise it is "group - plate".
            if(TextUtils.isEmpty(alarmInfoModel.getPlate()))
            {
                obserContentInfo2.set(alarmInfoModel.getGroupName());
            }
            else
            {
                obserContentInfo2.set(alarmInfoModel.getGroupName() + " - " + alarmInfoModel.getPlate());
            }
        }else {
            // Other intelligent alarm types replace the alarm type title
            String strAlarmType = null;
            if(RSAlarmType.INTF_OD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VT);
            }else if(RSAlarmType.INTF_IPC_CD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CD);
            }else if(RSAlarmType.INTF_IPC_QD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_QD);
            }else if(RSAlarmType.INTF_IPC_PCC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_CC);
            }else if(RSAlarmType.INTF_IPC_PEALINE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LCD);
            }else if(RSAlarmType.INTF_IPC_PEAAREA_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PID);
            }else if(RSAlarmType.INTF_IPC_RSD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_RSD);
            }else if(RSAlarmType.INTF_IPC_OSC_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOD);
            }else if(RSAlarmType.INTF_IPC_LPD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_LPD);
            }else if(RSAlarmType.INTF_IPC_PD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
            }else if(RSAlarmType.INTF_IPC_HD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_PD_AND_VD);
            }else if(RSAlarmType.INTF_IPC_SD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_SOUND_AI);
            }else if(RSAlarmType.INTF_IPC_FD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_FACE_DETECTION);
            }else if(RSAlarmType.INTF_FIRE_DETECTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_FIRE_DETECTION);
            }else if(RSAlarmType.INTF_TEMP_MEAS_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_TEMPERATURE_MEASURE);
            }else if(RSAlarmType.INTF_INTRUSION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_INTRUSION);
            }else if(RSAlarmType.INTF_REGION_ENTRANCE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_REGIONENTRANCE);
            }else if(RSAlarmType.INTF_REGION_EXITING_ALARM_E.getValue() == alarmInfoModel.getAlarmType()){
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_REGIONEXITING);
            }else if(RSAlarmType.INTF_IPC_AD_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_AD);
            }else if(RSAlarmType.INTF_VEHICLE_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
            }else if(RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_FANS_ABNORMAL);
            }else if(RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.NOTIFICATIONS_PUSH_POWER_ABNORMAL);
            }else if(RSAlarmType.INTF_HUMAN_DETECTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_PEDESTRIAN_DETECTION);
            }else if(RSAlarmType.INTF_WANDER_DETECTION_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_LOITERING_DETECTION);
            }else if(RSAlarmType.INTF_PARCEL_DELIVERED_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_PACKAGE_DELIVERED);
            }else if(RSAlarmType.INTF_PARCEL_KAKEN_AWAY_ALARM_E.getValue() == alarmInfoModel.getAlarmType()) {
                strAlarmType = DallaTiaApplication.getInstance().getString(R.string.IDS_PACKAGE_TAKEN_AWAY);
            }

            // A null result keeps the title from initAlarmParam and hides the second line.
            if(strAlarmType != null){
                obserAlarmType.set(strAlarmType);
            }else {
                obserContentInfo2Visiblity.set(View.GONE);
            }
        }

    }

    /**
     * Reads the model without a null check. It is called only from setAlarmInfoModel, after the
     * model has been assigned.
     */
    private void initShowLiveAndPlayback(){
        int alarmType = alarmInfoModel.getAlarmType();
        // These types report device or storage conditions, so the row hides the live and playback
        // actions for them.
        if( (RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue() == alarmType) || ( RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue() == alarmType)
        ||(RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue() == alarmType) || (RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue() == alarmType)
        ||(RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue() == alarmType) || (RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue() == alarmType)
        || (RSAlarmType.INTF_FANS_ABNORMAL_ALARM_E.getValue() == alarmType ) || (RSAlarmType.INTF_REPORT_POWER_ALARM_E.getValue() == alarmType)) {
            obserShowLiveAndPlayback.set(false);
        }else {
            obserShowLiveAndPlayback.set(true);
        }
    }

    public AlarmInfoModel getAlarmInfoModel() {
        return alarmInfoModel;
    }

    /**
     * Assigns the model before running the init steps, because each step reads the field. Every
     * call writes the fields again but does not clear them first. For example, a second line made
     * visible by an earlier face or plate fill stays visible unless a later branch hides it.
     */
    public void setAlarmInfoModel(AlarmInfoModel alarmInfoModel) {
        this.alarmInfoModel = alarmInfoModel;
        initAlarmParam();
        initFaceIntelligenceParam();
        // Runs after the overrides so that the suffix attaches to the final title. For example,
        // title T with number 12 becomes "T - 12". An empty or null number leaves the title
        // unchanged.
        if( !TextUtils.isEmpty(alarmInfoModel.getLpdNumber())) {
            obserAlarmType.set(obserAlarmType.get() + " - " + alarmInfoModel.getLpdNumber());
        }
        // Runs last. It only reads the alarm type and is independent of the title steps.
        initShowLiveAndPlayback();
    }

    /**
     * Writes the model first and then the observable, so that code reading either one sees the
     * same state. It does nothing when no model is set.
     */
    public void updateSelected(boolean seleted){
        if(null != alarmInfoModel){
            alarmInfoModel.setSelected(seleted);
            obserSeleted.set(seleted);
        }
    }
}
