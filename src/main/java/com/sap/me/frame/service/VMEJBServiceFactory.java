/*
 * Creates EJB instances by service name. The JNDI home for a name is looked up once, its public
 * no-argument create method is found by reflection, and both are cached in a Hashtable keyed by
 * that name. Each lookUp then invokes create on the cached home. A failure other than
 * NamingException drops the cache entry so the next call looks the home up again. removeService
 * drops an entry explicitly.
 */
package com.sap.me.frame.service;

import com.sap.me.frame.JNDIUtils;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.service.EJBServiceFactoryInterface;
import com.zaltero.frame.service.ServiceFactoryException;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.NamingException;

public class VMEJBServiceFactory implements EJBServiceFactoryInterface {
  public static final String _classRevision_ = "$Revision$";

  final static Logger logger = Logger.getLogger(VMEJBServiceFactory.class.getName());

  /**
   * Hashtable synchronizes each operation, but two threads missing the same name can both do the
   * JNDI lookup, and the later put wins.
   */
  private Map<String, CachedHome> cache = new Hashtable<String, CachedHome>(100);

  @Override
  public Object getService(ServiceConfiguration config) throws ServiceFactoryException {
    String serviceName = config.getName();
    Object service = lookUp(serviceName);
    return service;
  }

  public Object lookUp(String name) {
    Object result = null;
    CachedHome home = cache.get(name);
    try {
      if (home == null) {
        // check if we have a entry in jndi for specified name
        String jndiName = JNDIUtils.getEjbJndiName(name, false);

        Context context = JNDIUtils.getInitialContext();
        Object jndiHome = context.lookup(jndiName);
        home = new CachedHome(jndiHome);
        cache.put(name, home);
      }
      result = home.invoke();
      return result;
    } catch (NamingException e) {
      // A NamingException arises before anything is cached, so there is no entry to remove.
      throw new ServiceFactoryException(e);
    } catch (Exception e) {
      // This covers a home without a create method, whose entry was never stored, and a failing
      // create call, where the cached home is discarded.
      cache.remove(name);
      throw new ServiceFactoryException(e);
    }
  }

  /*
   * CachedHome - use this to cache the home objects and reflections of create methods.
   */
  private static class CachedHome {
    Object homeRef;
    Method createMethod;
    /**
     * Shared empty arrays select and call the zero-argument create.
     */
    private static Object[] args = new Object[] {};
    private static Class[] paramTypes = new Class[] {};

    public CachedHome(Object homeRef) throws SecurityException, NoSuchMethodException {
      this.homeRef = homeRef;
      // getMethod finds only a public create; a missing one throws NoSuchMethodException from this
      // constructor.
      createMethod = homeRef.getClass().getMethod("create", paramTypes);
    }

    public Object invoke() throws Exception {
      Object o = null;
      o = createMethod.invoke(homeRef, args);
      return o;
    }
  }

  public void removeService(ServiceConfiguration config) {
    cache.remove(config.getName());
  }
}
