/*
 * Holds a parsed search response: an outer object with a message type, a more-results flag and a
 * nested data object whose two lists hold face and object entries. All state is plain fields read
 * and written through getters and setters, with no checks.
 */
package result;

import com.google.gson.annotations.SerializedName;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedFaceInfoBean;
import com.dallatia.network.dallatia.bean.ai.ApiSnapedObjInfoBean;

import java.util.List;

/**
 * Gson model; the outer fields map to JSON keys by their Java names, the nested class maps
 * capitalized keys through SerializedName.
 */
public class EventSearchResult {
    private String msgType;
    private boolean hasMore;
    /**
     * Stays null when the response lacks this key, so callers must check it before reading counts
     * or lists.
     */
    private SearchResultData data;

    public SearchResultData getData() {
        return this.data;
    }

    public String getMsgType() {
        return this.msgType;
    }

    /**
     * Reads false when the key is absent, since the primitive keeps its default.
     */
    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setData(SearchResultData data) {
        this.data = data;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public static class SearchResultData {
        /**
         * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double
         * (12 reads back as 12.0), a string stays a String.
         */
        @SerializedName("MsgId")
        private Object MsgId;
        /**
         * Absent keys leave Result, TotalCount and Count at 0, so a zero here can't be told apart
         * from a missing key.
         */
        @SerializedName("Result")
        private int Result;
        @SerializedName("TotalCount")
        private int TotalCount;
        @SerializedName("Count")
        private int Count;
        @SerializedName("SnapedObjInfo")
        private List<ApiSnapedObjInfoBean> SnapedObjInfo;
        @SerializedName("SnapedFaceInfo")
        private List<ApiSnapedFaceInfoBean> SnapedFaceInfo;

        public int getCount() {
            return this.Count;
        }

        public Object getMsgId() {
            return this.MsgId;
        }

        public int getResult() {
            return this.Result;
        }

        /**
         * Null when the key is absent; an empty list only when the JSON holds an empty array.
         */
        public List<ApiSnapedFaceInfoBean> getSnapedFaceInfo() {
            return this.SnapedFaceInfo;
        }

        public List<ApiSnapedObjInfoBean> getSnapedObjInfo() {
            return this.SnapedObjInfo;
        }

        public int getTotalCount() {
            return this.TotalCount;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public void setMsgId(Object MsgId) {
            this.MsgId = MsgId;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        /**
         * Stores the given list reference itself, so later changes the caller makes to that list
         * show through the getter.
         */
        public void setSnapedFaceInfo(List<ApiSnapedFaceInfoBean> snapedFaceInfo) {
            this.SnapedFaceInfo = snapedFaceInfo;
        }

        /**
         * Like the face setter, keeps the caller's list as is; passing null makes the getter
         * return null.
         */
        public void setSnapedObjInfo(List<ApiSnapedObjInfoBean> snapedObjInfo) {
            this.SnapedObjInfo = snapedObjInfo;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }
}
