/*
 * Maps a JSON description of image-control ranges onto plain Gson beans, grouped by channel.
 * Parsing starts at ImageControlRange, whose channel_info object holds a LinkedHashMap from
 * channel key to ChannelInfoObj, and each ChannelInfoObj carries one RangeItems object. RangeItems
 * has one nullable descriptor per setting key. Most descriptors take one of a few shapes: a type
 * with min and max, a type with an items list, a type with a mode, or a type alone. No method
 * computes anything: every accessor reads or replaces one field, so any check on the values is
 * left to the code that reads them. Every nested class is static, so Gson can build each one
 * through its implicit no-argument constructor without an enclosing instance.
 */
package com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.schedtime.SchedTimeRange;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Root of the mapping. Gson fills the two fields from the channel_max and channel_info keys, and
 * leaves a field null when its key is absent or JSON null. Nothing ties channelMax to the number
 * of entries under channelInfo. For example, channel_max 4 with two map entries gives a loop bound
 * of 4 but only 2 entries to visit.
 */
public class ImageControlRange {
    /**
     * Boxed Integer, so an absent key stays null rather than 0, and unboxing it to int without a
     * null check throws NullPointerException. A fractional or out-of-int-range JSON number here
     * makes Gson abort the whole parse with JsonSyntaxException.
     */
    @SerializedName(value = "channel_max")
    private Integer channelMax;
    /**
     * Holds the per-channel map. It must arrive as a JSON object: an array or a bare value under
     * channel_info makes Gson reject the reply.
     */
    @SerializedName(value = "channel_info")
    private ChannelInfo channelInfo;

    /**
     * Returns the stored object itself, so changes made through the result appear in this bean.
     * The result is null when channel_info was missing.
     */
    public ChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public Integer getChannelMax() {
        return channelMax;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.channelInfo = channelInfo;
    }

    /**
     * Stores the value with no range check, so null, zero or negative counts are kept exactly as
     * passed.
     */
    public void setChannelMax(Integer channelMax) {
        this.channelMax = channelMax;
    }

    /**
     * Wrapper around the per-channel map. Its items key holds a JSON object, not an array, and
     * each member name becomes a map key.
     */
    public static class ChannelInfo {
        /**
         * Declared as LinkedHashMap so Gson builds that concrete type and iteration follows the
         * order of members in the JSON. For example, members "2" then "0" iterate as "2" then "0".
         * Keys stay strings even when they look numeric, so a lookup needs "0", not 0. A repeated
         * member name in this object makes Gson's map adapter throw rather than keep either value.
         */
        @SerializedName(value = "items")
        private LinkedHashMap<String, ChannelInfoObj> items;
        /**
         * Kept as text and not interpreted by this class. Gson's string adapter turns a JSON
         * number or boolean here into its text form, and leaves null when the key is absent.
         */
        @SerializedName(value = "type")
        private String type;

