/*
 * Reads an image-control settings response by mapping the envelope with the shared Gson from
 * GsonUtils. It then fills each channel's Daylight and Night gain from the raw JSON. For every
 * channel key in the mapped LinkedHashMap, it finds the same key under data.channel_info and tries
 * the gain as an integer first, then as a string. If both reads throw, the gain stays as first
 * mapped.
 */
package app.imagecontrol;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlBean;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiResponse;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImageControlResponseAdapter implements JsonDeserializer<ApiResponse<ImageControlBean>> {
    @Override // com.google.gson.JsonDeserializer
    public ApiResponse<ImageControlBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext deserialization) throws JsonParseException {
        ApiResponse<ImageControlBean> dataWrapper = GsonUtils.getGson().fromJson(json, typeOfT);
        JsonObject data = json.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        // Without channel_info, the mapped envelope is returned and no gain is set from the raw
        // tree.
        if (data == null) {
            return dataWrapper;
        }
        LinkedHashMap<String, ImageControlBean.ChannelInfo> channelInfoMap = dataWrapper.getData().getChannelInfo();
        for (Map.Entry<String, ImageControlBean.ChannelInfo> infoEntry : channelInfoMap.entrySet()) {
            String key = infoEntry.getKey();
            ImageControlBean.ChannelInfo.CameraParam daylight = dataWrapper.getData().getChannelInfo().get(key).getDaylight();
            if (daylight != null) {
                JsonObject daylightObject = data.getAsJsonObject(key).getAsJsonObject("Daylight");
                JsonElement dayGainElement = daylightObject.get("gain");
                if (dayGainElement != null) {
                    // "gain" may be sent either as a number or as a string
                    try {
                        daylight.setGainIntType(dayGainElement.getAsInt());
                    } catch (Exception e) {
                        try {
                            daylight.setGainStringType(dayGainElement.getAsString());
                        } catch (Exception e2) {
                        }
                    }
                }
            }
            ImageControlBean.ChannelInfo.CameraParam night = dataWrapper.getData().getChannelInfo().get(key).getNight();
            if (night != null) {
                // Night follows the same integer-then-string order as Daylight.
                JsonObject nightObject = data.getAsJsonObject(key).getAsJsonObject("Night");
                JsonElement nightGainElement = nightObject.get("gain");
                if (nightGainElement != null) {
                    try {
                        night.setGainIntType(nightGainElement.getAsInt());
                    } catch (Exception e3) {
                        try {
                            night.setGainStringType(nightGainElement.getAsString());
                        } catch (Exception e4) {
                        }
                    }
                }
            }
        }
        return dataWrapper;
    }
}
