package com.sap.me.frame.cache;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.MethodContext;
import com.zaltero.frame.proxy.ProxyContext;

import java.rmi.RemoteException;

/**
 * Interceptor which executes the intercepted method and then sends the
 * entries returned by getEntries to the NotificationSO for the cache
 * named by getCacheName.
 *
 */
public abstract class AbstractNotificationInterceptor implements InterceptorInterface {
  public final static String _classRevision_ = "$Revision: #1 $";
  private String key = null;

  /**
   *
   * @param methodContext context of the intercepted method
   * @param result Return value from the process call
   * @return Data BO with the actual entries
   */
  abstract public Data getEntries(MethodContext methodContext, Object result) throws BasicBOBeanException, RemoteException;


  /**
   *
   * @param proxyContext ProxyContext which contains important data like the method called
   * and the arguments
   *
   * @return Object The result of the real execution
   */
  public Object intercept(ProxyContext proxyContext) throws Throwable {
    // The real call runs first. If it throws, no notification is sent.
    Object result = proxyContext.process();
    Data entries = getEntries(proxyContext, result);

    // A null result suppresses the notification. An empty Data is still sent.
    if (entries != null){
      NotificationSOInterface so =
         (NotificationSOInterface) ServiceLocator.getEJB("NotificationSO");
      so.notifyCacheUpdated(entries, getCacheName());
    }

    return result;
  }

  protected abstract String getCacheName();

  /**
   * The key is fetched once from the cache service registered under getCacheName() and then
   * reused, so later changes to that service's key are not seen here.
   */
  protected String getKey(){
    if (key == null){
      key = ((GenericCache)ServiceLocator.getService(getCacheName())).getKey();
    }

    return key;
  }

}
