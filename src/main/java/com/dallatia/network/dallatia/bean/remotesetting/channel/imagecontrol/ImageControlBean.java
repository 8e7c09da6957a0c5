/*
 * Models the image-control settings of one or more channels as mutable beans that Gson maps field
 * by field and Java serialization can write. The root holds a map from string keys to ChannelInfo,
 * and each ChannelInfo carries flat fields plus nested FullColorMode and DayNightMode blocks, two
 * CameraParam blocks, RuleInfo regions and schedule lists. Data enters only through Gson
 * reflection or the setters and leaves through the getters; no method computes, checks or converts
 * a value. Every class defines equals and hashCode over the same set of fields, so comparison is
 * deep: the root compares maps, which compare ChannelInfo values, which compare their nested
 * objects and lists. Because the getters hand back stored references, a change made after a bean
 * is placed in a hash-based collection changes its hash.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.remotesetting.schedules.ScheduleBean;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeData;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Root object whose only mapped key is channel_info. If that key is absent from the JSON,
 * channelInfo stays null rather than empty, so code that iterates it has to handle null first.
 */
public class ImageControlBean implements Serializable {

    /**
     * Fixed stream version for Java serialization. Keeping this number lets instances written
     * earlier still be read after compatible field changes, while changing it makes reading those
     * streams fail with InvalidClassException; the same holds for each nested class's own
     * serialVersionUID.
     */
    private static final long serialVersionUID = 210851648665401429L;

    /**
     * Keys are whatever strings the JSON object uses. A LinkedHashMap iterates in insertion order,
     * so entries that Gson reads come back in the order they appeared in the document.
     */
    @SerializedName("channel_info")
    private LinkedHashMap<String, ChannelInfo> channelInfo;

    /**
     * Exact class match first, then the map's own equals, which compares entry sets and ignores
     * order: {a→X, b→Y} equals {b→Y, a→X}. A null map equals only another null map, never an empty
     * one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageControlBean that = (ImageControlBean) o;
        return Objects.equals(channelInfo, that.channelInfo);
    }

    /**
     * Returns the stored map itself, not a copy, so puts and removes through the result change
     * this bean, including its equality and hash.
     */
    public LinkedHashMap<String, ChannelInfo> getChannelInfo() {
        return channelInfo;
    }

    /**
     * Objects.hash wraps the single field in an array, giving 31 + map hash. A null map and an
     * empty map both give 31 although they are not equal, which the hashCode contract allows. A
     * map hash is the sum of its entry hashes, so it ignores order, as equals does.
     */
    @Override
    public int hashCode() {
        return Objects.hash(channelInfo);
    }

