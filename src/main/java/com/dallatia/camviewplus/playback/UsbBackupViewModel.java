/*
 * Drives a USB clip-backup screen for one device. getUDiskBackupInfo sends a JSON request, and the
 * reply comes back through async_set_json_callback into parseResult. For a device with storage
 * attached, parseResult fills the label-to-code maps and appends the level-0 rows to items, which
 * the expandable adapter displays. Taps on rows expand a list of choices or open the date-time
 * picker, whose handler rewrites the start and end rows. backup() and setUDiskBackupInfo then read
 * the rows back into a setUDiskBackupInfo payload, so both need a completed getUDiskBackupInfo
 * reply first. Progress is signalled by posting ActionEvent objects on the default EventBus.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RemoteSettingExpandableAdapter;
import com.dallatia.camviewplus.customwidget.datetime.CustomDatePicker;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.DateUtils;
import com.ralletix.sdkwrapper.callback.AsyncJsonCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import channelswitch.ChannelLevel0Item;
import channelswitch.ChannelLevel1Item;

/**
 * Both requests pass this object as the callback, so every device reply, whatever its msgType,
 * arrives through async_set_json_callback.
 */
public class UsbBackupViewModel implements AsyncJsonCallback {
    private static final String TAG = "y";
    private RSDevice device;
    private Context context;
    /**
     * The same list instance is handed to the adapter below. The init methods only append rows to
     * it and nothing in this class removes them.
     */
    public List<ChannelLevel0Item> items = new ArrayList<>();
    /**
     * Level-0 rows use the first layout and their child choices use the second; the adapter works
     * over the live items list.
     */
    public RemoteSettingExpandableAdapter adapter = new RemoteSettingExpandableAdapter(R.layout.layout_wireless_channel_switch_level_0, R.layout.layout_wireless_channel_switch_level_1, items);
    private ChannelLevel0Item recordTypeItem;
    private ChannelLevel0Item channelItem;
    private ChannelLevel0Item formatItem;
    private ChannelLevel0Item streamTypeItem;

    /**
     * These tags travel through showDateTimeDialog into the picker and come back in
     * ResultHandler.handle to say which row the picked time belongs to.
     */
    public static final int START_TIME_TYPE = 17;
    public static final int END_TIME_TYPE = 34;

    public UsbBackupViewModel(Context context, RSDevice device) {
        this.context = context;
        this.device = device;

        initExpandAdapter();
    }

    /**
     * Each map goes from the text shown on a choice row to the code the device expects. The shown
     * label is therefore what gets looked up when the payload is built.
     */
    private Map<String, Integer> recordTypeMap = new HashMap<>();
    private Map<String, Integer> formatMap = new HashMap<>();
    private Map<String, Integer> streamTypeMap = new HashMap<>();

    /**
     * The format labels are fixed strings rather than resources, so they serve directly as
     * formatMap keys and as row titles.
     */
    private static final String FORMAT_RF = "RF";
    private static final String FORMAT_AVI = "AVI";
    private static final String FORMAT_MP4 = "MP4";
    private static final String FORMAT_H265 = "H265";
    private static final String FORMAT_RMVB = "RMVB";
    private static final String FORMAT_MKV = "MKV";
    private static final String FORMAT_WMV = "WMV";
    private static final String FORMAT_BUTT = "BUTT";

    /**
     * dateTimeFormat writes and reads every time-row string and configures the picker. dateFormat
     * keeps only the calendar day and is used for day comparisons.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public final ObservableField<Boolean> loading = new ObservableField<>(false);

    /**
     * These mirror the row text set by initTimeData and the picker's chosen value. Later
     * corrections in timeResultHandler change only the rows, not these fields.
     */
    private String startTime = "";
    private String endTime = "";

