/*
 * Stand-in for the outside library com.fenrerix.core (not available here), written from its callers.
 */
package com.fenrerix.core.cache;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A {@link Cache} in memory that drops the least recently used entries beyond its capacity.
 */
public class LRUCache implements Cache {

    public static final int DEFAULT_CAPACITY = 1000;
    private final Map<String, Entry> map;

    public LRUCache() {
        this(DEFAULT_CAPACITY);
    }

    public LRUCache(final int capacity) {
        this.map = new LinkedHashMap<String, Entry>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(final Map.Entry<String, Entry> eldest) {
                return size() > capacity;
            }
        };
    }

    @Override
    public synchronized byte[] get(final URL url, final long maxAgeMillis) {
        final Entry entry = map.get(url.toString());
        if (entry == null) return null;
        if (maxAgeMillis >= 0 && System.currentTimeMillis() - entry.time > maxAgeMillis) return null;
        return entry.content;
    }

    @Override
    public synchronized void put(final URL url, final byte[] content) {
        map.put(url.toString(), new Entry(content));
    }

    @Override
    public synchronized void clear() {
        map.clear();
    }

    public synchronized int size() {
        return map.size();
    }

    private static class Entry {
        private final byte[] content;
        private final long time = System.currentTimeMillis();

        Entry(final byte[] content) {
            this.content = content;
        }
    }
}
