/*
 * Loads a device's date/time, daylight-saving (DST) and NTP settings, along with the value ranges
 * the device accepts. It turns them into rows for a multi-type settings list, applies the user's
 * edits, and saves the edits back. loadData zips six SystemConfigApi requests and stores each
 * current value with a deep-copied backup. It then calls buildDateAndTimeMultipleItems, which
 * sorts rows into basic, NTP-server, custom-server, week-DST and date-DST groups and publishes a
 * subset through itemListLiveData. setNewData and processTimeBean change the shared info beans and
 * pick the shown groups again. A one-second timer advances systemCalendar so the device clock
 * keeps ticking, and saveDateTimeInfo sends the beans after validation.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.system.general.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.BaseRemoteSettingViewModel;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.BaseSettingItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.EditItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.SwitchItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TextThreeSpinnerItem;
import com.dallatia.camviewplus.remotesetting.nat.sub.base.multiadapter.model.TimeTextItem;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.ErrorCodeUtils;
import com.dallatia.camviewplus.utils.RxTimerUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.deepcopy.DeepCopyUtils;
import com.dallatia.network.dallatia.api.ApiLoginInfo;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DateTimeRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.DstRangeResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpGetResponseBean;
import com.dallatia.network.dallatia.bean.remotesetting.system.datetime.NtpRangeResponseBean;
import com.dallatia.network.dallatia.function.SystemConfigApi;

import envelope.ApiResponse;
import envelope.EmptyData;

import logging.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import v2.TimeBean;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function6;

/**
 * device, deviceId, loading, refreshLiveData and loadMoreLiveData are used below but not declared
 * here; they come from BaseRemoteSettingViewModel. loadData must finish with data before the
 * layout, edit or save methods run, because they dereference the range, info and login fields it
 * fills.
 */
public class DateTimeViewModel extends BaseRemoteSettingViewModel<DateTimeRangeResponseBean> {

    /**
     * Log tag for the null-device message in initData.
     */
    private static final String TAG = "DateTimeViewModel";
    /**
     * 时间格式
     */
    public final SimpleDateFormat[] dateFormats = new SimpleDateFormat[]{
            new SimpleDateFormat("MM/dd/yyyy HH:mm:ss",Locale.ENGLISH),
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("MM/dd/yyyy hh:mm:ss", Locale.getDefault()),
            new SimpleDateFormat("yyyy-MM-dd hh:mm:ss",Locale.ENGLISH),
            new SimpleDateFormat("dd/MM/yyyy hh:mm:ss",Locale.ENGLISH),
    };
    /**
     * Both are parsed from the dstInfo date plus hour with the fixed pattern MM/dd/yyyy HH:mm:ss,
     * whatever date format is selected; createDstDateTimeStr and processTimeBean cases 1 to 4
     * write them, and checkTimeOffsetIsValid measures the gap between them.
     */
    public Date dstStartDate; //dst夏令时中的开始时间
    public Date dstEndDate;   //dst夏令时中的结束时间
    /**
     * The Date last loaded into systemCalendar, written by startInterval and again on each timer
     * tick.
     */
    public Date tickDate;
    /**
     * dateFormatStr, timeFormatStr and systemTimeStr are all rewritten by processSystemTime;
     * initSystemTime and processTimeBean parse dateFormatStr plus systemTimeStr back into a Date
     * to measure the time-zone shift.
     */
    private String dateFormatStr; //日期字符串
    private String timeFormatStr;  //时间字符串 按时间制式
    private String systemTimeStr;  //系统时间 24小时制

    /**
     * Each setting comes as a trio: the range bean lists the values the device allows, the info
     * bean holds the live values edited in place, and the backup is a deep copy taken at load and
     * after a successful save. checkDataChanged compares each info bean with its backup.
     */
    private DateTimeRangeResponseBean dateTimeRange; //时间信息
    private DateTimeGetResponseBean dateTimeInfo; //时间信息
    private DateTimeGetResponseBean dateTimeBackup; //时间信息Backup

    private DstRangeResponseBean dstRange; //夏令时信息
    private DstGetResponseBean dstInfo; //夏令时信息
    private DstGetResponseBean dstBackup; //夏令时信息Backup

    private NtpRangeResponseBean ntpRange; //ntp信息
    private NtpGetResponseBean ntpInfo; //ntp信息
    private NtpGetResponseBean ntpBackup; //ntp信息Backup

    /**
     * Fetched from the device in loadData and reused by every save request, so saveDateTimeInfo
     * needs a prior loadData.
     */
    private ApiLoginInfo loginInfo;

    /**
     * Returned by getDateTimeItemList; every build or layout change posts the same displayItems
     * instance to it.
     */
    private MutableLiveData<List<MultiItemEntity>> itemListLiveData = new MutableLiveData<>();
    /**
     * Cleared and refilled in place by every layout method, so the list object observers hold
     * changes contents rather than identity.
     */
    private List<MultiItemEntity> displayItems = new ArrayList<>();
    /**
     * Cached row groups. The DST switch, DST mode and offset rows are added to both DST groups,
     * and the server spinner to both server groups, so one row object stays in whichever group is
     * shown.
     */
    private List<MultiItemEntity> basicItems = new ArrayList<>();
    private List<MultiItemEntity> weekDstItems = new ArrayList<>();
    private List<MultiItemEntity> dateDstItems = new ArrayList<>();
    private List<MultiItemEntity> ntpServerItems = new ArrayList<>();
    private List<MultiItemEntity> customServerItems = new ArrayList<>();
    /**
     * The two flags choose the page layout: showDateTimeView means the full page, onlyShowDstView
     * means just the DST rows. Their values are unboxed in if statements throughout, so they must
     * never hold null.
     */
    private MutableLiveData<Boolean> showDateTimeView = new MutableLiveData<>(true);
    private MutableLiveData<Boolean> onlyShowDstView = new MutableLiveData<>(false);

    /**
     * Bound to the system-time row and rewritten on every timer tick.
     */
    public final ObservableField<String> systemTimeText = new ObservableField<>(""); //系统时间
    public final ObservableField<String> dstStartText = new ObservableField<>(""); //dst夏令时中的开始时间
    public final ObservableField<String> dstEndText = new ObservableField<>(""); //dst夏令时中的结束时间
    /**
     * Time-only text for the week-mode start and end three-spinner rows, filled by
     * createDstTimeHourStr and processTimeBean cases 3 and 4.
     */
    public final ObservableField<String> dstStartHourText = new ObservableField<>(""); //dst夏令时中的开始时间
    public final ObservableField<String> dstEndHourText = new ObservableField<>(""); //dst夏令时中的结束时间
    /**
     * Holds "AM", "PM" or "". The timer and processTimeStringForDateFormat both overwrite it, and
     * each tick appends it to systemTimeText.
     */
    public final ObservableField<String> amPmText = new ObservableField<>("");
    /**
     * The device clock being displayed. It is reseeded by startInterval and advanced by the timer,
     * and its time zone is set from the device or the time-zone spinner.
     */
    public Calendar systemCalendar = Calendar.getInstance();
    /**
     * Calendars behind dstStartDate and dstEndDate, read by getTimeStr to build the DST texts.
     */
    public Calendar dstStartCalendar = Calendar.getInstance();
    public Calendar dstEndCalendar = Calendar.getInstance();
    /**
     * Selects the date layout in processSystemTime: 0 month/day/year, 1 year-month-day, 2
     * day/month/year. Only getDateFormatIndex writes it, and only when a format matches.
     */
    public  int dateFormatIndex = 0;
    /**
     * Read as 24-hour only when exactly 24; the start value 0 is treated as 12-hour. setNewData
     * TIME_FORMAT sets it from the chosen spinner value, and getTimeStr forces it to 24 in the
     * DST-only view.
     */
    public int timeFormatHours = 0;