    /**
     * Shows the progress bar and sends the backup request straight to the device; the reply is
     * handled in parseResult's setUDiskBackupInfo branch. It reads recordTypeItem, formatItem,
     * streamTypeItem and the time rows, so it needs a getUDiskBackupInfo reply with storage
     * present first.
     */
    public void setUDiskBackupInfo() throws JSONException {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        JSONObject rootObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        JSONObject clipBackUpObject = new JSONObject();

        //获得录像类型 文件数据格式 码流类型 通道
        int recordType = recordTypeMap.get(recordTypeItem.content.get());
        // Each lookup unboxes an Integer. The default labels are taken from the maps, so a label
        // is missing only when the device reported no supported value; then get returns null and
        // unboxing throws NullPointerException.
        int fileFormat = formatMap.get(formatItem.content.get());
        int streamType = streamTypeMap.get(streamTypeItem.content.get());

        // channel is an array of the checked channel numbers. Each time is a six-number array of
        // year, month, day, hour, minute and second.
        clipBackUpObject.put("channel", getSelectChannelJsonArray());
        clipBackUpObject.put("startTime", getStartTimeJsonArray());
        clipBackUpObject.put("endTime", getEndTimeJsonArray());
        clipBackUpObject.put("recordType", recordType);
        clipBackUpObject.put("fileType", fileFormat);
        clipBackUpObject.put("streamType", streamType);

        // The device reply echoes msgType, and parseResult dispatches on that value.
        rootObject.put("msgType", "setUDiskBackupInfo");
        dataObject.put("ClipBackup", clipBackUpObject);
        rootObject.put("data", dataObject);
        String paramsJson = rootObject.toString();
        RSRemoteSetting.asyncSetJson(device, paramsJson, this);
    }