    /**
     * Stores the caller's reference without copying, so later changes the caller makes to that map
     * show up here.
     */
    public void setChannelInfo(LinkedHashMap<String, ChannelInfo> channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Settings for one channel. Every field is a boxed or reference type, so any key missing from
     * the JSON leaves null, and a default Gson instance skips null fields when writing, so a
     * partly filled instance writes only the fields that were set.
     */
    public static class ChannelInfo implements Serializable {

        private static final long serialVersionUID = -5834131617586269310L;

        @SerializedName("status")
        private String status;
        /**
         * Boolean rather than boolean keeps three states: true, false and absent (null). Unboxing
         * a null in a condition throws NullPointerException; the same applies to every other
         * Boolean and Integer field in these classes.
         */
        @SerializedName("support_default")
        private Boolean supportDefault;

        @SerializedName("camera_param_mode")
        private String cameraParamMode;
        @SerializedName("image_setting")
        private String imageSetting;
        /**
         * The keys FullColorMode, DayNightMode, Daylight and Night are capitalised, unlike the
         * snake_case keys around them. Gson matches keys case-sensitively, so the annotation text
         * has to stay exactly as written for these blocks to be read.
         */
        @SerializedName("FullColorMode")
        private FullColorMode fullColorMode;
        @SerializedName("DayNightMode")
        private DayNightMode dayNightMode;
        /**
         * Daylight and Night are read from separate JSON objects into two CameraParam instances
         * that share nothing, unless a caller passes the same object to both setters, in which
         * case a change through one getter shows in both.
         */
        @SerializedName("Daylight")
        private CameraParam daylight;
        @SerializedName("Night")
        private CameraParam night;
        @SerializedName("reason")
        private String reason;

        /**
         * The top-level ir_cut_mode, image_sensitivity, ir_cut_delay, ir_led and beam fields
         * repeat keys that DayNightMode also declares, and image_sensitivity, low_beam_light and
         * high_beam_light also appear in FullColorMode. These are separate fields: setting one
         * never updates the other.
         */
        @SerializedName("ir_cut_mode")
        private String irCutMode;

        /**
         * Start and end times are kept as raw strings. Nothing here parses them or checks that the
         * end comes after the start, so any text is stored as given.
         */
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("end_time")
        private String endTime;
        @SerializedName("image_sensitivity")
        private Integer imageSensitivity;
        @SerializedName("ir_cut_delay")
        private Integer irCutDelay;
        @SerializedName("ir_led")
        private String irLed;
        @SerializedName("night_light_mode")
        private String nightLightMode;
        @SerializedName("night_light_value")
        private Integer nightLightValue;
        @SerializedName("low_beam_irled")
        private Integer lowBeamIrled;
        @SerializedName("low_beam_light")
        private Integer lowBeamLight;
        @SerializedName("high_beam_irled")
        private Integer highBeamIrled;
        @SerializedName("high_beam_light")
        private Integer highBeamLight;
        /**
         * The wire key is spelled anti_overexpoure and must match the JSON exactly. The Java field
         * can be renamed freely, because only the annotation decides the key.
         */
        @SerializedName("anti_overexpoure")
        private Boolean antiOverexpoure;
        @SerializedName("mirror_mode")
        private String mirrorMode;
        @SerializedName("vertical_mirroring")
        private Boolean verticalMirroring;
        @SerializedName("horizontal_mirroring")
        private Boolean horizontalMirroring;
        @SerializedName("corridor_mode")
        private String corridorMode;
        @SerializedName("corridor_mode_switch")
        private Boolean corridorModeSwitch;
        /**
         * A separate angle_rotation also exists in CameraParam; the two fields are independent.
         */
        @SerializedName("angle_rotation")
        private String angleRotation;
        @SerializedName("fieldangle_enable")
        private Boolean fieldangleEnable;
        @SerializedName("fieldangle_level")
        private Integer fieldangleLevel;
        /**
         * Held as text, not as a number, so any numeric comparison needs parsing by the caller.
         */
        @SerializedName("max_zoom_ratio")
        private String maxZoomRatio;
        @SerializedName("digital_image_stabilization")
        private Boolean digitalImageStabilization;
        @SerializedName("dis_level")
        private Integer disLevel;
        @SerializedName("edgefusion_level")
        private Integer edgefusionLevel;
        @SerializedName("imagefusion_level")
        private Integer imagefusionLevel;

        @SerializedName("horizontal_trim")
        private Integer horizontalTrim;
        /**
         * The key vertica_trim is what Gson reads and writes; as with the other annotated fields,
         * only this string ties the field to the JSON.
         */
        @SerializedName("vertica_trim")
        private Integer verticaTrim;
        @SerializedName("fusion_distance")
        private Integer fusionDistance;

        @SerializedName("denoising_2dlevel")
        private Integer deNoising2DLevel;
        @SerializedName("denoising_3dlevel")
        private Integer deNoising3DLevel;
        @SerializedName("enhancement_level")
        private Integer enhancementLevel;
        @SerializedName("enhance_regional")
        private String enhanceRegional;

        /**
         * Order matters for equality: List.equals compares element by element, so the same rules
         * in a different order make two ChannelInfo instances unequal.
         */
        @SerializedName("rule_info")
        private List<RuleInfo> ruleInfo;

        /**
         * The wire key is schedule_list; the Cloud suffix exists only in the Java name, which Gson
         * does not use because the annotation sets the key.
         */
        @SerializedName("schedule_list")
        private List<SchedTimeData> scheduleListCloud;
        @SerializedName("night_light_schedule_list")
        private List<SchedTimeData> nightLightScheduleList;

        @SerializedName("support_shuttercorr")
        private Boolean supportShuttercorr;
        @SerializedName("support_backgroundcorr")
        private Boolean supportBackgroundcorr;
        @SerializedName("fusion")
        private String fusion;

        @SerializedName("palette")
        private String palette;

        /**
         * Two schedule forms sit side by side: image_setting_schedule holds ScheduleBean items and
         * image_setting_schedule_cloud holds SchedTimeData items. They are stored separately and
         * nothing here converts one into the other or keeps them in step.
         */
        @SerializedName("image_setting_schedule")
        private List<ScheduleBean> imageSettingSchedule;
        @SerializedName("image_setting_schedule_cloud")
        private List<SchedTimeData> imageSettingScheduleCloud;

        /**
         * chn_index is a plain string. Nothing here ties it to the key under which this
         * ChannelInfo sits in the parent map, so the two may differ.
         */
        @SerializedName("chn_index")
        private String chnIndex;
        @SerializedName("page")
        private String page;

        /**
         * Requires the exact same class, then compares the fields with Objects.equals, which
         * treats two nulls as equal. Nested blocks and lists use their own equals, so the
         * comparison goes all the way down. The && chain stops at the first mismatch. Any field
         * added to the class has to be added here and in hashCode, or equal objects could hash
         * differently.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelInfo that = (ChannelInfo) o;
            return Objects.equals(reason, that.reason) &&
                    Objects.equals(status, that.status) &&
                    Objects.equals(supportDefault, that.supportDefault) &&
                    Objects.equals(cameraParamMode, that.cameraParamMode) &&
                    Objects.equals(imageSetting, that.imageSetting) &&
                    Objects.equals(fullColorMode, that.fullColorMode) &&
                    Objects.equals(dayNightMode, that.dayNightMode) &&
                    Objects.equals(imageSettingSchedule, that.imageSettingSchedule) &&
                    Objects.equals(imageSettingScheduleCloud, that.imageSettingScheduleCloud) &&
                    Objects.equals(scheduleListCloud, that.scheduleListCloud) &&
                    Objects.equals(nightLightScheduleList, that.nightLightScheduleList) &&
                    Objects.equals(daylight, that.daylight) &&
                    Objects.equals(night, that.night) &&
                    Objects.equals(irCutMode, that.irCutMode) &&
                    Objects.equals(startTime, that.startTime) &&
                    Objects.equals(endTime, that.endTime) &&
                    Objects.equals(imageSensitivity, that.imageSensitivity) &&
                    Objects.equals(irCutDelay, that.irCutDelay) &&
                    Objects.equals(irLed, that.irLed) &&
                    Objects.equals(nightLightMode, that.nightLightMode) &&
                    Objects.equals(nightLightValue, that.nightLightValue) &&
                    Objects.equals(lowBeamIrled, that.lowBeamIrled) &&
                    Objects.equals(lowBeamLight, that.lowBeamLight) &&
                    Objects.equals(highBeamIrled, that.highBeamIrled) &&
                    Objects.equals(highBeamLight, that.highBeamLight) &&
                    Objects.equals(antiOverexpoure, that.antiOverexpoure) &&
                    Objects.equals(mirrorMode, that.mirrorMode) &&
                    Objects.equals(verticalMirroring, that.verticalMirroring) &&
                    Objects.equals(horizontalMirroring, that.horizontalMirroring) &&
                    Objects.equals(corridorMode, that.corridorMode) &&
                    Objects.equals(corridorModeSwitch, that.corridorModeSwitch) &&
                    Objects.equals(angleRotation, that.angleRotation) &&
                    Objects.equals(fieldangleEnable, that.fieldangleEnable) &&
                    Objects.equals(fieldangleLevel, that.fieldangleLevel) &&
                    Objects.equals(maxZoomRatio, that.maxZoomRatio) &&
                    Objects.equals(digitalImageStabilization, that.digitalImageStabilization) &&
                    Objects.equals(disLevel, that.disLevel) &&
                    Objects.equals(edgefusionLevel, that.edgefusionLevel) &&
                    Objects.equals(imagefusionLevel, that.imagefusionLevel) &&

                    Objects.equals(horizontalTrim, that.horizontalTrim) &&
                    Objects.equals(verticaTrim, that.verticaTrim) &&
                    Objects.equals(fusionDistance, that.fusionDistance) &&


                    Objects.equals(deNoising2DLevel, that.deNoising2DLevel) &&
                    Objects.equals(deNoising3DLevel, that.deNoising3DLevel) &&
                    Objects.equals(enhancementLevel, that.enhancementLevel) &&
                    Objects.equals(enhanceRegional, that.enhanceRegional) &&
                    Objects.equals(ruleInfo, that.ruleInfo) &&
                    Objects.equals(palette, that.palette) &&
                    Objects.equals(supportShuttercorr, that.supportShuttercorr) &&
                    Objects.equals(supportBackgroundcorr, that.supportBackgroundcorr) &&
                    Objects.equals(fusion, that.fusion) &&
                    Objects.equals(chnIndex, that.chnIndex) &&
                    Objects.equals(page, that.page);
        }

        public String getAngleRotation() {
            return angleRotation;
        }

        /**
         * May return null when the key was absent, so assigning the result straight to a boolean
         * throws NullPointerException.
         */
        public Boolean getAntiOverexpoure() {
            return antiOverexpoure;
        }

        public String getCameraParamMode() {
            return cameraParamMode;
        }

        public String getChnIndex() {
            return chnIndex;
        }

        public String getCorridorMode() {
            return corridorMode;
        }

        public Boolean getCorridorModeSwitch() {
            return corridorModeSwitch;
        }

        /**
         * Returns the stored nested object. Changing it through its setters changes this
         * ChannelInfo's equality and hash as well.
         */
        public DayNightMode getDayNightMode() {
            return dayNightMode;
        }

        /**
         * Same reference as the field; edits to the returned CameraParam write through to this
         * channel.
         */
        public CameraParam getDaylight() {
            return daylight;
        }

        public Integer getDeNoising2DLevel() {
            return deNoising2DLevel;
        }

        public Integer getDeNoising3DLevel() {
            return deNoising3DLevel;
        }

        public Boolean getDigitalImageStabilization() {
            return digitalImageStabilization;
        }

        public Integer getDisLevel() {
            return disLevel;
        }

        public Integer getEdgefusionLevel() {
            return edgefusionLevel;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEnhanceRegional() {
            return enhanceRegional;
        }

        public Integer getEnhancementLevel() {
            return enhancementLevel;
        }

        public Boolean getFieldangleEnable() {
            return fieldangleEnable;
        }

        public Integer getFieldangleLevel() {
            return fieldangleLevel;
        }

        public FullColorMode getFullColorMode() {
            return fullColorMode;
        }

        public String getFusion() {
            return fusion;
        }

        public Integer getFusionDistance() {
            return fusionDistance;
        }

        public Integer getHighBeamIrled() {
            return highBeamIrled;
        }

        public Integer getHighBeamLight() {
            return highBeamLight;
        }

        public Boolean getHorizontalMirroring() {
            return horizontalMirroring;
        }

        public Integer getHorizontalTrim() {
            return horizontalTrim;
        }

        public Integer getImageSensitivity() {
            return imageSensitivity;
        }

        public String getImageSetting() {
            return imageSetting;
        }

        /**
         * Returns the live list, or null if the key was absent. Adding to it alters this bean's
         * equality and hash.
         */
        public List<ScheduleBean> getImageSettingSchedule() {
            return imageSettingSchedule;
        }

        public List<SchedTimeData> getImageSettingScheduleCloud() {
            return imageSettingScheduleCloud;
        }

        public Integer getImagefusionLevel() {
            return imagefusionLevel;
        }

        public Integer getIrCutDelay() {
            return irCutDelay;
        }

        public String getIrCutMode() {
            return irCutMode;
        }

        public String getIrLed() {
            return irLed;
        }

        public Integer getLowBeamIrled() {
            return lowBeamIrled;
        }

        public Integer getLowBeamLight() {
            return lowBeamLight;
        }

        public String getMaxZoomRatio() {
            return maxZoomRatio;
        }

        public String getMirrorMode() {
            return mirrorMode;
        }

        public CameraParam getNight() {
            return night;
        }

        public String getNightLightMode() {
            return nightLightMode;
        }

        public List<SchedTimeData> getNightLightScheduleList() {
            return nightLightScheduleList;
        }

        public Integer getNightLightValue() {
            return nightLightValue;
        }

        public String getPage() {
            return page;
        }

        public String getPalette() {
            return palette;
        }

        public String getReason() {
            return reason;
        }

        /**
         * Live list or null; the same holds for the other list getters in this class.
         */
        public List<RuleInfo> getRuleInfo() {
            return ruleInfo;
        }

        public List<SchedTimeData> getScheduleListCloud() {
            return scheduleListCloud;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStatus() {
            return status;
        }

        public Boolean getSupportBackgroundcorr() {
            return supportBackgroundcorr;
        }

        public Boolean getSupportDefault() {
            return supportDefault;
        }

        public Boolean getSupportShuttercorr() {
            return supportShuttercorr;
        }

        public Integer getVerticaTrim() {
            return verticaTrim;
        }

        public Boolean getVerticalMirroring() {
            return verticalMirroring;
        }

        /**
         * Objects.hash over the same fields that equals compares, which keeps equal objects at
         * equal hashes. Each call allocates a fresh argument array. Since every field is mutable,
         * an instance used as a HashMap key or HashSet member must not be changed while stored, or
         * lookups will miss it.
         */
        @Override
        public int hashCode() {
            return Objects.hash(reason, status, supportDefault, cameraParamMode, imageSetting, fullColorMode, dayNightMode, imageSettingSchedule, imageSettingScheduleCloud, scheduleListCloud, nightLightScheduleList, daylight, night, irCutMode, startTime, endTime, imageSensitivity, irCutDelay, irLed, nightLightMode, nightLightValue, lowBeamIrled, lowBeamLight, highBeamIrled, highBeamLight, antiOverexpoure, mirrorMode, verticalMirroring, horizontalMirroring, corridorMode, corridorModeSwitch, angleRotation, fieldangleEnable, fieldangleLevel, maxZoomRatio, digitalImageStabilization, disLevel, edgefusionLevel, imagefusionLevel, horizontalTrim, verticaTrim, fusionDistance, deNoising2DLevel, deNoising3DLevel, enhancementLevel, enhanceRegional, ruleInfo, palette, supportShuttercorr, supportBackgroundcorr, fusion, chnIndex, page);
        }

        /**
         * Setters store the given value or reference as is, with no copying, range check or null
         * check.
         */
        public void setAngleRotation(String angleRotation) {
            this.angleRotation = angleRotation;
        }

        public void setAntiOverexpoure(Boolean antiOverexpoure) {
            this.antiOverexpoure = antiOverexpoure;
        }

        public void setCameraParamMode(String cameraParamMode) {
            this.cameraParamMode = cameraParamMode;
        }

        /**
         * Does not rename the entry in the parent map; the map key stays whatever it was.
         */
        public void setChnIndex(String chnIndex) {
            this.chnIndex = chnIndex;
        }

        public void setCorridorMode(String corridorMode) {
            this.corridorMode = corridorMode;
        }

        public void setCorridorModeSwitch(Boolean corridorModeSwitch) {
            this.corridorModeSwitch = corridorModeSwitch;
        }

        public void setDayNightMode(DayNightMode dayNightMode) {
            this.dayNightMode = dayNightMode;
        }

        /**
         * Replaces the whole Daylight block; passing null removes it, and a default Gson instance
         * then omits the key when writing.
         */
        public void setDaylight(CameraParam daylight) {
            this.daylight = daylight;
        }

        public void setDeNoising2DLevel(Integer deNoising2DLevel) {
            this.deNoising2DLevel = deNoising2DLevel;
        }

        public void setDeNoising3DLevel(Integer deNoising3DLevel) {
            this.deNoising3DLevel = deNoising3DLevel;
        }

        public void setDigitalImageStabilization(Boolean digitalImageStabilization) {
            this.digitalImageStabilization = digitalImageStabilization;
        }

        public void setDisLevel(Integer disLevel) {
            this.disLevel = disLevel;
        }

        public void setEdgefusionLevel(Integer edgefusionLevel) {
            this.edgefusionLevel = edgefusionLevel;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEnhanceRegional(String enhanceRegional) {
            this.enhanceRegional = enhanceRegional;
        }

        public void setEnhancementLevel(Integer enhancementLevel) {
            this.enhancementLevel = enhancementLevel;
        }

        public void setFieldangleEnable(Boolean fieldangleEnable) {
            this.fieldangleEnable = fieldangleEnable;
        }

        public void setFieldangleLevel(Integer fieldangleLevel) {
            this.fieldangleLevel = fieldangleLevel;
        }

        public void setFullColorMode(FullColorMode fullColorMode) {
            this.fullColorMode = fullColorMode;
        }

        public void setFusion(String fusion) {
            this.fusion = fusion;
        }

        public void setFusionDistance(Integer fusionDistance) {
            this.fusionDistance = fusionDistance;
        }

        public void setHighBeamIrled(Integer highBeamIrled) {
            this.highBeamIrled = highBeamIrled;
        }

        public void setHighBeamLight(Integer highBeamLight) {
            this.highBeamLight = highBeamLight;
        }

        public void setHorizontalMirroring(Boolean horizontalMirroring) {
            this.horizontalMirroring = horizontalMirroring;
        }

        public void setHorizontalTrim(Integer horizontalTrim) {
            this.horizontalTrim = horizontalTrim;
        }

        public void setImageSensitivity(Integer imageSensitivity) {
            this.imageSensitivity = imageSensitivity;
        }

        public void setImageSetting(String imageSetting) {
            this.imageSetting = imageSetting;
        }

        public void setImageSettingSchedule(List<ScheduleBean> imageSettingSchedule) {
            this.imageSettingSchedule = imageSettingSchedule;
        }

        public void setImageSettingScheduleCloud(List<SchedTimeData> imageSettingScheduleCloud) {
            this.imageSettingScheduleCloud = imageSettingScheduleCloud;
        }

        public void setImagefusionLevel(Integer imagefusionLevel) {
            this.imagefusionLevel = imagefusionLevel;
        }

        public void setIrCutDelay(Integer irCutDelay) {
            this.irCutDelay = irCutDelay;
        }

        public void setIrCutMode(String irCutMode) {
            this.irCutMode = irCutMode;
        }

        public void setIrLed(String irLed) {
            this.irLed = irLed;
        }

        public void setLowBeamIrled(Integer lowBeamIrled) {
            this.lowBeamIrled = lowBeamIrled;
        }

        public void setLowBeamLight(Integer lowBeamLight) {
            this.lowBeamLight = lowBeamLight;
        }

        public void setMaxZoomRatio(String maxZoomRatio) {
            this.maxZoomRatio = maxZoomRatio;
        }

        public void setMirrorMode(String mirrorMode) {
            this.mirrorMode = mirrorMode;
        }

        /**
         * Replaces only the Night block; Daylight is left as it was.
         */
        public void setNight(CameraParam night) {
            this.night = night;
        }

        public void setNightLightMode(String nightLightMode) {
            this.nightLightMode = nightLightMode;
        }

        public void setNightLightScheduleList(List<SchedTimeData> nightLightScheduleList) {
            this.nightLightScheduleList = nightLightScheduleList;
        }

        public void setNightLightValue(Integer nightLightValue) {
            this.nightLightValue = nightLightValue;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setPalette(String palette) {
            this.palette = palette;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Keeps the caller's list, so later edits to that list change this channel's rules.
         */
        public void setRuleInfo(List<RuleInfo> ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public void setScheduleListCloud(List<SchedTimeData> scheduleListCloud) {
            this.scheduleListCloud = scheduleListCloud;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupportBackgroundcorr(Boolean supportBackgroundcorr) {
            this.supportBackgroundcorr = supportBackgroundcorr;
        }

        public void setSupportDefault(Boolean supportDefault) {
            this.supportDefault = supportDefault;
        }

        public void setSupportShuttercorr(Boolean supportShuttercorr) {
            this.supportShuttercorr = supportShuttercorr;
        }

        public void setVerticaTrim(Integer verticaTrim) {
            this.verticaTrim = verticaTrim;
        }

        public void setVerticalMirroring(Boolean verticalMirroring) {
            this.verticalMirroring = verticalMirroring;
        }

        /**
         * Block read from the FullColorMode key. Its image_sensitivity and beam-light values are
         * stored separately from the same-named ChannelInfo fields.
         */
        public static class FullColorMode implements Serializable {
            private static final long serialVersionUID = -4691978663539690060L;
            @SerializedName("white_light")
            private String whiteLight;
            @SerializedName("light_distance")
            private Integer lightDistance;
            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;
            /**
             * Like ChannelInfo, this block keeps a ScheduleBean list and a SchedTimeData list
             * under separate keys with no link between them.
             */
            @SerializedName("whitelight_schedule")
            private List<ScheduleBean> whiteLightSchedule;

            @SerializedName("whitelight_schedule_cloud")
            private List<SchedTimeData> whiteLightScheduleCloud;

            /**
             * Uses instanceof rather than a getClass match, so unlike the sibling classes it also
             * accepts instances of subclasses. A null argument returns false, because instanceof
             * is false for null.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof FullColorMode)) return false;
                FullColorMode that = (FullColorMode) o;
                return Objects.equals(whiteLight, that.whiteLight) &&
                        Objects.equals(lightDistance, that.lightDistance) &&
                        Objects.equals(imageSensitivity, that.imageSensitivity) &&
                        Objects.equals(lowBeamLight, that.lowBeamLight) &&
                        Objects.equals(highBeamLight, that.highBeamLight) &&
                        Objects.equals(whiteLightSchedule, that.whiteLightSchedule) &&
                        Objects.equals(whiteLightScheduleCloud, that.whiteLightScheduleCloud);
            }

            public Integer getHighBeamLight() {
                return highBeamLight;
            }

            public Integer getImageSensitivity() {
                return imageSensitivity;
            }

            public Integer getLightDistance() {
                return lightDistance;
            }

            public Integer getLowBeamLight() {
                return lowBeamLight;
            }

            public String getWhiteLight() {
                return whiteLight;
            }

            public List<ScheduleBean> getWhiteLightSchedule() {
                return whiteLightSchedule;
            }

            public List<SchedTimeData> getWhiteLightScheduleCloud() {
                return whiteLightScheduleCloud;
            }

            /**
             * Covers the same seven fields as equals, so two blocks that are equal always hash the
             * same.
             */
            @Override
            public int hashCode() {
                return Objects.hash(whiteLight, lightDistance, imageSensitivity, lowBeamLight, highBeamLight, whiteLightSchedule, whiteLightScheduleCloud);
            }

            public void setHighBeamLight(Integer highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public void setImageSensitivity(Integer imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            public void setLightDistance(Integer lightDistance) {
                this.lightDistance = lightDistance;
            }

            public void setLowBeamLight(Integer lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            public void setWhiteLight(String whiteLight) {
                this.whiteLight = whiteLight;
            }

            /**
             * Stores the list reference; the caller's later edits to the list show up in this
             * bean's equality and hash.
             */
            public void setWhiteLightSchedule(List<ScheduleBean> whiteLightSchedule) {
                this.whiteLightSchedule = whiteLightSchedule;
            }

            public void setWhiteLightScheduleCloud(List<SchedTimeData> whiteLightScheduleCloud) {
                this.whiteLightScheduleCloud = whiteLightScheduleCloud;
            }
        }

        /**
         * Block read from the DayNightMode key, with its own ir-cut, LED and beam values that are
         * independent of the same-named ChannelInfo fields.
         */
        public static class DayNightMode implements Serializable {
            private static final long serialVersionUID = 4669596320928039915L;

            @SerializedName("ir_cut_mode")
            private String irCutMode;

            /**
             * ircut_schedule and ircut_schedule_cloud hold two different element types and are
             * read and written separately.
             */
            @SerializedName("ircut_schedule")
            private List<ScheduleBean> irCutSchedule;

            @SerializedName("ircut_schedule_cloud")
            private List<SchedTimeData> irCutScheduleCloud;

            @SerializedName("image_sensitivity")
            private Integer imageSensitivity;
            @SerializedName("ir_cut_delay")
            private Integer irCutDelay;
            @SerializedName("ir_led")
            private String irLed;

            @SerializedName("low_beam_irled")
            private Integer lowBeamIrled;
            @SerializedName("low_beam_light")
            private Integer lowBeamLight;
            @SerializedName("high_beam_irled")
            private Integer highBeamIrled;
            @SerializedName("high_beam_light")
            private Integer highBeamLight;

            /**
             * imageSensitivity is compared last, but the set of fields matches hashCode exactly.
             * The order only decides where the && chain stops on a mismatch.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                DayNightMode that = (DayNightMode) o;
                return Objects.equals(irCutMode, that.irCutMode) &&
                        Objects.equals(irCutSchedule, that.irCutSchedule) &&
                        Objects.equals(irCutScheduleCloud, that.irCutScheduleCloud) &&
                        Objects.equals(irCutDelay, that.irCutDelay) &&
                        Objects.equals(irLed, that.irLed) &&
                        Objects.equals(lowBeamIrled, that.lowBeamIrled) &&
                        Objects.equals(lowBeamLight, that.lowBeamLight) &&
                        Objects.equals(highBeamIrled, that.highBeamIrled) &&
                        Objects.equals(highBeamLight, that.highBeamLight) &&
                        Objects.equals(imageSensitivity, that.imageSensitivity);
            }

            public Integer getHighBeamIrled() {
                return highBeamIrled;
            }

            public Integer getHighBeamLight() {
                return highBeamLight;
            }

            public Integer getImageSensitivity() {
                return imageSensitivity;
            }

            public Integer getIrCutDelay() {
                return irCutDelay;
            }

            public String getIrCutMode() {
                return irCutMode;
            }

            public List<ScheduleBean> getIrCutSchedule() {
                return irCutSchedule;
            }

            public List<SchedTimeData> getIrCutScheduleCloud() {
                return irCutScheduleCloud;
            }

            public String getIrLed() {
                return irLed;
            }

            public Integer getLowBeamIrled() {
                return lowBeamIrled;
            }

            public Integer getLowBeamLight() {
                return lowBeamLight;
            }

            /**
             * The argument order differs from the declaration order. Reordering these arguments
             * would change the numeric hash but not equality, which is harmless unless hash values
             * are stored somewhere.
             */
            @Override
            public int hashCode() {
                return Objects.hash(irCutMode, irCutSchedule, irCutScheduleCloud, irCutDelay, irLed, lowBeamIrled, lowBeamLight, highBeamIrled, highBeamLight, imageSensitivity);
            }

            public void setHighBeamIrled(Integer highBeamIrled) {
                this.highBeamIrled = highBeamIrled;
            }

            public void setHighBeamLight(Integer highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public void setImageSensitivity(Integer imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            public void setIrCutDelay(Integer irCutDelay) {
                this.irCutDelay = irCutDelay;
            }

            public void setIrCutMode(String irCutMode) {
                this.irCutMode = irCutMode;
            }

            /**
             * Replaces the list reference without copying; passing null drops the schedule.
             */
            public void setIrCutSchedule(List<ScheduleBean> irCutSchedule) {
                this.irCutSchedule = irCutSchedule;
            }

            public void setIrCutScheduleCloud(List<SchedTimeData> irCutScheduleCloud) {
                this.irCutScheduleCloud = irCutScheduleCloud;
            }

            public void setIrLed(String irLed) {
                this.irLed = irLed;
            }

            public void setLowBeamIrled(Integer lowBeamIrled) {
                this.lowBeamIrled = lowBeamIrled;
            }

            public void setLowBeamLight(Integer lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }
        }

        /**
         * Camera parameters for one of the two blocks ChannelInfo holds, Daylight or Night. Fields
         * that are absent stay null, and equality covers every field, including the two gain
         * fields.
         */
        public static class CameraParam implements Serializable {
            private static final long serialVersionUID = -5337790806702993220L;
            @SerializedName("exposure_mode")
            private String exposureMode;
            @SerializedName("iris")
            private String iris;
            /**
             * iris is text while its bounds are integers. Nothing checks that irisMin is at most
             * irisMax.
             */
            @SerializedName("iris_max")
            private Integer irisMax;
            @SerializedName("iris_min")
            private Integer irisMin;
            /**
             * Shutter bounds are strings, so no ordering between the minimum and maximum is
             * checked or possible here.
             */
            @SerializedName("shutter_min")
            private String shutterMin;
            @SerializedName("shutter_max")
            private String shutterMax;

            // Gain kept in two forms; neither is bound to a JSON key
            private Integer gainIntType;
            private String gainStringType;

            @SerializedName("angle_rotation")
            private String angleRotation;

            @SerializedName("shutter_limit")
            private String shutterLimit;
            @SerializedName("back_light")
            private String backLight;
            /**
             * Boolean that may be null, like the other flags.
             */
            @SerializedName("wdr_hide_ai_area")
            private Boolean wdrHideAiArea;
            /**
             * Keys wdr_coefficeient and dwdr_coefficeient are matched exactly as spelled; the Java
             * names follow the same spelling but could change without affecting the wire.
             */
            @SerializedName("wdr_coefficeient")
            private Integer wdrCoefficeient;
            @SerializedName("dwdr_coefficeient")
            private Integer dwdrCoefficeient;
            @SerializedName("hlc_strength")
            private Integer hlcStrength;
            @SerializedName("blc_level")
            private Integer blcLevel;
            @SerializedName("back_light_area")
            private String backLightArea;
            @SerializedName("white_balance")
            private String whiteBalance;
            /**
             * Colour tuning values are stored without any range check.
             */
            @SerializedName("red_tuning")
            private Integer redTuning;
            @SerializedName("blue_tuning")
            private Integer blueTuning;
            @SerializedName("green_tuning")
            private Integer greenTuning;
            @SerializedName("defog_mode")
            private String defogMode;
            @SerializedName("defogging_level")
            private Integer defoggingLevel;
            @SerializedName("denoising")
            private String deNoising;
            @SerializedName("denoising_level")
            private Integer deNoisingLevel;
            @SerializedName("distort_correct")
            private String distortCorrect;
            @SerializedName("distort_correct_mode")
            private String distortCorrectMode;
            @SerializedName("distort_correct_level")
            private Integer distortCorrectLevel;

            /**
             * Exact class match, then field by field with Objects.equals. For example, two blocks
             * equal in everything except redTuning 10 against 12 are unequal, while two blocks
             * whose redTuning are both null are equal on that field.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                CameraParam that = (CameraParam) o;
                return Objects.equals(exposureMode, that.exposureMode) &&
                        Objects.equals(iris, that.iris) &&
                        Objects.equals(irisMax, that.irisMax) &&
                        Objects.equals(irisMin, that.irisMin) &&
                        Objects.equals(shutterMin, that.shutterMin) &&
                        Objects.equals(shutterMax, that.shutterMax) &&
                        Objects.equals(gainIntType, that.gainIntType) &&
                        Objects.equals(gainStringType, that.gainStringType) &&
                        Objects.equals(angleRotation, that.angleRotation) &&
                        Objects.equals(shutterLimit, that.shutterLimit) &&
                        Objects.equals(backLight, that.backLight) &&
                        Objects.equals(wdrHideAiArea, that.wdrHideAiArea) &&
                        Objects.equals(wdrCoefficeient, that.wdrCoefficeient) &&
                        Objects.equals(dwdrCoefficeient, that.dwdrCoefficeient) &&
                        Objects.equals(hlcStrength, that.hlcStrength) &&
                        Objects.equals(blcLevel, that.blcLevel) &&
                        Objects.equals(backLightArea, that.backLightArea) &&
                        Objects.equals(whiteBalance, that.whiteBalance) &&
                        Objects.equals(redTuning, that.redTuning) &&
                        Objects.equals(blueTuning, that.blueTuning) &&
                        Objects.equals(greenTuning, that.greenTuning) &&
                        Objects.equals(defogMode, that.defogMode) &&
                        Objects.equals(defoggingLevel, that.defoggingLevel) &&
                        Objects.equals(deNoising, that.deNoising) &&
                        Objects.equals(deNoisingLevel, that.deNoisingLevel) &&
                        Objects.equals(distortCorrect, that.distortCorrect) &&
                        Objects.equals(distortCorrectMode, that.distortCorrectMode) &&
                        Objects.equals(distortCorrectLevel, that.distortCorrectLevel);
            }

            public String getAngleRotation() {
                return angleRotation;
            }

            public String getBackLight() {
                return backLight;
            }

            public String getBackLightArea() {
                return backLightArea;
            }

            public Integer getBlcLevel() {
                return blcLevel;
            }

            public Integer getBlueTuning() {
                return blueTuning;
            }

            public String getDeNoising() {
                return deNoising;
            }

            public Integer getDeNoisingLevel() {
                return deNoisingLevel;
            }

            public String getDefogMode() {
                return defogMode;
            }

            public Integer getDefoggingLevel() {
                return defoggingLevel;
            }

            public String getDistortCorrect() {
                return distortCorrect;
            }

            public Integer getDistortCorrectLevel() {
                return distortCorrectLevel;
            }

            public String getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public Integer getDwdrCoefficeient() {
                return dwdrCoefficeient;
            }

            public String getExposureMode() {
                return exposureMode;
            }

            /**
             * Can be null even when gainStringType is set; nothing keeps the two gain forms
             * consistent.
             */
            public Integer getGainIntType() {
                return gainIntType;
            }

            public String getGainStringType() {
                return gainStringType;
            }

            public Integer getGreenTuning() {
                return greenTuning;
            }

            public Integer getHlcStrength() {
                return hlcStrength;
            }

            public String getIris() {
                return iris;
            }

            public Integer getIrisMax() {
                return irisMax;
            }

            public Integer getIrisMin() {
                return irisMin;
            }

            public Integer getRedTuning() {
                return redTuning;
            }

            public String getShutterLimit() {
                return shutterLimit;
            }

            public String getShutterMax() {
                return shutterMax;
            }

            public String getShutterMin() {
                return shutterMin;
            }

            public Integer getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public Boolean getWdrHideAiArea() {
                return wdrHideAiArea;
            }

            public String getWhiteBalance() {
                return whiteBalance;
            }

            /**
             * Same fields as equals, so equal parameter blocks always hash alike. A change through
             * any setter changes the result.
             */
            @Override
            public int hashCode() {
                return Objects.hash(exposureMode, iris, irisMax, irisMin, shutterMin, shutterMax, gainIntType, gainStringType, angleRotation, shutterLimit, backLight, wdrHideAiArea, wdrCoefficeient, dwdrCoefficeient, hlcStrength, blcLevel, backLightArea, whiteBalance, redTuning, blueTuning, greenTuning, defogMode, defoggingLevel, deNoising, deNoisingLevel, distortCorrect, distortCorrectMode, distortCorrectLevel);
            }

            public void setAngleRotation(String angleRotation) {
                this.angleRotation = angleRotation;
            }

            public void setBackLight(String backLight) {
                this.backLight = backLight;
            }

            public void setBackLightArea(String backLightArea) {
                this.backLightArea = backLightArea;
            }

            public void setBlcLevel(Integer blcLevel) {
                this.blcLevel = blcLevel;
            }

            public void setBlueTuning(Integer blueTuning) {
                this.blueTuning = blueTuning;
            }

            public void setDeNoising(String deNoising) {
                this.deNoising = deNoising;
            }

            public void setDeNoisingLevel(Integer deNoisingLevel) {
                this.deNoisingLevel = deNoisingLevel;
            }

            public void setDefogMode(String defogMode) {
                this.defogMode = defogMode;
            }

            public void setDefoggingLevel(Integer defoggingLevel) {
                this.defoggingLevel = defoggingLevel;
            }

            public void setDistortCorrect(String distortCorrect) {
                this.distortCorrect = distortCorrect;
            }

            public void setDistortCorrectLevel(Integer distortCorrectLevel) {
                this.distortCorrectLevel = distortCorrectLevel;
            }

            public void setDistortCorrectMode(String distortCorrectMode) {
                this.distortCorrectMode = distortCorrectMode;
            }

            public void setDwdrCoefficeient(Integer dwdrCoefficeient) {
                this.dwdrCoefficeient = dwdrCoefficeient;
            }

            public void setExposureMode(String exposureMode) {
                this.exposureMode = exposureMode;
            }

            /**
             * Sets only the integer form and leaves gainStringType untouched, so both forms can be
             * non-null at once.
             */
            public void setGainIntType(Integer gainIntType) {
                this.gainIntType = gainIntType;
            }

            /**
             * Sets only the string form; gainIntType keeps its previous value.
             */
            public void setGainStringType(String gainStringType) {
                this.gainStringType = gainStringType;
            }

            public void setGreenTuning(Integer greenTuning) {
                this.greenTuning = greenTuning;
            }

            public void setHlcStrength(Integer hlcStrength) {
                this.hlcStrength = hlcStrength;
            }

            public void setIris(String iris) {
                this.iris = iris;
            }

            public void setIrisMax(Integer irisMax) {
                this.irisMax = irisMax;
            }

            public void setIrisMin(Integer irisMin) {
                this.irisMin = irisMin;
            }

            public void setRedTuning(Integer redTuning) {
                this.redTuning = redTuning;
            }

            public void setShutterLimit(String shutterLimit) {
                this.shutterLimit = shutterLimit;
            }

            public void setShutterMax(String shutterMax) {
                this.shutterMax = shutterMax;
            }

            public void setShutterMin(String shutterMin) {
                this.shutterMin = shutterMin;
            }

            public void setWdrCoefficeient(Integer wdrCoefficeient) {
                this.wdrCoefficeient = wdrCoefficeient;
            }

            public void setWdrHideAiArea(Boolean wdrHideAiArea) {
                this.wdrHideAiArea = wdrHideAiArea;
            }

            public void setWhiteBalance(String whiteBalance) {
                this.whiteBalance = whiteBalance;
            }
        }

        /**
         * Four Integer values for one rule region. Nothing relates them, so negative, zero or null
         * width and height are stored as given.
         */
        public static class RuleRect implements Serializable {
            private static final long serialVersionUID = 1563112927448322385L;
            @SerializedName("left")
            private Integer left;
            @SerializedName("top")
            private Integer top;
            @SerializedName("width")
            private Integer width;
            @SerializedName("height")
            private Integer height;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                RuleRect ruleRect = (RuleRect) o;
                return Objects.equals(left, ruleRect.left) &&
                        Objects.equals(top, ruleRect.top) &&
                        Objects.equals(width, ruleRect.width) &&
                        Objects.equals(height, ruleRect.height);
            }

            public Integer getHeight() {
                return height;
            }

            public Integer getLeft() {
                return left;
            }

            public Integer getTop() {
                return top;
            }

            public Integer getWidth() {
                return width;
            }

            /**
             * Worked example: left 1, top 2, width null, height null. Arrays.hashCode starts at 1,
             * then 31·1+1 = 32, 31·32+2 = 994, 31·994+0 = 30814, 31·30814+0 = 955234, with a null
             * contributing 0.
             */
            @Override
            public int hashCode() {
                return Objects.hash(left, top, width, height);
            }

            public void setHeight(Integer height) {
                this.height = height;
            }

            public void setLeft(Integer left) {
                this.left = left;
            }

            public void setTop(Integer top) {
                this.top = top;
            }

            public void setWidth(Integer width) {
                this.width = width;
            }
        }

        /**
         * Pairs a rule number with its rectangle. Equality goes down into RuleRect.equals, so two
         * rules are equal only when the number and all four rectangle values match.
         */
        public static class RuleInfo implements Serializable {

            private static final long serialVersionUID = -4353250089080857486L;

            @SerializedName("rule_no")
            private Integer ruleNo;
            @SerializedName("rule_rect")
            private RuleRect ruleRect;

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                RuleInfo ruleInfo = (RuleInfo) o;
                return Objects.equals(ruleNo, ruleInfo.ruleNo) &&
                        Objects.equals(ruleRect, ruleInfo.ruleRect);
            }

            public Integer getRuleNo() {
                return ruleNo;
            }

            public RuleRect getRuleRect() {
                return ruleRect;
            }

            /**
             * A null ruleRect contributes 0. For ruleNo 1 with a null rect, that gives
             * 31·(31·1+1)+0 = 992.
             */
            @Override
            public int hashCode() {
                return Objects.hash(ruleNo, ruleRect);
            }

            /**
             * Nothing checks uniqueness, so a ChannelInfo's rule list can hold several entries
             * with the same ruleNo.
             */
            public void setRuleNo(Integer ruleNo) {
                this.ruleNo = ruleNo;
            }

            /**
             * Keeps the given RuleRect reference, so two RuleInfo objects set from one rect share
             * it, and changing it through one changes both.
             */
            public void setRuleRect(RuleRect ruleRect) {
                this.ruleRect = ruleRect;
            }
        }
    }
}
