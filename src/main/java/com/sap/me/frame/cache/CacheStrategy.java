package com.sap.me.frame.cache;

import com.sap.me.frame.Data;
import com.zaltero.frame.proxy.ProxyContext;

import java.lang.reflect.InvocationTargetException;

/**
 * Strategy to make AdaptableCache service more flexible.
 */
public interface CacheStrategy {
  String classRevision = "$Revision: #1 $";


  /**
   * Returns the Data of entries to notify, or null to send nothing.
   * AdaptableCache.NotificationInterceptor skips null.
   */
  Data getEntriesForNotification(ProxyContext proxyContext, Object result, String cacheKey);

  /**
   * Returns an object to uniquely identify the current request.
   *
   * @param methodName name of method which should be intercepted
   * @param arguments arguments of the method which should be intercepted
   * @param cacheKey name of the key which identifies the data
   * @return object to be used to search in the cache
   */
  Object generateCacheKey(String methodName, Object[] arguments, String cacheKey);

  /**
   * Use the current context to find the correct value in the underlying data store.
   *
   * @param proxyContext at this point in time, results from a lookup on the cache were unsuccessful,
   *                     and now that the data was retrieved from the database, it can be stored
   *                     under the cache key
   * @return the value from the underlying data store
   * @throws InvocationTargetException if the intercepted method throws
   * @throws IllegalAccessException if the intercepted method is not accessible
   */
  Object getRealValue(ProxyContext proxyContext) throws InvocationTargetException, IllegalAccessException;
}
