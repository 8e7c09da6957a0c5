package envelope;

import com.google.gson.annotations.SerializedName;

/**
 * The data of a reply to a Set request; on a "target_detection_chn_limit" failure it says how
 * many channels may use target detection.
 */
public class ResponseData {
    @SerializedName("max_target_detection_num")
    private Integer maxTargetDetectionNum;

    public Integer getMaxTargetDetectionNum() {
        return maxTargetDetectionNum;
    }
}
