package com.sap.me.productdefinition.wserpimpl.persister;

import com.sap.me.frame.mapping.PersistorInterface;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;

/**
 * PersisterFactory.java
 * 
 * Custom persisters are configured in the Persisters resource bundle.
 * 
 * @see GenericDataPersister (the default value)
 */

public class PersisterFactory {

	public static final String _classRevision_ = "$Revision$";

	private static final String CUSTOM_PERSISTERS = "com.sap.me.productdefinition.wserpimpl.persister.Persisters";
	/**
	 * The bundle is read during class initialization. A missing bundle or a bad entry makes the
	 * class unusable.
	 */
	private static final PersisterFactory instance = new PersisterFactory();
	
	private Hashtable persisterMap = new Hashtable();

	
	private PersisterFactory() {
		registerCustomPersters();
	}

	public static PersisterFactory instance(){
		return instance;
	}

	/**
	 *  Returns the Persister for a given Class.
	 *  If this class has no persister plugin registered, a GenericDataPersister
	 *	will be registered for it.
	 *  
	 * @param cls
	 * @return the persister for the class
	 * 
	 */
	public PersistorInterface getPersister(Class cls) {
		
		PersistorInterface p = (PersistorInterface)persisterMap.get(cls);
		
		if(p==null){
			// The generic persister is cached, so later calls return the same instance.
			// Registering afterwards replaces it.
			p = new GenericDataPersister(cls);
			register(cls, p);
		}
		return p;
	}
	
	
	/**
	 * Registers a persister for the given class.
	 * 
	 * @param forClass
	 * @param persister
	 */
	public void register(Class forClass, PersistorInterface persister){
		persisterMap.put(forClass, persister);
	}
	
	/**
	 * Takes all entries label "persister.xxx" in the RB as key xxx as the class
	 * to be persisted, and as the value the persister.
	 * ALL other keys are currently ignored.
	 *
	 */
	private void registerCustomPersters(){

		ResourceBundle rb = ResourceBundle.getBundle(CUSTOM_PERSISTERS);
		Enumeration e = rb.getKeys();
		while(e.hasMoreElements()){
			String key = (String)e.nextElement();
			if(key.startsWith("persister.")){
				// "persister.com.x.FooVO=com.x.FooPersister" registers a new FooPersister for
				// FooVO. The persister needs a public no-argument constructor.
				String keyClass = key.substring("persister.".length());
				
				try {
					register(Class.forName(keyClass), (PersistorInterface)Class.forName(rb.getString(key)).newInstance());
				} catch (ClassNotFoundException ex) {
					// Any failure aborts factory construction, rather than skipping the entry.
					throw new RuntimeException(ex);
				} catch (InstantiationException ex) {
					throw new RuntimeException(ex);
				} catch (IllegalAccessException ex) {
					throw new RuntimeException(ex);
				}
			}
		}
	}

}
