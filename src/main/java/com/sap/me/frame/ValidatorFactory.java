package com.sap.me.frame;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Factory for obtaining classes implementing the BaseValidator metaphor.
 */
public final class ValidatorFactory {
	/**
	 * Maps each type name to one shared validator instance. Every caller gets the same object, so
	 * validators must not keep per-call state.
	 */
	private static Hashtable mapping = null;
	
	// name of the bundle file
	private static final String TYPE_VAL_BUNDLE = "com.sap.me.resources.TypeValidatorBundle"; 
	
	/**
	 * Initialization method.  Builds the type map hashtable.
	 */
	private static synchronized void initMapping() {
		if (mapping == null) {
			mapping = new Hashtable();
			ResourceBundle propBundle = null;
			/*
			 * Load the TypeValidatorBundle
			 */
			try {
				propBundle = ResourceBundle.getBundle(TYPE_VAL_BUNDLE);
			} catch (MissingResourceException mre) {
				Utils.traceMsg(mre, Utils.EXCEPTION);
			}
			// A missing bundle leaves an empty, non-null mapping, so later calls do not retry and
			// getValidator returns null for every type.
			if (propBundle == null) {
				return;
			}
			/*
			 * Through the bundle file, map every key and the corresponding
			 * class
			 */
			Enumeration enumeration = propBundle.getKeys();
			while (enumeration.hasMoreElements()) {
				String key = (String) enumeration.nextElement();
				// A bad entry is traced under ID 90 and skipped. The remaining entries still load.
				try {
					// get the class name from the key.
					Class aClass = Class.forName(propBundle.getString(key));
					// instantiate the validator by the class and put it to the mapping.  
					BaseValidator validator = (BaseValidator) aClass.newInstance();
					mapping.put(key, validator);
				} catch (ClassNotFoundException cnfe) {
					Utils.traceMsg(cnfe, Utils.EXCEPTION);
				} catch (InstantiationException ie) {
					Utils.traceMsg(ie, Utils.EXCEPTION);
				} catch (IllegalAccessException iae) {
					Utils.traceMsg(iae, Utils.EXCEPTION);
				} catch (ClassCastException cce) {
					Utils.traceMsg(cce, Utils.EXCEPTION);
				}
			}
		}
	}
	
	/**
	 * Retrieves an instance of the validator interface appropriate for the specified type.
	 * @param type the type schema (e.g. From TREQ.DATA_TYPE)
	 * @return the requested validator, or <code>null</code> if none exists for the requested type.
	 */
	public static BaseValidator getValidator(
		String type) {
		initMapping();
		// Hashtable.get throws NullPointerException for a null type. An unknown type returns null.
		return (BaseValidator) mapping.get(type);
	}	
}
