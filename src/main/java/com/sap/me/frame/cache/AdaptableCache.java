/*
 * Caching service whose behaviour comes from a pluggable CacheStrategy, plus two interceptors that
 * work against it. Configuration sets the strategy class and the service name, then initialize
 * creates the strategy, which both interceptors need before they run. CacheInterceptor answers
 * calls from the inherited read/write store and fills it on a miss. NotificationInterceptor lets a
 * call run and then tells NotificationSO which entries changed, under this service's name.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.ProxyContext;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.Nameable;

public class AdaptableCache extends ManagedCache implements Initializable, Nameable {
  public static final String _classRevision_ = "$Revision: #1 $";

  public final static String CACHE_KEY = "KEY";

  private Class cacheStrategyClass;
  private CacheStrategy cacheStrategy;

  private String serviceName;

  public AdaptableCache() {
    super();
    // The strategy receives this key name, and the inherited notify uses it to pick the key out of
    // Data entries; it stays as set here unless configuration sets another.
    setKey(CACHE_KEY);  // default is "KEY"
  }

  public Class getCacheStrategyClass() {
    return cacheStrategyClass;
  }

  public void setCacheStrategyClass(Class cacheStrategyClass) {
    this.cacheStrategyClass = cacheStrategyClass;
  }

  /**
   * Instantiation failures are rethrown as ServiceConfigurationException naming the class; a null
   * strategy class fails with a NullPointerException instead.
   */
  public void initialize() {
    try {
      cacheStrategy = (CacheStrategy)cacheStrategyClass.newInstance();
    }
    catch (InstantiationException e) {
      String message = "Can't instantiate cacheStrategy of class '%CLASS%'";
      message = Utils.replaceParameters(new Data("CLASS", cacheStrategyClass), message);
      throw new ServiceConfigurationException(message, e);
    }
    catch (IllegalAccessException e) {
      String message = "Can't instantiate cacheStrategy of class '%CLASS%'";
      message = Utils.replaceParameters(new Data("CLASS", cacheStrategyClass), message);
      throw new ServiceConfigurationException(message, e);
    }
  }

  /**
   * The name set here is the cache name that NotificationInterceptor sends with each notification.
   */
  public void setName(String name) {
    serviceName = name;
  }


  /**
   * Interceptor to be used to notify cache about data changes.
   */
  public static class NotificationInterceptor implements InterceptorInterface {
    private AdaptableCache cacheService;

    public NotificationInterceptor() {
    }

    public AdaptableCache getCacheService() {
      return cacheService;
    }

    public void setCacheService(AdaptableCache cacheService) {
      this.cacheService = cacheService;
    }

    public Object intercept(ProxyContext proxyContext) throws Throwable {
      Object result = proxyContext.process();
      // The strategy decides from the call and its result which entries changed; a null answer
      // sends nothing.
      Data entries = cacheService.cacheStrategy.getEntriesForNotification(proxyContext, result, cacheService.getKey());
      if (entries != null) {
        NotificationSOInterface so =
          (NotificationSOInterface) ServiceLocator.getEJB("NotificationSO");
        so.notifyCacheUpdated(entries, cacheService.serviceName);
      }

      return result;
    }
  }

  /**
   * Interceptor which serves method results from the cache and fills the
   * cache on a miss.
   */
  public static class CacheInterceptor implements InterceptorInterface {
    private AdaptableCache cacheService;

    public CacheInterceptor() {
    }

    public AdaptableCache getCacheService() {
      return cacheService;
    }

    public void setCacheService(AdaptableCache cacheService) {
      this.cacheService = cacheService;
    }

    public Object intercept(ProxyContext proxyContext) throws Throwable {
      Object key = cacheService.cacheStrategy.generateCacheKey(proxyContext.getMethod().getName(),
                                                               proxyContext.getArguments(),
                                                               cacheService.getKey());
      Object value = cacheService.read(key);
      // A null read counts as a miss, and the inherited write removes the entry on a null value,
      // so a method that returns null is fetched again on every call.
      if (value == null) {
        value = cacheService.cacheStrategy.getRealValue(proxyContext);
        cacheService.write(key, value);
      }
      return value;
    }
  }
}