    public DateTimeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Left-pads the decimal form of the number with zeros until it reaches strLength characters.
     * For example, (7, 2) gives "07", and (123, 2) stays "123" because longer values are never
     * cut.
     */
    public static String addZeroForNum(int str, int strLength) {
        int strLen = String.valueOf(str).length();
        String last_str;
        last_str = String.valueOf(str);
        if (strLen < strLength) {
            while (strLen < strLength) {
                StringBuffer sb = new StringBuffer();
                sb.append("0").append(last_str);
                last_str = sb.toString();
                strLen = last_str.length();
            }
        }
        return last_str;
    }

    /**
     * Rebuilds every row group from the range and info beans and then selects the shown groups.
     * Each row is built only when both its range list and its current value exist, so a device
     * that lacks a feature simply has no row for it. The method runs at load and on a DST on/off
     * change. Both paths recreate the rows, restart the clock through initSystemTime, and
     * recompute the DST texts.
     */
    private List<MultiItemEntity> buildDateAndTimeMultipleItems(){

        displayItems.clear();
        basicItems.clear();
        weekDstItems.clear();
        dateDstItems.clear();
        ntpServerItems.clear();
        customServerItems.clear();

        // The NTP switch needs both a range entry and a current value; its value later decides
        // whether a server group is shown.
        if (ntpRange.getNtpEnable() != null && ntpInfo.isNtpEnable() != null) {
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemType.ENABLE_NTP,
                    StringUtils.getString(R.string.IDS_ENABLE_NTP));
            switchItem.getLabelValue().setValue(ntpInfo.isNtpEnable());
            basicItems.add(switchItem);
        }
        // The date-format spinner shows the device's format strings. For two app and language
        // combinations, only the shown labels are localized.
        if (!CollectionUtils.isEmpty(dateTimeRange.getDateFormat().getItems()) &&
                !TextUtils.isEmpty(dateTimeInfo.getDateFormat())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.DATE_FORMAT,
                    StringUtils.getString(R.string.IDS_DATE_FORMAT));
            List<String> items = dateTimeRange.getDateFormat().getItems();
            List<String> replacedItems;
            // Russian labels in one app build replace D, Y and "-". For example, "YYYY-MM-DD" is
            // shown as "ГГГГ/MM/ДД", while the device value stays unchanged.
            if(AppConfigManager.isSatvisionApp() && "ru".equals(AppUtil.getLanguage())){
                replacedItems = new ArrayList<>(items.size());
                for (String item : items) {
                    item = item.replace("D", "Д").replace("Y", "Г").replace("-", "/");
                    replacedItems.add(item);
                }
            } else if (AppConfigManager.isBascomApp() && "fr".equals(AppUtil.getLanguage())){
                replacedItems = new ArrayList<>(items.size());
                for (String item : items) {
                    replacedItems.add(item.replace("DD","JJ").replace("YYYY","AAAA"));
                }
            } else {
                replacedItems = items;
            }
            spinnerItem.setItems(replacedItems);
            // The index comes from the unlocalized list, so it still matches the device string. A
            // value missing from the list gives -1.
            int position = items.indexOf(dateTimeInfo.getDateFormat());
            spinnerItem.getCheckedPosition().setValue(position);
            basicItems.add(spinnerItem);
        }
        if (!CollectionUtils.isEmpty(dateTimeRange.getTimeZone().getItems()) &&
                !TextUtils.isEmpty(dateTimeInfo.getTimeZone())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.TIME_ZONE,
                    StringUtils.getString(R.string.IDS_TIME_ZONE));
            List<String> items = dateTimeRange.getTimeZone().getItems();
            spinnerItem.setItems(items);
            int position = items.indexOf(dateTimeInfo.getTimeZone());
            spinnerItem.getCheckedPosition().setValue(position);
            basicItems.add(spinnerItem);
        }
        if (!CollectionUtils.isEmpty(dateTimeRange.getTimeFormat().getItems()) &&
                dateTimeInfo.getTimeFormat() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.TIME_FORMAT,
                    StringUtils.getString(R.string.IDS_TIME_FORMAT));
            // Time formats are integers shown with the hour string appended, for example 24 plus
            // that suffix. setNewData TIME_FORMAT maps the label back by substring match.
            List<Integer> items = dateTimeRange.getTimeFormat().getItems();
            List<String> formatItems = new ArrayList<>();
            for (Integer item : items) {
                String formatItem = item + StringUtils.getString(R.string.IDS_HOUR);
                formatItems.add(formatItem);
            }
            spinnerItem.setItems(formatItems);
            int position = items.indexOf(dateTimeInfo.getTimeFormat());
            spinnerItem.getCheckedPosition().setValue(position);
            basicItems.add(spinnerItem);
        }
        // initSystemTime starts the ticking clock before the row is added. The row binds
        // systemTimeText, so it updates live.
        if (dateTimeRange.getTime() != null && !TextUtils.isEmpty(dateTimeInfo.getDate()) &&
                !TextUtils.isEmpty(dateTimeInfo.getTime())) {
            initSystemTime();
            final TimeTextItem timeTextItem = new TimeTextItem(ItemType.SYSTEM_TIME,
                    StringUtils.getString(R.string.IDS_SYSTEM_TIME), systemTimeText);
            basicItems.add(timeTextItem);
        }

        // A single spinner object is placed in both server groups, so its selection survives
        // switching between the preset and custom layouts.
        if (!CollectionUtils.isEmpty(ntpRange.getServer().getItems()) && !TextUtils.isEmpty(ntpInfo.getServer())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.SERVER_ADDRESS,
                    StringUtils.getString(R.string.IDS_SERVER_ADDRESS));
            List<String> serverItems = ntpRange.getServer().getItems();
            spinnerItem.setItems(serverItems);
            int position = serverItems.indexOf(ntpInfo.getServer());
            spinnerItem.getCheckedPosition().setValue(position);
            ntpServerItems.add(spinnerItem);
            customServerItems.add(spinnerItem);
        }
        // The custom-server edit row is always built, showing "" when no custom server is set; it
        // is shown only when the server value is "UserDefined".
        final EditItem definedServerItem = new EditItem(ItemType.DEFINED_SERVER,
                StringUtils.getString(R.string.IDS_DEFINED_SERVER));
        definedServerItem.getLabelValue().setValue(ntpInfo.getCustomServer() == null ? "" : String.valueOf(
                ntpInfo.getCustomServer()));
        customServerItems.add(definedServerItem);

        // 夏时令开关支持范围
        if (dstRange.getDstEnable() != null && dstInfo.isDstEnable() != null) {
            // The one switch object is shared by the week and date DST groups, so its state is
            // kept when the mode changes.
            BaseSettingItem<Boolean> switchItem = new SwitchItem(ItemType.DST_ENABLE,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_DAYTIME_SAVING_TIME));
            switchItem.getLabelValue().setValue(dstInfo.isDstEnable());
            weekDstItems.add(switchItem);
            dateDstItems.add(switchItem);
        }
        if (!CollectionUtils.isEmpty(dstRange.getDstMode().getItems()) && !TextUtils.isEmpty(dstInfo.getDstMode())) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.DST_MODE,
                    StringUtils.getString(R.string.IDS_SETTINGS_SYS_DATE_DSTMODE));
            List<String> items = dstRange.getDstMode().getItems();
            String dstMode = dstInfo.getDstMode();
            // For one app build, "Week" and "Date" are replaced in the range list itself with
            // Spanish labels. The current mode is translated only for the indexOf lookup, and
            // saveDateTimeInfo maps "Semana" and "Fecha" back before sending.
            if(AppConfigManager.isGolmarViewApp()){
                for (int i = 0; i < items.size(); i++) {
                    String item = items.get(i);
                    if("Week".equals(item)){
                        items.set(i,"Semana");
                    } else if("Date".equals(item)){
                        items.set(i,"Fecha");
                    }
                }
                if("Week".equals(dstMode)){
                    dstMode = "Semana";
                } else if ("Date".equals(dstMode)){
                    dstMode = "Fecha";
                }
            }
            spinnerItem.setItems(items);
            int position = items.indexOf(dstMode);
            spinnerItem.getCheckedPosition().setValue(position);
            // Every DST row after the switch is disabled while DST is off, and isDstEnable is
            // unboxed here.
            spinnerItem.getDisable().setValue(!dstInfo.isDstEnable());
            weekDstItems.add(spinnerItem);
            dateDstItems.add(spinnerItem);
        }
        // Date-mode start row. createDstDateTimeStr fills the start and end texts and both
        // calendars in one go, so the end row below relies on this call and both dates must be
        // present.
        if (dstRange.getStartDate() != null && !TextUtils.isEmpty(dstInfo.getStartDate())
                && !TextUtils.isEmpty(dstInfo.getStartHour())) {
            createDstDateTimeStr();
            TimeTextItem timeTextItem = new TimeTextItem(ItemType.START_TIME_TEXT,
                    StringUtils.getString(R.string.IDS_START_TIME), dstStartText);
            timeTextItem.getDisable().setValue(!dstInfo.isDstEnable());
            dateDstItems.add(timeTextItem);
        }
        // Week-mode start row, made of month, week and weekday spinners plus a time text.
        // createDstTimeHourStr reads the calendars that createDstDateTimeStr filled above when the
        // date fields were present.
        if (!CollectionUtils.isEmpty(dstRange.getStartMonth().getItems()) &&
                !CollectionUtils.isEmpty(dstRange.getStartWeek().getItems()) &&
                !CollectionUtils.isEmpty(dstRange.getStartWeekday().getItems()) &&
                !TextUtils.isEmpty(dstInfo.getStartMonth()) && !TextUtils.isEmpty(dstInfo.getStartWeek()) &&
                !TextUtils.isEmpty(dstInfo.getStartWeekday())) {
            createDstTimeHourStr();
            TextThreeSpinnerItem spinnerItem = new TextThreeSpinnerItem(ItemType.START_TIME_SPINNER,
                    StringUtils.getString(R.string.IDS_START_TIME),dstStartHourText);
            List<String> startMonthItems = dstRange.getStartMonth().getItems();
            List<String> startWeekItems = dstRange.getStartWeek().getItems();
            List<String> startWeekdayItems = dstRange.getStartWeekday().getItems();
            spinnerItem.setFirstItems(startMonthItems);
            spinnerItem.setSecondItems(startWeekItems);
            spinnerItem.setThirdItems(startWeekdayItems);
            spinnerItem.getCheckedFirstPosition().setValue(startMonthItems.indexOf(dstInfo.getStartMonth()));
            spinnerItem.getCheckedSecondPosition().setValue(startWeekItems.indexOf(dstInfo.getStartWeek()));
            spinnerItem.getCheckedThirdPosition().setValue(startWeekdayItems.indexOf(dstInfo.getStartWeekday()));
            // A distinct label id tells the start and end three-spinner views apart.
            spinnerItem.setLabelId(R.id.remote_setting_start_time_text_three_spinner_item);
            spinnerItem.getDisable().setValue(!dstInfo.isDstEnable());
            weekDstItems.add(spinnerItem);
        }
        if (dstRange.getEndDate() != null && !TextUtils.isEmpty(dstInfo.getEndDate())
                && !TextUtils.isEmpty(dstInfo.getEndHour())) {
            TimeTextItem timeTextItem = new TimeTextItem(ItemType.END_TIME_TEXT,
                    StringUtils.getString(R.string.IDS_END_TIME), dstEndText);
            timeTextItem.getDisable().setValue(!dstInfo.isDstEnable());
            dateDstItems.add(timeTextItem);
        }
        if (!CollectionUtils.isEmpty(dstRange.getEndMonth().getItems()) &&
                !CollectionUtils.isEmpty(dstRange.getEndWeek().getItems()) &&
                !CollectionUtils.isEmpty(dstRange.getEndWeekday().getItems()) &&
                !TextUtils.isEmpty(dstInfo.getEndMonth()) && !TextUtils.isEmpty(dstInfo.getEndWeek()) &&
                !TextUtils.isEmpty(dstInfo.getEndWeekday())) {
            TextThreeSpinnerItem spinnerItem = new TextThreeSpinnerItem(ItemType.END_TIME_SPINNER,
                    StringUtils.getString(R.string.IDS_END_TIME),dstEndHourText);
            List<String> endMonthItems = dstRange.getEndMonth().getItems();
            List<String> endWeekItems = dstRange.getEndWeek().getItems();
            List<String> endWeekdayItems = dstRange.getEndWeekday().getItems();
            spinnerItem.setFirstItems(endMonthItems);
            spinnerItem.setSecondItems(endWeekItems);
            spinnerItem.setThirdItems(endWeekdayItems);
            spinnerItem.getCheckedFirstPosition().setValue(endMonthItems.indexOf(dstInfo.getEndMonth()));
            spinnerItem.getCheckedSecondPosition().setValue(endWeekItems.indexOf(dstInfo.getEndWeek()));
            spinnerItem.getCheckedThirdPosition().setValue(endWeekdayItems.indexOf(dstInfo.getEndWeekday()));
            spinnerItem.setLabelId(R.id.remote_setting_end_time_text_three_spinner_item);
            spinnerItem.getDisable().setValue(!dstInfo.isDstEnable());
            weekDstItems.add(spinnerItem);
        }
        // Offset spinner, shown in both DST modes. Its integer value is also the minimum gap in
        // hours that checkTimeOffsetIsValid requires.
        if (!CollectionUtils.isEmpty(dstRange.getTimeOffset().getItems()) && dstInfo.getTimeOffset() != null) {
            SpinnerItem spinnerItem = new SpinnerItem(ItemType.TIME_OFFSET,
                    StringUtils.getString(R.string.IDS_TIME_OFFSET));
            List<Integer> items = dstRange.getTimeOffset().getItems();
            List<String> offsetItems = new ArrayList<>();
            for (Integer item : items) {
                String offsetItem = item + StringUtils.getString(R.string.IDS_HOUR);
                offsetItems.add(offsetItem);
            }
            spinnerItem.setItems(offsetItems);
            int position = items.indexOf(dstInfo.getTimeOffset());
            spinnerItem.getCheckedPosition().setValue(position);
            spinnerItem.getDisable().setValue(!dstInfo.isDstEnable());
            weekDstItems.add(spinnerItem);
            dateDstItems.add(spinnerItem);
        }

        // The full view shows the basic rows, then a server group when NTP is on ("UserDefined"
        // picks the custom group), then the DST group for the mode. The DST-only view shows just
        // the DST group. Otherwise the basic and server rows are shown without DST rows. For
        // example, a full view with NTP off and mode "Date" shows basic plus date-DST rows.
        if(showDateTimeView.getValue()){
            displayItems.addAll(basicItems);
            if (ntpInfo.isNtpEnable()) {
                if("UserDefined".equals(ntpInfo.getServer())){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
            if ("Week".equals(dstInfo.getDstMode())) {
                displayItems.addAll(weekDstItems);
            } else {
                displayItems.addAll(dateDstItems);
            }
        } else if(onlyShowDstView.getValue()){
            if ("Week".equals(dstInfo.getDstMode())) {
                displayItems.addAll(weekDstItems);
            } else {
                displayItems.addAll(dateDstItems);
            }
        } else {
            displayItems.addAll(basicItems);
            if (ntpInfo.isNtpEnable()) {
                if("UserDefined".equals(ntpInfo.getServer())){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }

        // postValue can be called off the main thread; loadData's observer also posts this
        // returned list again.
        itemListLiveData.postValue(displayItems);
        return displayItems;
    }

    /**
     * 判断夏令时开始时间到结束时间的间隔是否有效：
     * 间隔必须大于时间偏移，
     * 且不能超过一年
     * @return true 有效返回true
     * false 无效返回false
     */
    private boolean checkTimeOffsetIsValid() {
        // Converts the offset from hours to milliseconds; for example, an offset of 1 gives
        // 3,600,000 ms. The DST gap must be larger than that. diffOneYear counts whole 365-day
        // periods by integer division, so a 200-day gap gives 0 and passes. Each failure shows a
        // toast, and the too-small message is filled with the offset value.
        boolean ret = false;
        long beginTime = TimeUtils.date2Millis(dstStartDate);
        long max_Time = dstInfo.getTimeOffset() * 60 * 60 * 1000;
        long endTime = TimeUtils.date2Millis(dstEndDate);
        long diff = endTime - beginTime;
        long diffOneYear = diff / (365 * 1000 * 60 * 60 * 24L);
        long temp = endTime - beginTime;
        if (temp > max_Time) {
            if (diffOneYear <= 1) {

                ret = true;
            } else {
                ToastUtils.showLong(StringUtils.getString(R.string.IDS_CANNOT_EXCEED_ONE_YEAR));
            }
        } else {
            ToastUtils.showLong(StringUtils.getString(R.string.IDS_GREATER_THAN_TIME),
                    dstInfo.getTimeOffset());
        }
        return ret;
    }

    /**
     * Maps the device's date format to a dateFormats index, comparing case-insensitively.
     * "MM/DD/YYYY" gives 0, anything contained in "yyyy-mm-dd" such as "YYYY-MM-DD" gives 1, and
     * "DD/MM/YYYY" gives 2. Indexes 0 to 2 pick the 24-hour patterns for month/day/year,
     * year-month-day and day/month/year. A match also updates dateFormatIndex, so
     * processSystemTime follows the same layout; any other string returns 0 and leaves
     * dateFormatIndex as it was.
     */
    private int getDateFormatIndex() {
        int ret = -1;
        if ("MM/dd/yyyy".toLowerCase().equalsIgnoreCase(dateTimeInfo.getDateFormat().toLowerCase())) {
            ret = 0;
            dateFormatIndex = ret;
        } else if ("yyyy-MM-dd".toLowerCase().contains(dateTimeInfo.getDateFormat().toLowerCase())) {
            ret = 1;
            dateFormatIndex = ret;
        } else if ("dd/MM/yyyy".toLowerCase().equalsIgnoreCase(dateTimeInfo.getDateFormat().toLowerCase())) {
            ret = 2;
            dateFormatIndex = ret;
        } else {
            ret = 0;
        }
        return ret;
    }

    /**
     * Reuses the cached groups rather than rebuilding rows, so edited values stay. The target mode
     * is passed in because setNewData stores the new mode only after this call. Basic and server
     * rows are added only in the full view, and the DST group is always added.
     */
    public void changeDstLayout(boolean isWeekDst) {
        displayItems.clear();
        if(showDateTimeView.getValue()){
            displayItems.addAll(basicItems);
            if (ntpInfo.isNtpEnable()) {
                if("UserDefined".equals(ntpInfo.getServer())){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }
        if(isWeekDst){
            displayItems.addAll(weekDstItems);
        } else {
            displayItems.addAll(dateDstItems);
        }
        itemListLiveData.postValue(displayItems);
    }

    /**
     * Takes the new NTP state as an argument, since setNewData updates ntpInfo only after this
     * returns. The full view also adds the DST group by the stored mode; the other views get the
     * basic and server rows only.
     */
    public void changeNtpLayoutForIsNtpEnable(boolean isNtpEnable){
        displayItems.clear();
        if(showDateTimeView.getValue()){
            displayItems.addAll(basicItems);
            if (isNtpEnable) {
                if("UserDefined".equals(ntpInfo.getServer())){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
            if ("Week".equals(dstInfo.getDstMode())) {
                displayItems.addAll(weekDstItems);
            } else {
                displayItems.addAll(dateDstItems);
            }
        } else {
            displayItems.addAll(basicItems);
            if (isNtpEnable) {
                if("UserDefined".equals(ntpInfo.getServer())){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }
        itemListLiveData.postValue(displayItems);
    }

    /**
     * Takes the new server choice as an argument, since ntpInfo still holds the old server when
     * this runs. The full view adds the DST group by mode, the non-DST view gets basic and server
     * rows, and the DST-only view adds neither.
     */
    public void changeNtpLayoutForIsShowCustomServe(boolean isShowCustomServe){
        displayItems.clear();
        if(showDateTimeView.getValue()){
            displayItems.addAll(basicItems);
            if (ntpInfo.isNtpEnable()) {
                if(isShowCustomServe){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
            if ("Week".equals(dstInfo.getDstMode())) {
                displayItems.addAll(weekDstItems);
            } else {
                displayItems.addAll(dateDstItems);
            }
        } else if(!onlyShowDstView.getValue()){
            displayItems.addAll(basicItems);
            if (ntpInfo.isNtpEnable()) {
                if(isShowCustomServe){
                    displayItems.addAll(customServerItems);
                } else {
                    displayItems.addAll(ntpServerItems);
                }
            }
        }
        itemListLiveData.postValue(displayItems);
    }

    /**
     * Compares the info beans with their backups using equals. In the DST-only view, only the DST
     * bean counts, because saveDateTimeInfo sends only that bean there.
     */
    public boolean checkDataChanged(){
        if (onlyShowDstView.getValue()) {
            if (!dstInfo.equals(dstBackup)) {
                return true;
            }
            return false;
        }
        if (!dateTimeInfo.equals(dateTimeBackup) || !dstInfo.equals(dstBackup) || !ntpInfo.equals(ntpBackup)) {
            return true;
        }
        return false;
    }

    /**
     * 处理Dst开始/结束时间的相关字符串
     */
    public void createDstDateTimeStr() {
        dstStartCalendar.clear();
        dstEndCalendar.clear();
        // Dst开启时间处理
        String dstStartDate = dstInfo.getStartDate() + " " + dstInfo.getStartHour(); //dst夏令时中的开始时间
        String dstEndDate = dstInfo.getEndDate() + " " + dstInfo.getEndHour(); //dst夏令时中的结束时间

        this.dstStartDate = TimeUtils.string2Date(dstStartDate,"MM/dd/yyyy HH:mm:ss");
        this.dstEndDate = TimeUtils.string2Date(dstEndDate,"MM/dd/yyyy HH:mm:ss");
        // 记录dst开始,结束时间
        dstStartCalendar.setTime(this.dstStartDate);
        dstEndCalendar.setTime(this.dstEndDate);

        String dstStartText = dstInfo.getStartDate() + " " + getTimeStr(dstStartCalendar);
        String dstEndText = dstInfo.getEndDate() + " " + getTimeStr(dstEndCalendar);
        this.dstStartText.set(dstStartText);
        this.dstEndText.set(dstEndText);
    }

    /**
     * 处理dst开始/结束时间字符串
     */
    public void createDstTimeHourStr() {
        String dstStartHourText = getTimeStr(dstStartCalendar);
        String dstEndHourText = getTimeStr(dstEndCalendar);
        this.dstStartHourText.set(dstStartHourText);
        this.dstEndHourText.set(dstEndHourText);
    }

    public MutableLiveData<List<MultiItemEntity>> getDateTimeItemList() {
        return itemListLiveData;
    }


    /**
     * 根据Calendar对象 生成时间字符串
     *
     * @param calendar Calendar
     * @return {@link String}
     */
    public String getTimeStr(Calendar calendar) {
        int ap = calendar.get(Calendar.HOUR_OF_DAY);
        String timeStr;
        if (timeFormatHours == 24 || onlyShowDstView.getValue()) {
            timeStr =
                    addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(
                            Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2);
            timeFormatHours = 24;
        } else {
            if (ap == 0) {
                timeStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY) + 12, 2)
                        + ":"
                        + addZeroForNum(calendar.get(Calendar.MINUTE), 2)
                        + ":"
                        + addZeroForNum(calendar.get(Calendar.SECOND), 2)
                        + " "
                        + "AM";
            } else if (ap == 12) {
                timeStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2)
                        + ":"
                        + addZeroForNum(calendar.get(Calendar.MINUTE), 2)
                        + ":"
                        + addZeroForNum(calendar.get(Calendar.SECOND), 2)
                        + " "
                        + "PM";
            } else if (ap > 12) {
                timeStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY) - 12, 2)
                        + ":"
                        + addZeroForNum(calendar.get(Calendar.MINUTE), 2)
                        + ":"
                        + addZeroForNum(calendar.get(Calendar.SECOND), 2)
                        + " "
                        + "PM";
            } else {
                timeStr = addZeroForNum(calendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(calendar.get(
                        Calendar.MINUTE), 2) + ":" + addZeroForNum(calendar.get(Calendar.SECOND), 2)
                        + " " + "AM";
            }
        }
        return timeStr;
    }

    /**
     * RxTimerUtil.cancel() is called before a new 1000 ms interval is scheduled; startInterval
     * leads here on every format or zone change. count is a one-element array, so the lambda can
     * add 1000 ms to the shared value on each tick. The AM/PM label is taken from systemCalendar's
     * hour before the step and uses dateTimeInfo's format, not timeFormatHours.
     */
    public void increaseByOneSecond(final long[] count, DateFormat dateFormat) {
        RxTimerUtil.cancel();
        RxTimerUtil.interval(1000L, aLong -> {
            int ap = systemCalendar.get(Calendar.HOUR_OF_DAY);
            if (dateTimeInfo.getTimeFormat() == 24) {
                amPmText.set("");
            } else {
                if (ap != 0) {
                    if (ap == 12) {
                        amPmText.set("PM");
                    } else if (ap > 12) {
                        amPmText.set("PM");
                    } else {
                        amPmText.set("AM");
                    }
                } else {
                    amPmText.set("AM");
                }
            }
            // Reseeds the calendar from the advanced millis. processSystemTime then also writes
            // the ticking date and time into dateTimeInfo, which is what a later save sends.
            systemCalendar.clear();
            tickDate = TimeUtils.millis2Date(count[0] += 1000);
            systemCalendar.setTime(tickDate);
            systemTimeText.set(processSystemTime() + " " + amPmText.get());
        });
    }

    @Override
    public void initData() {
        if (device == null) {
            Logger.error(TAG, "Device is null , please check send device!!!");
            return;
        }

        loadData(false);
    }

    public void initSystemTime(){
        // 将接口获取的date和time通过当前计算机时间相差多少迁移当前的系统时间
        systemCalendar.clear();
        // The raw device string is shown at once, before the first tick replaces it with the
        // formatted clock.
        systemTimeText.set(dateTimeInfo.getDate() + " " + dateTimeInfo.getTime());
        Date date = TimeUtils.string2Date(
                dateTimeInfo.getDate() + " " + dateTimeInfo.getTime(), dateFormats[getDateFormatIndex()]);
        systemCalendar.setTime(date);
        // Setting the zone after setTime keeps the instant but changes how the fields read. A zone
        // id that Java does not know makes TimeZone.getTimeZone return GMT.
        systemCalendar.setTimeZone(TimeZone.getTimeZone(dateTimeInfo.getTimeZone()));
        // 计算出差值后减去，这样开始时的系统时间就是摄像设备返回的系统时间，但是刷新逻辑不会影响
        processSystemTime();
        // The fields printed in the device zone are parsed back in the phone's zone. For example,
        // with the phone at UTC+8, the device at UTC and device time 10:00: the parsed instant is
        // 02:00 UTC, the UTC fields read 02:00, diff is −8 h, and date − diff is 10:00 UTC, which
        // the calendar shows as 10:00.
        Date currentDate = TimeUtils.string2Date(dateFormatStr + " " + systemTimeStr,
                dateFormats[getDateFormatIndex()]);
        long diff = currentDate.getTime() - date.getTime();
        systemCalendar.setTimeInMillis(date.getTime() - diff);
        startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
    }

    public MutableLiveData<Boolean> isOnlyShowDstView() {
        return onlyShowDstView;
    }

    public MutableLiveData<Boolean> isShowDateTimeView() {
        return showDateTimeView;
    }

    /**
     * Zips the six requests, so one result arrives only after all of them emit; a failing request
     * reaches onError. The isRefresh flag decides whether results are reported through
     * refreshLiveData or loadMoreLiveData.
     */
    public void loadData(boolean isRefresh) {
        loading.setValue(true);
        loginInfo = device.getApiLoginInfo();
        Observable.zip(
                SystemConfigApi.getDateTimeRange(deviceId, loginInfo),
                SystemConfigApi.getDateTime(deviceId, loginInfo),
                SystemConfigApi.getDstRange(deviceId, loginInfo),
                SystemConfigApi.getDst(deviceId, loginInfo),
                SystemConfigApi.getNtpRange(deviceId, loginInfo),
                SystemConfigApi.getNtp(deviceId, loginInfo),
                new Function6<ApiResponse<DateTimeRangeResponseBean>, ApiResponse<DateTimeGetResponseBean>, ApiResponse<DstRangeResponseBean>, ApiResponse<DstGetResponseBean>, ApiResponse<NtpRangeResponseBean>, ApiResponse<NtpGetResponseBean>, List<MultiItemEntity>>() {
                    @Override
                    public List<MultiItemEntity> apply(ApiResponse<DateTimeRangeResponseBean> dateTimeRangeResponseBeanApiResponse,
                                                       ApiResponse<DateTimeGetResponseBean> dateTimeGetResponseBeanApiResponse,
                                                       ApiResponse<DstRangeResponseBean> dstRangeResponseBeanApiResponse,
                                                       ApiResponse<DstGetResponseBean> dstGetResponseBeanApiResponse,
                                                       ApiResponse<NtpRangeResponseBean> ntpRangeResponseBeanApiResponse,
                                                       ApiResponse<NtpGetResponseBean> ntpGetResponseBeanApiResponse)
                            throws Exception {

                        // If any response has no data, no field is replaced. The method returns an
                        // empty list, so onNext takes its no-data branch as well.
                        if (dateTimeRangeResponseBeanApiResponse.getData() == null ||
                                dateTimeGetResponseBeanApiResponse.getData() == null ||
                                dstRangeResponseBeanApiResponse.getData() == null ||
                                dstGetResponseBeanApiResponse.getData() == null ||
                                ntpRangeResponseBeanApiResponse.getData() == null ||
                                ntpGetResponseBeanApiResponse.getData() == null) {
                            loading.setValue(false);
                            if (isRefresh) {
                                refreshLiveData.setValue(false);
                            } else {
                                loadMoreLiveData.setValue(true);
                            }
                            return new ArrayList<>();
                        } else {
                            // The beans and backups are stored before the result strings are
                            // checked. A response that has data but is not "success" still
                            // replaces them, yet yields no rows.
                            dateTimeRange = dateTimeRangeResponseBeanApiResponse.getData();
                            dateTimeInfo = dateTimeGetResponseBeanApiResponse.getData();
                            dateTimeBackup = DeepCopyUtils.copy(dateTimeGetResponseBeanApiResponse.getData());
                            dstRange = dstRangeResponseBeanApiResponse.getData();
                            dstInfo = dstGetResponseBeanApiResponse.getData();
                            dstBackup = DeepCopyUtils.copy(dstGetResponseBeanApiResponse.getData());
                            ntpRange = ntpRangeResponseBeanApiResponse.getData();
                            ntpInfo = ntpGetResponseBeanApiResponse.getData();
                            ntpBackup = DeepCopyUtils.copy(ntpGetResponseBeanApiResponse.getData());
                            // All six results must be exactly "success" before rows are built.
                            if ("success".equals(dateTimeRangeResponseBeanApiResponse.getResult()) &&
                                    "success".equals(dateTimeGetResponseBeanApiResponse.getResult()) &&
                                    "success".equals(dstRangeResponseBeanApiResponse.getResult()) &&
                                    "success".equals(dstGetResponseBeanApiResponse.getResult()) &&
                                    "success".equals(ntpRangeResponseBeanApiResponse.getResult()) &&
                                    "success".equals(ntpGetResponseBeanApiResponse.getResult())) {
                                return buildDateAndTimeMultipleItems();
                            } else {
                                return new ArrayList<>();
                            }
                        }
                    }
                }).subscribe(new Observer<List<MultiItemEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<MultiItemEntity> items) {
                // The list was already posted inside the build; posting it again here is harmless,
                // and a refresh reports true.
                if (items.size() > 0) {
                    itemListLiveData.postValue(items);
                    if (isRefresh) {
                        refreshLiveData.setValue(true);
                    }
                } else {
                    if (isRefresh) {
                        refreshLiveData.setValue(false);
                    } else {
                        loadMoreLiveData.setValue(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a failed zip, loading is cleared; loadMoreLiveData is set even for a refresh,
                // alongside the refresh flag.
                loadMoreLiveData.setValue(true);
                loading.setValue(false);
                if (isRefresh) {
                    refreshLiveData.setValue(false);
                } else {
                    loadMoreLiveData.setValue(true);
                }
            }

            @Override
            public void onComplete() {
                // Loading is cleared here after a completed load; the no-data path and onError
                // clear it themselves.
                loading.setValue(false);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        RxTimerUtil.cancel();
    }

    /**
     * 处理日期相关字符串
     *
     * @param year   年
     * @param month  月
     * @param day    天
     * @param hour   时
     * @param minute 分
     * @param second 秒
     * @return {@link String}
     */
    public String processDstDateTime(int year, int month, int day, int hour, int minute, int second) {
        // Always uses the month/day/year layout, matching how dstInfo stores dates. It also
        // overwrites amPmText, which the system clock shares.
        return processTimeStringForDateFormat(year, month, day, hour, minute, second, 0, false);
    }

    /**
     * In 24-hour mode the result ends with a trailing space, for example "14:05:00 ". In 12-hour
     * mode, 0 becomes "12 … AM", 12 gives PM, 15 becomes "03 … PM", and 9 gives "09 … AM".
     */
    public String processHourStringForTimeFormat(int hour, int minute, int second) {
        String ampmStr = "AM";
        if (timeFormatHours == 24) {
            ampmStr = "";
            return addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2) + ":" + addZeroForNum(second, 2) + " " + ampmStr;
        }
        if (hour == 0) {
            hour = 12;
        } else if (hour == 12) {
            ampmStr = "PM";
        } else if (hour > 12) {
            ampmStr = "PM";
            hour -= 12;
        }
        return addZeroForNum(hour, 2) + ":" + addZeroForNum(minute, 2) + ":" + addZeroForNum(second, 2) + " " + ampmStr;
    }

    /**
     * Calendar.MONTH starts at 0, hence the +1: March gives 2 and prints "03". Day and month are
     * padded but the year is not. An index outside 0 to 2 leaves the previous dateFormatStr.
     */
    public String processSystemTime() {
        switch (dateFormatIndex) {
            case 0:
                dateFormatStr = addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "/"
                        + addZeroForNum(systemCalendar.get(Calendar.DATE), 2) + "/"
                        + systemCalendar.get(Calendar.YEAR);
                break;
            case 1:
                dateFormatStr = systemCalendar.get(Calendar.YEAR) + "-"
                        + addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "-"
                        + addZeroForNum(systemCalendar.get(Calendar.DATE), 2);
                break;
            case 2:
                dateFormatStr = addZeroForNum(systemCalendar.get(Calendar.DATE), 2)
                        + "/" + addZeroForNum(systemCalendar.get(Calendar.MONTH) + 1, 2) + "/" + systemCalendar.get(Calendar.YEAR);
                break;

        }
        // systemTimeStr is always 24-hour so it can be parsed with the HH patterns. timeFormatStr
        // drops 12 only for hours above 12, so 15 shows "03" while 0 shows "00"; AM/PM is appended
        // by the caller.
        systemTimeStr = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":"
                + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
        if (dateTimeInfo.getTimeFormat() == 24) {
            timeFormatStr =
                    addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(systemCalendar.get(
                            Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
        } else {
            if (systemCalendar.get(Calendar.HOUR_OF_DAY) > 12) {
                timeFormatStr = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY) - 12, 2)
                        + ":"
                        + addZeroForNum(systemCalendar.get(Calendar.MINUTE), 2)
                        + ":"
                        + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
            } else {
                timeFormatStr = addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(systemCalendar.get(
                        Calendar.MINUTE), 2) + ":" + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2);
            }
        }
        // 同步当前日期时间到dateTimeInfo，保存时使用
        dateTimeInfo.setDate(dateFormatStr);
        // dateTimeInfo gets the date in the selected layout and the time in 24-hour form, so a
        // later save sends the clock as it is ticking.
        dateTimeInfo.setTime(
                addZeroForNum(systemCalendar.get(Calendar.HOUR_OF_DAY), 2) + ":" + addZeroForNum(
                        systemCalendar.get(
                        Calendar.MINUTE),
                        2) + ":"
                        + addZeroForNum(systemCalendar.get(Calendar.SECOND), 2));
        // For example, index 1 at 15:04:05 in 12-hour mode returns the year-month-day date
        // followed by "03:04:05".
        return dateFormatStr + " " + timeFormatStr;
    }

    public void processTimeBean(TimeBean timeBean) {
        // timeType selects what a picker returned: 0 is the system time, 1 and 2 are the DST start
        // and end date and time, and 3 and 4 are the DST start and end time alone (week mode).
        int timeType = timeBean.getTimeType();
        switch (timeType) {
            case 0:
                systemCalendar.clear();
                // Builds the display text in the selected layout. In 12-hour mode it keeps hours
                // above 12 unchanged and adds PM, so the HH patterns can parse it.
                systemTimeText.set(processTimeStringForDateFormat(timeBean.getYear(),
                        timeBean.getMonth(), timeBean.getDay(), timeBean.getHour(),
                        timeBean.getMinute(), timeBean.getSecond(), dateFormatIndex, true));
                Date date = TimeUtils.string2Date(systemTimeText.get(), dateFormats[getDateFormatIndex()]);
                // The shown hour can read 12 for midnight, so the chosen hour is applied again.
                Calendar parsedCalendar = Calendar.getInstance();
                parsedCalendar.setTime(date);
                parsedCalendar.set(Calendar.HOUR_OF_DAY, timeBean.getHour());
                date = parsedCalendar.getTime();
                systemCalendar.setTime(date);
                // The same zone compensation as initSystemTime: format the fields in the calendar
                // zone, parse them back, and subtract the difference so the picked wall time is
                // what is shown. The timer then restarts from the result.
                processSystemTime();
                Date currentDate = TimeUtils.string2Date(dateFormatStr + " " + systemTimeStr,
                        dateFormats[getDateFormatIndex()]);
                long diff = currentDate.getTime() - date.getTime();
                systemCalendar.setTimeInMillis(date.getTime() - diff);
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case 1:
                // The device expects DST dates as MM/dd/yyyy and hours as HH:mm:ss, whatever the
                // display format. These strings go into dstInfo for saving, while the text shown
                // uses processDstDateTime.
                String startDate = addZeroForNum(timeBean.getMonth(), 2)
                        + "/"
                        + addZeroForNum(timeBean.getDay(), 2)
                        + "/"
                        + timeBean.getYear();
                String startTime = addZeroForNum(timeBean.getHour(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getMinute(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                dstInfo.setStartDate(startDate);
                dstInfo.setStartHour(startTime);
                dstStartCalendar.clear();
                dstStartText.set(processDstDateTime(timeBean.getYear(), timeBean.getMonth(),
                        timeBean.getDay(), timeBean.getHour(), timeBean.getMinute(),
                        timeBean.getSecond()));
                // Reparsing the stored strings keeps dstStartDate and the calendar in step with
                // dstInfo, which checkTimeOffsetIsValid and the 12/24 reformatting read.
                Date date1=TimeUtils.string2Date(dstInfo.getStartDate() + " " + dstInfo.getStartHour(),"MM/dd/yyyy HH:mm:ss");
                this.dstStartDate=date1;
                dstStartCalendar.setTime(date1);
                break;
            case 2:
                String endDate = addZeroForNum(timeBean.getMonth(), 2)
                        + "/"
                        + addZeroForNum(timeBean.getDay(), 2)
                        + "/"
                        + timeBean.getYear();
                String endTime = addZeroForNum(timeBean.getHour(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getMinute(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                dstInfo.setEndDate(endDate);
                dstInfo.setEndHour(endTime);
                dstEndCalendar.clear();
                dstEndText.set(processDstDateTime(timeBean.getYear(), timeBean.getMonth(),
                        timeBean.getDay(), timeBean.getHour(), timeBean.getMinute(),
                        timeBean.getSecond()));
                Date date2=TimeUtils.string2Date(dstInfo.getEndDate() + " " + dstInfo.getEndHour(),"MM/dd/yyyy HH:mm:ss");
                this.dstEndDate=date2;
                dstEndCalendar.setTime(date2);
                break;
            case 3:
                // Week mode changes only the hour. The date part comes from the existing dstInfo
                // start date, so that date must already be set for the parse to work.
                String startTime2 = addZeroForNum(timeBean.getHour(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getMinute(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                dstInfo.setStartHour(startTime2);
                Date date3=TimeUtils.string2Date(dstInfo.getStartDate() + " " + dstInfo.getStartHour(),"MM/dd/yyyy HH:mm:ss");
                this.dstStartDate =date3;
                dstStartCalendar.setTime(date3);
                dstStartHourText.set(processHourStringForTimeFormat(timeBean.getHour(),timeBean.getMinute(),timeBean.getSecond()));
                break;
            case 4:
                // Same as case 3 for the end hour, keeping the existing end date.
                String endTime2 = addZeroForNum(timeBean.getHour(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getMinute(), 2)
                        + ":"
                        + addZeroForNum(timeBean.getSecond(), 2);
                dstInfo.setEndHour(endTime2);
                Date date4=
                        TimeUtils.string2Date(dstInfo.getEndDate() + " " + dstInfo.getEndHour(),"MM/dd/yyyy HH:mm:ss");
                this.dstEndDate =date4;
                dstEndCalendar.setTime(date4);

                dstEndHourText.set(processHourStringForTimeFormat(timeBean.getHour(),timeBean.getMinute(),timeBean.getSecond()));
                break;
            default:
                break;
        }
    }

    /**
     * 处理日期相关字符串
     *
     * @param year       年
     * @param month      月
     * @param day        天
     * @param hour       时
     * @param minute     分
     * @param second     秒
     * @param dateFormat fromat
     * @return {@link String}
     */
    public String processTimeStringForDateFormat(int year, int month, int day, int hour,
                                                 int minute, int second, int dateFormat,boolean showDateFormat) {
        StringBuilder dateStr = new StringBuilder();

        if (timeFormatHours == 24) {
            amPmText.set("");
        } else if (hour == 0) {
            hour = 12;
            amPmText.set("AM");
        } else if (hour == 12) {
            amPmText.set("PM");
        } else if (hour > 12) {
            amPmText.set("PM");
        } else {
            amPmText.set("AM");
        }
        switch (dateFormat) {
            case 0:
                dateStr.append(addZeroForNum(month, 2)).append("/").append(addZeroForNum(day, 2)).append("/").append(year).append(" ");
                break;
            case 1:
                dateStr.append(year).append("-").append(addZeroForNum(month, 2)).append("-").append(addZeroForNum(day, 2)).append("  ");
                break;
            case 2:
                dateStr.append(addZeroForNum(day, 2)).append("/").append(addZeroForNum(month, 2)).append("/").append(year).append(" ");
                break;

            default:
                return null;
        }
        dateStr.append(addZeroForNum(hour, 2)).append(":").append(addZeroForNum(minute, 2)).append(":").append(addZeroForNum(second, 2)).append(" ").append(amPmText.get());
        return dateStr.toString();
    }

    public void saveDateTimeInfo() {
        // processSystemTime runs first so dateTimeInfo carries the current ticking time rather
        // than the time from the last tick.
        processSystemTime();
        loading.setValue(true);
        // Only date-mode DST is checked against the offset and one-year limits; a failed check
        // clears loading and sends nothing.
        if (dstInfo.getDstMode().equals("Date")) {
            if (!checkTimeOffsetIsValid()) {
                loading.setValue(false);
                return;
            }
        }

        // Converts the Spanish mode labels back to the device values "Week" and "Date" before
        // sending.
        if(AppConfigManager.isGolmarViewApp()){
            String dstMode = dstInfo.getDstMode();
            if("Semana".equals(dstMode)){
                dstInfo.setDstMode("Week");
            } else if ("Fecha".equals(dstMode)){
                dstInfo.setDstMode("Date");
            }
        }

        Observable saveDateTimeObservable;
        Observer observer;
        // The DST-only view sends only the DST bean, so only dstBackup is refreshed on success.
        if (isOnlyShowDstView().getValue()) {
            saveDateTimeObservable = SystemConfigApi.setDst(deviceId,dstInfo,loginInfo)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            observer = new Observer<ApiResponse<EmptyData>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ApiResponse<EmptyData> setDstInfoResponseApiResponse) {
                    if ("success".equals(setDstInfoResponseApiResponse.getResult())) {
                        dstBackup = DeepCopyUtils.copy(dstInfo);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    } else if (setDstInfoResponseApiResponse.getReason() != null
                            && setDstInfoResponseApiResponse.getReason().contains("End date must be greater than start date")) {
                        ToastUtils.showShort(R.string.IDS_SYSTEM_TIME_SAVE_ERROR_REASON_1);
                    } else {
                        ToastUtils.showShort(ErrorCodeUtils.getErrorCodeString(setDstInfoResponseApiResponse.getErrorCode()));
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loading.setValue(false);
                }

                @Override
                public void onComplete() {
                    loading.setValue(false);
                }
            };
        } else {
            // Sends the date/time, DST and NTP beans together, so a result arrives only once all
            // three respond. Success needs all three to be "success". Otherwise the first "failed"
            // response with a reason is shown, checked in the order date/time, DST, NTP, or else a
            // generic failure.
            saveDateTimeObservable = Observable.zip(SystemConfigApi.setDateTime(deviceId,dateTimeInfo,loginInfo),
                    SystemConfigApi.setDst(deviceId, dstInfo, loginInfo),
                    SystemConfigApi.setNtp(deviceId, ntpInfo, loginInfo),
                    new Function3<ApiResponse<EmptyData>, ApiResponse<EmptyData>, ApiResponse<EmptyData>, Boolean>() {
                        @Override
                        public Boolean apply(ApiResponse<EmptyData> timeBeanTimeResponseApiResponse, ApiResponse<EmptyData> setDstInfoResponseApiResponse, ApiResponse<EmptyData> setNtpInfoResponseApiResponse) throws Exception {
                            if ("success".equals(timeBeanTimeResponseApiResponse.getResult()) &&
                                    "success".equals(setDstInfoResponseApiResponse.getResult()) &&
                                    "success".equals(setNtpInfoResponseApiResponse.getResult())) {
                                dateTimeBackup = DeepCopyUtils.copy(dateTimeInfo);
                                dstBackup = DeepCopyUtils.copy(dstInfo);
                                ntpBackup = DeepCopyUtils.copy(ntpInfo);
                                ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                                return true;
                            } else {
                                if ("failed".equals(timeBeanTimeResponseApiResponse.getResult()) && timeBeanTimeResponseApiResponse.getReason()!=null) {
                                    ToastUtils.showShort(timeBeanTimeResponseApiResponse.getReason());
                                } else if ("failed".equals(setDstInfoResponseApiResponse.getResult()) && setDstInfoResponseApiResponse.getReason()!=null) {
                                    ToastUtils.showShort(setDstInfoResponseApiResponse.getReason());
                                } else if ("failed".equals(setNtpInfoResponseApiResponse.getResult()) && setNtpInfoResponseApiResponse.getReason()!=null) {
                                    ToastUtils.showShort(setNtpInfoResponseApiResponse.getReason());
                                }else{
                                    ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                                }
                                return false;
                            }
                        }
                    }).observeOn(AndroidSchedulers.mainThread());
            // On true, the backups are copied again so checkDataChanged reports no changes.
            // loading is cleared on completion or error.
            observer = new Observer<Boolean>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    if (aBoolean) {
                        dateTimeBackup = DeepCopyUtils.copy(dateTimeInfo);
                        dstBackup = DeepCopyUtils.copy(dstInfo);
                        ntpBackup = DeepCopyUtils.copy(ntpInfo);
                        ToastUtils.showShort(R.string.IDS_SAVE_SUCCESS);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    loading.setValue(false);
                }

                @Override
                public void onComplete() {
                    loading.setValue(false);
                }
            };
        }
        saveDateTimeObservable.subscribe(observer);
    }

    /**
     * Applies one edited row. data is a Boolean for the switches, an int index for DATE_FORMAT and
     * a String otherwise, and extraPosition 1 to 3 picks the spinner in a three-spinner row.
     * Layout changes run only when the value really differs, and before the bean is updated,
     * because they compare against the old value.
     */
    public void setNewData(int type, Object data, int extraPosition) {
        switch (type) {
            case ItemType.ENABLE_NTP:
                Boolean isNtpEnabled = (Boolean) data;
                if(isNtpEnabled.booleanValue() != ntpInfo.isNtpEnable().booleanValue()){
                    if(isNtpEnabled){
                        changeNtpLayoutForIsNtpEnable(true);
                    } else {
                        changeNtpLayoutForIsNtpEnable(false);
                    }
                }
                ntpInfo.setNtpEnable(isNtpEnabled);
                break;
            case ItemType.DATE_FORMAT:
                // The index points into the range list. getDateFormatIndex updates
                // dateFormatIndex, and the timer restarts from the current millis so the next tick
                // uses the new layout.
                int index = (int) data;
                String s = dateTimeRange.getDateFormat().getItems().get(index);
                dateTimeInfo.setDateFormat(s);
                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                break;
            case ItemType.TIME_ZONE:
                String timeZone = String.valueOf(data);
                // The calendar keeps its instant, so the shown wall time moves by the zone
                // difference. For example, moving from UTC to UTC+1 shows the clock one hour
                // later.
                systemCalendar.setTimeZone(TimeZone.getTimeZone(timeZone));

                startInterval(new long[]{systemCalendar.getTimeInMillis()}, dateFormats[getDateFormatIndex()]);
                dateTimeInfo.setTimeZone((String) data);

                break;
            case ItemType.TIME_FORMAT:
                String timeFormatStr = (String) data;
                // Matches the spinner label back to an integer by substring; if several values
                // match, the last one wins. The clock and both DST texts are then reformatted for
                // the new 12/24 choice.
                for (int timeFormat : dateTimeRange.getTimeFormat().getItems()) {
                    if (timeFormatStr.contains(String.valueOf(timeFormat))) {
                        dateTimeInfo.setTimeFormat(timeFormat);
                        timeFormatHours = timeFormat;
                    }
                }
                startInterval(new long[]{systemCalendar.getTimeInMillis()},dateFormats[getDateFormatIndex()]);
                createDstDateTimeStr();
                createDstTimeHourStr();
                break;
            case ItemType.SERVER_ADDRESS:
                String serverAddress = ntpInfo.getServer();
                String server = (String) data;
                // Choosing "UserDefined" swaps in the custom-server edit row; any other server
                // shows the preset spinner.
                if(!serverAddress.equals(server)){
                    if("UserDefined".equals(server)){
                        changeNtpLayoutForIsShowCustomServe(true);
                    } else {
                        changeNtpLayoutForIsShowCustomServe(false);
                    }
                }
                ntpInfo.setServer(server);
                break;
            case ItemType.DEFINED_SERVER:
                String customServer = (String) data;
                ntpInfo.setCustomServer(customServer);
                break;
            case ItemType.DST_ENABLE:
                Boolean isDstEnabled = (Boolean) data;
                // A real change rebuilds every row, because the disabled state of each DST row
                // depends on it. The rebuild also runs initSystemTime, which reseeds the clock
                // from dateTimeInfo's date and time as processSystemTime last wrote them.
                if(isDstEnabled.booleanValue() != dstInfo.isDstEnable().booleanValue()){
                    dstInfo.setDstEnable(isDstEnabled);
                    buildDateAndTimeMultipleItems();
                }
                break;
            case ItemType.DST_MODE:
                String dstMode = dstInfo.getDstMode();
                String newDstMode = (String) data;
                // The layout changes only on a real mode change; the mode is stored either way.
                if(!dstMode.equals(newDstMode)){
                    if("Week".equals(newDstMode)){
                        changeDstLayout(true);
                    } else {
                        changeDstLayout(false);
                    }
                }
                dstInfo.setDstMode(newDstMode);
                break;
            case ItemType.START_TIME_SPINNER:
                // 1 is the month, 2 the week and 3 the weekday spinner; any other position is
                // ignored.
                if (extraPosition == 1) {
                    String startMonth = (String) data;
                    dstInfo.setStartMonth(startMonth);
                } else if (extraPosition == 2) {
                    String startWeek = (String) data;
                    dstInfo.setStartWeek(startWeek);
                } else if (extraPosition == 3) {
                    String startWeekday = (String) data;
                    dstInfo.setStartWeekday(startWeekday);
                }
                break;
            case ItemType.END_TIME_SPINNER:
                if (extraPosition == 1) {
                    String startMonth = (String) data;
                    dstInfo.setEndMonth(startMonth);
                } else if (extraPosition == 2) {
                    String startWeek = (String) data;
                    dstInfo.setEndWeek(startWeek);
                } else if (extraPosition == 3) {
                    String startWeekday = (String) data;
                    dstInfo.setEndWeekday(startWeekday);
                }
                break;
            case ItemType.TIME_OFFSET:
                String timeOffsetStr = (String) data;
                // Maps the offset label back by substring, the same way as TIME_FORMAT, with the
                // last match winning.
                for (int timeOffset : dstRange.getTimeOffset().getItems()) {
                    if (timeOffsetStr.contains(String.valueOf(timeOffset))) {
                        dstInfo.setTimeOffset(timeOffset);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Seeds systemCalendar with count[0] and starts the one-second timer, which then advances that
     * same array element.
     */
    public void startInterval(final long[] count, DateFormat dateFormat) {
        systemCalendar.clear();
        tickDate = TimeUtils.millis2Date(count[0]);
        systemCalendar.setTime(tickDate);
        increaseByOneSecond(count, dateFormat);
    }

    /**
     * Row ids shared by the adapter items and setNewData. SYSTEM_TIME, START_TIME_TEXT and
     * END_TIME_TEXT have no setNewData case and fall to its default.
     */
    public interface ItemType {
        int ENABLE_NTP = 1;
        int DATE_FORMAT = 2;
        int TIME_ZONE = 3;
        int TIME_FORMAT = 4;
        int SYSTEM_TIME = 5;
        int SERVER_ADDRESS = 6;
        int DEFINED_SERVER = 7;
        int DST_ENABLE = 8;
        int DST_MODE = 9;
        int START_TIME_TEXT = 10;
        int START_TIME_SPINNER = 11;
        int END_TIME_TEXT = 12;
        int END_TIME_SPINNER = 13;
        int TIME_OFFSET = 14;
    }


}