    /**
     * Asks the device what it can back up, sending only a msgType. The progress bar shown here is
     * dismissed in parseResult only on the path where a storage device is present.
     */
    public void getUDiskBackupInfo() throws JSONException {
        org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.ShowProgressBar));
        JSONObject rootObject = new JSONObject();
        rootObject.put("msgType", "getUDiskBackupInfo");
        String paramsJson = rootObject.toString();
        RSRemoteSetting.asyncSetJson(device, paramsJson, this);
    }

    public void onResume() {
    }

    @Override
    public void async_set_json_callback(String result) {
        // Replies to both requests come here; parseResult tells them apart by msgType.
        parseResult(result);
    }

    private CustomDatePicker datePicker;

    /**
     * An empty reply or one without msgType is ignored. A JSONException, for example from a
     * missing key, is printed and stops parsing, so the events posted later in the method are not
     * sent on that path.
     */
    public void parseResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                String msgType = jsonObject.optString("msgType");
                if (!"".equals(msgType)) {
                    JSONObject resultObject = jsonObject.optJSONObject("data");
                    if ("getUDiskBackupInfo".equals(msgType)) {
                        JSONObject recordBackUpInfo = resultObject.getJSONObject("RecordBackupInfo");
                        int hasStoreDevice = resultObject.getInt("HasStoreDevice");
                        // HasStoreDevice 0 is handled as having no USB storage: a toast is shown
                        // and the backup screen is closed without building any rows.
                        if (hasStoreDevice == 0) {
                            ToastUtils.showLong(R.string.USB_BACKUP_STATUS_NO_USB);
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(USBBackUpActivity.class);
                        } else {
                            JSONArray supportedRecordTypeArr = recordBackUpInfo.getJSONArray("supportedRecordType");
                            JSONArray supportedFileFormatsArr = recordBackUpInfo.getJSONArray("supportedFileFormat");
                            JSONArray supportedStreamTypeArr = recordBackUpInfo.getJSONArray("supportedStreamType");
                            // This call order fixes the row order in items: record type, start
                            // time, end time, channel, file format, stream type.
                            initRecordTypeData(supportedRecordTypeArr);
                            initTimeData();
                            initChannelData();
                            initRecordFormatData(supportedFileFormatsArr);
                            initStreamTypeData(supportedStreamTypeArr);
                            // Both events are posted only after every row has been appended to
                            // items.
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.DisMissProgressBar));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new ActionEvent(RSDefine.ActionEventType.InitDataFinished));
                        }
                    } else if ("setUDiskBackupInfo".equals(msgType)) {
                        // loading is cleared whether or not the backup was accepted.
                        loading.set(false);
                        String res = resultObject.getString("result");
                        // Only the exact string "success" counts. Any other value shows the error
                        // toast and keeps the current screen.
                        if ("success".equals(res)) {
                            Intent intent = new Intent(context, USBBackUpUpdateActivity.class);
                            // This path passes only devicekey. backup() also passes the request
                            // JSON.
                            intent.putExtra("devicekey", device.getModel().getPrimaryKey());
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(USBBackUpActivity.class);
                            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
                        } else {
                            ToastUtils.showLong(R.string.USB_BACKUP_STATUS_ERR);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private ChannelLevel0Item startTimeItem;
    private ChannelLevel0Item endTimeItem;

    /**
     * Time rows get no sub-items, which is how itemClickListener recognises them. Start is now and
     * end is now plus 60000 ms, so a start of 10:00:00 gives an end of 10:01:00.
     */
    private void initTimeData() {
        startTimeItem = new ChannelLevel0Item();
        endTimeItem = new ChannelLevel0Item();
        startTimeItem.title.set(StringUtils.getString(R.string.USB_BACKUP_START_TIME));
        endTimeItem.title.set(StringUtils.getString(R.string.USB_BACKUP_END_TIME));
        long start = TimeUtils.getNowMills();
        long end = TimeUtils.getNowMills() + 60000L;
        startTime = TimeUtils.millis2String(start, dateTimeFormat);
        endTime = TimeUtils.millis2String(end, dateTimeFormat);
        startTimeItem.content.set(startTime);
        endTimeItem.content.set(endTime);
        items.add(startTimeItem);
        items.add(endTimeItem);
    }


    /**
     * Only codes 0 (main) and 1 (sub) get a row; other codes are dropped. The default content is
     * the main-stream label, or a reported label if the device did not report code 0.
     */
    private void initStreamTypeData(JSONArray jsonArray) throws JSONException {
        // Only the map is reset; items is not, so a second reply adds a second stream-type row.
        streamTypeMap.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            int supportedStreamType = jsonArray.getInt(i);
            switch (supportedStreamType) {
                case 0:
                    streamTypeMap.put(StringUtils.getString(R.string.LIVE_STREAM_MAIN), supportedStreamType);
                    break;
                case 1:
                    streamTypeMap.put(StringUtils.getString(R.string.LIVE_STREAM_SUB), supportedStreamType);
                    break;
            }
        }

        streamTypeItem = new ChannelLevel0Item();
        streamTypeItem.title.set(StringUtils.getString(R.string.USB_BACKUP_STREAM_TYPE));
        String defaultStreamType = StringUtils.getString(R.string.LIVE_STREAM_MAIN);
        // When main is absent, the fallback takes the first key in HashMap iteration order, which
        // follows no fixed rule.
        if (!streamTypeMap.containsKey(defaultStreamType) && !streamTypeMap.isEmpty()) {
            defaultStreamType = streamTypeMap.keySet().iterator().next();
        }
        streamTypeItem.content.set(defaultStreamType);
        for (Map.Entry<String, Integer> entry : streamTypeMap.entrySet()) {
            ChannelLevel1Item channelLevel1Item = new ChannelLevel1Item();
            channelLevel1Item.title.set(entry.getKey());
            channelLevel1Item.setTypeValue(entry.getValue());
            channelLevel1Item.setLevel0ItemViewModel(streamTypeItem);
            // Exactly one choice, the one matching the default label, starts checked; if the map
            // is empty no choice rows are added.
            if (channelLevel1Item.title.get().equals(defaultStreamType))
                channelLevel1Item.checked.set(true);
            streamTypeItem.addSubItem(channelLevel1Item);
        }
        items.add(streamTypeItem);
    }

    /**
     * The codes 0 to 7 map to the format labels; any other code is ignored. RF is the default
     * selection when the device listed it; otherwise a listed format is used.
     */
    private void initRecordFormatData(JSONArray jsonArray) throws JSONException {
        // The codes are matched one by one; a repeated code just overwrites the same entry.
        formatMap.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            int supportedFileFormats = jsonArray.getInt(i);

            switch (supportedFileFormats) {
                case 0:
                    formatMap.put(FORMAT_RF, supportedFileFormats);
                    break;
                case 1:
                    formatMap.put(FORMAT_AVI, supportedFileFormats);
                    break;
                case 2:
                    formatMap.put(FORMAT_MP4, supportedFileFormats);
                    break;
                case 3:
                    formatMap.put(FORMAT_H265, supportedFileFormats);
                    break;
                case 4:
                    formatMap.put(FORMAT_RMVB, supportedFileFormats);
                    break;
                case 5:
                    formatMap.put(FORMAT_MKV, supportedFileFormats);
                    break;
                case 6:
                    formatMap.put(FORMAT_WMV, supportedFileFormats);
                    break;
                case 7:
                    formatMap.put(FORMAT_BUTT, supportedFileFormats);
                    break;
            }
        }

        formatItem = new ChannelLevel0Item();
        formatItem.title.set(StringUtils.getString(R.string.USB_BACKUP_FORMAT));
        String defaultFormat = FORMAT_RF;
        // With an empty map the default stays RF even though it is not a key, so the later
        // formatMap lookup finds nothing.
        if (!formatMap.containsKey(defaultFormat) && !formatMap.isEmpty()) {
            defaultFormat = formatMap.keySet().iterator().next();
        }
        formatItem.content.set(defaultFormat);
        // Choice rows follow HashMap iteration order, not the order of the codes.
        for (Map.Entry<String, Integer> entry : formatMap.entrySet()) {
            ChannelLevel1Item channelLevel1Item = new ChannelLevel1Item();
            channelLevel1Item.title.set(entry.getKey());
            channelLevel1Item.setTypeValue(entry.getValue());
            channelLevel1Item.setLevel0ItemViewModel(formatItem);
            if (channelLevel1Item.title.get().equals(defaultFormat)) {
                channelLevel1Item.checked.set(true);
            }
            formatItem.addSubItem(channelLevel1Item);
        }
        items.add(formatItem);
    }

    /**
     * Record type codes 1, 2, 4 and 2097152 are single flag values. Other reported codes are
     * ignored. Normal is the preselected type when reported; otherwise a reported type is used.
     */
    private void initRecordTypeData(JSONArray jsonArray) throws JSONException {
        // Each recognised code gets its own label; the codes are not combined, and 2097152 is 1 <<
        // 21.
        recordTypeMap.clear();
        for (int i = 0; i < jsonArray.length(); i++) {
            int supportedRecordType = jsonArray.getInt(i);
            switch (supportedRecordType) {
                case 1:
                    recordTypeMap.put(StringUtils.getString(R.string.IDS_REC_NORMAL), supportedRecordType);
                    break;
                case 2:
                    recordTypeMap.put(StringUtils.getString(R.string.IDS_REC_ALARM), supportedRecordType);
                    break;
                case 4:
                    recordTypeMap.put(StringUtils.getString(R.string.IDS_REC_MOTION), supportedRecordType);
                    break;
                case 2097152:
                    recordTypeMap.put(StringUtils.getString(R.string.PLAYBACK_TOOLBAR_RECORD_PERSON), supportedRecordType);
                    break;
            }
        }

        recordTypeItem = new ChannelLevel0Item();
        recordTypeItem.title.set(StringUtils.getString(R.string.USB_BACKUP_RECORD_TYPE));
        // The default is the localized normal label, so it matches a key only when the device
        // reported code 1.
        String defaultRecordType = StringUtils.getString(R.string.IDS_REC_NORMAL);
        if (!recordTypeMap.containsKey(defaultRecordType) && !recordTypeMap.isEmpty()) {
            defaultRecordType = recordTypeMap.keySet().iterator().next();
        }
        recordTypeItem.content.set(defaultRecordType);
        // The preselected choice is marked checked so the expanded list agrees with the row's
        // content text.
        for (Map.Entry<String, Integer> entry : recordTypeMap.entrySet()) {
            ChannelLevel1Item channelLevel1Item = new ChannelLevel1Item();
            channelLevel1Item.title.set(entry.getKey());
            channelLevel1Item.setTypeValue(entry.getValue());
            channelLevel1Item.setLevel0ItemViewModel(recordTypeItem);
            if (channelLevel1Item.title.get().equals(defaultRecordType)) {
                channelLevel1Item.checked.set(true);
            }
            recordTypeItem.addSubItem(channelLevel1Item);
        }
        items.add(recordTypeItem);
    }

    /**
     * Parses the start row text back to a Date and splits it into fields. Calendar months count
     * from 0, so March (2) is sent as 3, and 14:07:09 gives hour 14, minute 7 and second 9.
     */
    private JSONArray getStartTimeJsonArray() {
        JSONArray jsonArray = new JSONArray();
        Date date = TimeUtils.string2Date(startTimeItem.content.get());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        jsonArray.put(calendar.get(Calendar.YEAR));
        jsonArray.put(calendar.get(Calendar.MONTH) + 1);
        jsonArray.put(calendar.get(Calendar.DAY_OF_MONTH));
        jsonArray.put(calendar.get(Calendar.HOUR_OF_DAY));
        jsonArray.put(calendar.get(Calendar.MINUTE));
        jsonArray.put(calendar.get(Calendar.SECOND));
        return jsonArray;
    }


    /**
     * Same layout as the start-time array, read from the end row.
     */
    private JSONArray getEndTimeJsonArray() {
        JSONArray jsonArray = new JSONArray();
        Date date = TimeUtils.string2Date(endTimeItem.content.get());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        jsonArray.put(calendar.get(Calendar.YEAR));
        jsonArray.put(calendar.get(Calendar.MONTH) + 1);
        jsonArray.put(calendar.get(Calendar.DAY_OF_MONTH));
        jsonArray.put(calendar.get(Calendar.HOUR_OF_DAY));
        jsonArray.put(calendar.get(Calendar.MINUTE));
        jsonArray.put(calendar.get(Calendar.SECOND));
        return jsonArray;
    }

    /**
     * Sends getChannelNO of each checked channel row in list order. The result is an empty array
     * when channels were never loaded or none is checked.
     */
    private JSONArray getSelectChannelJsonArray() {
        JSONArray jsonArray = new JSONArray();
        if (channelItem != null && !CollectionUtils.isEmpty(channelItem.getSubItems())) {
            for (ChannelLevel1Item subItem : channelItem.getSubItems()) {
                if (subItem.checked.get()) {
                    jsonArray.put(subItem.getTypeValue());
                }
            }
        }
        return jsonArray;
    }

    /**
     * Builds the same payload as setUDiskBackupInfo but returns it as text, without sending it or
     * showing progress.
     */
    private String getSetUDiskBackupJson() throws JSONException {
        JSONObject rootObject = new JSONObject();
        JSONObject dataObject = new JSONObject();
        JSONObject clipBackUpObject = new JSONObject();

        //获得录像类型 文件数据格式 码流类型 通道
        int recordType = recordTypeMap.get(recordTypeItem.content.get());
        int fileFormat = formatMap.get(formatItem.content.get());
        int streamType = streamTypeMap.get(streamTypeItem.content.get());

        clipBackUpObject.put("channel", getSelectChannelJsonArray());
        clipBackUpObject.put("startTime", getStartTimeJsonArray());
        clipBackUpObject.put("endTime", getEndTimeJsonArray());
        clipBackUpObject.put("recordType", recordType);
        clipBackUpObject.put("fileType", fileFormat);
        clipBackUpObject.put("streamType", streamType);

        rootObject.put("msgType", "setUDiskBackupInfo");
        dataObject.put("ClipBackup", clipBackUpObject);
        rootObject.put("data", dataObject);

        return rootObject.toString();
    }

    /**
     * One choice row is added per device channel; its title is the channel name and its value is
     * the channel number.
     */
    private void initChannelData() {
        List<RSChannel> channelList = device.getChannelList();
        channelItem = new ChannelLevel0Item();
        channelItem.title.set(StringUtils.getString(R.string.USB_BACKUP_CHANNEL));
        for (int i = 0; i < channelList.size(); i++) {
            RSChannel rsChannel = channelList.get(i);
            ChannelLevel1Item channelLevel1Item = new ChannelLevel1Item();
            channelLevel1Item.title.set(rsChannel.getModel().getChannelName());
            channelLevel1Item.setTypeValue(rsChannel.getModel().getChannelNO());
            channelLevel1Item.setLevel0ItemViewModel(channelItem);
            if (i == 0) {
                //默认第一个勾上
                channelLevel1Item.checked.set(true);
                // The row text is set by hand here because the listener is attached only after
                // this first checked.set, so it does not fire for it.
                channelItem.content.set(channelLevel1Item.title.get());
            }
            // The listener is added after the initial check on purpose, and it rebuilds the row
            // text on every later toggle.
            channelLevel1Item.checked.addOnPropertyChangedCallback(channelCheckListener);
            channelItem.addSubItem(channelLevel1Item);
        }
        items.add(channelItem);
    }

    /**
     * Rebuilds the channel row text from every checked channel. Each name is followed by a space,
     * so checking CH1 and CH3 gives "CH1 CH3 ", and checking none gives an empty string.
     */
    Observable.OnPropertyChangedCallback channelCheckListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            StringBuffer stringBuffer = new StringBuffer();
            for (ChannelLevel1Item subItem : channelItem.getSubItems()) {
                if (subItem.checked.get()) {
                    stringBuffer.append(subItem.title.get() + " ");
                }
            }
            channelItem.content.set(stringBuffer.toString());
        }
    };

    /**
     * Called by the picker with the chosen instant and the tag passed to showDateTimeDialog. It
     * writes the chosen time to its row, then adjusts the other row so the range stays inside one
     * day.
     */
    public CustomDatePicker.ResultHandler timeResultHandler = new CustomDatePicker.ResultHandler() {
        @Override
        public void handle(long timestamp, int timeType) {
            //这是算上秒的时间
            String time = DateUtils.millis2String(timestamp, dateTimeFormat);
            //这是日期
            String date = DateUtils.millis2String(timestamp, dateFormat);
            switch (timeType) {
                case START_TIME_TYPE:
                    // getTimeSpan subtracts the second time from the first and truncates to whole
                    // minutes. A start of 23:59:30 is 29 s before 23:59:59, giving 0, so the start
                    // moves back to 23:58:30 and leaves room for an end later that day.
                    long minutesToDayEnd = TimeUtils.getTimeSpan(date + " 23:59:59", time, TimeConstants.MIN);
                    //开始时间落在当天最后一分钟内 那么开始时间往前移1分钟
                    if (minutesToDayEnd < 1) {
                        timestamp -= 60000;
                        time = dateTimeFormat.format(new Date(timestamp));
                    }
                    startTimeItem.content.set(time);
                    startTime = time;
                    break;
                case END_TIME_TYPE:
                    // Mirrors the start case. An end of 00:00:40 is 0 whole minutes after
                    // midnight, so it moves forward to 00:01:40.
                    long minutesFromDayStart = TimeUtils.getTimeSpan(time, date + " 00:00:00", TimeConstants.MIN);
                    //结束时间落在当天第一分钟内 那么结束时间往后移1分钟
                    if (minutesFromDayStart < 1) {
                        timestamp += 60000;
                        time = dateTimeFormat.format(new Date(timestamp));
                    }
                    endTimeItem.content.set(time);
                    endTime = time;
                    break;
            }

            //天数
            long daySpan = TimeUtils.getTimeSpan(endTimeItem.content.get(), startTimeItem.content.get(), dateFormat, TimeConstants.DAY);
            //秒数
            long secondSpan = TimeUtils.getTimeSpan(endTimeItem.content.get(), startTimeItem.content.get(), TimeConstants.SEC);

            // On the same day, an end that equals or precedes the start is fixed by moving the
            // other row one minute from the picked (possibly adjusted) timestamp. Picking start
            // 15:00:00 against end 14:30:00 sets end to 15:01:00; a later end is left alone.
            if (daySpan == 0) {
                //天数一样
                if (secondSpan == 0) {
                    switch (timeType) {
                        case START_TIME_TYPE:
                            endTimeItem.content.set(DateUtils.millis2String(timestamp + 60000, dateTimeFormat));
                            break;
                        default:
                            // The default branch is the END_TIME_TYPE case, and the start is
                            // placed one minute before the chosen end.
                            startTimeItem.content.set(DateUtils.millis2String(timestamp - 60000, dateTimeFormat));
                            break;
                    }
                } else if (secondSpan < 0) {
                    switch (timeType) {
                        case START_TIME_TYPE:
                            endTimeItem.content.set(DateUtils.millis2String(timestamp + 60000, dateTimeFormat));
                            break;
                        default:
                            startTimeItem.content.set(DateUtils.millis2String(timestamp - 60000, dateTimeFormat));
                            break;
                    }
                }
            } else {
                // Across days, in either direction, the other row is clamped to the picked day:
                // picking a start sets the end to 23:59:59 of that date, and picking an end sets
                // the start to 00:00:00 of it.
                switch (timeType) {
                    case START_TIME_TYPE:
                        endTimeItem.content.set(date + " 23:59:59");
                        break;
                    default:
                        startTimeItem.content.set(date + " 00:00:00");
                        break;
                }
            }
        }
    };

    /**
     * 显示时间选择框
     */
    private void showDateTimeDialog(String title, String time, int timeType) {

        // The picker is built once with fixed earliest and latest bounds and then reused. Later
        // calls only change its title and the tag it returns to timeResultHandler.
        if (datePicker == null) {
            datePicker = new CustomDatePicker(context, dateTimeFormat, title
                    , timeResultHandler
                    , "1900-01-01 08:00:00", "2100-12-31 23:59:59",timeType);
            //显示时和分
            datePicker.showSpecificTime(true);
            //允许循环滚动
            datePicker.setCanScrollLoop(true);
            //不使用滚动动画
            datePicker.setSupportAnimation(false);
        } else {
            datePicker.updateTitle(title, timeType);
        }
        // The picker opens at the row's current text, which is in dateTimeFormat.
        datePicker.show(time);
    }

    /**
     * Runs from the constructor while items is still empty; rows appear only after parseResult
     * appends them.
     */
    private void initExpandAdapter() {
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setOnItemChildClickListener(itemClickListener);
        adapter.notifyDataSetChanged();
    }


    /**
     * Handles only taps on a level-0 row's parent view. Any level-0 row with no sub-items is
     * treated as a time row: a title equal to the start-time label opens the picker as a start,
     * and any other title opens it as an end. Rows that have sub-items toggle open or closed.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemClickListener = (adapter, view, position) -> {
        Object item = adapter.getItem(position);
        switch (view.getId()) {
            case R.id.cl_level0_parent:
                if (item instanceof ChannelLevel0Item) {
                    ChannelLevel0Item level0Item = (ChannelLevel0Item) item;
                    //第一层 判断有没有子列表
                    if (CollectionUtils.isEmpty(level0Item.getSubItems())) {
                        int timeType;
                        if (level0Item.title.get().equals(StringUtils.getString(R.string.USB_BACKUP_START_TIME))) {
                            timeType = START_TIME_TYPE;
                        } else {
                            timeType = END_TIME_TYPE;
                        }
                        showDateTimeDialog(context.getString(R.string.FACE_FACES_SEARCH_STARTTIME), level0Item.content.get(), timeType);
                        return;
                    }
                    boolean isExpand = level0Item.isExpanded();
                    // Skips a tap whose position is no longer valid in the adapter.
                    if (position != RecyclerView.NO_POSITION) {
                        if (isExpand) {
                            // Collapsing runs without animation and expanding runs with it,
                            // through the outer adapter field rather than the lambda parameter.
                            UsbBackupViewModel.this.adapter.collapse(position, false);
                        } else {
                            UsbBackupViewModel.this.adapter.expand(position, true);
                        }
                    }
                }
                break;
        }
    };

    /**
     * Builds the request JSON but does not send it; the JSON and devicekey go to the update screen
     * as extras. On JSONException the trace is printed and no screen change happens.
     */
    public void backup() {
        try {
            Intent intent = new Intent(context, USBBackUpUpdateActivity.class);
            String putJson = getSetUDiskBackupJson();
            intent.putExtra("json", putJson);
            intent.putExtra("devicekey", device.getModel().getPrimaryKey());
            // The current backup screen is closed before the update screen is started.
            com.blankj.utilcode.util.ActivityUtils.finishActivity(com.dallatia.camviewplus.playback.USBBackUpActivity.class);
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
