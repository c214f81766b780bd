package com.sap.me.frame.cache;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.zaltero.frame.proxy.InterceptorInterface;
import com.zaltero.frame.proxy.MethodContext;

/**
 * Generic notification interceptor which uses the first Data argument
 * of the intercepted method as the entries to notify.
 *
 */
public class GenericNotificationInterceptor  extends AbstractNotificationInterceptor implements InterceptorInterface {
  public final static String _classRevision_ = "$Revision: #1 $";

  private String cacheName;

  public GenericNotificationInterceptor(){
    super();
  }

  /**
   *
   * @param methodContext context of the intercepted method
   * @param result Return value from the process call (not used)
   * @return Data BO with the actual entries
   */
  public Data getEntries(MethodContext methodContext, Object result)
  throws BasicBOBeanException {
    //In most of the cases we expect only on Data in the method
    //If you expect more (rare for an update)t you need to build
    //your own Interceptor
    for (int i=0; i< methodContext.getArguments().length; i++){
      // The first Data argument wins. Any later Data arguments are ignored.
      Object arg  = methodContext.getArguments()[i];

      if (arg instanceof Data){
        return (Data)arg;
      }
    }
    // No Data argument found: notify with empty entries
    return new Data();
  }

  /**
   * Must be set before intercept runs, since both the notification and getKey use this name.
   */
  protected String getCacheName(){
    return cacheName;
  }

  public void setCacheName(String cacheName) {
    this.cacheName = cacheName;
  }
}
