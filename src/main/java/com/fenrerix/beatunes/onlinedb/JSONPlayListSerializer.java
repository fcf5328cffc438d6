/*
 * Turns a play list into a compact JSON object string; it writes only the fields that are set and
 * always writes the song ids as an "items" array.
 */
package com.fenrerix.beatunes.onlinedb;

import com.fenrerix.audiokern.PlayList;

import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class JSONPlayListSerializer {

    /**
     * Private, so the class is used only through its static method.
     */
    private JSONPlayListSerializer () {}

    public static String toJSONString(PlayList playList) {
        JSONObject json = new JSONObject();
        Long id = playList.getId();
        if (id != null) {
            json.put("id", id);
        }
        Long parentId = playList.getParentId();
        if (parentId != null) {
            json.put("parentId", parentId);
        }
        if (playList.isFolder()) {
            json.put("folder", true);
        }
        PlayList.Kind kind = playList.getDistinguishedKind();
        if (kind != null) {
            json.put("distinguishedKind", kind.toString());
        }
        // Later puts replace the same key, so SMART beats SPECIAL, which beats the kind: a smart
        // list of kind X yields "SMART".
        if (playList.isSpecialPlayList()) {
            json.put("distinguishedKind", "SPECIAL");
        }
        if (playList.isSmartPlaylist()) {
            json.put("distinguishedKind", "SMART");
        }
        String name = playList.getName();
        if (name != null) {
            json.put("name", name);
        }
        String description = playList.getDescription();
        if (description != null) {
            json.put("description", description);
        }
        List<Long> songIds = playList.getSongIds();
        // Written even when there are no songs, giving "items":[].
        JSONArray items = new JSONArray();
        items.addAll(songIds);
        json.put("items", items);
        return json.toJSONString();
    }
}
