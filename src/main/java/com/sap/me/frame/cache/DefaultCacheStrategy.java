package com.sap.me.frame.cache;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.proxy.ProxyContext;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DefaultCacheStrategy implements CacheStrategy {
  public static final String classRevision = "$Revision: #1 $";

  /**
   * Final, so subclasses customise the entries through getListOfEntriesForNotification instead.
   */
  public final Data getEntriesForNotification(ProxyContext proxyContext,
                                              Object result,
                                              String cacheKey) {
    return getDataForNotification(proxyContext, result, cacheKey);
  }

  public Object generateCacheKey(String methodName,
                                 Object[] arguments,
                                 String cacheKey) {
    Data dataParam = null;
    // If several arguments are Data, the last one supplies the cache key.
    for (int i = 0; i < arguments.length; i++) {
      Object arg = arguments[i];
      if (arg instanceof Data) {
        dataParam = (Data)arg;
      }
    }
    if (dataParam != null) {
      return dataParam.get(cacheKey);
    } else {
      // Raised on the intercepted call, not at configuration time. For cacheKey "KEY" and method
      // "find" it reads: Parameter of type 'Data' with key 'KEY' not found for method 'find'.
      String message = "Parameter of type 'Data' with key '%KEY%' not found for method '%METHOD%'";
      Data params = new Data("KEY", cacheKey);
      params.put("METHOD", methodName);
      message = Utils.replaceParameters(params, message);
      throw new ServiceConfigurationException(message);
    }
  }

  public Object getRealValue(ProxyContext proxyContext) throws InvocationTargetException, IllegalAccessException {
    // Calls the target reflectively. An exception thrown by the method arrives wrapped in
    // InvocationTargetException.
    return proxyContext.getMethod().invoke(proxyContext.getTarget(), proxyContext.getArguments());
  }

  /**
   * Builds the Data BO for the notification from the list of entries.
   *
   * @param proxyContext context of the intercepted method
   * @param returnValue Return value from the process call
   * @param cacheKey name of the key under which the entries are stored
   * @return Data BO with the actual entries
   */
  protected Data getDataForNotification(ProxyContext proxyContext,
                                        Object returnValue,
                                        String cacheKey) {
    // With the default empty list the result is an empty Data, not null, so a notification is
    // still sent.
    List listOfEntries = getListOfEntriesForNotification(proxyContext, returnValue);
    Data dataOfEntries = new Data();
    // each entry goes into its own row under the cache key
    Iterator itor = listOfEntries.iterator();
    while (itor.hasNext()) {
      dataOfEntries.put(cacheKey, itor.next(), dataOfEntries.size());
    }
    return dataOfEntries;
  }

  /**
   * Override this method to supply the entries to be notified.
   *
   * @param proxyContext context of the intercepted method
   * @param returnValue Return value from the process call
   * @return List of entries to be sent to all other app servers in the cluster
   */
  protected List getListOfEntriesForNotification(ProxyContext proxyContext, Object returnValue){
    // Shared immutable list; overrides must return their own list.
    return Collections.EMPTY_LIST;
  }

}
