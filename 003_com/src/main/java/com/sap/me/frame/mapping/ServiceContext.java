/*
 * Holds context properties per thread behind one shared instance. Each thread gets its own
 * HashMap, created lazily on its first setProperty, and getters read only the calling thread's
 * map. Before any set on a thread, or after clear, getters return null. The Class overloads store
 * values under the class's fully qualified name, and the language, user and site helpers use fixed
 * string keys.
 */
package com.sap.me.frame.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ServiceContext {

  public static final String _classRevision_ = "$Revision: #1 $";

  public static final String LANGUAGE = "language";
  public static final String USER = "user";
  public static final String SITE = "site";
  public static final String TIMEZONE = "timezone";

  /**
   * There is one instance for all threads, and it holds no data itself; all per-thread state lives
   * in _tlocal.
   */
  private static ServiceContext _instance = new ServiceContext();
  private static ThreadLocal _tlocal = new ThreadLocal();

  private ServiceContext() {
  }
  
  public static ServiceContext instance() {
    return _instance;
  }
  
  public Object getProperty(String key) {
    Map m = (Map) _tlocal.get();
    
    if (m == null) {
      return null;
    }
    
    return m.get(key);
  }

  public void setProperty(String key, Object value) {

    Map m = (Map) _tlocal.get();

    if (m == null) {
      m = new HashMap();
      _tlocal.set(m);
    }

    m.put(key, value);
  }

  // typed property store
  
  public Object getProperty(Class forClass) {
    return getProperty(forClass.getName());
  }
  
  public void setProperty(Class forClass, Object value) {
    setProperty(forClass.getName(), value);
  }
  
  // helper functions
  
  public String getLanguage() {
    String lang = (String) getProperty(LANGUAGE);
    
    // An empty language string is reported as null. A stored null also fails this test, because
    // "".equals(null) is false, and so it is returned as null too.
    if (!"".equals(lang))
      return lang;
    else
      return null;
  }
  
  public void setLanguage(String language) {
    setProperty(LANGUAGE, language);
  }
  
  public String getUser() {
    return (String) getProperty(USER);
  }

  public void setUser(String user) {
    setProperty(USER, user);
  }
  
  public String getSite() {
    return (String) getProperty(SITE);
  }

  public void setSite(String site) {
    setProperty(SITE, site);
  }
  
  public Set keySet() {
    Map m = (Map) _tlocal.get();
    
    if (m == null) {
      return null;
    }
    
    // This is the live key set of the calling thread's map, or null if nothing was ever set on
    // this thread.
    return m.keySet();
  }

  public void clear() {
    // Drops this thread's whole map, so getters return null until a setter creates a fresh one.
    _tlocal.set(null);
  }
  
}
