/*
 * Passes every query cache and object cache operation to one ReportGenericCache. Query results and
 * single objects therefore share one store and one set of size and lifetime limits. notifyByClass
 * targets all the query entries of one entity class by giving the store a filter instead of a list
 * of keys.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.cache.ReportGenericCache;

import java.util.Map;

/**
 * Wraps ReportGenericCache and provides caching of queries
 * (and queries results) and objects.
 */
public class ReportQueryGlobalCache<T> implements ReportQueryCacheInterface<T>, ReportQueryCacheInterface.ReportObjectCacheInterface<T> {

    private ReportGenericCache cache = new ReportGenericCache();

    @Override
    public Object read(final ReportQueryKey<T> key) {
        return this.cache.read(key);
    }

    @Override
    public boolean write(final ReportQueryKey<T> key, final Object setting) {
        return this.cache.write(key, setting);
    }

    @Override
    public void notify(final Iterable<ReportQueryKey<T>> keys) {
        this.cache.notify((Iterable) keys);
    }

    @Override
    public T readObject(ObjectKey<T> key) {
        return (T) this.cache.read(key);
    }

    @Override
    public void writeObject(ObjectKey<T> key, T setting) {
        this.cache.write(key, setting);
    }

    @Override
    public ReportObjectCacheInterface<T> getObjectCache(Class<T> entityClass) {
        return null;
    }

    @Override
    public void notifyByClass(final Class<T> entityClass) {
        this.cache.notify(new ReportGenericCache.ReportCacheFilterInterface() {
            
            @Override
            public boolean filter(Map.Entry entry) {
                ReportQueryKey<T> key = (ReportQueryKey<T>)entry.getKey();
                // Entries are matched on the fully qualified class name stored in the key, so the
                // filter casts each entry key to ReportQueryKey.
                return entityClass.getName().equals(key.objectClassName);
            }
        });
    }
    
    /**
     * @return the maxSize
     */
    public int getMaxSize() {
        return this.cache.getMaxSize();
    }

    /**
     * @param maxSize the maxSize to set
     */
    public void setMaxSize(int maxSize) {
        // The limit applies to query entries and object entries together, since both live in the
        // same store.
        this.cache.setMaxSize(maxSize);
    }

    /**
     * @return the maxLiveTime
     */
    public int getMaxLiveTime() {
        return this.cache.getMaxLiveTime();
    }

    /**
     * @param maxLiveTime the maxLiveTime to set
     */
    public void setMaxLiveTime(int maxLiveTime) {
        // Changes the lifetime for every entry in the shared store, whether it holds query results
        // or objects.
        this.cache.setMaxLiveTime(maxLiveTime);
    }
}
