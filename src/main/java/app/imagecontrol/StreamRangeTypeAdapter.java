/*
 * Deserializes a stream-range response and attaches each channel's default bitrate in one of two
 * shapes. The shared Gson from GsonUtils maps the envelope first. Then, for each channel key in
 * the mapped bean, the raw path items.<key>.items.streaminfo.items[0].bitrate_default is
 * inspected. The JSON type of its first nested entry decides whether the default is split by mode.
 * The matching bean is set on the first streaminfo item only.
 */
package app.imagecontrol;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefault;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.BitrateDefaultWithMode;
import com.dallatia.network.dallatia.bean.remotesetting.record.encode.StreamRangeBean;
import com.dallatia.network.dallatia.util.GsonUtils;

import envelope.ApiResponse;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class StreamRangeTypeAdapter implements JsonDeserializer<ApiResponse<StreamRangeBean>> {
    @Override // com.google.gson.JsonDeserializer
    public ApiResponse<StreamRangeBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext deserialization) throws JsonParseException {
        JsonObject items;
        ApiResponse<StreamRangeBean> dataWrapper = GsonUtils.getGson().fromJson(json, typeOfT);
        JsonObject data = json.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info");
        // The assignment inside the condition fetches channel_info.items and also returns early
        // when channel_info or items is absent, leaving the envelope as first mapped.
        if (data == null || (items = json.getAsJsonObject().getAsJsonObject("data").getAsJsonObject("channel_info").getAsJsonObject("items")) == null) {
            return dataWrapper;
        }
        Map<String, StreamRangeBean.ChannelInfoBean.ChannelItemsBean> channelItemsBeanMap = dataWrapper.getData().getChannelInfo().getItems();
        for (Map.Entry<String, StreamRangeBean.ChannelInfoBean.ChannelItemsBean> entry : channelItemsBeanMap.entrySet()) {
            String superKey = entry.getKey();
            JsonObject itemsObjs = items.getAsJsonObject(superKey);
            JsonObject itemsJs = itemsObjs.getAsJsonObject("items");
            JsonObject streaminfoJson = itemsJs.getAsJsonObject("streaminfo");
            // A channel without streaminfo, or without bitrate_default, gets no default bitrate,
            // and the loop moves on to the next key.
            if (streaminfoJson == null) {
                continue;
            }
            // Only the first element of the streaminfo items array is read, which matches the
            // index 0 used when the result is stored.
            JsonObject streaminfoItemsObj = streaminfoJson.getAsJsonArray("items").get(0).getAsJsonObject();
            JsonObject bitrate_default = streaminfoItemsObj.getAsJsonObject("bitrate_default");
            if (bitrate_default == null) {
                continue;
            }
            Set<Map.Entry<String, JsonElement>> bitrateDefaultSet = bitrate_default.getAsJsonObject("items").entrySet();
            // An empty bitrate_default items object, or an empty items object in its first entry,
            // sets neither field.
            if (bitrateDefaultSet.iterator().hasNext()) {
                Iterator<Map.Entry<String, JsonElement>> bitrateDefaultIter = bitrateDefaultSet.iterator();
                JsonObject bitrateDefaultItemsObj = bitrateDefaultIter.next().getValue().getAsJsonObject().getAsJsonObject("items");
                Set<Map.Entry<String, JsonElement>> bitrateDefaultItemsSet = bitrateDefaultItemsObj.entrySet();
                if (bitrateDefaultItemsSet.iterator().hasNext()) {
                    // nested "object" items mean the default bitrate is given per mode
                    if ("object".equals(bitrateDefaultItemsSet.iterator().next().getValue().getAsJsonObject().get("type").getAsString())) {
                        BitrateDefaultWithMode bitrateDefaultWithMode = GsonUtils.getGson().fromJson(bitrate_default, BitrateDefaultWithMode.class);
                        dataWrapper.getData().getChannelInfo().getItems().get(superKey).getItems().getStreaminfo().getItems().get(0).setBitrateDefaultWithMode(bitrateDefaultWithMode);
                    } else {
                        BitrateDefault bitrateDefault = GsonUtils.getGson().fromJson(bitrate_default, BitrateDefault.class);
                        dataWrapper.getData().getChannelInfo().getItems().get(superKey).getItems().getStreaminfo().getItems().get(0).setBitrateDefault(bitrateDefault);
                    }
                }
            }
        }
        return dataWrapper;
    }
}
