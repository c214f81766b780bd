/*
 * Backs both the query cache and the object cache with one GenericCache: getObjectCache returns
 * this same instance for every class, so QueryKey and ObjectKey entries share storage, and
 * notifyByClass evicts entries whose key names the given class.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.cache.GenericCache;

import java.util.Map;

/**
 * Query Cache Implementation
 */
public class QueryGlobalCache<T> implements QueryCacheInterface<T>, QueryCacheInterface.ObjectCacheInterface<T>{



	private GenericCache cache  = new GenericCache();

	
	public Object read(QueryKey<T> key) {
	  return cache.read(key);
	}

	
	public boolean write(QueryKey<T> key, Object setting) {
		return cache.write(key, setting);
	}

	
	public void notify(Iterable<QueryKey<T>> keys) {
			cache.notify(keys);
	}

	public T readObject(ObjectKey<T> key) {
		return (T) cache.read(key);
	}

	public void writeObject(ObjectKey<T> key,T setting){
		cache.write(key,setting);
	}

	
	public ObjectCacheInterface<T> getObjectCache(Class<T> entityClass){
		return this;
	}
    
	public void notifyByClass(final Class<T> entityClass){

		cache.notify(new GenericCache.CacheFilterInterface() {
			public boolean filter(Map.Entry entry) {

				QueryKey<T> key = (QueryKey<T>) entry.getKey();

				// Matches by class name string, so same-named classes from different class loaders
				// are evicted together.
				return entityClass.getName().equals(key.objectClassName);

			}
		});
	}

	public boolean isReturnUncommittedDataEnabled(){
		return false;
	}

	
}
