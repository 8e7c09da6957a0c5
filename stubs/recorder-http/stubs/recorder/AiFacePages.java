/*
 * Stand-in for the face and object pages of the recorder's web JSON API ("/API/AI/...") that are
 * not plain settings pages: saving face groups by id, and searching the snapped faces and objects
 * the recorder holds, then reading the found records by index or by id. Part of the recorder HTTP
 * stand-in (RecorderHttpServer); its data are the seed pages "/API/AI/FacesGroup/Get" (the groups)
 * and "/API/AI/SnapedFaces/Records", "/API/AI/SnapedObjects/Records", "/API/AI/SnapedPlates/Records"
 * (the snapped records, each with "UUId", "Chn" (1-based), "StartTime" (seconds), images ...; a
 * plate record has its "Plate" and plate group "GrpId"). Found plates are read as objects.
 */
package stubs.recorder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class AiFacePages {

    private final Map<String, JsonElement> pages;
    /** "SnapedFaces" / "SnapedObjects" to the records the last search found */
    private final Map<String, JsonArray> found = new ConcurrentHashMap<>();

    AiFacePages(Map<String, JsonElement> pages) {
        this.pages = pages;
    }

    /** The data of the answer to an AI page, or null where the path is a plain settings page. */
    JsonObject handle(String path, JsonObject data) {
        switch (path) {
            case "/API/AI/FacesGroup/Set":
                return setGroups(data);
            case "/API/AI/SnapedFaces/Search":
            case "/API/AI/SnapedObjects/Search":
                return search(kind(path), data);
            case "/API/AI/SnapedPlates/Search":
                return searchPlates(data);
            case "/API/AI/SnapedFaces/GetByIndex":
            case "/API/AI/SnapedObjects/GetByIndex":
                return byIndex(kind(path), data);
            case "/API/AI/SnapedFaces/GetById":
            case "/API/AI/SnapedObjects/GetById":
                return byId(kind(path), data);
            default:
                return null;
        }
    }

    private static String kind(String path) {
        return path.split("/")[3];
    }

    private static String listKey(String kind) {
        return "SnapedFaces".equals(kind) ? "SnapedFaceInfo" : "SnapedObjInfo";
    }

    /** Each sent group replaces the held group of the same id; one result per group (0 = saved). */
    private JsonObject setGroups(JsonObject data) {
        JsonObject held = pages.get("/API/AI/FacesGroup/Get").getAsJsonObject();
        JsonArray heldGroups = held.getAsJsonArray("Group");
        JsonArray results = new JsonArray();
        JsonArray sent = data.has("Group") ? data.getAsJsonArray("Group") : new JsonArray();
        for (JsonElement group : sent) {
            int result = -1;
            for (int i = 0; i < heldGroups.size(); i++) {
                if (heldGroups.get(i).getAsJsonObject().get("Id").equals(group.getAsJsonObject().get("Id"))) {
                    heldGroups.set(i, group);
                    result = 0;
                }
            }
            results.add(result);
        }
        JsonObject answer = new JsonObject();
        answer.add("MsgId", data.get("MsgId"));
        answer.add("Result", results);
        return answer;
    }

    /** Keeps the records in the time span, on the channels and (faces) of the groups asked for. */
    private JsonObject search(String kind, JsonObject data) {
        JsonElement records = pages.get("/API/AI/" + kind + "/Records");
        long start = seconds(data, "StartTime", Long.MIN_VALUE);
        long end = seconds(data, "EndTime", Long.MAX_VALUE);
        JsonArray hits = new JsonArray();
        for (JsonElement element : records == null ? new JsonArray() : records.getAsJsonArray()) {
            JsonObject record = element.getAsJsonObject();
            long time = record.get("StartTime").getAsLong();
            if (time < start || time > end) {
                continue;
            }
            if (data.has("Chn") && data.get("Chn").isJsonArray() && data.getAsJsonArray("Chn").size() > 0
                    && !data.getAsJsonArray("Chn").contains(record.get("Chn"))) {
                continue;
            }
            if (data.has("AlarmGroup") && data.get("AlarmGroup").isJsonArray() && data.getAsJsonArray("AlarmGroup").size() > 0
                    && !data.getAsJsonArray("AlarmGroup").contains(record.get("GrpId"))) {
                continue;
            }
            if (data.has("Type") && data.get("Type").isJsonArray() && data.getAsJsonArray("Type").size() > 0
                    && !data.getAsJsonArray("Type").contains(record.get("Type"))) {
                continue;
            }
            hits.add(record);
        }
        found.put(kind, hits);
        JsonObject answer = new JsonObject();
        answer.add("MsgId", data.get("MsgId"));
        answer.addProperty("Result", 0);
        answer.addProperty("Count", hits.size());
        return answer;
    }

    /**
     * Keeps the plate records the search would (time span, channels, groups), and of those, where
     * plates are asked for, the ones differing from one of them in at most "MaxErrorCharCnt"
     * characters. The found plates are read as snapped objects.
     */
    private JsonObject searchPlates(JsonObject data) {
        JsonObject answer = search("SnapedPlates", data);
        JsonArray hits = found.remove("SnapedPlates");
        JsonArray plates = data.has("PlatesId") && data.get("PlatesId").isJsonArray() ? data.getAsJsonArray("PlatesId") : new JsonArray();
        int tolerated = data.has("MaxErrorCharCnt") && !data.get("MaxErrorCharCnt").isJsonNull() ? data.get("MaxErrorCharCnt").getAsInt() : 0;
        JsonArray kept = new JsonArray();
        for (JsonElement hit : hits) {
            String plate = hit.getAsJsonObject().has("Plate") ? hit.getAsJsonObject().get("Plate").getAsString() : "";
            boolean wanted = plates.size() == 0;
            for (JsonElement asked : plates) {
                wanted |= differingChars(plate, asked.getAsString()) <= tolerated;
            }
            if (wanted) {
                kept.add(hit);
            }
        }
        found.put("SnapedObjects", kept);
        answer.addProperty("Count", kept.size());
        return answer;
    }

    /** Characters that differ position by position, plus the difference in length. */
    private static int differingChars(String a, String b) {
        int differing = Math.abs(a.length() - b.length());
        for (int i = 0; i < Math.min(a.length(), b.length()); i++) {
            if (Character.toUpperCase(a.charAt(i)) != Character.toUpperCase(b.charAt(i))) {
                differing++;
            }
        }
        return differing;
    }

    private JsonObject byIndex(String kind, JsonObject data) {
        JsonArray hits = found.getOrDefault(kind, new JsonArray());
        int from = data.has("StartIndex") ? data.get("StartIndex").getAsInt() : 0;
        int count = data.has("Count") ? data.get("Count").getAsInt() : hits.size();
        JsonArray page = new JsonArray();
        for (int i = Math.max(0, from); i < hits.size() && i < from + count; i++) {
            page.add(hits.get(i));
        }
        return records(kind, data, page);
    }

    private JsonObject byId(String kind, JsonObject data) {
        String key = data.has("UUIds") ? "UUIds" : "UUId";
        JsonArray ids = data.has(key) && data.get(key).isJsonArray() ? data.getAsJsonArray(key) : new JsonArray();
        JsonArray page = new JsonArray();
        for (JsonElement hit : found.getOrDefault(kind, new JsonArray())) {
            JsonElement id = hit.getAsJsonObject().get("UUId");
            for (JsonElement wanted : ids) {
                if (id != null && id.getAsString().equals(wanted.getAsString())) {
                    page.add(hit);
                }
            }
        }
        return records(kind, data, page);
    }

    private static JsonObject records(String kind, JsonObject data, JsonArray page) {
        JsonObject answer = new JsonObject();
        answer.add("MsgId", data.get("MsgId"));
        answer.addProperty("Result", 0);
        answer.addProperty("Count", page.size());
        answer.add(listKey(kind), page);
        return answer;
    }

    /** A "yyyy-MM-dd HH:mm:ss" time of the request as seconds (UTC, as the records hold them). */
    private static long seconds(JsonObject data, String key, long absent) {
        if (!data.has(key) || data.get(key).isJsonNull()) {
            return absent;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(data.get(key).getAsString()).getTime() / 1000;
        } catch (ParseException e) {
            return absent;
        }
    }
}
