/*
 * Gson serialises the two fields under their SerializedName keys. version starts at 1.0 whichever
 * constructor is used, so setVersion is needed only to change or clear it.
 */
package envelope;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON envelope a request to the recorder API is sent in: a "version" and the page under
 * "data". A null version is left out of the JSON.
 */
public class ApiRequest<T> {
    @SerializedName("version")
    private String version = "1.0";
    @SerializedName("data")
    private T data;

    /**
     * The no-argument constructor lets Gson build it; data stays null until it is set.
     */
    public ApiRequest() {
    }

    public ApiRequest(T data) {
        this.data = data;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
