/*
 * Serializes an image-control request with the shared Gson from GsonUtils. It then edits the
 * resulting tree so that each channel's Daylight and Night gain carries the type the caller set.
 * Channel keys come from the request bean's LinkedHashMap and are looked up under
 * data.channel_info in the tree.
 */
package app.imagecontrol;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiRequest;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageControlRequestAdapter implements JsonSerializer<ApiRequest<ImageControlBean>> {
    @Override // com.google.gson.JsonSerializer
    public JsonElement serialize(ApiRequest<ImageControlBean> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonElement jsonElement = GsonUtils.getGson().toJsonTree(src, typeOfSrc);
        JsonObject data = jsonElement.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        LinkedHashMap<String, ImageControlBean.ChannelInfo> channelInfos = src.getData().getChannelInfo();
        for (Map.Entry<String, ImageControlBean.ChannelInfo> entry : channelInfos.entrySet()) {
            String key = entry.getKey();
            ImageControlBean.ChannelInfo.CameraParam daylight = channelInfos.get(key).getDaylight();
            if (daylight != null) {
                // A channel whose Daylight is null is skipped, so only camera modes present in the
                // bean are patched.
                JsonObject daylightObject = data.getAsJsonObject(key).getAsJsonObject("Daylight");
                // write "gain" back with whichever type was set
                if (daylight.getGainIntType() != null) {
                    // If both forms are set, the integer is written; addProperty replaces any gain
                    // member the first serialization produced.
                    daylightObject.addProperty("gain", daylight.getGainIntType());
                } else if (daylight.getGainStringType() != null) {
                    daylightObject.addProperty("gain", daylight.getGainStringType());
                }
            }
            ImageControlBean.ChannelInfo.CameraParam night = channelInfos.get(key).getNight();
            if (night != null) {
                JsonObject nightObject = data.getAsJsonObject(key).getAsJsonObject("Night");
                // Night uses the same precedence as Daylight: the integer gain first, and the
                // string only when no integer is set.
                if (night.getGainIntType() != null) {
                    nightObject.addProperty("gain", night.getGainIntType());
                } else if (night.getGainStringType() != null) {
                    nightObject.addProperty("gain", night.getGainStringType());
                }
            }
        }
        return jsonElement;
    }
}