        /**
         * Hands back the live map, not a copy: a put or remove through the result changes this
         * bean. Returns null if items was absent.
         */
        public LinkedHashMap<String, ChannelInfoObj> getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        /**
         * Keeps the caller's map reference, so later changes made by whoever else holds that map
         * are seen here too.
         */
        public void setItems(LinkedHashMap<String, ChannelInfoObj> items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One map value per channel key: a type string plus a single RangeItems that bundles every
     * setting descriptor for that channel. Here items is one JSON object, unlike ChannelInfo where
     * items is a map of many, so the reply must send an object under this key or Gson fails with a
     * syntax error.
     */
    public static class ChannelInfoObj {
        /**
         * Single object, not a collection. An empty JSON object here yields a RangeItems whose
         * fields are all null.
         */
        @SerializedName(value = "items")
        private RangeItems items;
        @SerializedName(value = "type")
        private String type;

        /**
         * Returns the same RangeItems instance Gson built; callers share it with this bean.
         */
        public RangeItems getItems() {
            return items;
        }

        public String getType() {
            return type;
        }

        public void setItems(RangeItems items) {
            this.items = items;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * One field per setting key. Gson sets only the keys that appear, so a channel reporting
         * three settings gives an object with three non-null fields and the rest null. JSON
         * members with no matching field are skipped without error. Each JSON name must be unique
         * within this class, because Gson refuses a class declaring two fields for one name; the
         * two unannotated fields count under their own Java names.
         */
        public static class RangeItems {
            private GainInteger gainIntType;
            /**
             * Also unannotated, like gainIntType. GainInteger carries a min and max while
             * GainString carries an items list, so a reply may fill one, both or neither, and a
             * reader has to test each for null.
             */
            private GainString gainStringType;
            /**
             * Uses Status, the widest shape in this file: type, default, mode, description and
             * items. Five more keys further down reuse the same class.
             */
            @SerializedName(value = "status")
            private Status status;
            /**
             * List-shaped descriptor: a type plus the string options under items.
             */
            @SerializedName(value = "ir_led")
            private IrLed irLed;
            /**
             * Same list shape as ir_led, declared as its own class, so the two are not
             * interchangeable in Java even though their JSON matches.
             */
            @SerializedName(value = "white_light")
            private WhiteLight whiteLight;
            /**
             * StartTime and EndTime both carry type, len and description, and each is filled on
             * its own. Nothing pairs them or compares one with the other.
             */
            @SerializedName(value = "start_time")
            private StartTime startTime;
            @SerializedName(value = "end_time")
            private EndTime endTime;
            /**
             * Parsed by SchedTimeRange from another package; this file only stores the result.
             * Five keys share that type here: image_setting_schedule_cloud, nor_ipc_img_schedule,
             * whitelight_schedule_cloud, ircut_schedule_cloud and night_light_schedule_list.
             */
            @SerializedName(value = "image_setting_schedule_cloud")
            private SchedTimeRange imageSettingSchedCloud;
            /**
             * The JSON key and the Java name differ. Only the annotation string has to match the
             * reply, so the field can be renamed freely but the key text cannot change.
             */
            @SerializedName(value = "nor_ipc_img_schedule")
            private SchedTimeRange norIpcImgSchedCloud;
            /**
             * Type-only descriptor. Any extra members in its JSON object are skipped.
             */
            @SerializedName(value = "support_default")
            private SupportDefault supportDefault;
            /**
             * List shape: a type and its string options.
             */
            @SerializedName(value = "image_setting")
            private ImageSetting imageSetting;
            /**
             * Reuses DenoisingLevel, the shape with type, mode, min, max and default_value. Nine
             * fields in this class share it, so a change to that class changes how all nine parse.
             */
            @SerializedName(value = "enhancement_level")
            private DenoisingLevel enhancementLevel;
            /**
             * List of mode strings, kept in the order the JSON array gives them.
             */
            @SerializedName(value = "ir_cut_mode")
            private IrCutMode irCutMode;
            /**
             * Range shape: a type with integer min and max.
             */
            @SerializedName(value = "ir_cut_delay")
            private IrCutDelay irCutDelay;
            /**
             * List shape. The separate horizontal_mirroring and vertical_mirroring keys below use
             * a mode string instead.
             */
            @SerializedName(value = "mirror_mode")
            private MirrorMode mirrorMode;
            @SerializedName(value = "angle_rotation")
            private AngleRotation angleRotation;
            @SerializedName(value = "defog_mode")
            private DefogMode defogMode;
            /**
             * Range shape with boxed bounds; either bound stays null when its key is absent.
             */
            @SerializedName(value = "hlc_strength")
            private HlcStrength hlcStrength;
            @SerializedName(value = "defogging_level")
            private DefoggingLevel defoggingLevel;
            /**
             * List shape. It is stored apart from blc_level and back_light_area, and no code here
             * links the three.
             */
            @SerializedName(value = "back_light")
            private BackLight backLight;
            @SerializedName(value = "blc_level")
            private BlcLevel blcLevel;
            @SerializedName(value = "back_light_area")
            private BackLightArea backLightArea;
            /**
             * List of exposure mode strings.
             */
            @SerializedName(value = "exposure_mode")
            private ExposureMode exposureMode;
            /**
             * The only descriptor that nests several levels deep: RuleInfo holds size bounds and a
             * list of RuleInfoItem, each with a rule number and a RuleRect whose items object
             * gives height, left, top and width ranges.
             */
            @SerializedName(value = "rule_info")
            private RuleInfo ruleInfo;
            /**
             * ShutterMax and ShutterMin use the list shape, while IrisMax and IrisMin below use
             * min and max ranges. Paired names here do not imply matching JSON shapes.
             */
            @SerializedName(value = "shutter_max")
            private ShutterMax shutterMax;
            @SerializedName(value = "shutter_min")
            private ShutterMin shutterMin;
            /**
             * Range shape, unlike the list-shaped shutter bounds above.
             */
            @SerializedName(value = "iris_max")
            private IrisMax irisMax;
            @SerializedName(value = "iris_min")
            private IrisMin irisMin;
            /**
             * List shape. It sits beside iris_max and iris_min, which are ranges.
             */
            @SerializedName(value = "iris")
            private Iris iris;
            /**
             * List of strings, the same shape as ShutterMax and ShutterMin.
             */
            @SerializedName(value = "shutter_limit")
            private ShutterLimit shutterLimit;
            /**
             * Matched on the exact key text anti_overexpoure. Gson compares names character for
             * character, so any edit to this string stops the field from filling.
             */
            @SerializedName(value = "anti_overexpoure")
            private AntiOverexpoure antiOverexpoure;
            /**
             * Also matched on its exact key text, wdr_coefficeient; the dwdr_coefficeient key
             * below uses a separate class with the same range shape.
             */
            @SerializedName(value = "wdr_coefficeient")
            private WdrCoefficeient wdrCoefficeient;
            /**
             * Reuses Status rather than a dedicated class, so it accepts any member Status
             * declares.
             */
            @SerializedName(value = "support_backgroundcorr")
            private Status supportBackgroundcorr;
            /**
             * Status again. Its value is stored separately from support_backgroundcorr, with no
             * shared state between the two.
             */
            @SerializedName(value = "support_shuttercorr")
            private Status supportShuttercorr;
            @SerializedName(value = "dwdr_coefficeient")
            private DwdrCoefficeient dwdrCoefficeient;
            /**
             * Status-shaped. The fusion tuning ranges that follow are separate DenoisingLevel
             * fields.
             */
            @SerializedName(value = "fusion")
            private Status fusion;
            /**
             * DenoisingLevel reused for a distance range. Its default_value, if present, is an
             * Integer, unlike the string default in Status.
             */
            @SerializedName(value = "fusion_distance")
            private DenoisingLevel fusionDistance;
            @SerializedName(value = "horizontal_trim")
            private DenoisingLevel horizontalTrim;
            /**
             * Matched on the exact key vertica_trim; the Java name keeps the same spelling.
             */
            @SerializedName(value = "vertica_trim")
            private DenoisingLevel verticaTrim;
            @SerializedName(value = "edgefusion_level")
            private DenoisingLevel edgefusionLevel;
            @SerializedName(value = "imagefusion_level")
            private DenoisingLevel imagefusionLevel;
            /**
             * Status-shaped descriptor.
             */
            @SerializedName(value = "palette")
            private Status palette;
            /**
             * Status-shaped descriptor.
             */
            @SerializedName(value = "enhance_regional")
            private Status enhanceRegional;
            /**
             * List shape. The three denoising level fields below are separate DenoisingLevel
             * ranges.
             */
            @SerializedName(value = "denoising")
            private Denoising deNoising;
            /**
             * The plain, 3D and 2D levels are three independent DenoisingLevel objects; a reply
             * can send any subset of them.
             */
            @SerializedName(value = "denoising_level")
            private DenoisingLevel deNoisingLevel;
            @SerializedName(value = "denoising_3dlevel")
            private DenoisingLevel deNoising3DLevel;
            @SerializedName(value = "denoising_2dlevel")
            private DenoisingLevel deNoising2DLevel;
            /**
             * List shape holding white balance option strings.
             */
            @SerializedName(value = "white_balance")
            private WhiteBalance whiteBalance;
            /**
             * RedTuning, GreenTuning and BlueTuning have identical range shapes but are distinct
             * classes, so each field only accepts its own type.
             */
            @SerializedName(value = "red_tuning")
            private RedTuning redTuning;
            @SerializedName(value = "green_tuning")
            private GreenTuning greenTuning;
            @SerializedName(value = "blue_tuning")
            private BlueTuning blueTuning;
            /**
             * Type-only descriptor.
             */
            @SerializedName(value = "wdr_hide_ai_area")
            private WdrHideAiArea wdrHideAiArea;
            /**
             * DistortCorrect is list-shaped, DistortCorrectMode is list-shaped, and
             * DistortCorrectLevel is a range; they parse independently.
             */
            @SerializedName(value = "distort_correct")
            private DistortCorrect distortCorrect;
            @SerializedName(value = "distort_correct_mode")
            private DistortCorrectMode distortCorrectMode;
            @SerializedName(value = "distort_correct_level")
            private DistortCorrectLevel distortCorrectLevel;
            /**
             * Type-only, paired by name with fieldangle_level, which is a range.
             */
            @SerializedName(value = "fieldangle_enable")
            private FieldangleEnable fieldangleEnable;
            @SerializedName(value = "fieldangle_level")
            private FieldangleLevel fieldangleLevel;
            /**
             * List shape, paired with night_light_value, which is a range.
             */
            @SerializedName(value = "night_light_mode")
            private NightLightMode nightLightMode;
            @SerializedName(value = "night_light_value")
            private NightLightValue nightLightValue;
            /**
             * Type-only, paired with dis_level, which is a range.
             */
            @SerializedName(value = "digital_image_stabilization")
            private DigitalImageStabilization digitalImageStabilization;
            @SerializedName(value = "dis_level")
            private DisLevel disLevel;
            /**
             * List shape, paired with corridor_mode_switch, which is type-only.
             */
            @SerializedName(value = "corridor_mode")
            private CorridorMode corridorMode;
            @SerializedName(value = "corridor_mode_switch")
            private CorridorModeSwitch corridorModeSwitch;
            /**
             * Mode shape: a type and a single mode string, not a list.
             */
            @SerializedName(value = "horizontal_mirroring")
            private HorizontalMirroring horizontalMirroring;
            @SerializedName(value = "vertical_mirroring")
            private VerticalMirroring verticalMirroring;
            /**
             * Low beam, high beam and light distance are separate range objects with the same
             * fields.
             */
            @SerializedName(value = "low_beam_light")
            private LowBeamLight lowBeamLight;
            @SerializedName(value = "high_beam_light")
            private HighBeamLight highBeamLight;
            @SerializedName(value = "light_distance")
            private LightDistance lightDistance;
            /**
             * List shape.
             */
            @SerializedName(value = "camera_param_mode")
            private CameraParamMode cameraParamMode;
            /**
             * The Java name whitelingSchedCloud differs from the key whitelight_schedule_cloud;
             * only the annotation string is used for matching.
             */
            @SerializedName(value = "whitelight_schedule_cloud")
            private SchedTimeRange whitelingSchedCloud;
            /**
             * SchedTimeRange again, filled independently of the other schedules.
             */
            @SerializedName(value = "ircut_schedule_cloud")
            private SchedTimeRange ircutSchedCloud;
            /**
             * ImageSensitivity carries a list of Integer rather than String, so every array
             * element must be an integral JSON number.
             */
            @SerializedName(value = "image_sensitivity")
            private ImageSensitivity imageSensitivity;
            /**
             * Held as a single SchedTimeRange, so this key's JSON value must fit that class's
             * shape.
             */
            @SerializedName(value = "night_light_schedule_list")
            private SchedTimeRange nightLightScheduleList;
            /**
             * Reuses ImageSensitivity, so the values arrive as an Integer list plus a type. A
             * fractional entry such as 1.5 makes Gson fail the parse.
             */
            @SerializedName(value = "max_zoom_ratio")
            private ImageSensitivity maxZoomRatio;

            /**
             * The getters that follow return the stored reference or null. None creates a default,
             * so each descriptor needs a null check before its fields are read.
             */
            public AngleRotation getAngleRotation() {
                return angleRotation;
            }

            public AntiOverexpoure getAntiOverexpoure() {
                return antiOverexpoure;
            }

            public BackLight getBackLight() {
                return backLight;
            }

            public BackLightArea getBackLightArea() {
                return backLightArea;
            }

            public BlcLevel getBlcLevel() {
                return blcLevel;
            }

            public BlueTuning getBlueTuning() {
                return blueTuning;
            }

            public CameraParamMode getCameraParamMode() {
                return cameraParamMode;
            }

            public CorridorMode getCorridorMode() {
                return corridorMode;
            }

            public CorridorModeSwitch getCorridorModeSwitch() {
                return corridorModeSwitch;
            }

            public Denoising getDeNoising() {
                return deNoising;
            }

            public DenoisingLevel getDeNoising2DLevel() {
                return deNoising2DLevel;
            }

            public DenoisingLevel getDeNoising3DLevel() {
                return deNoising3DLevel;
            }

            public DenoisingLevel getDeNoisingLevel() {
                return deNoisingLevel;
            }

            public DefogMode getDefogMode() {
                return defogMode;
            }

            public DefoggingLevel getDefoggingLevel() {
                return defoggingLevel;
            }

            public DigitalImageStabilization getDigitalImageStabilization() {
                return digitalImageStabilization;
            }

            public DisLevel getDisLevel() {
                return disLevel;
            }

            public DistortCorrect getDistortCorrect() {
                return distortCorrect;
            }

            public DistortCorrectLevel getDistortCorrectLevel() {
                return distortCorrectLevel;
            }

            public DistortCorrectMode getDistortCorrectMode() {
                return distortCorrectMode;
            }

            public DwdrCoefficeient getDwdrCoefficeient() {
                return dwdrCoefficeient;
            }

            public DenoisingLevel getEdgefusionLevel() {
                return edgefusionLevel;
            }

            public EndTime getEndTime() {
                return endTime;
            }

            public Status getEnhanceRegional() {
                return enhanceRegional;
            }

            public DenoisingLevel getEnhancementLevel() {
                return enhancementLevel;
            }

            public ExposureMode getExposureMode() {
                return exposureMode;
            }

            public FieldangleEnable getFieldangleEnable() {
                return fieldangleEnable;
            }

            public FieldangleLevel getFieldangleLevel() {
                return fieldangleLevel;
            }

            public Status getFusion() {
                return fusion;
            }

            public DenoisingLevel getFusionDistance() {
                return fusionDistance;
            }

            /**
             * Non-null only when the reply carried the unannotated key matched by the Gson naming
             * policy.
             */
            public GainInteger getGainIntType() {
                return gainIntType;
            }

            /**
             * Same lookup rule as getGainIntType; the two may both be null.
             */
            public GainString getGainStringType() {
                return gainStringType;
            }

            public GreenTuning getGreenTuning() {
                return greenTuning;
            }

            public HighBeamLight getHighBeamLight() {
                return highBeamLight;
            }

            public HlcStrength getHlcStrength() {
                return hlcStrength;
            }

            public HorizontalMirroring getHorizontalMirroring() {
                return horizontalMirroring;
            }

            public DenoisingLevel getHorizontalTrim() {
                return horizontalTrim;
            }

            public ImageSensitivity getImageSensitivity() {
                return imageSensitivity;
            }

            public ImageSetting getImageSetting() {
                return imageSetting;
            }

            public SchedTimeRange getImageSettingSchedCloud() {
                return imageSettingSchedCloud;
            }

            public DenoisingLevel getImagefusionLevel() {
                return imagefusionLevel;
            }

            public IrCutDelay getIrCutDelay() {
                return irCutDelay;
            }

            public IrCutMode getIrCutMode() {
                return irCutMode;
            }

            public IrLed getIrLed() {
                return irLed;
            }

            public SchedTimeRange getIrcutSchedCloud() {
                return ircutSchedCloud;
            }

            public ShutterMax getShutterMax() {
                return shutterMax;
            }

            public ShutterMin getShutterMin() {
                return shutterMin;
            }

            public IrisMax getIrisMax() {
                return irisMax;
            }

            public Iris getIris() {
                return iris;
            }

            public IrisMin getIrisMin() {
                return irisMin;
            }

            public ShutterLimit getShutterLimit() {
                return shutterLimit;
            }

            public LightDistance getLightDistance() {
                return lightDistance;
            }

            public LowBeamLight getLowBeamLight() {
                return lowBeamLight;
            }

            /**
             * Typed as ImageSensitivity, the same class returned by getImageSensitivity; the two
             * objects are separate instances.
             */
            public ImageSensitivity getMaxZoomRatio() {
                return maxZoomRatio;
            }

            public MirrorMode getMirrorMode() {
                return mirrorMode;
            }

            public NightLightMode getNightLightMode() {
                return nightLightMode;
            }

            public SchedTimeRange getNightLightScheduleList() {
                return nightLightScheduleList;
            }

            public NightLightValue getNightLightValue() {
                return nightLightValue;
            }

            public SchedTimeRange getNorIpcImgSchedCloud() {
                return norIpcImgSchedCloud;
            }

            public Status getPalette() {
                return palette;
            }

            public RedTuning getRedTuning() {
                return redTuning;
            }

            public RuleInfo getRuleInfo() {
                return ruleInfo;
            }

            public StartTime getStartTime() {
                return startTime;
            }

            /**
             * Returns the Status descriptor for the status key, not a boolean.
             */
            public Status getStatus() {
                return status;
            }

            public Status getSupportBackgroundcorr() {
                return supportBackgroundcorr;
            }

            public SupportDefault getSupportDefault() {
                return supportDefault;
            }

            public Status getSupportShuttercorr() {
                return supportShuttercorr;
            }

            public DenoisingLevel getVerticaTrim() {
                return verticaTrim;
            }

            public VerticalMirroring getVerticalMirroring() {
                return verticalMirroring;
            }

            public WdrCoefficeient getWdrCoefficeient() {
                return wdrCoefficeient;
            }

            public WdrHideAiArea getWdrHideAiArea() {
                return wdrHideAiArea;
            }

            public WhiteBalance getWhiteBalance() {
                return whiteBalance;
            }

            public WhiteLight getWhiteLight() {
                return whiteLight;
            }

            public SchedTimeRange getWhitelingSchedCloud() {
                return whitelingSchedCloud;
            }

            /**
             * The setters store the given reference without checks. Passing null clears a setting,
             * and under Gson's default settings a null field is then left out when this bean is
             * serialized.
             */
            public void setAngleRotation(AngleRotation angleRotation) {
                this.angleRotation = angleRotation;
            }

            public void setAntiOverexpoure(AntiOverexpoure antiOverexpoure) {
                this.antiOverexpoure = antiOverexpoure;
            }

            public void setBackLight(BackLight backLight) {
                this.backLight = backLight;
            }

            public void setBackLightArea(BackLightArea backLightArea) {
                this.backLightArea = backLightArea;
            }

            public void setBlcLevel(BlcLevel blcLevel) {
                this.blcLevel = blcLevel;
            }

            public void setBlueTuning(BlueTuning blueTuning) {
                this.blueTuning = blueTuning;
            }

            public void setCameraParamMode(CameraParamMode cameraParamMode) {
                this.cameraParamMode = cameraParamMode;
            }

            public void setCorridorMode(CorridorMode corridorMode) {
                this.corridorMode = corridorMode;
            }

            public void setCorridorModeSwitch(CorridorModeSwitch corridorModeSwitch) {
                this.corridorModeSwitch = corridorModeSwitch;
            }

            public void setDeNoising(Denoising deNoising) {
                this.deNoising = deNoising;
            }

            public void setDeNoising2DLevel(DenoisingLevel deNoising2DLevel) {
                this.deNoising2DLevel = deNoising2DLevel;
            }

            public void setDeNoising3DLevel(DenoisingLevel deNoising3DLevel) {
                this.deNoising3DLevel = deNoising3DLevel;
            }

            public void setDeNoisingLevel(DenoisingLevel deNoisingLevel) {
                this.deNoisingLevel = deNoisingLevel;
            }

            public void setDefogMode(DefogMode defogMode) {
                this.defogMode = defogMode;
            }

            public void setDefoggingLevel(DefoggingLevel defoggingLevel) {
                this.defoggingLevel = defoggingLevel;
            }

            public void setDigitalImageStabilization(DigitalImageStabilization digitalImageStabilization) {
                this.digitalImageStabilization = digitalImageStabilization;
            }

            public void setDisLevel(DisLevel disLevel) {
                this.disLevel = disLevel;
            }

            public void setDistortCorrect(DistortCorrect distortCorrect) {
                this.distortCorrect = distortCorrect;
            }

            public void setDistortCorrectLevel(DistortCorrectLevel distortCorrectLevel) {
                this.distortCorrectLevel = distortCorrectLevel;
            }

            public void setDistortCorrectMode(DistortCorrectMode distortCorrectMode) {
                this.distortCorrectMode = distortCorrectMode;
            }

            public void setDwdrCoefficeient(DwdrCoefficeient dwdrCoefficeient) {
                this.dwdrCoefficeient = dwdrCoefficeient;
            }

            public void setEdgefusionLevel(DenoisingLevel edgefusionLevel) {
                this.edgefusionLevel = edgefusionLevel;
            }

            public void setEndTime(EndTime endTime) {
                this.endTime = endTime;
            }

            public void setEnhanceRegional(Status enhanceRegional) {
                this.enhanceRegional = enhanceRegional;
            }

            public void setEnhancementLevel(DenoisingLevel enhancementLevel) {
                this.enhancementLevel = enhancementLevel;
            }

            public void setExposureMode(ExposureMode exposureMode) {
                this.exposureMode = exposureMode;
            }

            public void setFieldangleEnable(FieldangleEnable fieldangleEnable) {
                this.fieldangleEnable = fieldangleEnable;
            }

            public void setFieldangleLevel(FieldangleLevel fieldangleLevel) {
                this.fieldangleLevel = fieldangleLevel;
            }

            public void setFusion(Status fusion) {
                this.fusion = fusion;
            }

            public void setFusionDistance(DenoisingLevel fusionDistance) {
                this.fusionDistance = fusionDistance;
            }

            /**
             * Setting this does not touch gainStringType; both can hold values at once.
             */
            public void setGainIntType(GainInteger gainIntType) {
                this.gainIntType = gainIntType;
            }

            public void setGainStringType(GainString gainStringType) {
                this.gainStringType = gainStringType;
            }

            public void setGreenTuning(GreenTuning greenTuning) {
                this.greenTuning = greenTuning;
            }

            public void setHighBeamLight(HighBeamLight highBeamLight) {
                this.highBeamLight = highBeamLight;
            }

            public void setHlcStrength(HlcStrength hlcStrength) {
                this.hlcStrength = hlcStrength;
            }

            public void setHorizontalMirroring(HorizontalMirroring horizontalMirroring) {
                this.horizontalMirroring = horizontalMirroring;
            }

            public void setHorizontalTrim(DenoisingLevel horizontalTrim) {
                this.horizontalTrim = horizontalTrim;
            }

            public void setImageSensitivity(ImageSensitivity imageSensitivity) {
                this.imageSensitivity = imageSensitivity;
            }

            public void setImageSetting(ImageSetting imageSetting) {
                this.imageSetting = imageSetting;
            }

            public void setImageSettingSchedCloud(SchedTimeRange imageSettingSchedCloud) {
                this.imageSettingSchedCloud = imageSettingSchedCloud;
            }

            public void setImagefusionLevel(DenoisingLevel imagefusionLevel) {
                this.imagefusionLevel = imagefusionLevel;
            }

            public void setIrCutDelay(IrCutDelay irCutDelay) {
                this.irCutDelay = irCutDelay;
            }

            public void setIrCutMode(IrCutMode irCutMode) {
                this.irCutMode = irCutMode;
            }

            public void setIrLed(IrLed irLed) {
                this.irLed = irLed;
            }

            public void setIrcutSchedCloud(SchedTimeRange ircutSchedCloud) {
                this.ircutSchedCloud = ircutSchedCloud;
            }

            public void setShutterMax(ShutterMax shutterMax) {
                this.shutterMax = shutterMax;
            }

            public void setShutterMin(ShutterMin shutterMin) {
                this.shutterMin = shutterMin;
            }

            public void setIrisMax(IrisMax irisMax) {
                this.irisMax = irisMax;
            }

            public void setIris(Iris iris) {
                this.iris = iris;
            }

            public void setIrisMin(IrisMin irisMin) {
                this.irisMin = irisMin;
            }

            public void setShutterLimit(ShutterLimit shutterLimit) {
                this.shutterLimit = shutterLimit;
            }

            public void setLightDistance(LightDistance lightDistance) {
                this.lightDistance = lightDistance;
            }

            public void setLowBeamLight(LowBeamLight lowBeamLight) {
                this.lowBeamLight = lowBeamLight;
            }

            public void setMaxZoomRatio(ImageSensitivity maxZoomRatio) {
                this.maxZoomRatio = maxZoomRatio;
            }

            public void setMirrorMode(MirrorMode mirrorMode) {
                this.mirrorMode = mirrorMode;
            }

            public void setNightLightMode(NightLightMode nightLightMode) {
                this.nightLightMode = nightLightMode;
            }

            public void setNightLightScheduleList(SchedTimeRange nightLightScheduleList) {
                this.nightLightScheduleList = nightLightScheduleList;
            }

            public void setNightLightValue(NightLightValue nightLightValue) {
                this.nightLightValue = nightLightValue;
            }

            public void setNorIpcImgSchedCloud(SchedTimeRange norIpcImgSchedCloud) {
                this.norIpcImgSchedCloud = norIpcImgSchedCloud;
            }

            public void setPalette(Status palette) {
                this.palette = palette;
            }

            public void setRedTuning(RedTuning redTuning) {
                this.redTuning = redTuning;
            }

            public void setRuleInfo(RuleInfo ruleInfo) {
                this.ruleInfo = ruleInfo;
            }

            public void setStartTime(StartTime startTime) {
                this.startTime = startTime;
            }

            public void setStatus(Status status) {
                this.status = status;
            }

            public void setSupportBackgroundcorr(Status supportBackgroundcorr) {
                this.supportBackgroundcorr = supportBackgroundcorr;
            }

            public void setSupportDefault(SupportDefault supportDefault) {
                this.supportDefault = supportDefault;
            }

            public void setSupportShuttercorr(Status supportShuttercorr) {
                this.supportShuttercorr = supportShuttercorr;
            }

            public void setVerticaTrim(DenoisingLevel verticaTrim) {
                this.verticaTrim = verticaTrim;
            }

            public void setVerticalMirroring(VerticalMirroring verticalMirroring) {
                this.verticalMirroring = verticalMirroring;
            }

            public void setWdrCoefficeient(WdrCoefficeient wdrCoefficeient) {
                this.wdrCoefficeient = wdrCoefficeient;
            }

            public void setWdrHideAiArea(WdrHideAiArea wdrHideAiArea) {
                this.wdrHideAiArea = wdrHideAiArea;
            }

            public void setWhiteBalance(WhiteBalance whiteBalance) {
                this.whiteBalance = whiteBalance;
            }

            public void setWhiteLight(WhiteLight whiteLight) {
                this.whiteLight = whiteLight;
            }

            public void setWhitelingSchedCloud(SchedTimeRange whitelingSchedCloud) {
                this.whitelingSchedCloud = whitelingSchedCloud;
            }

            /**
             * Range shape. For example, JSON with min 0 and max 100 and no type gives min 0, max
             * 100 and type null. Its fields are declared as type, max, min, but Gson matches by
             * name, so declaration order has no effect on parsing.
             */
            public static class GainInteger {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "max")
                private Integer max;
                @SerializedName(value = "min")
                private Integer min;

                /**
                 * Null when the max key was missing; unboxing it to int then throws
                 * NullPointerException.
                 */
                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape. The items keep JSON array order and keep duplicates; a JSON number in
             * the array arrives as its text.
             */
            public static class GainString {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public String getType() {
                    return type;
                }

                /**
                 * Returns the live list Gson built, which is null if items was absent and empty
                 * for an empty array.
                 */
                public List<String> getItems() {
                    return items;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape; an empty JSON array gives an empty list, not null.
             */
            public static class BackLight {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape. Nothing relates min to max, so min 10 with max 5 is stored as 10 and 5.
             */
            public static class BlcLevel {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape, separate from BackLight even though the two have the same fields.
             */
            public static class BackLightArea {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape with boxed bounds.
             */
            public static class WdrCoefficeient {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape, the same fields as WdrCoefficeient but a distinct class.
             */
            public static class DwdrCoefficeient {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * The richest range shape, shared by nine RangeItems fields. Nothing checks that
             * defaultValue lies between min and max: min 0, max 100 and default_value 150 are
             * stored as given.
             */
            public static class DenoisingLevel {
                @SerializedName(value = "type")
                private String type;
                /**
                 * Free-form text, not interpreted here.
                 */
                @SerializedName(value = "mode")
                private String mode;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;
                /**
                 * The JSON key default_value maps to defaultValue. It is boxed, so an absent key
                 * stays null rather than 0.
                 */
                @SerializedName(value = "default_value")
                private Integer defaultValue;

                public Integer getDefaultValue() {
                    return defaultValue;
                }

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setDefaultValue(Integer defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class Denoising {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class WhiteBalance {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape. It is the same as RedTuning and BlueTuning in JSON, but the classes
             * cannot be assigned to one another.
             */
            public static class GreenTuning {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "max")
                private Integer max;
                @SerializedName(value = "min")
                private Integer min;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape with boxed min and max.
             */
            public static class RedTuning {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "max")
                private Integer max;
                @SerializedName(value = "min")
                private Integer min;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape with boxed min and max.
             */
            public static class BlueTuning {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "max")
                private Integer max;
                @SerializedName(value = "min")
                private Integer min;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class ExposureMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class IrLed {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class WhiteLight {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * A type, an Integer len and a description text. len is kept as a number and is not
             * checked against any string.
             */
            public static class StartTime {
                @SerializedName(value = "type")
                private String type;
                /**
                 * Boxed, so absent stays null; a fractional value fails the parse.
                 */
                @SerializedName(value = "len")
                private Integer len;
                @SerializedName(value = "description")
                private String description;

                public String getDescription() {
                    return description;
                }

                public Integer getLen() {
                    return len;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setLen(Integer len) {
                    this.len = len;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Same fields as StartTime, kept as its own class.
             */
            public static class EndTime {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "len")
                private Integer len;
                @SerializedName(value = "description")
                private String description;

                public String getDescription() {
                    return description;
                }

                public Integer getLen() {
                    return len;
                }

                public String getType() {
                    return type;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setLen(Integer len) {
                    this.len = len;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only; any other members of its JSON object are skipped.
             */
            public static class SupportDefault {
                @SerializedName(value = "type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class ImageSetting {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class IrCutMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape; either bound may be null.
             */
            public static class IrCutDelay {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class MirrorMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape with String entries, so a numeric JSON array such as 1, 2 arrives as "1"
             * and "2".
             */
            public static class AngleRotation {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class DefogMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class DefoggingLevel {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class HlcStrength {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape, not a range despite the name.
             */
            public static class ShutterMax {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape, the same fields as ShutterMax.
             */
            public static class ShutterMin {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class IrisMax {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class Iris {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape, the same fields as IrisMax.
             */
            public static class IrisMin {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class ShutterLimit {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Mode shape: type plus one mode string.
             */
            public static class AntiOverexpoure {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "mode")
                private String mode;

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only.
             */
            public static class WdrHideAiArea {
                @SerializedName(value = "type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class DistortCorrect {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class DistortCorrectMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class DistortCorrectLevel {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only.
             */
            public static class FieldangleEnable {
                @SerializedName(value = "type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class FieldangleLevel {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class NightLightMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class NightLightValue {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only.
             */
            public static class DigitalImageStabilization {
                @SerializedName(value = "type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class DisLevel {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class CorridorMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Type-only.
             */
            public static class CorridorModeSwitch {
                @SerializedName(value = "type")
                private String type;

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Mode shape; it holds a single string, not a list.
             */
            public static class HorizontalMirroring {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "mode")
                private String mode;

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Mode shape, the same fields as HorizontalMirroring.
             */
            public static class VerticalMirroring {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "mode")
                private String mode;

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class LowBeamLight {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class HighBeamLight {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class LightDistance {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * List shape.
             */
            public static class CameraParamMode {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private List<String> items;

                public List<String> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Top of the rule tree: size bounds plus a list of rule entries. Nothing ties the list
             * length to minSize or maxSize, so three entries with max_size 2 are all kept.
             */
            public static class RuleInfo {
                /**
                 * Boxed bound read from max_size; null when absent.
                 */
                @SerializedName(value = "max_size")
                private Integer maxSize;
                @SerializedName(value = "min_size")
                private Integer minSize;
                @SerializedName(value = "type")
                private String type;
                /**
                 * The JSON key items maps onto ruleInfoitems, a list of objects, unlike the string
                 * lists under items elsewhere.
                 */
                @SerializedName(value = "items")
                private List<RuleInfoItem> ruleInfoitems;

                public Integer getMaxSize() {
                    return maxSize;
                }

                public Integer getMinSize() {
                    return minSize;
                }

                public List<RuleInfoItem> getRuleInfoitems() {
                    return ruleInfoitems;
                }

                public String getType() {
                    return type;
                }

                public void setMaxSize(Integer maxSize) {
                    this.maxSize = maxSize;
                }

                public void setMinSize(Integer minSize) {
                    this.minSize = minSize;
                }

                public void setRuleInfoitems(List<RuleInfoItem> ruleInfoitems) {
                    this.ruleInfoitems = ruleInfoitems;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * One rule entry: an Integer number and a rectangle descriptor. Nothing checks that
             * rule numbers are unique or ordered.
             */
            public static class RuleInfoItem {
                @SerializedName(value = "rule_no")
                private Integer ruleNo;
                /**
                 * Object under rule_rect; null when absent.
                 */
                @SerializedName(value = "rule_rect")
                private RuleRect ruleRect;

                public Integer getRuleNo() {
                    return ruleNo;
                }

                public RuleRect getRuleRect() {
                    return ruleRect;
                }

                public void setRuleNo(Integer ruleNo) {
                    this.ruleNo = ruleNo;
                }

                public void setRuleRect(RuleRect ruleRect) {
                    this.ruleRect = ruleRect;
                }
            }

            /**
             * Its items key holds a single object (RuleRectItems), not a list. A JSON array there
             * makes Gson fail the parse.
             */
            public static class RuleRect {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "items")
                private RuleRectItems ruleRectItems;

                public RuleRectItems getRuleRectItems() {
                    return ruleRectItems;
                }

                public String getType() {
                    return type;
                }

                public void setRuleRectItems(RuleRectItems ruleRectItems) {
                    this.ruleRectItems = ruleRectItems;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Four independent range objects, one per JSON key height, left, top and width. No
             * code relates them, such as left plus width against any limit.
             */
            public static class RuleRectItems {
                @SerializedName(value = "height")
                private Height height;
                @SerializedName(value = "left")
                private Left left;
                @SerializedName(value = "top")
                private Top top;
                @SerializedName(value = "width")
                private Width width;

                public Height getHeight() {
                    return height;
                }

                public Left getLeft() {
                    return left;
                }

                public Top getTop() {
                    return top;
                }

                public Width getWidth() {
                    return width;
                }

                public void setHeight(Height height) {
                    this.height = height;
                }

                public void setLeft(Left left) {
                    this.left = left;
                }

                public void setTop(Top top) {
                    this.top = top;
                }

                public void setWidth(Width width) {
                    this.width = width;
                }
            }

            /**
             * Range shape.
             */
            public static class Height {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class Left {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class Top {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Range shape.
             */
            public static class Width {
                @SerializedName(value = "type")
                private String type;
                @SerializedName(value = "min")
                private Integer min;
                @SerializedName(value = "max")
                private Integer max;

                public Integer getMax() {
                    return max;
                }

                public Integer getMin() {
                    return min;
                }

                public String getType() {
                    return type;
                }

                public void setMax(Integer max) {
                    this.max = max;
                }

                public void setMin(Integer min) {
                    this.min = min;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * Shared by image_sensitivity and max_zoom_ratio. Its items are Integers, so 1, 2, 4
             * parse as 1, 2 and 4, while a fractional or out-of-int-range entry aborts the parse.
             */
            public static class ImageSensitivity {
                @SerializedName(value = "type")
                private String type;
                /**
                 * Returns the live Integer list, or null if items was absent; entries may repeat.
                 */
                @SerializedName(value = "items")
                private List<Integer> items;

                public List<Integer> getItems() {
                    return items;
                }

                public String getType() {
                    return type;
                }

                public void setItems(List<Integer> items) {
                    this.items = items;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }

            /**
             * The widest shape, used by six RangeItems fields. Any subset of its five keys may
             * appear, and the missing ones stay null.
             */
            public static class Status {
                @SerializedName(value = "type")
                private String type;
                /**
                 * default is a Java keyword and cannot be a field name, so the annotation maps
                 * that key onto defaultValue. It is a String, so a JSON number 1 arrives as "1".
                 */
                @SerializedName(value = "default")
                private String defaultValue;
                @SerializedName(value = "mode")
                private String mode;
                @SerializedName(value = "description")
                private String description;
                /**
                 * String list; order and duplicates follow the JSON array.
                 */
                @SerializedName(value = "items")
                private List<String> items;

                public String getDefaultValue() {
                    return defaultValue;
                }

                public String getDescription() {
                    return description;
                }

                public List<String> getItems() {
                    return items;
                }

                public String getMode() {
                    return mode;
                }

                public String getType() {
                    return type;
                }

                /**
                 * Stored as given. It is not checked against items.
                 */
                public void setDefaultValue(String defaultValue) {
                    this.defaultValue = defaultValue;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setItems(List<String> items) {
                    this.items = items;
                }

                public void setMode(String mode) {
                    this.mode = mode;
                }

                public void setType(String type) {
                    this.type = type;
                }
            }
        }
    }
}
