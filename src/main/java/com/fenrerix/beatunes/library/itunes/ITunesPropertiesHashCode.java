package com.fenrerix.beatunes.library.itunes;

import java.util.HashMap;
import java.util.Map;

/**
 * Hashcode for "itunes properties", i.e. iTunes xml properties with Track ID removed.
 */
public final class ITunesPropertiesHashCode {

    private ITunesPropertiesHashCode() {

    }

    public static int hashCode(final Map<String, Object> trackMap) {
        // Copies the map so the caller's map keeps its Track ID.
        Map<String, Object> helpMap = new HashMap<String, Object>(trackMap);
        // the track id is not part of the hash
        helpMap.remove("Track ID");
        int result = 0;
        // Order follows HashMap iteration, not key order, and keys are ignored; a null value
        // throws NullPointerException.
        for (Object v : helpMap.values()) {
            result = 31 * result + v.hashCode();
        }
        return result;
    }
}
