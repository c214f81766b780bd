/*
 * Extends a properties-based resource bundle so that extra property streams can override its core
 * entries. A lookup checks this bundle's override properties first, then the override properties
 * of each parent of the same type up the chain, and only then the core properties read in the
 * constructor. The key set is the union of the core keys and every override key along that chain.
 */
package com.sap.me.frame.bundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;

public class MultiSourceResourceBundle extends PropertyResourceBundle {

	/**
	 * Stays null until loadProperties is first called; both lookup paths treat null as having no
	 * overrides.
	 */
	private Properties overrideProps;
 
	public MultiSourceResourceBundle( InputStream coreBundle ) throws IOException {
		super(coreBundle);
	}
	
	/**
	 * Can be called repeatedly; a later stream replaces earlier values for the same key.
	 */
	public void loadProperties( InputStream stream ) throws IOException {
		if( overrideProps == null ) {
			overrideProps = new Properties();
		}
		overrideProps.load( stream );
	}

	@SuppressWarnings("javadoc")
	@Override
    protected Set<String> handleKeySet() {
        Set<String> allkeys = new HashSet<String>();
        allkeys.addAll( super.handleKeySet() );
        addOverridePropertiesRecursively( this, allkeys );
        return allkeys;
    }
    
	@SuppressWarnings("synthetic-access")
    private void addOverridePropertiesRecursively(
            MultiSourceResourceBundle multiSourceResourceBundle, Set<String> allkeys) {
        Properties props = multiSourceResourceBundle.overrideProps;
        if (props != null) {
            allkeys.addAll( props.stringPropertyNames() );
        }
        // Recursion stops at the first parent that is not of this type.
        ResourceBundle rb = multiSourceResourceBundle.parent;
        if( rb instanceof MultiSourceResourceBundle) {
            addOverridePropertiesRecursively((MultiSourceResourceBundle) rb, allkeys);
        }
    }
 
    @Override
    public Object handleGetObject(String key) {
        
        // Always look in override properties first
        Object value = null;
        if( overrideProps != null ) {
        	value = overrideProps.getProperty( key );
        }

        // If cannot be found in this bundle's properties,
        // let's try to use parent bundle's properties recursively.
        if( value == null ) {
        	// Passing this checks this bundle's overrides again before the walk. For example, a
        	// key found only in a parent's overrides returns the parent's value ahead of this
        	// bundle's core value.
        	value = searchParentRecursively( this, key );
        }

        // If cannot be found in parent bundle's properties,
        // let's look into standard properties
        if( value == null ) {
            // The core properties come last, so an override anywhere in the chain wins over them.
            value = super.handleGetObject( key );
        }
		return value;
    }
	
    @SuppressWarnings("synthetic-access")
    private Object searchParentRecursively(MultiSourceResourceBundle multiSourceResourceBundle, String key) {
        Properties props = multiSourceResourceBundle.overrideProps;
        String value = null;
        if (props != null) {
        	value = props.getProperty( key );
        }
        if( value != null ) {
        	return value;
        }
        else {
        	ResourceBundle rb = multiSourceResourceBundle.parent;
        	if( rb instanceof MultiSourceResourceBundle) {
        		return searchParentRecursively((MultiSourceResourceBundle) rb, key);
        	}
        }
        // Returning null makes handleGetObject fall back to the core properties.
        return null;
    }
}
