/*
 * Computes a hash over all property values except "Track ID", folding each value in with the
 * multiply-by-31 scheme.
 */
package com.fenrerix.beatunes.library.itunes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ITunesPropertiesHashCode {

    private ITunesPropertiesHashCode() {}

    public static int hashCode(Map<String, Object> properties) {
        // the Track ID is left out of the hash
        final Map<String, Object> copy = new HashMap<String, Object>(properties);
        copy.remove("Track ID");
        int hash = 0;
        final Iterator<Object> values = copy.values().iterator();
        while (values.hasNext())
            hash = 31 * hash + values.next().hashCode();
        return hash;

    }
}
