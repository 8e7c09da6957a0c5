/*
 * Converts between primitive and boxed long collections and turns the raw strings a device sends
 * into display text. getResource and getAiResource are exact-match, case-sensitive lookup tables
 * from device values to app string resources. Any value a table does not know is returned
 * unchanged, so unrecognised options still show their raw text. Several keys appear in both
 * tables, and some of them, such as "Vehicle", map to different resources depending on the table,
 * so each setting page must use the table meant for its values.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;

import java.util.ArrayList;
import java.util.List;

public class ChannelResources {


    /**
     * long[] -> List<Long>
     */
    public static List<Long> longArray2List(long[] arrays) {
        // A for-each over a null array throws NullPointerException, so arrays must be non-null.
        // Elements are boxed in order, and an empty array gives an empty, mutable ArrayList.
        List<Long> res = new ArrayList<>();
        for (long array : arrays) {
            res.add(array);
        }
        return res;
    }

    /**
     * List<Long> -> long[]
     */
    public static long[] List2longArray(List<Long> list) {
        // Null and empty lists both fall through to a zero-length array, so this method never
        // returns null.
        if (CollectionUtils.isNotEmpty(list)) {
            long[] res = new long[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Each Long is unboxed here, so every element must be non-null.
                res[i] = list.get(i);
            }
            return res;
        }
        return new long[0];
    }


    public static List<String> channelKeyListLocale(List<String> channelKeyArray) {
        // Keys are rewritten only when AppConfigManager's build check passes and AppUtil reports
        // the "ru" language code. In every other case the caller's own list instance comes back
        // untouched.
        if (AppConfigManager.isSatvisionApp() && "ru".equals(AppUtil.getLanguage())) {
            List<String> newList = new ArrayList<>();
            for (String channelKey : channelKeyArray) {
                // String.replace swaps every occurrence, not only a leading one, so "CH1" becomes
                // "К1" and "IP_CH2" becomes "IP_К2". The result is a fresh list whose keys no
                // longer equal the original device keys, so any comparison against those keys will
                // fail.
                newList.add(channelKey.replace("CH", "К"));
            }
            return newList;
        }
        return channelKeyArray;
    }

    public static String getResource(String text) {
        // A switch on a String calls text.hashCode(), so a null argument throws
        // NullPointerException. Matching is exact and case-sensitive, so values such as "auto" or
        // "Auto " fall to the default branch.
        switch (text) {
            case "Offline":
                return StringUtils.getString(R.string.LIVE_PLAY_CHANNEL_OFFLINE);
            case "Center-25":
                return StringUtils.getString(R.string.IDS_CENTER_TWENTYFIVE);
            case "Center-50":
                return StringUtils.getString(R.string.IDS_CENTER_FIFTY);
            case "Center-75":
                return StringUtils.getString(R.string.IDS_CENTER_SEVENTYFIVE);
            case "Full Screen":
                return StringUtils.getString(R.string.IDS_FULL_SCREEN);
            case "Auto":
                return StringUtils.getString(R.string.IDS_AUTO);
            // Two device spellings share one label: "ReadOnlyDisk" and "ReadOnly" both resolve to
            // the read-only disk text.
            case "ReadOnlyDisk":
            case "ReadOnly":
                return StringUtils.getString(R.string.IDS_HDDS_RONLR);
            case "ReadAndWriteDisk":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_TYPE_READ_WRITE);
            // "RedundantDisk" and "Backup" likewise collapse to the same backup disk label.
            case "RedundantDisk":
            case "Backup":
                return StringUtils.getString(R.string.IDS_HDDS_BACKUP);
            case "NoHdd":
                return StringUtils.getString(R.string.IDS_NO_HDD);
            case "Broken":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_STATUS_BROKEN);
            case "Occupied":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_STATUS_OCCUPIED);
            case "Unformat":
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT);
            case "HddError":
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR);
            case "Degrade":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_STATUS_DEGRADE);
            case "Disable":
                return StringUtils.getString(R.string.IDS_DISABLE);
            case "Rebuilding":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_STATUS_REBUILDING);
            // "Connecting" reuses the server-list resource SERVERLIST_CONNECTING, so editing that
            // string also changes this label.
            case "Connecting":
                return StringUtils.getString(R.string.SERVERLIST_CONNECTING);
            case "Oversized":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_STATUS_OVERSIZED);
            case "RaidHdd":
                return StringUtils.getString(R.string.IDS_SETTINGS_DISK_STATUS_RAIDHDD);
            case "Substream":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_SUB_STREAM);
            case "Mainstream":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_MAIN_STREAM);
            case "DualStream":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_ENCODE_DUAL_STREAM);
            case "Customizations":
                return StringUtils.getString(R.string.IDS_CUSTOM);
            // The five levels from "Highest" to "Lowest" use the record video quality resources.
            // The plain "Low" and "High" below use the generic IDS_LOW and IDS_HIGH, so they
            // resolve through different resources from the five-level names.
            case "Highest":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_HIGHEST);
            case "Higher":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_HIGHER);
            case "Medium":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_MEDIUM);
            case "Lower":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_LOWER);

            case "Lowest":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_VIDEO_QUALITY_LOWEST);
            case "Low":
                return StringUtils.getString(R.string.IDS_LOW);
            case "Warninglight":
                return StringUtils.getString(R.string.IDS_WARNING_LIGHT);
            case "Strobe":
                return StringUtils.getString(R.string.IDS_STROBE);
            case "High":
                return StringUtils.getString(R.string.IDS_HIGH);
            case "LineIn":
                return StringUtils.getString(R.string.IDS_LINE_IN);
            case "MicIn":
                return StringUtils.getString(R.string.IDS_MIC_BY_CAMERA);
            case "HighProfile":
                return StringUtils.getString(R.string.IDS_HIGHPROFILE);
            case "MainProfile":
                return StringUtils.getString(R.string.IDS_MAINPROFILE);
            case "Baseline":
                return StringUtils.getString(R.string.IDS_BASELINE);
            case "Other":
                return StringUtils.getString(R.string.IDS_OTHER);
            // "EveryDay" and "Date" both show the date text. "Week" and "EveryWeek" below map to
            // different resources, so a period list holding both week spellings shows two distinct
            // labels.
            case "EveryDay":
            case "Date":
                return StringUtils.getString(R.string.IDS_DATE);
            case "Week":
                return StringUtils.getString(R.string.IDS_WEEK);
            case "EveryWeek":
                return StringUtils.getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_WEEK);
            case "EveryMonth":
                return StringUtils.getString(R.string.IDS_SETTINGS_SYS_REBOOT_PERIOD_MONTH);
            // Day and month abbreviations match only in this three-letter form; full names such as
            // "Monday" are returned as-is.
            case "Sun":
                return StringUtils.getString(R.string.IDS_SUNDAY);
            case "Mon":
                return StringUtils.getString(R.string.IDS_MONDAY);
            case "Tue":
                return StringUtils.getString(R.string.IDS_TUESDAY);
            case "Wed":
                return StringUtils.getString(R.string.IDS_WEDNESDAY);
            case "Thu":
                return StringUtils.getString(R.string.IDS_THURSDAY);
            case "Fri":
                return StringUtils.getString(R.string.IDS_FRIDAY);
            case "Sat":
                return StringUtils.getString(R.string.IDS_SATURDAY);
            case "Jan":
                return StringUtils.getString(R.string.IDS_JAN);
            case "Feb":
                return StringUtils.getString(R.string.IDS_FEB);
            case "Mar":
                return StringUtils.getString(R.string.IDS_MAR);
            case "Apr":
                return StringUtils.getString(R.string.IDS_APR);
            case "May":
                return StringUtils.getString(R.string.IDS_MAY);
            case "Jun":
                return StringUtils.getString(R.string.IDS_JUN);
            case "Jul":
                return StringUtils.getString(R.string.IDS_JUL);
            case "Aug":
                return StringUtils.getString(R.string.IDS_AUG);
            case "Sep":
                return StringUtils.getString(R.string.IDS_SEP);
            case "Oct":
                return StringUtils.getString(R.string.IDS_OCT);
            case "Nov":
                return StringUtils.getString(R.string.IDS_NOV);
            case "Dec":
                return StringUtils.getString(R.string.IDS_DEC);
            case "Top":
                return StringUtils.getString(R.string.IDS_TOP);
            case "Bottom":
                return StringUtils.getString(R.string.IDS_BOTTOM);
            // The ordinal values "1st" to "4th" plus "Last" map to ordinal words; any other
            // ordinal falls to the default and shows raw.
            case "1st":
                return StringUtils.getString(R.string.IDS_THE_FIRST);
            case "2nd":
                return StringUtils.getString(R.string.IDS_THE_SECOND);
            case "3rd":
                return StringUtils.getString(R.string.IDS_THE_THIRD);
            case "4th":
                return StringUtils.getString(R.string.IDS_THE_FOURTH);
            case "Last":
                return StringUtils.getString(R.string.IDS_THE_LAST);
            case "Motion":
                return StringUtils.getString(R.string.IDS_MOTION);
            case "Clear":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_CLEAR);
            case "Full":
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL);
            // "Normal" resolves to the same IDS_REC_NORMAL resource in both tables, so its text is
            // the same whichever lookup a page uses.
            case "Normal":
                return StringUtils.getString(R.string.IDS_REC_NORMAL);
            case "Outlook":
                return StringUtils.getString(R.string.IDS_OUTLOOK);
            case "UserDefined":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_USERDEFINED);
            case "Predefined":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_STREAM_PREDEFINED);
            case "Smooth":
                return StringUtils.getString(R.string.IDS_SETTINGS_REC_SMOOTH);
            case "Pedestrian":
                // When AppConfigManager's build check passes and the system language is "es", a
                // fixed literal is returned instead of the resource, bypassing the app's string
                // files. The same override repeats for "Vehicle" and the combined value below. The
                // language here comes from LanguageUtils.getSystemLanguage(), a different source
                // from the AppUtil.getLanguage() check in channelKeyListLocale.
                if (AppConfigManager.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                    return "Persona";
                }
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HUMANTYPE);
            case "Vehicle":
                if (AppConfigManager.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                    return "Vehículo";
                }
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_VEHICLETYPE);
            case "Pedestrian & Vehicle":
                if (AppConfigManager.isGolmarViewApp() && "es".equals(LanguageUtils.getSystemLanguage().getLanguage())) {
                    return "Persona/Vehículo";
                }
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_HUMANVEHICLE);
            // "Middle Area" and "Middle" share IDS_MIDDLE, the same resource getAiResource uses
            // for "Middle".
            case "Middle Area":
            case "Middle":
                return StringUtils.getString(R.string.IDS_MIDDLE);
            // Unknown values are echoed back, so a new device option shows in raw form until a
            // case is added here.
            default:
                return text;
        }
    }

    public static String getAiResource(String text) {
        // Same contract as getResource: a null argument throws, matching is exact, and unknown
        // values come back unchanged. Some keys that getResource also handles map elsewhere here.
        // "Vehicle" gives IDS_VEHICLE instead of NOTIFICATIONS_PUSH_VEHICLETYPE, and "Pedestrian"
        // gives IDS_PEDESTRIAN with no language override.
        switch (text) {
            case "Customize":
                return StringUtils.getString(R.string.IDS_CUSTOMIZE);
            case "OptimalMode":
                return StringUtils.getString(R.string.IDS_OPTIMALMODE);
            case "HybridMode":
                return StringUtils.getString(R.string.IDS_HYBRID_MODE);
            case "RealTimeMode":
                return StringUtils.getString(R.string.IDS_REALTIEMMODEL);
            case "IntervalMode":
                return StringUtils.getString(R.string.IDS_INTERVALMODE);
            case "Lost & Legacy":
                return StringUtils.getString(R.string.IDS_LOST_LEGACY);
            case "Lost":
                return StringUtils.getString(R.string.IDS_LOST);
            case "Legacy":
                return StringUtils.getString(R.string.IDS_LEGACY);
            case "Motion":
                return StringUtils.getString(R.string.IDS_MOTION);
            case "Default":
                return StringUtils.getString(R.string.IDS_DEFAULT);
            case "StaticMode":
                return StringUtils.getString(R.string.IDS_STATIC_MODE);
            case "MotionMode":
                return StringUtils.getString(R.string.IDS_MOTION_MODE);
            // "High Gain" resolves to the temperature gear resource, while plain "High" below uses
            // the generic IDS_HIGH.
            case "High Gain":
                return StringUtils.getString(R.string.IDS_TEMPERATURE_GEAR_HIGH);
            case "Low":
                return StringUtils.getString(R.string.IDS_LOW);
            case "Middle":
                return StringUtils.getString(R.string.IDS_MIDDLE);
            case "Meter":
                return StringUtils.getString(R.string.IDS_DISTANCE_METER);
            case "Feet":
                return StringUtils.getString(R.string.IDS_DISTANCE_FEET);
            case "Normal":
                return StringUtils.getString(R.string.IDS_REC_NORMAL);
            // Keys are matched verbatim, including spacing and case, as in "MultiiView", "NO Mask"
            // and "Non-motorized Vehicle"; a device sending "No Mask" would fall to the default.
            case "MultiiView":
                return StringUtils.getString(R.string.IDS_MULTIIVIEW);
            case "FrontalView":
                return StringUtils.getString(R.string.IDS_FRONTALVIEW);
            case "Unlimited":
                return StringUtils.getString(R.string.IDS_UNLIMITED);
            case "High":
                return StringUtils.getString(R.string.IDS_HIGH);
            case "EU_Plate":
                return StringUtils.getString(R.string.IDS_EU_PLATE);
            case "US_Plate":
                return StringUtils.getString(R.string.IDS_US_PLATE);
            case "Wear Mask":
                return StringUtils.getString(R.string.IDS_WEAR_MASK);
            case "NO Mask":
                return StringUtils.getString(R.string.IDS_NO_MASK);
            case "Baby Crying Sound":
                return StringUtils.getString(R.string.IDS_BABY_CRYING_SOUND);
            case "Dog Barking":
                return StringUtils.getString(R.string.IDS_DOG_BARKING);
            case "Gunshot":
                return StringUtils.getString(R.string.IDS_GUNSHOT);
            case "Motor Vehicle":
                return StringUtils.getString(R.string.IDS_MOTOR_VEHICLE);
            case "Non-motorized Vehicle":
                return StringUtils.getString(R.string.IDS_NON_MOTORIZED_VEHICLE);
            case "Vehicle":
                return StringUtils.getString(R.string.IDS_VEHICLE);
            case "Pedestrian":
                return StringUtils.getString(R.string.IDS_PEDESTRIAN);
            case "Group":
                return StringUtils.getString(R.string.FACE_FACES_ADD_GROUP);
            // "FullScreen" here is one word, while getResource matches "Full Screen" with a space;
            // both resolve to IDS_FULL_SCREEN.
            case "FullScreen":
                return StringUtils.getString(R.string.IDS_FULL_SCREEN);
            // Temperature unit keys use the full "Degree …" spelling; shorter forms such as
            // "Celsius" are not matched.
            case "Degree Celsius":
                return StringUtils.getString(R.string.IDS_TEMPERATURE_UNIT_CELSIUS);
            case "Degree Fahrenheit":
                return StringUtils.getString(R.string.IDS_TEMPERATURE_UNIT_FAHRENHEIT);
            case "Degree Kelvin":
                return StringUtils.getString(R.string.IDS_TEMPERATURE_UNIT_KELVIN);
            case "Top Left":
                return StringUtils.getString(R.string.IDS_TEMPERATURE_POS_TOPLEFT);
            case "Near Target":
                return StringUtils.getString(R.string.IDS_TEMPERATURE_POS_NEARTARGE);
            case "Close":
                return StringUtils.getString(R.string.IDS_CLOSE);
            case "Line":
                return StringUtils.getString(R.string.IDS_LINE);
            case "Rect":
                return StringUtils.getString(R.string.IDS_RECT);
            case "Allow List":
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_ALLOW_LIST);
            case "Block List":
                return StringUtils.getString(R.string.NOTIFICATIONS_PUSH_BLOCK_LIST);
            default:
                return text;
        }
    }
}
