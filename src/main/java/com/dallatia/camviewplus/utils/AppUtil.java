/*
 * Collects static helpers for the app: fixed storage directories under the app's files and
 * external cache folders, naming of snapshot, recording and cover files, bit-string conversions
 * for channel capability checks, locale and language lookups, network checks and device name
 * validation. The directory constants are computed once when the class loads, from the application
 * instance; initFileDir creates them and deleteFileDir empties most of them. Media file names join
 * device and channel fields with FIELD_SEPARATOR, and isValidDeviceName rejects names that would
 * break that join. long2Bytes produces the 32-character bit array that checkChannelAbility
 * indexes.
 */
package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.FirebaseTokenHelper;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.common.security.CipherHelper;
import com.module.utils.UserMediaPaths;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.text.Collator;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtil {

    public static final String FIELD_SEPARATOR = "%^%";
    /**
     * Same text as FIELD_SEPARATOR with the caret escaped, because an unescaped ^ in a regex is a
     * start-of-input anchor.
     */
    public static final String FIELD_SEPARATOR_REGEX = "%\\^%";
    public static final String SLASH = "/";
    /**
     * Evaluated when the class is first loaded, so DallaTiaApplication.getInstance() must already
     * return the running application; it ends with a separator so the subdirectory constants below
     * can append names directly.
     */
    public static final String ROOT_DIR = DallaTiaApplication.getInstance().getFilesDir().getAbsolutePath() + File.separator;
    public static final String IMAGE_DIR = ROOT_DIR + "images" + File.separator;
    public static final String VIDEO_DIR = ROOT_DIR + "video" + File.separator;
    public static final String VIDEO_COVER_DIR = VIDEO_DIR + "cover" + File.separator;
    public static final String WIRELESS_DIR = ROOT_DIR + "wireless" + File.separator;
    public static final String LOG_DIR = ROOT_DIR + "log" + File.separator;
    public static final String TEMP_DIR = ROOT_DIR + "temp" + File.separator;
    public static final String FACE_INTELLIGENCE_DIR = ROOT_DIR + "faceIntelligence" + File.separator;
    /**
     * Uses the directory from PathUtils.getExternalAppCachePath() when it is non-empty, otherwise falls back to a "share"
     * folder under ROOT_DIR. ROOT_DIR already ends in a separator, so the fallback path contains a
     * doubled separator.
     */
    public static final String SHARE_DIR = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath()) ? PathUtils.getExternalAppCachePath() + File.separator + "share" + File.separator : ROOT_DIR + File.separator + "share" + File.separator;
    /**
     * Same external-cache-or-ROOT_DIR choice as SHARE_DIR, here for QR code images; LOG_TEMP_DIR
     * below follows the same rule.
     */
    public static final String QR_CODE_DIR = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath()) ? PathUtils.getExternalAppCachePath() + File.separator + "qrCode" + File.separator : ROOT_DIR + File.separator + "qrCode" + File.separator;

    public static final String LOG_TEMP_DIR = !TextUtils.isEmpty(PathUtils.getExternalAppCachePath()) ? PathUtils.getExternalAppCachePath() + File.separator + "logTemp" + File.separator : ROOT_DIR + File.separator + "logTemp" + File.separator;
    /**
     * Always under ROOT_DIR, unlike the cache-based folders above, and likewise built with a
     * doubled separator.
     */
    public static final String CRASH_DIR = ROOT_DIR + File.separator + "crash" + File.separator;
    public static float density = 0.0F;

    /**
     * 根据系统语言判断支持，否则返回默认语言
     *
     * @return 当前应用支持的语言编号
     */
    public static String getAppSupportLanguageSend2Web() {
        // On Android N and later the first entry of the user's locale list is used, else the JVM
        // default locale.
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }

        String[] strings = AppConfigManager.current.getSupportLanguage();
        List<String> languages = new ArrayList<>(strings.length);
        Collections.addAll(languages, strings);
        Logger.log("AppUtil", "languages size = " + languages.size());
        String systemLanguage = locale.getLanguage();

        String defaultLanguage = AppConfigManager.current.getDefaultLanguage();

        // Only the bare language code is compared, so en-GB and en-US both match a supported "en".
        if (!languages.contains(systemLanguage)) {
            return defaultLanguage;
        } else {
            // Reached only when "zh" is in the supported list; zh_CN yields zh-Hans, while zh with
            // any other or empty country, such as zh_TW, yields zh-Hant.
            if ("zh".equals(systemLanguage)) {
                if ("CN".equals(locale.getCountry())) {
                    return "zh-Hans";
                } else {
                    return "zh-Hant";
                }
            }
            return systemLanguage;
        }
    }

    /**
     * Picks the largest unit whose integer quotient is at least 1 and formats it to two decimals
     * through a float; 1536 gives 1536 / 1024 = 1, so "1.50 KB", while 1023 falls through to "1023
     * B". Zero and negative sizes reach the byte branch.
     */
    public static String byteToString(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size / 1073741824L >= 1) {
            return df.format((float) size / 1073741824L) + " GB";
        } else if (size / 1048576L >= 1) {
            return df.format((float) size / 1048576L) + " MB";
        } else if (size / 1024L >= 1) {
            return df.format((float) size / 1024L) + " KB";
        } else {
            return size + " B";
        }
    }

    /**
     * 两个数组拼接在一起
     *
     * @param byte_1 第一个数组
     * @param byte_2 第二个数组
     * @return 两个数组合并后的新数组
     */
    public static byte[] bytesMerger(byte[] byte_1, byte[] byte_2) {
        // Result length is the sum of both lengths; byte_1 fills the front and byte_2 starts at
        // offset byte_1.length. A null argument throws NullPointerException.
        byte[] byte_3 = new byte[byte_1.length + byte_2.length];
        System.arraycopy(byte_1, 0, byte_3, 0, byte_1.length);
        System.arraycopy(byte_2, 0, byte_3, byte_1.length, byte_2.length);
        return byte_3;
    }

    /**
     * Base64编码
     *
     * @param str 待编码的字符串
     * @return 编码后的字符串
     * @throws UnsupportedEncodingException 不支持编码异常
     */
    public static String base64Encode(String str) throws UnsupportedEncodingException {
        // NO_WRAP keeps the output on a single line with no line breaks.
        return Base64.encodeToString(str.getBytes("UTF-8"), Base64.NO_WRAP);
    }

    /**
     * Base64解码
     *
     * @param base64str 待解码的字符串
     * @return 解码后的字符串
     * @throws UnsupportedEncodingException 不支持解码异常
     */
    public static String base64Decode(String base64str) throws UnsupportedEncodingException {
        // Decodes with the same NO_WRAP flag so it accepts what base64Encode produces; input that
        // is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        byte[] decode = Base64.decode(base64str, Base64.NO_WRAP);
        return new String(decode, "UTF-8");
    }

    /**
     * 判断是否支持该通道
     *
     * @param chnno     通道号
     * @param chnsupnum 通道能力的二进制字符数组
     * @return true 支持，false 不支持
     */
    public static boolean checkChannelAbility(int chnno, byte[] chnsupnum) {
        if (chnsupnum == null) {
            return false;
        } else {
            // The array holds ASCII '0'/'1' characters, most significant bit first, as long2Bytes
            // builds it, so channel n is read from index 31 - n. For long2Bytes(5), channel 0
            // reads index 31 ('1', supported) and channel 1 reads index 30 ('0'). chnno must be 0
            // to 31 and the array long enough, or indexing throws.
            char chnsup = (char) chnsupnum[32 - chnno - 1];
            return chnsup == '1';
        }
    }

    /**
     * 获取当前进程名称
     * @param context 上下文对象
     * @return 进程名称，未找到时返回空字符串
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    public static boolean isP2pOrId(String ipid) {
        return !ipid.contains(".");
    }

    public static float getDensity() {
        return ScreenUtils.getScreenDensity();
    }

    /**
     * 获取db文件版本号
     * @param db_old 文件
     * @throws Exception 异常
     * @return 版本号
     */
    public static int getDbVersionFromFile(File db_old) throws Exception {
        // Reads four bytes at offset 60 and decodes them in ByteBuffer's default big-endian order;
        // bytes 00 00 00 05 give 5.
        RandomAccessFile raf = new RandomAccessFile(db_old, "r");
        raf.seek(60);
        byte[] bytes = new byte[4];
        raf.read(bytes, 0, bytes.length);
        ByteBuffer bb = ByteBuffer.wrap(bytes);
        return bb.getInt();
    }

    public static int dp2px(Context ctx, int dpValue) {
        float density = getDensity();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel; density
        // 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (density * dpValue + 0.5);
    }

    public static void gotoAppSettingPage(Context context) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
        // system app-details screen for this package.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    public static void initRSNetLog() {
        // Log settings go to the native layer as a JSON string; 2 * 1024 * 1024 is a 2 MiB size
        // value. If a put fails, the exception is printed and the object built so far is still
        // sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("directory", LOG_DIR);
            jsonObject.put("max size", 2 * 1024 * 1024);
            jsonObject.put("enable p2p log", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JniHandler.se_init_log(jsonObject.toString());
    }

    public static void initRSLogEx() {
        // Same directory and size as initRSNetLog plus main loop, net and HTTP logging flags, sent
        // through the extended native entry with null as its second argument.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("directory", LOG_DIR);
            jsonObject.put("max size", 2 * 1024 * 1024);
            jsonObject.put("enable p2p log", true);
            jsonObject.put("enable main loop log", true);
            jsonObject.put("enable net log", true);
            jsonObject.put("enable http log", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JniHandler.se_init_log_ex(jsonObject.toString(), null);
    }

    /**
     * Empties the listed directories but keeps the directories themselves; QR_CODE_DIR, SHARE_DIR
     * and CRASH_DIR are not cleared here.
     */
    public static void deleteFileDir() {
        FileUtils.deleteAllInDir(IMAGE_DIR);
        FileUtils.deleteAllInDir(WIRELESS_DIR);
        FileUtils.deleteAllInDir(VIDEO_DIR);
        FileUtils.deleteAllInDir(VIDEO_COVER_DIR);
        FileUtils.deleteAllInDir(LOG_DIR);
        FileUtils.deleteAllInDir(TEMP_DIR);
        FileUtils.deleteAllInDir(FACE_INTELLIGENCE_DIR);
        FileUtils.deleteAllInDir(LOG_TEMP_DIR);
    }

    public static void initFileDir() {
        // Creates each missing directory and leaves existing ones untouched, so repeated calls are
        // harmless; LOG_DIR is the folder later handed to the native log setup.
        FileUtils.createOrExistsDir(IMAGE_DIR);
        FileUtils.createOrExistsDir(WIRELESS_DIR);
        FileUtils.createOrExistsDir(VIDEO_DIR);
        FileUtils.createOrExistsDir(VIDEO_COVER_DIR);
        FileUtils.createOrExistsDir(LOG_DIR);
        FileUtils.createOrExistsDir(TEMP_DIR);
        FileUtils.createOrExistsDir(FACE_INTELLIGENCE_DIR);
        FileUtils.createOrExistsDir(QR_CODE_DIR);
        FileUtils.createOrExistsDir(SHARE_DIR);
        FileUtils.createOrExistsDir(LOG_TEMP_DIR);
        FileUtils.createOrExistsDir(CRASH_DIR);
    }

    /**
     * long to byte[32]
     *
     * @param l 值
     * @return 数组
     */
    public static byte[] long2Bytes(long l) {
        // Negative values are masked to their low 32 bits, so -1 becomes 32 ones instead of a
        // 64-character string.
        String eventBinary = Long.toBinaryString(l < 0 ? l & 0xFFFFFFFFL : l);
        int length = eventBinary.length();
        byte[] bs = new byte[32];
        if (length < 32) {

            // Shorter strings are left-padded with '0' characters; for 5 ("101", length 3),
            // indices 0 to 28 get '0' and indices 29 to 31 get '1', '0', '1'.
            int start = 32 - length;
            for (int i = 0; i < start; i++) {
                bs[i] = (byte) '0';
            }

            byte[] temp = eventBinary.getBytes();
            for (int i = 0; i < length; i++) {
                bs[start] = temp[i];
                start++;
            }
        } else if (length == 32) {
            byte[] temp = eventBinary.getBytes();
            for (int i = 0, j = 0; i < length; i++) {
                bs[j] = temp[i];
                j++;
            }
        }
        // A value needing more than 32 bits matches neither branch above, so the array comes back
        // as 32 zero bytes rather than '0' characters.
        return bs;
    }

    /**
     * 二级联动显示分组和通道数
     *
     * @param name  组名
     * @param count 组内通道数
     * @return 拼接后名称
     */
    public static String getGroupChannelCountString(String name, int count) {
        // "Front" with count 4 gives "Front(4)".
        return name + "(" + count + ")";
    }

    /**
     * jsonArray2IntList
     *
     * @param jsonArray array
     * @return list
     */
    public static List<Integer> jsonArray2IntList(JSONArray jsonArray) {
        // A null array throws NullPointerException with the given message; optInt turns missing or
        // non-numeric entries into 0.
        checkNotNull(jsonArray, "jsonArray null");
        List<Integer> intList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            intList.add(jsonArray.optInt(i));
        }
        return intList;
    }

    /**
     * 二进制
     *
     * @param num       值
     * @param arraySize 字节总个数
     * @return string
     */
    public static String toBinary(int num, int arraySize) {
        /*
         * Integer.toBinaryString()方法只能转换正数. 负数，则输出的是32位的二进制补码.
         */
        char[] zero = Integer.toBinaryString(1 << arraySize).substring(1).toCharArray();
        // zero holds arraySize '0' characters: 1 << arraySize in binary is a 1 followed by
        // arraySize zeros, and substring(1) drops the 1. For num 5 and arraySize 8, binstr is
        // "101" and five zeros are prepended, giving "00000101".
        String binstr = Integer.toBinaryString(num);
        int length = binstr.length();
        // Strings already at or over arraySize, including the 32-character form of a negative num,
        // come back unpadded; arraySize must stay at most 31, because 1 << 32 wraps to 1, leaves
        // no zeros, and the String constructor then throws.
        if (length < arraySize) {
            return new String(zero, length, arraySize - length) + binstr;
        } else {
            return binstr;
        }
    }

    public static <T> T checkNotNull(@androidx.annotation.Nullable T reference, String errorMessage) {
        // Returns the same reference so the check can be used inline in an assignment or argument.
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        } else {
            return reference;
        }
    }

    public static String getUniqueID() {
        return FirebaseTokenHelper.getFirebaseToken();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // On Android M and later, the active network counts only if it has Wi-Fi, cellular or
            // Ethernet transport; a network with none of these gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = connectivityManager.getActiveNetwork();
                if (network == null) {
                    return false;
                }
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                return networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            } else {
                // Older versions require both isConnected and the CONNECTED state of the active
                // NetworkInfo.
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        return false;
    }

    private static String getMatchFileName(String name) {
        // Replaces every slash with %, so "Front/Door" becomes "Front%Door" and a device or
        // channel name cannot add a directory level to a media path.
        Pattern pattern = Pattern.compile(SLASH);
        Matcher matcher = pattern.matcher(name);
        if (matcher.find()) {
            name = matcher.replaceAll("%");
        }
        return name;
    }

    private static String getMediaFileName(String fileType, String prefix) {

        // Builds a local time stamp of year, month, day, hour, minute and second joined by
        // underscores, each part after the year padded to two digits; Calendar months start at 0,
        // hence the + 1.
        Calendar calendar = Calendar.getInstance();

        String year = String.valueOf(calendar.get(Calendar.YEAR));
        int month = calendar.get(Calendar.MONTH) + 1;

        int day = calendar.get(Calendar.DATE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        String mOnth = month < 10 ? "0" + month : String.valueOf(month);
        String mDay = day < 10 ? "0" + day : String.valueOf(day);
        String mHour = hour < 10 ? "0" + hour : String.valueOf(hour);
        String mMinute = minute < 10 ? "0" + minute : String.valueOf(minute);
        String mSecond = second < 10 ? "0" + second : String.valueOf(second);

        String systemTime = year + "_" + mOnth + "_" + mDay + "_" + mHour + "_" + mMinute + "_" + mSecond;

        String trimmedPrefix = prefix.trim();

        String fileName;
        // IMAGE and VIDEOCOVER both get .jpg and VIDEO gets .mp4; any other type yields an empty
        // name.
        if (fileType.equals("VIDEO")) {
            fileName = trimmedPrefix + systemTime + ".mp4";
        } else if (fileType.equals("IMAGE")) {
            fileName = trimmedPrefix + systemTime + ".jpg";
        } else if (fileType.equals("VIDEOCOVER")) {
            fileName = trimmedPrefix + systemTime + ".jpg";
        } else {
            fileName = "";
        }
        return fileName;
    }

    private static String getMediaFileNameByStamp(String fileType, String prefix, long systemTime) {

        // Same type-to-extension rule as getMediaFileName, but the stamp is the given millisecond
        // value; prefix " cam", IMAGE and 1000 give "cam1000.jpg" after trimming.
        String trimmedPrefix = prefix.trim();

        String fileName;
        if (fileType.equals("VIDEO")) {
            fileName = trimmedPrefix + systemTime + ".mp4";
        } else if (fileType.equals("IMAGE")) {
            fileName = trimmedPrefix + systemTime + ".jpg";
        } else if (fileType.equals("VIDEOCOVER")) {
            fileName = trimmedPrefix + systemTime + ".jpg";
        } else {
            fileName = "";
        }
        return fileName;
    }

    /**
     * 获取媒体文件路径
     *
     * @param owner    *AppUtil.FIELD_SEPARATOR;
     * @param fileType VIDEO/IMAGE/VIDEOCOVER
     * @return 路径
     */
    public static String getMediaFilePath(String owner, String fileType) {

        // owner becomes the file name prefix. An unknown fileType gives an empty name and matches
        // no directory branch, so the result is an empty string.
        String fileName = getMediaFileNameByStamp(fileType, owner, System.currentTimeMillis());
        String filePath = "";

        // Signed-in users get per-user directories from UserMediaPaths keyed by the cloud user id;
        // otherwise the shared local folders under ROOT_DIR are used.
        if (DallaTiaApplication.getInstance().getLogined()) {

            String userId = DallaTiaApplication.getInstance().getCloudUserId();

            if (fileType.equals("VIDEO")) {
                filePath = UserMediaPaths.INSTANCE.getVideosPath(userId) + fileName;
            } else if (fileType.equals("IMAGE")) {
                filePath = UserMediaPaths.INSTANCE.getImagesPath(userId) + fileName;
            } else if (fileType.equals("VIDEOCOVER")) {
                filePath = UserMediaPaths.INSTANCE.getVideoCoversPath(userId) + fileName;
            }

        } else {

            if (fileType.equals("VIDEO")) {
                filePath = VIDEO_DIR + fileName;
            } else if (fileType.equals("IMAGE")) {
                filePath = IMAGE_DIR + fileName;
            } else if (fileType.equals("VIDEOCOVER")) {
                filePath = VIDEO_COVER_DIR + fileName;
            }
        }
        return filePath;
    }

    public static String[] getMediaFilePath(RSChannel curRSChannel, String type) {

        // Index 0 is the media file and index 1 its cover; index 1 is set only for VIDEO, and a
        // type other than VIDEO or IMAGE leaves both entries null.
        String filePath[] = new String[2];
        RSDevice curRSDevice = curRSChannel.getmDevice();

        ChannelModel channelModel = curRSChannel.getModel();
        DeviceModel deviceModel = curRSDevice.getModel();
        String macthDevName = AppUtil.getMatchFileName(deviceModel.getDevName());
        String matchChannelName = AppUtil.getMatchFileName(channelModel.getChannelName());

        String deviceUid = String.valueOf(deviceModel.getPrimaryKey());
        Long channelNo = channelModel.getPrimaryKey();
        // Fields are device key, sanitized device name, channel key and sanitized channel name,
        // each followed by the separator; device key 7, "Home", channel key 12 and "Gate" give
        // "7%^%Home%^%12%^%Gate%^%".
        String prefix = deviceUid + FIELD_SEPARATOR + macthDevName
                + FIELD_SEPARATOR + channelNo + FIELD_SEPARATOR
                + matchChannelName + FIELD_SEPARATOR;

        // One timestamp serves both names, so a video and its cover differ only in extension and
        // folder.
        long currentTime = System.currentTimeMillis();
        String fileName = getMediaFileNameByStamp(type, prefix, currentTime);
        String fileCover = getMediaFileNameByStamp("VIDEOCOVER", prefix, currentTime);

        String fileDir;

        String fileDir_cover;

        if (DallaTiaApplication.getInstance().getLogined()) {

            String userId = DallaTiaApplication.getInstance().getCloudUserId();
            if (type.equals("VIDEO")) {
                fileDir = UserMediaPaths.INSTANCE.getVideosPath(userId);
                fileDir_cover = UserMediaPaths.INSTANCE.getVideoCoversPath(userId);
                filePath[0] = fileDir + fileName;
                filePath[1] = fileDir_cover + fileCover;
            } else if (type.equals("IMAGE")) {
                fileDir = UserMediaPaths.INSTANCE.getImagesPath(userId) + fileName;
                filePath[0] = fileDir;
            }
        } else {

            if (type.equals("VIDEO")) {
                filePath[0] = AppUtil.VIDEO_DIR + fileName;
                filePath[1] = AppUtil.VIDEO_COVER_DIR + fileCover;
            } else if (type.equals("IMAGE")) {
                filePath[0] = AppUtil.IMAGE_DIR + fileName;
            }
        }
        return filePath;
    }

    public static String getMediaWirelessFilePath(RSChannel curRSChannel, String type) {

        RSDevice curRSDevice = curRSChannel.getmDevice();
        ChannelModel channelModel = curRSChannel.getModel();

        String deviceUid = String.valueOf(curRSDevice.getModel().getPrimaryKey());
        int channelNo = channelModel.getChannelNO();

        // No time stamp is added, so each device and channel pair maps to one fixed path, such as
        // WIRELESS_DIR + "7_2.jpg"; it uses the channel number rather than the channel's primary
        // key, and any type other than IMAGE returns "".
        String fileName = deviceUid + "_" + channelNo;

        String filePath = "";
        if (type.equals("IMAGE")) {
            filePath = AppUtil.WIRELESS_DIR + fileName + ".jpg";
        }
        return filePath;
    }

    /**
     * Rounds a count up to a supported grid size: above 9 gives 16, 7 to 9 gives 9, 5 to 6 gives
     * 6, 2 to 4 gives 4, and 1, 0 or negative gives 1; for example 5 gives 6.
     */
    public static int getShowView(int val) {
        int view_count;
        if (val > 9) {
            view_count = 16;
        } else if (val > 6 && val <= 9) {
            view_count = 9;
        } else if (val > 4 && val <= 6) {
            view_count = 6;
        } else if (val <= 4 && val > 1) {
            view_count = 4;
        } else {
            view_count = 1;
        }
        return view_count;
    }

    public static String getTimeSize(int mTime) {
        int s, m, h;
        // Splits seconds into hours, minutes and seconds and appends only the non-zero parts with
        // no spaces; 3725 gives h = 1, m = 2, s = 5, so "1hour2min5sec", and 0 gives an empty
        // string.
        s = mTime % 60;
        m = mTime / 60;
        h = m / 60;
        m = m % 60;
        StringBuilder sBuilder = new StringBuilder();
        if (h > 0) {
            sBuilder.append(h).append("hour");
        }
        if (m > 0) {
            sBuilder.append(m).append("min");
        }
        if (s > 0) {
            sBuilder.append(s).append("sec");
        }
        return sBuilder.toString();
    }

    /**
     * 获取值对应的key
     *
     * @param map   Map
     * @param value value
     * @return key
     */
    public static <T, E> T getKeyByValue(Map<T, E> map, E value) {
        // The first matching entry in the map's iteration order wins when several keys share the
        // value; a null value matches null entries, and null is also the result when nothing
        // matches.
        for (Map.Entry<T, E> entry : map.entrySet()) {
            if (Objects.equals(value, entry.getValue())) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static TreeMap<String, Locale> getLocalsMap() {
        Locale locale = getLocale();
        Locale[] locales = Locale.getAvailableLocales();
        // Keys are country display names in the default locale, ordered by a Collator for the
        // current locale so they sort by language rules rather than by char code.
        TreeMap<String, Locale> treeMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return Collator.getInstance(locale).compare(o1, o2);
            }

        });
        for (Locale locale1 : locales) {
            String country = locale1.getDisplayCountry();
            // Blank country names are skipped and only the first locale found for each name is
            // kept, so locales sharing a country collapse into one entry.
            if (country.trim().length() > 0 && !treeMap.containsKey(country)) {
                treeMap.put(country, locale1);
            }
        }
        return treeMap;
    }

    private static Locale getLocale() {
        Locale current;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later this is the first entry of the user's locale list;
            // getLocalsMap and getLanguage both rely on it.
            current = LocaleList.getDefault().get(0);
        } else {
            current = Locale.getDefault();
        }
        return current;
    }

    public static String getLocaleLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = LocaleList.getDefault().get(0);
        } else {
            locale = Locale.getDefault();
        }
        String language = locale.getLanguage();
        String country = locale.getCountry();

        // en with US gives "en-US"; a locale with no country gives a trailing dash, as in "en-".
        return String.format("%s-%s", language, country);
    }

    public static String getLanguage() {
        return getLocale().getLanguage();
    }

    public static boolean isOrientationPortrait(Activity context) {
        // Only an explicit SCREEN_ORIENTATION_PORTRAIT request counts; values such as sensor
        // portrait or unspecified return false even when the screen is upright.
        return context.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public static String getDecryptedPassword(DeviceModel deviceModel) {
        String password = "";
        String encryPassword = deviceModel.getEncryptedPassword();

        // A stored encrypted password takes precedence and is decrypted and trimmed; if decryption
        // throws, the exception is printed and the empty string is returned. Without one, the
        // plain password field is returned as is.
        if (!TextUtils.isEmpty(encryPassword)) {
            try {
                password = CipherHelper.getCipher(DallaTiaApplication.getInstance()).decrypt(encryPassword).trim();
            } catch (crypto.CryptoException e) {
                e.printStackTrace();
            }
        } else {
            password = deviceModel.getPassword();
        }
        return password;
    }

    /**
     * 判断设备列表中是否有支持Google Home的设备
     */
    public static boolean haveDeviceSupportGoogleHome() {
        boolean result = false;
        List<RSDevice> deviceList = DeviceRepostiory.INSTANCE.getList();
        // Stops at the first device that reports support; an empty list gives false.
        for (RSDevice rsd : deviceList) {
            if (rsd.isSupportGoogleHome()) {
                result = true;
                break;
            }
        }
        return result;

    }

    /**
     * 是否设备名合法
     *
     * @param name 设备名称
     * @param rsDevice 设备
     *
     * @return bool
     */
    public static boolean isValidDeviceName(String name, RSDevice rsDevice) {
        // Limits depend on the build and the device API: when isHomeSafeViewApp() is true, a
        // new-API device allows at most 30 bytes and an older one at most 16 chars; otherwise at
        // most 33 bytes. getBytes uses the platform charset, UTF-8 on Android, so one Chinese
        // character counts 3 bytes. A null or empty name is refused.
        if (AppConfigManager.isHomeSafeViewApp()) {
            boolean condition = rsDevice.isNewApi() ?
                    (name == null || name.length() == 0 || name.getBytes().length > 30)
                    : (name == null || name.length() == 0 || name.length() > 16);
            if (condition) {
                return false;
            }
        } else {
            if (name == null || name.length() == 0 || name.getBytes().length > 33) {
                return false;
            }
        }

        // A separator inside the name is refused because getMediaFilePath joins the device name
        // with other fields using FIELD_SEPARATOR, and an embedded one would add a field.
        Pattern p = Pattern.compile(AppUtil.FIELD_SEPARATOR_REGEX);
        Matcher m = p.matcher(name);
        if (m.find()) {
            return false;
        }

        // A trailing "%^" is refused too: "cam%^" joined with the separator becomes "cam%^%^%",
        // where the first separator match starts inside the name.
        if (name.endsWith(AppUtil.FIELD_SEPARATOR.substring(0, 2))) {
            return false;
        }

        // Slashes become % as in getMatchFileName, so the remaining check sees the name as it will
        // appear in a file name.
        Pattern pattern = Pattern.compile(SLASH);
        Matcher matcher = pattern.matcher(name);
        if (matcher.find()) {
            name = matcher.replaceAll("%");
        }


        // The name passes only if canonicalizing it as a relative path leaves its last component
        // unchanged, so names such as "." or ".." fail; an IOException also fails the check.
        File file = new File(name);
        try {
            return file.getCanonicalFile().getName().equals(name);
        } catch (IOException e) {
            return false;
        }

    }
}
