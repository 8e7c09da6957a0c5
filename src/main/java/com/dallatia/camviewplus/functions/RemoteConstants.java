/*
 * Holds the string constants that name JavaScript bridge actions, JSON message keys and AI-setting
 * commands, plus an enum that maps setting pages to integer IDs. The groups are nested static
 * classes containing only public final static values, so they are read as
 * RemoteConstants.Group.NAME without creating instances.
 */
package com.dallatia.camviewplus.functions;

public class RemoteConstants {
    /**
     * Action names carried over the JavaScript bridge. They are compared as exact text, so
     * renaming a value changes the string sent or matched.
     */
    public static class JsBridgeActions {
        public final static String INIT = "Init";
        public final static String GET = "Get";
        public final static String SET = "Set";
        public final static String SHOW_WAIT_VIEW = "ShowWaitView";
        public final static String HIDE_WAIT_VIEW = "HideWaitView";
        public final static String GO_BACK = "GoBack";
        public final static String AREA_SET = "AreaSet";
        public final static String DISTANCE_SET = "DistanceSet";
        public final static String REMOTE_TEST = "RemoteTest";
        public final static String ACTIVATE_DROP_BOX = "ActivateDropBox";
        public final static String ACTIVATE_GOOGLE_DRIVE = "ActivateGoogleDrive";
        public final static String HIDE_KEY_BOARD = "HideKeyBoard";
        public final static String JSON_ASYNC = "JsonAsync";

    }

    /**
     * Keys for the login response, status-request message names, and device, customer, password
     * and page-index fields in JSON payloads.
     */
    public static class JsonKeys {
        public final static String LOGIN_RSP = "LoginRsp";
        public final static String REMOTE_CH_STATUS_REQ = "MsgRemoteCHStatusReq";
        public final static String DEV_ALL_STATUS_REQ = "MsgDevAllStatusReq";

        public final static String DEVICE = "Device";
        public final static String CUSTOMER = "Customer";
        public final static String PASSWORD = "Password";
        public final static String PAGE_INDEX = "pageIndex";

    }

    /**
     * Get and set command names, paired per AI feature. GET_PARAM_INT_INFO has no set counterpart.
     */
    public static class AiInfoCommands {
        public final static String GET_FACE_INFO = "getFaceInfo";
        public final static String SET_FACE_INFO = "setFaceInfo";

        public final static String GET_PEDESTRIAN_INFO = "getPedestrianInfo";
        public final static String SET_PEDESTRIAN_INFO = "setPedestrianInfo";

        public final static String GET_PERIMETER_ZONE_INFO = "getPerimeterZoneInfo";
        public final static String SET_PERIMETER_ZONE_INFO = "setPerimeterZoneInfo";

        public final static String GET_PERIMETER_LINE_INFO = "getPerimeterLineInfo";
        public final static String SET_PERIMETER_LINE_INFO = "setPerimeterLineInfo";

        public final static String GET_GOODS_LOST_LEGACY_INFO = "getGoodsLostLegacyInfo";
        public final static String SET_GOODS_LOST_LEGACY_INFO = "setGoodsLostLegacyInfo";

        public final static String GET_CROSS_COUNT_INFO = "getCrossCountInfo";
        public final static String SET_CROSS_COUNT_INFO = "setCrossCountInfo";

        public final static String GET_HEAT_MAP_INFO = "getHeatMapInfo";
        public final static String SET_HEAT_MAP_INFO = "setHeatMapInfo";

        public final static String GET_PARAM_INT_INFO = "getParamIntInfo";

    }

    public static class Page {
        /**
         * Each page carries an explicit ID that does not follow declaration order, so ordinal()
         * and getValue() differ. For example, WIRELESS_CAMERA is declared second but has value 10.
         * The 21 pages use each ID from 0 to 20 exactly once.
         */
        public static enum SettingPage {
            LIVE(0),
            WIRELESS_CAMERA(10),
            DATE_AND_TIME(9),
            HDD(3),
            SCHEDULE(7),
            NETWORK(2),
            MOTION(4),
            FLOODLIGHT(5),
            FLOODLIGHT_SCHEDULE(6),

            IO(1),
            INFO(8),
            EMAIL_SETTING(11),
            EMAIL_SCHEDULE(14),
            CLOUD_STORAGE(12),
            ALARM_SCHEDULE(13),
            PIR(15),
            VOICE_CONTROL(16),
            DEVICE_UPGRADES(17),
            WIRELESS_CHANNEL_SWITCH(18),
            WIRELESS_CHANNEL_SETTING(19),
            VIDEO_COVER(20);

            /**
             * Integer page ID given in the constant's declaration.
             */
            private int value;

            private SettingPage(int value) {
                this.value = value;
            }

            /**
             * Returns the page ID. This enum offers no lookup from an ID back to a page.
             */
            public int getValue() {
                return this.value;
            }
        }

    }
}
