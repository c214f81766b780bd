/*
 * Routes each cache call to a DistributedCache chosen by entity class name, keeping one instance
 * per name in a concurrent map. Reads and invalidations only use an existing instance and return
 * null or do nothing when there is none, while writes and getObjectCache create the instance on
 * first use. New instances share this registry's transport and get their local caches from the
 * service locator.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.dao.QueryCacheInterface;
import com.zaltero.frame.service.ServiceLocator;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Registers and manages a distributed cache instance per class name.
 */
public class DistributedCacheInstanceRegistry implements QueryCacheInterface<Object>,
        QueryCacheInterface.ObjectCacheInterface<Object> {

    private ConcurrentMap<String, DistributedCache> objectCaches = new ConcurrentHashMap<String, DistributedCache>();
    private DistributedCacheTransportInterface transport;
    /**
     * Reported as is by isReturnUncommittedDataEnabled, while each per-class cache reports false.
     */
    private boolean returnUncommittedDataEnabled = false;

    @Override
    public void notify(Iterable iterable) {
        // The first element must be the class name as a String. An empty iterable throws
        // NoSuchElementException, and any other first type throws ClassCastException. The whole
        // iterable, class name included, is then passed on.
        String objectClass = (String) iterable.iterator().next();
        DistributedCache cache = findCacheByClassName(objectClass, false);
        if (cache != null) {
            cache.notify(iterable);
        }
    }

    @Override
    public void notifyByClass(Class entityClass) {
        DistributedCache cache = findCacheByClass(entityClass, false);
        if (cache != null) {
            cache.notifyByClass(entityClass);
        }
    }

    @Override
    public QueryCacheInterface.ObjectCacheInterface getObjectCache(Class entityClass) {
        // Creates the class's cache if needed, so the returned object cache is never null.
        DistributedCache cache = findCacheByClass(entityClass, true);
        return cache.getObjectCache(entityClass);
    }

    @Override
    public Object read(QueryCacheInterface.QueryKey key) {
        DistributedCache cache = findCacheByClassName(key.getObjectClassName(), false);
        Object result = null;
        if (cache != null) {
            result = cache.read(key);
        }
        return result;
    }

    @Override
    public boolean write(QueryCacheInterface.QueryKey key, Object setting) {
        DistributedCache cache = findCacheByClassName(key.getObjectClassName(), true);
        return cache.write(key, setting);
    }

    @Override
    public Object readObject(QueryCacheInterface.ObjectKey objectKey) {
        DistributedCache cache = findCacheByClassName(objectKey.getObjectClassName(), false);
        Object result = null;
        if (cache != null) {
            result = cache.read(objectKey);
        }
        return result;
    }

    @Override
    public void writeObject(QueryCacheInterface.ObjectKey objectKey, Object setting) {
        DistributedCache cache = findCacheByClassName(objectKey.getObjectClassName(), true);
        cache.writeObject(objectKey, setting);
    }

    public void setTransport(DistributedCacheTransportInterface transport) {
        this.transport = transport;
    }

    @Override
    public boolean isReturnUncommittedDataEnabled() {
        return returnUncommittedDataEnabled;
    }

    public void setReturnUncommittedDataEnabled(boolean returnUncommittedDataEnabled) {
        this.returnUncommittedDataEnabled = returnUncommittedDataEnabled;
    }

    private DistributedCache findCacheByClass(Class entityClass, boolean writeOperation) {
        return findCacheByClassName(entityClass.getName(), writeOperation);
    }

    private DistributedCache findCacheByClassName(String objectClass, boolean writeOperation) {
        // A key with no class name maps to no cache. Reads then return null, and write or
        // writeObject call methods on the null result.
        if (objectClass == null) {
            return null;
        }
        // A lock-free lookup comes first; only a miss on a write path enters the synchronized
        // creation.
        DistributedCache cache = objectCaches.get(objectClass);
        if (cache == null && writeOperation) {
            cache = createCacheInstance(objectClass);
        }
        return cache;
    }

    private synchronized DistributedCache createCacheInstance(String objectClass) {
        // Checked again under the lock so that two threads missing at once create only one
        // instance for the class.
        DistributedCache cache = objectCaches.get(objectClass);
        if (cache == null) {
            cache = new DistributedCache();
            cache.setTransport(transport);
            cache.setObjectCache((EvictableCacheInterface) ServiceLocator.getService("com.sap.me.common", "BoundedObjectCache"));
            cache.setQueryCache((EvictableCacheInterface) ServiceLocator.getService("com.sap.me.common", "BoundedQueryCache"));
            objectCaches.put(objectClass, cache);
        }
        return cache;
    }
}
