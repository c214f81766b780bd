package com.sap.me.frame.dao;

import com.sap.me.frame.cache.CacheInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of query results for one entity class (or for several, told apart by the class name
 * held in each key). read/write/notify come from CacheInterface and work on QueryKeys; all
 * entries of a class are dropped by notifyByClass after that class's data changed.
 */
public interface QueryCacheInterface<T> extends CacheInterface<QueryCacheInterface.QueryKey<T>, Object> {

    /**
     * Drops every cached entry (query results and objects) of the given entity class.
     */
    void notifyByClass(Class<T> entityClass);

    /**
     * Returns the cache that holds single objects of the given class, keyed by their ID.
     * May return null when the implementation keeps no object cache.
     */
    ObjectCacheInterface<T> getObjectCache(Class<T> entityClass);

    /**
     * Tells whether results written in a transaction that has not committed yet may be read by
     * that same transaction (see DataAccessUtils.readFromTransactionQueryCache).
     */
    boolean isReturnUncommittedDataEnabled();

    /**
     * Cache of single entity objects keyed by class and ID.
     */
    public interface ObjectCacheInterface<T> {

        T readObject(ObjectKey<T> key);

        void writeObject(ObjectKey<T> key, T setting);
    }

    /**
     * Key of a cached query result: the entity class name, the query text and the query
     * parameters. Two keys are equal when they are of the same key class and all three parts
     * are equal. The parameters are copied, so later changes to the caller's map do not change
     * the key.
     */
    public static class QueryKey<T> {

        protected final String objectClassName;
        protected final String query;
        protected final Object params;
        private final int hash;

        public QueryKey(Class<T> objectClass, String query, Map<String, ? extends Object> params) {
            this(objectClass, query, (Object) (params == null ? null : new HashMap<String, Object>(params)));
        }

        /**
         * Key for a single object: no query, the object ID stands in for the parameters.
         */
        protected QueryKey(Class<T> objectClass, Object id) {
            this(objectClass, null, id);
        }

        private QueryKey(Class<T> objectClass, String query, Object params) {
            this.objectClassName = objectClass == null ? null : objectClass.getName();
            this.query = query;
            this.params = params;
            int h = getClass().hashCode();
            h = 31 * h + (objectClassName == null ? 0 : objectClassName.hashCode());
            h = 31 * h + (query == null ? 0 : query.hashCode());
            h = 31 * h + (params == null ? 0 : params.hashCode());
            this.hash = h;
        }

        public String getObjectClassName() {
            return objectClassName;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || obj.getClass() != getClass()) {
                return false;
            }
            QueryKey<?> other = (QueryKey<?>) obj;
            return hash == other.hash && equal(objectClassName, other.objectClassName) && equal(query, other.query)
                && equal(params, other.params);
        }

        private static boolean equal(Object a, Object b) {
            return a == null ? b == null : a.equals(b);
        }

        @Override
        public String toString() {
            return objectClassName + (query == null ? "" : ": " + query) + " " + params;
        }
    }

    /**
     * Key of a single cached object: the entity class name and the object ID.
     */
    public static class ObjectKey<T> extends QueryKey<T> {

        public ObjectKey(Class<T> objectClass, Object id) {
            super(objectClass, id);
        }
    }
}
