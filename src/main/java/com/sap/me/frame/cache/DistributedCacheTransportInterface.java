/*
 * Declares how cache changes reach other nodes: one entry, or a whole class.
 */
package com.sap.me.frame.cache;

public interface DistributedCacheTransportInterface {
    void updateEntryOnRemoteNodes(String cacheClassName, Object key, Object value);

    void purgeCacheOnRemoteNodes(String cacheClass);
}
