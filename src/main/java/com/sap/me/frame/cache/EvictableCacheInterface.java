/*
 * Adds eviction by class and complete eviction to CacheInterface.
 */
package com.sap.me.frame.cache;

public interface EvictableCacheInterface<K, V> extends CacheInterface<K, V> {
    void notifyByClass(Class entityClass);

    void evictAll();
}
