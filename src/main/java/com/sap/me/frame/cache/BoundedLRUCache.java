/*
 * Keeps query-keyed values in an access-ordered LinkedHashMap that drops its least recently used
 * entry once it holds more than maxSize entries. Reads take the shared read lock and every
 * mutation takes the exclusive write lock. The map is also wrapped with
 * Collections.synchronizedMap because an access-ordered get reorders entries, so concurrent
 * readers under the shared lock would otherwise change the links at the same time.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.dao.QueryCacheInterface;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Thread-safe bounded LRU cache.
 * Elements will remain in the cache based on how recently they were accessed.
 */
public class BoundedLRUCache<K extends QueryCacheInterface.QueryKey, V> implements EvictableCacheInterface<K, V> {
    /**
     * Built during field initialization, before setMaxSize can run, so the map's initial capacity
     * is always 1; the size limit itself is read again on each insert.
     */
    private Map<K, V> cache = createLRUMap();

    private int maxSize;

    private final ReentrantReadWriteLock.ReadLock r;
    private final ReentrantReadWriteLock.WriteLock w;

    public BoundedLRUCache() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        r = lock.readLock();
        w = lock.writeLock();
    }

    @Override
    public V read(K key) {
        r.lock();
        try {
            return cache.get(key);
        } finally {
            r.unlock();
        }
    }

    @Override
    public boolean write(K key, V setting) {
        w.lock();
        try {
            if (setting == null) {
                cache.remove(key);
            } else {
                cache.put(key, setting);
            }
        } finally {
            w.unlock();
        }
        return true;
    }

    @Override
    public void notify(Iterable keys) {
        w.lock();
        try {
            // A null or empty key set invalidates every entry.
            if (keys == null || !keys.iterator().hasNext()) {
                cache.clear();
            } else {
                for (Object key : keys) {
                    cache.remove(key);
                }
            }
        } finally {
            w.unlock();
        }
    }

    @Override
    public void notifyByClass(Class entityClass) {
        w.lock();
        try {
            Iterator<K> iterator = cache.keySet().iterator();
            while (iterator.hasNext()) {
                if (entityClass.getName().equals(iterator.next().getObjectClassName())) {
                    iterator.remove();
                }
            }
        } finally {
            w.unlock();
        }
    }

    @Override
    public void evictAll() {
        w.lock();
        try {
            cache.clear();
        } finally {
            w.unlock();
        }
    }

    /**
     * Takes effect on the next put because removeEldestEntry reads this field each time. Until it
     * is called the limit is 0, so each put removes the entry it just added.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    private Map<K, V> createLRUMap() {
        return Collections.synchronizedMap(new LinkedHashMap<K, V>(maxSize + 1, 1.0f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > maxSize;
            }
        });
    }
}
