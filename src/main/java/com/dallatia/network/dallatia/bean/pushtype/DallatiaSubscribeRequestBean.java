/*
 * Builds the subscribe body. Callers set the sub_type string, a Mobile, and the filter and
 * notification sections, and Gson then writes each under its annotated key. The filter and
 * notification types are the same classes the Query reply uses, so a queried filter can be passed
 * straight into a new subscription. Setters store references without copying, and nothing checks
 * that the fields are set.
 */
package com.dallatia.network.dallatia.bean.pushtype;

import com.dallatia.network.dallatia.bean.pushtype.query.FilterBean;
import com.dallatia.network.dallatia.bean.pushtype.query.NotificationBean;
import com.google.gson.annotations.SerializedName;

/**
 * Subscribes the phone to a new-API device's notifications: which alarms of which channels
 * (filter), and how often (notification).
 */
public class DallatiaSubscribeRequestBean {
    @SerializedName("sub_type")
    private String subType;
    /**
     * A null Mobile, like any unset field here, is left out of the JSON under Gson's default
     * settings.
     */
    @SerializedName("mobile")
    private Mobile mobile;
    @SerializedName("filter")
    private FilterBean filter;
    @SerializedName("notification")
    private NotificationBean notification;

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

    public FilterBean getFilter() {
        return filter;
    }

    public void setFilter(FilterBean filter) {
        this.filter = filter;
    }

    public NotificationBean getNotification() {
        return notification;
    }

    public void setNotification(NotificationBean notification) {
        this.notification = notification;
    }

    /**
     * The phone the notifications go to: app id, language, push channel and the access token.
     */
    public static class Mobile {
        /**
         * The Java name appID differs from the JSON key appid; the annotation, not the field name,
         * decides the key.
         */
        @SerializedName("appid")
        private String appID;
        @SerializedName("language")
        private String language;
        @SerializedName("push_channel")
        private String pushChannel;
        /**
         * This token is separate from the outer request's fields and travels inside the mobile
         * object.
         */
        @SerializedName("token")
        private String token;

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getPushChannel() {
            return pushChannel;
        }

        public void setPushChannel(String pushChannel) {
            this.pushChannel = pushChannel;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
