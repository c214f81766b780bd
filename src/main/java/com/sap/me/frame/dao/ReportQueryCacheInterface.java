package com.sap.me.frame.dao;

import com.sap.me.frame.cache.CacheInterface;

import java.util.Map;

/**
 * Cache of report query results. Like QueryCacheInterface, but its keys carry the time they were
 * made, so a cache (ReportGenericCache) can drop entries by age.
 */
public interface ReportQueryCacheInterface<T> extends CacheInterface<ReportQueryCacheInterface.ReportQueryKey<T>, Object> {

    /**
     * Drops every cached entry of the given entity class.
     */
    void notifyByClass(Class<T> entityClass);

    /**
     * Returns the cache that holds single objects of the given class, or null when there is none.
     */
    ReportObjectCacheInterface<T> getObjectCache(Class<T> entityClass);

    /**
     * Cache of single report objects keyed by class and ID.
     */
    public interface ReportObjectCacheInterface<T> {

        T readObject(ObjectKey<T> key);

        void writeObject(ObjectKey<T> key, T setting);
    }

    /**
     * Query key with the time (ms) it was created. The time takes no part in equals/hashCode.
     */
    public static class ReportQueryKey<T> extends QueryCacheInterface.QueryKey<T> {

        private final long time = System.currentTimeMillis();

        public ReportQueryKey(Class<T> objectClass, String query, Map<String, ? extends Object> params) {
            super(objectClass, query, params);
        }

        protected ReportQueryKey(Class<T> objectClass, Object id) {
            super(objectClass, id);
        }

        public long getTime() {
            return time;
        }
    }

    /**
     * Key of a single cached report object: the entity class name and the object ID.
     */
    public static class ObjectKey<T> extends ReportQueryKey<T> {

        public ObjectKey(Class<T> objectClass, Object id) {
            super(objectClass, id);
        }
    }
}
