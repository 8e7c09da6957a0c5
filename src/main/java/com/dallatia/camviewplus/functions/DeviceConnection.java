/*
 * Owns one native device handle. startLogin creates the handle and logs in with JSON parameters,
 * startLogout logs out and destroys it, and resetP2PConnection resets it for some P2P types.
 * getP2PType classifies an address into the P2P type string sent at login, using its length, dots,
 * app configuration and the prefixes in P2pPrefixes. A handle of 0 means not logged in, and the
 * synchronized methods serialize changes to it.
 */
package com.dallatia.camviewplus.functions;

import com.blankj.utilcode.util.RegexUtils;
import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.configapp.AppConfigManager;
import com.dallatia.camviewplus.utils.encrypt.Md5Util;
import com.ralletix.sdkwrapper.functions.JniHandler;

import logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceConnection {
    private static final String TAG = "RSConnection";
    /**
     * Stays 0 until a login succeeds. getDeviceId hands this value to other sessions such as talk
     * and record search.
     */
    private long deviceHandle = 0;



    public static String getP2PType(String deviceAddress) {
        if (deviceAddress.length() < 3) {
            return "ip";
        }
        if (deviceAddress.contains(".")) {
            if (AppConfigManager.isSpecoGrayApp()) {
                return isUseDDNSLoginDev(deviceAddress) ? "ddns" : "ip";
            }
            return "ip";
        }
        String prefix2 = deviceAddress.substring(0, 2);
        String prefix3 = deviceAddress.substring(0, 3);
        // The Satvision app only recognizes SAT and RSV; every other address becomes "unknown"
        // before the general rules run.
        if (AppConfigManager.isSatvisionMobileProApp()) {
            if (P2pPrefixes.SAT.equals(prefix3)) {
                return "vv";
            }
            if (P2pPrefixes.RSV.equals(prefix3)) {
                return "sevv";
            }
            return "unknown";
        }
        // Short addresses containing "sn" map to "id". Any address of exactly 20 characters maps
        // to "tutk" before its prefix is examined.
        if (deviceAddress.contains("sn") && deviceAddress.length() < 13) {
            return "id";
        }
        if (deviceAddress.length() == 20) {
            return "tutk";
        }
        if (P2pPrefixes.CH.equals(prefix2)) {
            // "CHA..." maps to "vv", while any other "CH..." address, such as "CHB...", maps to
            // "tutk".
            return P2pPrefixes.CHA.equals(prefix3) ? "vv" : "tutk";
        }
        if (P2pPrefixes.QR.equals(prefix2)) {
            return "vv";
        }
        if (P2pPrefixes.BSC.equals(prefix3)
                || P2pPrefixes.DYN.equals(prefix3)
                || P2pPrefixes.HST.equals(prefix3)
                || P2pPrefixes.OPT.equals(prefix3)
                || P2pPrefixes.RDS.equals(prefix3)
                || P2pPrefixes.LUX.equals(prefix3)
                || P2pPrefixes.SAT.equals(prefix3)) {
            return "vv";
        }

        if (P2pPrefixes.RSV.equals(prefix3)
                || P2pPrefixes.HGV.equals(prefix3)
                || P2pPrefixes.LZV.equals(prefix3)
                || P2pPrefixes.ZIP.equals(prefix3)) {
            return "sevv";
        }
        if (P2pPrefixes.KMC.equals(prefix3)
                || P2pPrefixes.KOC.equals(prefix3)) {
            return "shangyun v2";
        }
        // Addresses with no known prefix become "se" if they match the 18-character pattern, and
        // "tutk" otherwise.
        if (isDallatiaP2p(deviceAddress)) {
            return "se";
        }
        return "tutk";
    }


    public static boolean isDallatiaP2p(String usn) {
        // The pattern requires exactly 18 characters, each a lowercase letter other than 'l' or a
        // digit from 2 to 9. Uppercase letters, 0 and 1 do not match.
        return RegexUtils.isMatch("^[a-km-no-z2-9]{18}$", usn);
    }

    //用于判断特定的灰度app使用域名登陆
    public static boolean isUseDDNSLoginDev(String did) {
        // Returns true as soon as any character counts as a letter to Character.isLetter, which
        // includes non-ASCII letters. An empty string returns false.
        for (int i = 0; i < did.length(); i++) {
            if (Character.isLetter(did.charAt(i))) {//有字母就是true
                return true;
            }
        }
        return false;
    }

    public long getDeviceId() {
        return deviceHandle;
    }

    public String getLoginRsp() {
        // Returns null when not logged in.
        String strRsp = null;
        if (deviceHandle != 0) {
            strRsp = JniHandler.se_get_login_rsp(deviceHandle);
        }
        return strRsp;
    }

    /**
     * 重置p2p连接
     */
    public synchronized void resetP2PConnection(RSDevice device) {
        // Does nothing when not logged in or when device is null. Types outside the list below,
        // such as "ip", "ddns", "id", "shangyun v2" and "unknown", make no native call.
        if (deviceHandle == 0 || device == null) {
            return;
        }
        String p2p_type = getP2PType(device.getModel().getAddress());
        Logger.d(TAG, "[%s] resetP2PConnection, p2p type: %s", device.getModel().getAddress(), p2p_type);
        if (p2p_type.equals("tutk") || p2p_type.equals("lorex") || p2p_type.equals("vv")
                || p2p_type.equals("se")||p2p_type.equals("sevv")) {
            JniHandler.se_reset_connection(deviceHandle);
        }
    }



    /**
     * 开始登录
     */
    public synchronized RSDefine.RSErrorCode startLogin(RSDevice device) throws JSONException {
        // A login already held is reported as success without logging in again. No check is made
        // that the existing handle belongs to this device.
        if (deviceHandle != 0) {
            Logger.d(TAG, "[%s] startLogin, device has login, device_id: %d", device.getModel().getAddress(), deviceHandle);
            return RSDefine.RSErrorCode.rs_success;
        }
        JSONObject param = new JSONObject();
        DeviceModel deviceModel = device.getModel();
        String p2p_type = getP2PType(deviceModel.getAddress());
        param.put("ip or id", deviceModel.getAddress());
        param.put("media port", deviceModel.getPort());
        param.put("user", deviceModel.getUserName());
        param.put("password", device.getPassword());
        // The DDNS server address is filled in only for the "id" type; every other type sends an
        // empty string.
        String ddnsId = "";
        if ("id".equals(p2p_type)) {
            ddnsId = AppConfigManager.current.getDDNSServerAddress();
        }
        param.put("ddns id server addr", ddnsId);
        param.put("p2p type", p2p_type);
        param.put("oem type", AppConfigManager.current.getOemType());
        param.put("protocol", "auto");
        param.put("enable_http_api_version_check", true);//用于告诉底层是否需要走新的登录方式
        String remoteInfo = "android," + com.blankj.utilcode.util.DeviceUtils.getManufacturer();
        param.put("remote_terminal_info", remoteInfo);
        // The register uid is the phone UID followed by the MD5 of the user name joined with the
        // port.
        param.put("register_uid", DallaTiaApplication.getInstance().getPhoneUid() + Md5Util.md5(deviceModel.getUserName() + deviceModel.getPort()));
        param.put("support_new_schedule", true);
        Logger.d(TAG, "[%s] startLogin, p2p_type: %s", deviceModel.getAddress(), p2p_type);
        String login_param = param.toString();
        try {
            // If creation throws, the error is only logged and deviceHandle keeps its prior value
            // of 0, which the login call then receives.
            deviceHandle = JniHandler.se_create_device();
        } catch (Exception e) {
            Logger.e(TAG, "rs_create_device error");
        }
        int ret = JniHandler.se_device_login_ex(deviceHandle, login_param, device);
        // On a failed login the handle is destroyed and reset to 0, so the next startLogin starts
        // fresh. The native code is returned in both cases.
        if (RSDefine.RSErrorCode.valueOf(ret) != RSDefine.RSErrorCode.rs_success && deviceHandle != 0) {
            JniHandler.se_destroy_device(deviceHandle);
            deviceHandle = 0;
        }
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    /**
     * 退出登录
     */
    public synchronized RSDefine.RSErrorCode startLogout() {
        // If logout fails, the method returns early and keeps the handle, so logout can be tried
        // again. After a successful logout the handle is destroyed and zeroed even if destroy
        // reports an error.
        int ret = JniHandler.se_device_logout(deviceHandle);
        if (RSDefine.RSErrorCode.valueOf(ret) != RSDefine.RSErrorCode.rs_success) {
            return RSDefine.RSErrorCode.valueOf(ret);
        }
        ret = JniHandler.se_destroy_device(deviceHandle);
        deviceHandle = 0;
        return RSDefine.RSErrorCode.valueOf(ret);
    }

    /**
     * Two-letter constants are compared with the first two characters of the address and
     * three-letter constants with the first three.
     */
    public static class P2pPrefixes {
        //根据前缀判断走哪个p2p
        public static final String CH = "CH";
        public static final String CHA = "CHA";
        public static final String QR = "QR";
        public static final String BSC = "BSC";
        public static final String DYN = "DYN";
        public static final String HST = "HST";
        public static final String OPT = "OPT";
        public static final String RDS = "RDS";
        public static final String LUX = "LUX";
        public static final String SAT = "SAT";

        public static final String RSV = "RSV";
        public static final String HGV = "HGV";
        public static final String LZV = "LZV";
        public static final String ZIP = "ZIP";
        public static final String KMC = "KMC";
        public static final String KOC = "KOC";
    }


}
