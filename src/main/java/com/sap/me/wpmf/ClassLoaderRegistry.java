package com.sap.me.wpmf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registry for class loader objects. The classloader objects play the role of a classloading cache.
 * 
 */

public class ClassLoaderRegistry
{
	private Map<String, ClassLoader> registry = null;
	
	/**
	 * Private, so the holder's single instance is the only one.
	 */
	private ClassLoaderRegistry()
	{
		registry = Collections.synchronizedMap(new HashMap<String, ClassLoader>());
	}
	
	public static ClassLoaderRegistry getInstance()
	{
		// The holder class is initialized on the first call, so the instance is created lazily,
		// and JVM class initialization makes it exactly one.
		return ClassLoaderRegistryHolder.instance;
	}
	
	/**
	 * Add custom entry to classloading cache registry
	 * 
	 */
	public void addEntry(String key, ClassLoader loader)
	{
		// A null key or loader is ignored. A repeated key replaces the earlier loader.
		if (key != null && loader != null)
			registry.put(key, loader);
	}
	
	/**
	 * Removes the entry with the specified key from the classloading cache registry. 
	 */
	public void removeEntry(String key)
	{
		if ( key == null )
			return;
		
		registry.remove( key );
	}
	
	/**
	 * Returns a list of class loaders contained in this registry.
	 * 
	 * @return list of class loaders existing in this classloading cache registry
	 */
	public List<ClassLoader> getClassLoaders()
	{
		synchronized (registry)
		{
		Set<String> keys = registry.keySet();
		// A new list on each call, so callers may change it freely. Its order follows HashMap key
		// order, not insertion order.
		List<ClassLoader> res = new ArrayList<ClassLoader>(0);
		for (String key : keys) 
		{
			if ( key == null )
				continue;
			
			ClassLoader ldr = registry.get(key);
			if ( ldr != null )
				res.add( ldr );
		}		
		return res;
		}
	}
	
	/**
	 * Initialization on demand holder idiom
	 */
	private static class ClassLoaderRegistryHolder 
	{
		public static final ClassLoaderRegistry instance = new ClassLoaderRegistry();
	}
}
