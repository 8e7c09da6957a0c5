/*
 * Gson fills the public token field from the reply's JSON "token" key.
 */
package pushauth;

import com.google.gson.annotations.SerializedName;

/**
 * The push auth server's reply: the token that authorises requests to the push server.
 */
public class ServerTokenBean {
    @SerializedName("token")
    public String token;
}
