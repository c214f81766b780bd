package com.zaltero.frame.utils;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A bounded cache that keeps the most recently used entries. When an entry is added to a full
 * cache, the entry used least recently is dropped. Reads count as use. All methods are
 * synchronized, so one instance can be shared by threads (most callers keep it in a static field).
 */
public class MRUCache implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int maxSize;

    private final LinkedHashMap<Object, Object> entries;

    /**
     * @param maxSize the number of entries kept; at least one entry is always kept
     */
    public MRUCache(int maxSize) {
        this.maxSize = Math.max(1, maxSize);
        // access order: get moves an entry to the end, so the eldest entry is the least recently used
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            private static final long serialVersionUID = 1L;

            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > MRUCache.this.maxSize;
            }
        };
    }

    /**
     * @return the cached value, or null when the key is not (or no longer) cached
     */
    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    /**
     * Caches a value under the key and marks it as most recently used.
     *
     * @return the value cached before under the same key, or null
     */
    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public synchronized int size() {
        return entries.size();
    }
}
