/*
 * Caches query results and entities for the current transaction, one QueryCache per entity class,
 * stored in a TransactionContextCache under a key built from the class name. Reads and key
 * notifications only look up an existing class cache, while writes and getObjectCache create one
 * on demand. If storing a new cache fails, nothing is cached and write returns false.
 * notifyByClass drops a class's entry from the transaction context and does nothing when there is
 * no transaction context.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.cache.CacheInterface;
import com.sap.me.frame.cache.CacheWatch;
import com.sap.me.frame.cache.TransactionContextCache;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.ext.TransactionContextInterface;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * The transaction cache holds singular queries.  It uses the thread-local 
 * transaction context to store the query cache.  Notifications are made through the thread-local 
 * context and then grouped per query or by entity class.
 */
public class QueryTransactionCache<T> implements QueryCacheInterface<T>
{
    private static Logger logger = Logger.getLogger(QueryTransactionCache.class.getName());
    
    /**
     * Holds one cache per class index key; getClassCache casts what it reads to QueryCache, so
     * only QueryCache instances may be stored here.
     */
    private CacheInterface<String,QueryCacheInterface<T>> transactionCache = new TransactionContextCache<String,QueryCacheInterface<T>>();

    
    public void notifyByClass( Class<T> entityClass )
    {
        String classIndexKey = getClassIndexKey(entityClass.getName());
                		
         TransactionContextInterface txContext = CommonMethods.getTransactionContext();
        if ( txContext == null ) return;
        
        if ( logger.isLoggable(Level.FINER) )
        {
            QueryCacheInterface<T> classCache = (QueryCacheInterface<T>) txContext.getProperty(classIndexKey);
            logger.fine("Flushing "+classCache+" query transaction entries for "+entityClass);
        }

        // Clears whatever is stored under this class's index key in the current transaction
        // context.
        txContext.setProperty(classIndexKey,null);
		
	}



	protected QueryCache<T> getClassCache( String className, boolean create )
	{
        String classIndexKey = getClassIndexKey(className);

	    QueryCache<T> result = (QueryCache<T>) transactionCache.read(classIndexKey);
	    
	    // Only callers passing create get a new cache; read and notify pass false, so a lookup
	    // never allocates one.
	    if ( result == null && create )
	    {
	        result = new QueryCache<T>();
            // a failed write yields no cache
            if ( !transactionCache.write(classIndexKey,result) )
                result = null;        
	    }
	        
	    return result;
	}
	

    public Object read( QueryKey<T> key )
	{
		QueryCacheInterface<T> classCache = getClassCache(key.objectClassName, false);
		if ( classCache != null ) return classCache.read(key);
		
		return null;
	}


    public void notify( Iterable<QueryKey<T>> keys )
	{
		if ( keys == null || !keys.iterator().hasNext() )
		    return;
		
        // All keys are taken to belong to one class: only the first key's class name picks the
        // cache. The iterable must give a fresh iterator on each call, since the class cache
        // iterates it again.
        String objectClassName = keys.iterator().next().objectClassName;
	    QueryCacheInterface<T> classCache = (QueryCacheInterface<T>) getClassCache(objectClassName,false);
	    if ( classCache != null )
	        classCache.notify(keys);
	}

	@Override
	public ObjectCacheInterface<T> getObjectCache( Class<T> entityClass )
	{
		return getClassCache(entityClass.getName(), true);
	}


	public boolean write( QueryKey<T> key, Object setting )
	{
		QueryCacheInterface<T> classCache = getClassCache(key.objectClassName, true);
		
		if ( classCache != null )
		{
			classCache.write(key, setting);
			// Reports success once a class cache exists; the inner write's own result is not
			// checked.
			return true;
		}
		
		return false;
	}
	
	
    /**
     * Builds the transaction context key under which the query cache of a class is stored.
     */
    protected String getClassIndexKey( String entityClass )
    {
        // For example, a.b.Order gives a.b.Order-class-index.
        return entityClass+"-class-index";
    }
    
    @Override
    public boolean isReturnUncommittedDataEnabled()
    {
        return false;
    }


    public static class QueryCache<T> implements QueryCacheInterface<T>, ObjectCacheInterface<T>
	{

        /**
         * Query results and single objects are kept in separate maps, so clearing by class has to
         * empty both.
         */
        private Map<QueryKey<T>, Object> snapshotCache = new SoftHashMap<QueryKey<T>, Object>(2);
		private Map<ObjectKey<T>, T> objectCache = new SoftHashMap<ObjectKey<T>, T>(500);        

        /**
         * Static, so hit counts from every class's cache are pooled into one watch per map kind.
         */
        private static CacheWatch snapshotWatch = new CacheWatch(logger,"SnapshotCache");
        private static CacheWatch objectWatch = new CacheWatch(logger,"ObjectCache");
		

		@Override
		public Object read( QueryKey<T> key )
		{
            return snapshotWatch.hit(snapshotCache.get(key));


		}

		@Override
		public boolean write( QueryKey<T> key, Object setting )
		{
			snapshotCache.put(key, setting);
			return true;
		}

		@Override
		public void notify( Iterable<QueryCacheInterface.QueryKey<T>> keys )
		{
			for ( com.sap.me.frame.dao.QueryCacheInterface.QueryKey<T> key : keys )
                snapshotCache.remove(key);
		}

		@Override
		public T readObject( ObjectKey<T> key )
		{
			return objectWatch.hit(objectCache.get(key));
		}

		@Override
		public void writeObject( ObjectKey<T> key, T setting )
		{
			objectCache.put(key, setting);
		}

		@Override
		public void notifyByClass( Class<T> entityClass )
		{
			// The class argument is ignored: this cache already belongs to one class, so
			// everything in it is dropped.
			snapshotCache.clear();
			objectCache.clear();
		}

		@Override
		public ObjectCacheInterface<T> getObjectCache(Class<T> entityClass) {
		    return this;
		}
        
        @Override
        public boolean isReturnUncommittedDataEnabled()
        {
            return false;
        }
		
		@Override 
		public String toString() {
		     return objectCache.size()+" entries in object cache, "+snapshotCache.size()+"entries in the transaction cache";  
		}

	}
}
