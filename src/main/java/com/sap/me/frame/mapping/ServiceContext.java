package com.sap.me.frame.mapping;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The service context provider. The service context is the set of named
 * property/value contained in a map. It is stored in a thread local variable,
 * so this class is thread-safe.
 * 
 * <p>This service context store the following keys:</p>
 * <ul>
 * <li>LANGUAGE: the current locale (user or site) </li>
 * <li>USER: the current user.</li>
 * <li>SITE: the current site (used in multi-site environment).</li>
 * </ul>
 */
public final class ServiceContext {

	public static final String USER = "user";

	public static final String SITE = "site";

	public static final String TIMEZONE = "timezone";
	
	public static final String LANGUAGE = "language";

	private static ServiceContext _instance = new ServiceContext();

	/**
	 * Each thread sees only its own map, so values set on one thread are invisible to others and
	 * stay on a reused thread until clear is called.
	 */
	private static ThreadLocal<Map<String, Object>> _tlocal = new ThreadLocal<Map<String, Object>>();

	/**
	 * Avoid multiple instanciation.
	 */
	private ServiceContext() {
	}

	/**
	 * Returns the singleton instance, always return the same instance, whatever
	 * the thread.
	 * 
	 */
	public static ServiceContext instance() {
		return _instance;
	}

	/**
	 * Returns the current value stored in this context for a given key. If the
	 * value does not exists or if there is no context, null is returned.
	 * 
	 * @param name
	 *            the object name used as a key in the context store.
	 * @return the value stored in this context.
	 */
	public Object getProperty(String name) {
		Map<String, Object> m = _tlocal.get();
		if (m == null)
			return null;
		return m.get(name);
	}

	/**
	 * Adds into the service context a named property and set its value.
	 * 
	 * @param key
	 *            the property name.
	 * @param value
	 *            the value to set.
	 */
	public void setProperty(String key, Object value) {
		Map<String, Object> m = _tlocal.get();
		// Only setProperty creates the map; getters and keySet never allocate one.
		if (m == null) {
			m = new HashMap<String, Object>();
			_tlocal.set(m);
		}
		// A null value still adds the key to keySet, while getProperty cannot tell it from an
		// absent key.
		m.put(key, value);
	}

	/**
	 * <p>
	 * Adds into the service context a <code>Class</code> object as a property
	 * with an associated value.
	 * </p>
	 * <p>
	 * The name of the property is given by the name of the <code>Class</code>
	 * </P>
	 * 
	 * @param forClass
	 *            the class that will be used as the name of the property.
	 * @param value
	 *            the value to set.
	 */
	public void setProperty(Class<?> forClass, Object value) {
		// The key is the fully qualified class name, so a String key equal to that name reads and
		// writes the same entry.
		setProperty(forClass.getName(), value);
	}

	/**
	 * <p>
	 * Returns the object store in this context using a
	 * <code>Class</code> an name property.
	 * </p>
	 * <p>
	 * The name of the property is given by the name of the <code>Class</code>
	 * </P>
	 * 
	 * @param forClass
	 *            the class that will be used as the property name.
	 * @return the object stored in the context.
	 * 
	 */
	public Object getProperty(Class<?> forClass) {
		return getProperty(forClass.getName());
	}

	/**
	 * Returns the current language (locale or user locale).
	 * 
	 * @return the current language, or null if it is empty.
	 */
	public String getLanguage() {
		// Throws ClassCastException if something other than a String was stored under LANGUAGE.
		String lang = (String) getProperty(LANGUAGE);
		// A stored empty string is reported as null; a missing value stays null because
		// "".equals(null) is false.
		if (!"".equals(lang))
			return lang;
		return null;
	}

	public void setLanguage(String language) {
		setProperty(LANGUAGE, language);
	}

	/**
	 * Returns the application user.
	 * 
	 * @return the application user.
	 */
	public String getUser() {
		return (String) getProperty(USER);
	}

	public void setUser(String user) {
		setProperty(USER, user);
	}

	/**
	 * Returns the current site. Used in multi-site environment.
	 * 
	 * @return the current site.
	 */
	public String getSite() {
		return (String) getProperty(SITE);
	}

	/**
	 * Sets the current site. Used in multi-site environment.
	 * 
	 * @param site
	 *            the current site.
	 */
	public void setSite(String site) {
		setProperty(SITE, site);
	}

	/**
	 * Returns the names of all the values stored in the context.
	 * <code>keySet</code> returns a <code>java.util.Set</code> view of the
	 * keys contained in the service context. The set is backed by the map, so
	 * changes to the service context are reflected in the set, and vice-versa.
	 * If a map is modified while an iteration over the set is in progress (java
	 * sense), the results of the iteration are undefined. The context supports
	 * element removal, which removes the corresponding mapping from the map.
	 * 
	 * @return a set view of the keys contained in this service context,
	 *         <code>null</code> if there is no context for the current thread.
	 * 
	 */
	public Set<String> keySet() {
		Map<String, Object> m = _tlocal.get();
		if (m == null)
			return null;
		return m.keySet();
	}

	/**
	 * Clears this service context for the current thread.
	 * 
	 * After a call to this method, a call to method <code>getProperty</code>
	 * returns null.
	 * 
	 */
	public void clear() {
		// Drops the whole map rather than emptying it, so a Set from keySet still reads the old
		// map and the next setProperty starts a new one.
		_tlocal.set(null);
	}
}
