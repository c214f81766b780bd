/*
 * Serves one entity class's query results and objects from two injected evictable local caches,
 * and sends class-wide purges through the transport so other nodes drop theirs too. The registry
 * fills all three collaborators through the setters before use, and any method that reaches an
 * unset one throws NullPointerException. Every invalidation clears both local caches completely
 * rather than removing single entries.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.dao.QueryCacheInterface;

/**
 * Distributed cache for a single entity class.
 * Keeps a local query cache and a local object cache; purging by class also purges the cache on remote nodes.
 */
public class DistributedCache<T>
    implements QueryCacheInterface<T>, QueryCacheInterface.ObjectCacheInterface<T> {

    private DistributedCacheTransportInterface transport;
    private EvictableCacheInterface<QueryCacheInterface.ObjectKey<T>, T> objectCache;
    private EvictableCacheInterface<QueryCacheInterface.QueryKey<T>, Object> queryCache;

    @Override
    public void notifyByClass(Class<T> entityClass) {
        purgeBothLocalCaches();
        transport.purgeCacheOnRemoteNodes(entityClass.getName());
    }

    @Override
    public QueryCacheInterface.ObjectCacheInterface<T> getObjectCache(Class<T> entityClass) {
        // Returns itself, since this instance already holds the object cache for its class.
        return this;
    }

    @Override
    public Object read(QueryCacheInterface.QueryKey<T> key) {
        return queryCache.read(key);
    }

    @Override
    public boolean write(QueryCacheInterface.QueryKey<T> key, Object setting) {
        return queryCache.write(key, setting);
    }

    @Override
    public T readObject(QueryCacheInterface.ObjectKey<T> key) {
        return objectCache.read(key);
    }

    @Override
    public void writeObject(QueryCacheInterface.ObjectKey<T> key, T setting) {
        objectCache.write(key, setting);
    }

    @Override
    public void notify(Iterable<QueryCacheInterface.QueryKey<T>> keys) {
        // Ignores the given keys and purges both local caches; unlike notifyByClass it sends
        // nothing to remote nodes.
        purgeBothLocalCaches();
    }

    public void setTransport(DistributedCacheTransportInterface transport) {
        this.transport = transport;
    }

    public void setObjectCache(EvictableCacheInterface<QueryCacheInterface.ObjectKey<T>, T> objectCache) {
        this.objectCache = objectCache;
    }

    public void setQueryCache(EvictableCacheInterface<QueryCacheInterface.QueryKey<T>, Object> queryCache) {
        this.queryCache = queryCache;
    }

    @Override
    public boolean isReturnUncommittedDataEnabled() {
        // Always false for a per-class cache; only the registry has a configurable flag.
        return false;
    }

    private void purgeBothLocalCaches() {
        queryCache.evictAll();
        objectCache.evictAll();
    }
}
