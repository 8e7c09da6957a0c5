/*
 * Describes a JSON response that Gson maps into a "page_type" string and a "channel_info" map
 * whose values each parse into a ChannelDetail. Each ChannelDetail holds timing strings, Boolean
 * switches, alarm and record lists, a sensitivity number and a nested RuleInfo. RuleInfo holds a
 * single "rule_number1" entry, whose RuleNumber1 carries a rule switch, a rule type string and two
 * shapes, RuleLine and RuleRect. The classes do no validation and hold no logic; setters just
 * replace fields, so the same objects can be filled by hand and written back out with Gson.
 */
package com.dallatia.network.dallatia.bean.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CrossCountResponseBean {
    /**
     * Package-private rather than private, so same-package classes can reach it directly as well
     * as through the accessors, and Gson maps it the same way. For {"channel_info": {"a":
     * {"sensitivity": 5}}} the map has one key "a", whose ChannelDetail returns 5 from
     * getSensitivity() and null from every other getter.
     */
    @SerializedName("channel_info")
    Map<String, ChannelDetail> channelInfo;
    /**
     * page_type is a plain string beside the map; nothing here ties it to the map's contents.
     */
    @SerializedName("page_type")
    private String             pageType;

    public Map<String, ChannelDetail> getChannelInfo() {
        return channelInfo;
    }

    public String getPageType() {
        return pageType;
    }

    public void setChannelInfo(Map<String, ChannelDetail> channelInfo) {
        this.channelInfo = channelInfo;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    /**
     * Every field is a boxed type or an object, so each key missing from the JSON reads back as
     * null rather than 0 or false. Default Gson serialisation leaves those null fields out of the
     * written JSON.
     */
    public static class ChannelDetail {
        /**
         * alarm_num is read independently of alarm_out, so it need not equal that list's size.
         */
        @SerializedName("alarm_num")
        private Integer      alarmNum;
        /**
         * alarm_out and record_channel are string lists parsed from JSON arrays. The getters hand
         * back the stored list itself, so changes made through it alter this bean.
         */
        @SerializedName("alarm_out")
        private List<String> alarmOut;
        @SerializedName("buzzer")
        private String       buzzer;
        /**
         * Start and end times stay as raw strings. No parsing or ordering check happens here, so a
         * start later than the end passes through unchanged.
         */
        @SerializedName("end_time")
        private String       endTime;
        @SerializedName("ftp_picture_upload")
        private Boolean      ftpPictureUpload;
        @SerializedName("ftp_video_upload")
        private Boolean      ftpVideoUpload;
        @SerializedName("full_screen")
        private Boolean      fullScreen;
        @SerializedName("iva_lines")
        private Boolean      ivaLines;
        /**
         * latch_time and post_recording are also kept as strings rather than numbers, so any
         * arithmetic on them needs the caller's own parsing.
         */
        @SerializedName("latch_time")
        private String       latchTime;
        @SerializedName("picture_to_cloud")
        private Boolean      pictureToCloud;
        @SerializedName("post_recording")
        private String       postRecording;
        @SerializedName("reason")
        private String       reason;
        @SerializedName("record_channel")
        private List<String> recordChannel;
        @SerializedName("record_enable")
        private Boolean      recordEnable;
        @SerializedName("reset_count")
        private Boolean      resetCount;
        @SerializedName("rule_info")
        private RuleInfo     ruleInfo;
        @SerializedName("send_email")
        private Boolean      sendEmail;
        /**
         * Sensitivity is taken as given; nothing here bounds its range.
         */
        @SerializedName("sensitivity")
        private Integer      sensitivity;
        @SerializedName("show_message")
        private Boolean      showMessage;
        @SerializedName("start_time")
        private String       startTime;
        /**
         * The JSON key "switch" is a Java keyword, so the field takes another name and the
         * annotation restores the key. Keep the annotation if the field is renamed.
         */
        @SerializedName("switch")
        private Boolean      switchX;
        /**
         * type is a free string; no set of allowed values is defined in these classes.
         */
        @SerializedName("type")
        private String       type;
        @SerializedName("video_to_cloud")
        private Boolean      videoToCloud;

        public Integer getAlarmNum() {
            return alarmNum;
        }

        public List<String> getAlarmOut() {
            return alarmOut;
        }

        public String getBuzzer() {
            return buzzer;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getLatchTime() {
            return latchTime;
        }

        public String getPostRecording() {
            return postRecording;
        }

        public String getReason() {
            return reason;
        }

        public List<String> getRecordChannel() {
            return recordChannel;
        }

        /**
         * Returns null when "rule_info" is absent. Reaching a line coordinate therefore takes null
         * checks on getRuleInfo(), getRuleNumber1(), getRuleLine() and the Integer itself.
         */
        public RuleInfo getRuleInfo() {
            return ruleInfo;
        }

        public Integer getSensitivity() {
            return sensitivity;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getType() {
            return type;
        }

        /**
         * These Boolean getters use the is-prefix but return the boxed type. Using one directly in
         * a condition unboxes it and throws NullPointerException when the key was absent, whereas
         * Boolean.TRUE.equals(...) treats null as false.
         */
        public Boolean isFtpPictureUpload() {
            return ftpPictureUpload;
        }

        public Boolean isFtpVideoUpload() {
            return ftpVideoUpload;
        }

        public Boolean isFullScreen() {
            return fullScreen;
        }

        public Boolean isIvaLines() {
            return ivaLines;
        }

        public Boolean isPictureToCloud() {
            return pictureToCloud;
        }

        public Boolean isRecordEnable() {
            return recordEnable;
        }

        public Boolean isResetCount() {
            return resetCount;
        }

        public Boolean isSendEmail() {
            return sendEmail;
        }

        public Boolean isShowMessage() {
            return showMessage;
        }

        public Boolean isSwitchX() {
            return switchX;
        }

        public Boolean isVideoToCloud() {
            return videoToCloud;
        }

        public void setAlarmNum(Integer alarmNum) {
            this.alarmNum = alarmNum;
        }

        public void setAlarmOut(List<String> alarmOut) {
            this.alarmOut = alarmOut;
        }

        public void setBuzzer(String buzzer) {
            this.buzzer = buzzer;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setFtpPictureUpload(Boolean ftpPictureUpload) {
            this.ftpPictureUpload = ftpPictureUpload;
        }

        public void setFtpVideoUpload(Boolean ftpVideoUpload) {
            this.ftpVideoUpload = ftpVideoUpload;
        }

        public void setFullScreen(Boolean fullScreen) {
            this.fullScreen = fullScreen;
        }

        public void setIvaLines(Boolean ivaLines) {
            this.ivaLines = ivaLines;
        }

        public void setLatchTime(String latchTime) {
            this.latchTime = latchTime;
        }

        public void setPictureToCloud(Boolean pictureToCloud) {
            this.pictureToCloud = pictureToCloud;
        }

        public void setPostRecording(String postRecording) {
            this.postRecording = postRecording;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setRecordChannel(List<String> recordChannel) {
            this.recordChannel = recordChannel;
        }

        public void setRecordEnable(Boolean recordEnable) {
            this.recordEnable = recordEnable;
        }

        public void setResetCount(Boolean resetCount) {
            this.resetCount = resetCount;
        }

        public void setRuleInfo(RuleInfo ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setSendEmail(Boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setSensitivity(Integer sensitivity) {
            this.sensitivity = sensitivity;
        }

        public void setShowMessage(Boolean showMessage) {
            this.showMessage = showMessage;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setSwitchX(Boolean switchX) {
            this.switchX = switchX;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideoToCloud(Boolean videoToCloud) {
            this.videoToCloud = videoToCloud;
        }

        /**
         * Only the key "rule_number1" is mapped. Gson skips any other keys in this JSON object, so
         * further rule entries there are not kept.
         */
        public static class RuleInfo {
            @SerializedName("rule_number1")
            private RuleNumber1 ruleNumber1;

            public RuleNumber1 getRuleNumber1() {
                return ruleNumber1;
            }

            public void setRuleNumber1(RuleNumber1 ruleNumber1) {
                this.ruleNumber1 = ruleNumber1;
            }

            /**
             * As a nested static class its full name is
             * CrossCountResponseBean.ChannelDetail.RuleInfo.RuleNumber1, which code outside this
             * file must use to import or name it.
             */
            public static class RuleNumber1 {
                @SerializedName("rule_line")
                private RuleLine    ruleLine;
                @SerializedName("rule_rect")
                private RuleRect    ruleRect;
                /**
                 * rule_switch and rule_type sit beside both shapes, and nothing here picks which
                 * of ruleLine or ruleRect applies. Either, both or neither may be non-null after
                 * parsing.
                 */
                @SerializedName("rule_switch")
                private Boolean     ruleSwitch;
                @SerializedName("rule_type")
                private String      ruleType;

                public RuleLine getRuleLine() {
                    return ruleLine;
                }

                public RuleRect getRuleRect() {
                    return ruleRect;
                }

                public String getRuleType() {
                    return ruleType;
                }

                public Boolean isRuleSwitch() {
                    return ruleSwitch;
                }

                public void setRuleLine(RuleLine ruleLine) {
                    this.ruleLine = ruleLine;
                }

                public void setRuleRect(RuleRect ruleRect) {
                    this.ruleRect = ruleRect;
                }

                public void setRuleSwitch(Boolean ruleSwitch) {
                    this.ruleSwitch = ruleSwitch;
                }

                public void setRuleType(String ruleType) {
                    this.ruleType = ruleType;
                }

                /**
                 * Holds x1, y1, x2 and y2 from the matching JSON keys as nullable Integers; no
                 * check ties them together or bounds them.
                 */
                public static class RuleLine {
                    @SerializedName("x1")
                    private Integer x1;
                    @SerializedName("x2")
                    private Integer x2;
                    @SerializedName("y1")
                    private Integer y1;
                    @SerializedName("y2")
                    private Integer y2;

                    public Integer getX1() {
                        return x1;
                    }

                    public Integer getX2() {
                        return x2;
                    }

                    public Integer getY1() {
                        return y1;
                    }

                    public Integer getY2() {
                        return y2;
                    }

                    public void setX1(Integer x1) {
                        this.x1 = x1;
                    }

                    public void setX2(Integer x2) {
                        this.x2 = x2;
                    }

                    public void setY1(Integer y1) {
                        this.y1 = y1;
                    }

                    public void setY2(Integer y2) {
                        this.y2 = y2;
                    }

                }

                /**
                 * Holds four x values and four y values read from the keys x1 to x4 and y1 to y4.
                 * The shape is not checked, so the numbers need not form a rectangle and any of
                 * the eight may be null.
                 */
                public static class RuleRect {
                    @SerializedName("x1")
                    private Integer x1;
                    @SerializedName("x2")
                    private Integer x2;
                    @SerializedName("x3")
                    private Integer x3;
                    @SerializedName("x4")
                    private Integer x4;
                    @SerializedName("y1")
                    private Integer y1;
                    @SerializedName("y2")
                    private Integer y2;
                    @SerializedName("y3")
                    private Integer y3;
                    @SerializedName("y4")
                    private Integer y4;

                    public Integer getX1() {
                        return x1;
                    }

                    public Integer getX2() {
                        return x2;
                    }

                    public Integer getX3() {
                        return x3;
                    }

                    public Integer getX4() {
                        return x4;
                    }

                    public Integer getY1() {
                        return y1;
                    }

                    public Integer getY2() {
                        return y2;
                    }

                    public Integer getY3() {
                        return y3;
                    }

                    public Integer getY4() {
                        return y4;
                    }

                    public void setX1(Integer x1) {
                        this.x1 = x1;
                    }

                    public void setX2(Integer x2) {
                        this.x2 = x2;
                    }

                    public void setX3(Integer x3) {
                        this.x3 = x3;
                    }

                    public void setX4(Integer x4) {
                        this.x4 = x4;
                    }

                    public void setY1(Integer y1) {
                        this.y1 = y1;
                    }

                    public void setY2(Integer y2) {
                        this.y2 = y2;
                    }

                    public void setY3(Integer y3) {
                        this.y3 = y3;
                    }

                    public void setY4(Integer y4) {
                        this.y4 = y4;
                    }

                }
            }
        }
    }
}
