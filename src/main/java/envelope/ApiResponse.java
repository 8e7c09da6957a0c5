/*
 * Gson fills these fields from a reply, and setData is the only setter, so apart from the page the
 * envelope does not change once parsed. Any field can be null when its key is absent, e.g. a
 * success reply with no error_code. toString prints every field, including the nested channel
 * errors.
 */
package envelope;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The JSON envelope every recorder API reply comes in: "result" ("success" or "failed"), on
 * failure a "reason" and an "error_code", per-channel errors under "ch_error_code", and the page
 * itself under "data".
 */
public class ApiResponse<T> {
    @SerializedName("result")
    private String result;
    @SerializedName("reason")
    private String reason;
    @SerializedName("error_code")
    private String errorCode;
    /**
     * Null when the reply has no ch_error_code key; each entry names one channel's failure.
     */
    @SerializedName("ch_error_code")
    private List<ErrorCodeInfo> chErrorCode;
    @SerializedName("data")
    private T data;

    public String getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<ErrorCodeInfo> getChErrorCode() {
        return chErrorCode;
    }

    public T getData() {
        return data;
    }

    /**
     * Replaces only the page; the status fields keep their parsed values.
     */
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiResponse{result='" + result + "', reason='" + reason + "', errorCode='" + errorCode
                + "', chErrorCode=" + chErrorCode + ", data=" + data + '}';
    }

    /**
     * One channel's failure: the channel name, its error code and, for a conflict, the features
     * that must be turned off first.
     */
    public static class ErrorCodeInfo {
        @SerializedName("channel")
        private String channel;
        @SerializedName("error_code")
        private String errorCode;
        /**
         * Null when the reply has no mutual_array key.
         */
        @SerializedName("mutual_array")
        private List<String> mutualArray;

        public String getChannel() {
            return channel;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public List<String> getMutualArray() {
            return mutualArray;
        }

        @Override
        public String toString() {
            return "ErrorCodeInfo{channel='" + channel + "', errorCode='" + errorCode + "', mutualArray=" + mutualArray + '}';
        }
    }
}
