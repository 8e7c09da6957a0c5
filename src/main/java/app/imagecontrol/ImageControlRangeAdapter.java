/*
 * Turns an image-control range response into an ApiResponse whose per-channel gain range matches
 * the type given in the JSON. The shared Gson from GsonUtils first maps the whole envelope. The
 * raw tree under data.channel_info.items is then walked once for each channel key found in the
 * mapped bean. Each channel's gain description is parsed again into either a string range or an
 * integer range object, which is attached to that channel's items.
 */
package app.imagecontrol;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.remotesetting.channel.imagecontrol.ImageControlRange;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;

public class ImageControlRangeAdapter implements JsonDeserializer<ApiResponse<ImageControlRange>> {
    @Override // com.google.gson.JsonDeserializer
    public ApiResponse<ImageControlRange> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext deserialization) throws JsonParseException {
        ApiResponse<ImageControlRange> dataWrapper = GsonUtils.getGson().fromJson(json, typeOfT);
        JsonObject data = json.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        // A response without channel_info, or without its items, is returned as first mapped, with
        // no gain type set.
        if (data == null) {
            return dataWrapper;
        }
        JsonObject imageObjects = data.getAsJsonObject("items");
        if (imageObjects == null) {
            return dataWrapper;
        }
        Map<String, ImageControlRange.ChannelInfoObj> channelInfoObjs = dataWrapper.getData().getChannelInfo().getItems();
        // Keys come from the mapped bean, and each one is looked up under the same name in the raw
        // items object.
        for (Map.Entry<String, ImageControlRange.ChannelInfoObj> entry : channelInfoObjs.entrySet()) {
            String superKey = entry.getKey();
            JsonObject infoObj = imageObjects.getAsJsonObject(superKey);
            JsonObject items = infoObj.getAsJsonObject("items");
            JsonObject gainJson = items.getAsJsonObject("gain");
            if (gainJson != null) {
                // the range of "gain" is described either as a string or as an integer type
                String type = gainJson.get("type").getAsString();
                // Only a type of exactly "string" picks GainString; any other value, including
                // "integer", is parsed as GainInteger.
                if ("string".equals(type)) {
                    ImageControlRange.ChannelInfoObj.RangeItems.GainString gainString = GsonUtils.getGson().fromJson(gainJson, ImageControlRange.ChannelInfoObj.RangeItems.GainString.class);
                    dataWrapper.getData().getChannelInfo().getItems().get(superKey).getItems().setGainStringType(gainString);
                } else {
                    ImageControlRange.ChannelInfoObj.RangeItems.GainInteger gainInteger = GsonUtils.getGson().fromJson(gainJson, ImageControlRange.ChannelInfoObj.RangeItems.GainInteger.class);
                    dataWrapper.getData().getChannelInfo().getItems().get(superKey).getItems().setGainIntType(gainInteger);
                }
            }
        }
        return dataWrapper;
    }
}
