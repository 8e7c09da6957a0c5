/*
 * Gson fills it from the data of a Set reply. Every field is a boxed Integer or a list, so a key
 * the reply leaves out stays null rather than reading as zero or empty. A caller must null-check
 * whichever group of fields it reads.
 */
package envelope;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The data of a reply to a Set request; on a "target_detection_chn_limit" failure it says how
 * many channels may use target detection; on an AI channel-limit failure how many channels may
 * use AI and which channels use each kind; on a cloud-upload limit failure the limit and the
 * channels that use it.
 */
public class ResponseData {
    /**
     * Boxed, so a reply without max_target_detection_num leaves it null rather than 0.
     */
    @SerializedName("max_target_detection_num")
    private Integer maxTargetDetectionNum;
    /**
     * Read with the channel lists below; each list is null when its key is absent.
     */
    @SerializedName("max_limit_num")
    private Integer maxLimitNum;
    /**
     * Channel names are kept as the strings the device sent; nothing parses them.
     */
    @SerializedName("fd_channel")
    private List<String> fdChannel;
    @SerializedName("pdvd_channel")
    private List<String> pdvdChannel;
    @SerializedName("pid_pdvd_channel")
    private List<String> pidPdvdChannel;
    @SerializedName("lcd_pdvd_channel")
    private List<String> lcdPdvdChannel;
    @SerializedName("intrusion_pdvd_channel")
    private List<String> intrusionPdvdChannel;
    @SerializedName("regionentrance_pdvd_channel")
    private List<String> regionentrancePdvdChannel;
    @SerializedName("regionexiting_pdvd_channel")
    private List<String> regionexitingPdvdChannel;
    /**
     * Read together with chCloudVideoUsed: with a limit of 2, a two-item list shows that the cap
     * is already reached.
     */
    @SerializedName("max_cloud_video_upload")
    private Integer maxCloudVideoUpload;
    /**
     * Null when the key is absent, empty when the device sends an empty array.
     */
    @SerializedName("ch_cloud_video_used")
    private List<String> chCloudVideoUsed;

    /**
     * The getters return the parsed values as they are, nulls included.
     */
    public Integer getMaxTargetDetectionNum() {
        return maxTargetDetectionNum;
    }
    public Integer getMaxLimitNum() {
        return maxLimitNum;
    }

    public List<String> getFdChannel() {
        return fdChannel;
    }

    public List<String> getPdvdChannel() {
        return pdvdChannel;
    }

    public List<String> getPidPdvdChannel() {
        return pidPdvdChannel;
    }

    public List<String> getLcdPdvdChannel() {
        return lcdPdvdChannel;
    }

    public List<String> getIntrusionPdvdChannel() {
        return intrusionPdvdChannel;
    }

    public List<String> getRegionentrancePdvdChannel() {
        return regionentrancePdvdChannel;
    }

    public List<String> getRegionexitingPdvdChannel() {
        return regionexitingPdvdChannel;
    }

    public Integer getMaxCloudVideoUpload() {
        return maxCloudVideoUpload;
    }

    public List<String> getChCloudVideoUsed() {
        return chCloudVideoUsed;
    }
}
