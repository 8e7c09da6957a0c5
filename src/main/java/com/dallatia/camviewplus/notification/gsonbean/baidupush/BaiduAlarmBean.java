/*
 * Gson target for a Baidu push payload. Only the custom_content object is mapped, and inside it
 * the key object, whose fields are all strings. The beans have getters only, because Gson fills
 * their fields by reflection.
 */
package com.dallatia.camviewplus.notification.gsonbean.baidupush;

import com.google.gson.annotations.SerializedName;

/**
 * A Baidu push message as forwarded by BaiduPushMessageReceiver: the alarm sits in
 * custom_content.key; alarmTime is "yyyy-MM-dd HH:mm:ss".
 */
public class BaiduAlarmBean {
    /**
     * Null when the message has no custom_content, so check it before calling getKey().
     */
    @SerializedName("custom_content")
    private CustomContentBean customContent;

    public CustomContentBean getCustomContent() {
        return customContent;
    }

    public static class CustomContentBean {
        /**
         * Also null when custom_content holds no key object.
         */
        private KeyBean key;

        public KeyBean getKey() {
            return key;
        }

        public static class KeyBean {
            /**
             * Every value is kept as text, so numbers such as channel or face ids must be parsed
             * by the reader. Absent keys stay null.
             */
            private String alarmType;
            private String pushID;
            private String channelID;
            private String ioName;
            private String channelName;
            private String alarmTime;
            /**
             * Only the upper-case JSON names are mapped by annotation; the other fields use their
             * own names as keys, for example alarmType.
             */
            @SerializedName("HDDModel")
            private String hddModel;
            private String hddState;
            @SerializedName("HDDSN")
            private String hddsn;
            private String groupId;
            private String groupName;
            private String faceId;
            private String faceName;
            private String objType;

            public String getAlarmType() {
                return alarmType;
            }

            public String getPushID() {
                return pushID;
            }

            public String getChannelID() {
                return channelID;
            }

            public String getIoName() {
                return ioName;
            }

            public String getChannelName() {
                return channelName;
            }

            public String getAlarmTime() {
                return alarmTime;
            }

            public String getHddModel() {
                return hddModel;
            }

            public String getHddState() {
                return hddState;
            }

            public String getHddsn() {
                return hddsn;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getFaceId() {
                return faceId;
            }

            public String getFaceName() {
                return faceName;
            }

            public String getObjType() {
                return objType;
            }
        }
    }
}
