/*
 * Stand-in for the face and licence plate database pages of the recorder's web JSON API
 * ("/API/AI/FacesGroup/...", "/API/AI/PlatesGroup/...", "/API/AI/AddedFaces/Add",
 * "/API/AI/AddedPlates/Add"): the ids of the groups held, the groups asked for by id, adding
 * groups, and adding faces and plates to a held group. Part of the recorder HTTP stand-in
 * (RecorderHttpServer); its data are the seed pages "/API/AI/FacesGroup/Get" and
 * "/API/AI/PlatesGroup/Get" (the groups, each with "Id", "Name", "Enabled") and
 * "/API/AI/AddedFaces/Records", "/API/AI/AddedPlates/Records" (the faces and plates added, as
 * they were sent).
 */
package stubs.recorder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class AiDatabasePages {

    private final Map<String, JsonElement> pages;

    AiDatabasePages(Map<String, JsonElement> pages) {
        this.pages = pages;
    }

    /** The data of the answer to a database page, or null where the path is another page. */
    JsonObject handle(String path, JsonObject data) {
        switch (path) {
            case "/API/AI/FacesGroup/GetId":
            case "/API/AI/PlatesGroup/GetId":
                return groupIds(groupsPage(path));
            case "/API/AI/FacesGroup/Get":
            case "/API/AI/PlatesGroup/Get":
                // Asked for by id (the add-face/add-plate pages); the full group query is the plain page.
                return data.has("GroupsId") ? groupsById(groupsPage(path), data.getAsJsonArray("GroupsId")) : null;
            case "/API/AI/FacesGroup/Add":
            case "/API/AI/PlatesGroup/Add":
                return addGroups(groupsPage(path), data);
            case "/API/AI/AddedFaces/Add":
                return add("/API/AI/FacesGroup/Get", "/API/AI/AddedFaces/Records", data, "FaceInfo");
            case "/API/AI/AddedPlates/Add":
                return add("/API/AI/PlatesGroup/Get", "/API/AI/AddedPlates/Records", data, "PlateInfo");
            default:
                return null;
        }
    }

    private static String groupsPage(String path) {
        return path.substring(0, path.lastIndexOf('/')) + "/Get";
    }

    private JsonArray groups(String page) {
        JsonElement held = pages.get(page);
        return held != null && held.getAsJsonObject().has("Group") ? held.getAsJsonObject().getAsJsonArray("Group") : new JsonArray();
    }

    private JsonObject groupIds(String page) {
        JsonArray ids = new JsonArray();
        for (JsonElement group : groups(page)) {
            ids.add(group.getAsJsonObject().get("Id"));
        }
        JsonObject answer = new JsonObject();
        answer.add("GroupsId", ids);
        return answer;
    }

    /** The groups of the ids asked for (all of them for no ids), "Enabled" as true/false. */
    private JsonObject groupsById(String page, JsonArray ids) {
        JsonArray list = new JsonArray();
        for (JsonElement element : groups(page)) {
            JsonObject group = element.getAsJsonObject();
            if (ids.size() > 0 && !ids.contains(group.get("Id"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("Id", group.get("Id"));
            item.add("Name", group.get("Name"));
            item.addProperty("Enabled", group.has("Enabled") && group.get("Enabled").getAsInt() != 0);
            list.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.add("Group", list);
        return answer;
    }

    /** Each sent group is held under the next free id, enabled; the answer lists them with their ids. */
    private JsonObject addGroups(String page, JsonObject data) {
        JsonArray held = groups(page);
        long next = 1;
        for (JsonElement group : held) {
            next = Math.max(next, group.getAsJsonObject().get("Id").getAsLong() + 1);
        }
        JsonArray added = new JsonArray();
        for (JsonElement element : data.has("Group") ? data.getAsJsonArray("Group") : new JsonArray()) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            group.addProperty("Id", next++);
            group.addProperty("Enabled", 1);
            held.add(group);
            added.add(group);
        }
        if (!pages.containsKey(page)) {
            JsonObject groups = new JsonObject();
            groups.add("Group", held);
            pages.put(page, groups);
        }
        JsonObject answer = new JsonObject();
        answer.add("MsgId", data.get("MsgId"));
        answer.add("Group", added);
        return answer;
    }

    /** Each sent item is kept when its "GrpId" names a held group; one result per item (0 = added). */
    private JsonObject add(String groupsPage, String recordsPage, JsonObject data, String listKey) {
        JsonArray held = pages.containsKey(recordsPage) ? pages.get(recordsPage).getAsJsonArray() : new JsonArray();
        JsonArray results = new JsonArray();
        JsonArray sent = data.has(listKey) ? data.getAsJsonArray(listKey) : new JsonArray();
        JsonArray groupIds = groupIds(groupsPage).getAsJsonArray("GroupsId");
        for (JsonElement item : sent) {
            if (item.getAsJsonObject().has("GrpId") && groupIds.contains(item.getAsJsonObject().get("GrpId"))) {
                held.add(item);
                results.add(0);
            } else {
                results.add(-1);
            }
        }
        pages.put(recordsPage, held);
        JsonObject answer = new JsonObject();
        answer.add("MsgId", data.get("MsgId"));
        answer.add("Result", results);
        return answer;
    }
}
