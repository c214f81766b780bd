package com.sap.me.frame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>
 * This class serves as a registry for external class loaders being
 * used by web applications, keyed by their context path.
 * </p>
 * <br><code>$Revision$</code>
 * 
 */
public class ExternalClassLoaderRegistry {
	private Map<String, ClassLoader> registry = null;
	
	private ExternalClassLoaderRegistry(){
		registry = Collections.synchronizedMap(new HashMap<String, ClassLoader>());
	}
	
	private final static class ClassLoaderRegistryHolder{
		public final static ExternalClassLoaderRegistry instance = new ExternalClassLoaderRegistry();
	}
	
	public static ExternalClassLoaderRegistry getInstance(){
		return ClassLoaderRegistryHolder.instance;
	}
	
	
	/**
	 * Adds an entry to the registry for a web application. Note that this implementation uses
	 * context path of web application as the key for the registry.
	 */
	public void addEntry(String key, ClassLoader loader){
		
		if(key == null || loader == null){
			return;
		}
		
		registry.put(key, loader);
	}
	
	/**
	 * Remove an existing entry from the registry. Note that caller needs to specify the context path
	 * to the web application and that this implementation uses context path as the key for the registry.
	 */
	public void removeEntry(String key){
		
		if(key == null){
			return;
		}
		
		registry.remove(key);
	}
	
	/**
	 * Get a list of class loaders for all registered web applications
	 */
	public List<ClassLoader> getClassLoaders(){
		Set<String> keys = registry.keySet();
		
		ArrayList<ClassLoader> res = new ArrayList<ClassLoader>(0);
		
		synchronized(registry){
		for(String key : keys){
			ClassLoader ldr = null;
			
			if(key == null){
				continue;
			}
			
			ldr = registry.get(key);
			
			if(ldr != null){
				res.add(ldr);
			}
		}
		}
		
		return res;
	}
}
