/*
 * Turns raw storage numbers from a device into display text and wraps remote disk commands. The
 * enums give the integer codes that storage types and disk states use, and getHDDState matches
 * incoming codes against HddState. hddFormat, queryHDDParam and sendHddParam each send a fixed
 * numeric command through JniHandler or RSRemoteSetting for one RSDevice. The query parses its
 * JSON reply into HddInfoResponse.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.ralletix.sdkwrapper.callback.RemoteTestCallback;
import com.ralletix.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

import model.HddInfoResponse;

public class HddHelper {

    /**
     * Codes are fixed per constant and do not follow declaration order; HDD is 1 although it is
     * listed last.
     */
    public enum RecordStorageType {
        SD(2), USB(3), HDD(1);

        private final int value;

        RecordStorageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * NONE and BAD have codes, but getHDDState has no text for them and returns an empty string.
     */
    public enum HddState {
        NONE(0), UNFORMATTED(1), OK(2), FULL(3), READONLY(4), BAD(5);

        private final int value;

        HddState(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Sizes are in megabytes, and integer division truncates whole gigabytes. For example, total
     * 2048 and free 512 give "2 G / 512 M", and 1535 shows as "1 G".
     */
    public static String getTotalFree(int total, int free) {
        String out = "";

        int gb = total / 1024;
        if (gb >= 1) {
            out += gb + " G";
        } else {
            out += total + " M";
        }

        gb = free / 1024;
        if (gb >= 1) {
            out += " / " + gb + " G";
        } else {
            out += " / " + free + " M";
        }


        return out;
    }

    /**
     * Codes with no branch, such as NONE, BAD or unknown values, fall through to the empty string.
     */
    public static String getHDDState(int state) {
        String out = "";

        if (HddState.UNFORMATTED.getValue() == state) {
            out = DallaTiaApplication.getInstance().getResources().getString(R.string.NOTIFICATIONS_PUSH_SETTING_HDD_UNFORMAT);
        } else if (HddState.OK.getValue() == state) {
            out = DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_OK);
        } else if (HddState.FULL.getValue() == state) {
            out = DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_FULL);
        } else if (HddState.READONLY.getValue() == state) {
            out = DallaTiaApplication.getInstance().getResources().getString(R.string.IDS_HDDS_RONLR);
        }

        return out;
    }

    /**
     * Time is in seconds and is shown in one unit only, truncated. For example, 45 gives "45S",
     * 150 gives "2Min" and 7300 gives "2Hour". The value 0x1869f yields an empty string.
     */
    public static String getFreeRecord(int time) {
        String out = "";

        if (time != 0x1869f) {
            int h = time / 3600;
            int m = time / 60;
            if (h < 1) {
                if (m < 1) {
                    out = time * 1 + "S";
                } else {
                    out = (time * 1) / 60 + "Min";
                }
            } else {
                out = h + "Hour";
            }
        }

        return out;
    }

    public static RSDefine.RSErrorCode hddFormat(RSDevice rsDevice, int hddBitmap, RemoteTestCallback callback) throws JSONException {
        JSONObject param = new JSONObject();
        // ChBitmap is always 0 here, so only the disks selected in hddBitmap are sent. The native
        // integer result is mapped back to an RSErrorCode.
        param.put("ChBitmap", 0);
        param.put("HddBitmap", hddBitmap);
        int ret = JniHandler.se_remote_test(rsDevice.getmConnection().getDeviceId(), 309, param.toString(), callback);
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    public static HddInfoResponse queryHDDParam(RSDevice rsDevice) throws JsonSyntaxException {
        // The request body asks for msgType getHddInfo. A malformed reply makes Gson throw
        // JsonSyntaxException to the caller.
        String hddString = RSRemoteSetting.getParameter(rsDevice, 429, 900,
                "{\"data\":{},\"msgType\":\"getHddInfo\"}");
        return GsonUtils.fromJson(hddString, HddInfoResponse.class);
    }

    public static Integer sendHddParam(RSDevice rsDevice, String str) {
        // The error code from the set call is returned as its integer value, not as the enum.
        RSDefine.RSErrorCode result = RSRemoteSetting.setParameter(rsDevice, 503, 2 * 1000, str);
        return result.getValue();
    }
}
