/*
 * Keeps three Properties groups (text, resource and error), each filled by its add method and read
 * back by its getter. The first add for a group keeps the passed object itself. Later adds copy
 * their entries into that object, so a repeated key takes the newer value.
 */
package com.sap.me.system.common;

import com.sap.me.frame.BaseObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Properties;

public class PropertiesSet extends BaseObject implements Serializable {
    
	public PropertiesSet() {}

	public void addTextProperties(Properties props) {
		if (_textProps == null) {
			// The caller's object is stored, not copied, so later changes through either reference
			// show on both sides.
			_textProps = props;
		}		
		else {
			loadProperties(props, _textProps);			
		}
    }

	/**
	 * Copies each key of fromProps, with its getProperty value, into toProps and replaces any
	 * value already there. Keys held only in fromProps defaults are not iterated.
	 */
	private void loadProperties(Properties fromProps, Properties toProps) {
		Iterator keyIt = fromProps.keySet().iterator();
		while (keyIt.hasNext()) {
			String key = (String)keyIt.next();
			String value = fromProps.getProperty(key);
			toProps.put(key, value);
		}
	}

	public void addResourceProperties(Properties props) {
		if (_resourceProps == null) {
			_resourceProps = props;
		}
		else {
			loadProperties(props, _resourceProps);
		}
	}

	public void addErrorProperties(Properties props) {
		if (_errorProps == null) {
			_errorProps = props;
		}
		else {
			loadProperties(props, _errorProps);
		}
	}
    
	public Properties getTextProperties() {
		return _textProps;
	}

	public Properties getErrorProperties() {
		return _errorProps;
	}

	public Properties getResourceProperties() {
		return _resourceProps;
	}
    
	/**
	 * Each group stays null until its first add, so its getter returns null before then.
	 */
	private Properties _textProps = null;
	private Properties _resourceProps = null;
	private Properties _errorProps = null;

}
