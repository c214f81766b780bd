package com.sap.me.script;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in package com.sap.me.script.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.script
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ScriptBasicConfiguration }
     * 
     */
    public ScriptBasicConfiguration createScriptBasicConfiguration() {
	// @XmlRegistry lets JAXB find these factory methods. Each one returns a fresh instance from
	// the no-arg constructor, so every field starts null.
	return new ScriptBasicConfiguration();
    }

    /**
     * Create an instance of {@link ScriptConfiguration }
     * 
     */
    public ScriptConfiguration createScriptConfiguration() {
	return new ScriptConfiguration();
    }

    /**
     * Create an instance of {@link ScriptFullConfiguration }
     * 
     */
    public ScriptFullConfiguration createScriptFullConfiguration() {
	return new ScriptFullConfiguration();
    }

}
