package com.sap.me.status;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.status package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. 
 * </p>
 */
@XmlRegistry
public class ObjectFactory {
	
	/**
	 * JAXB needs this public no-argument constructor to instantiate the registry.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each method returns a new, empty instance. A type added to this package's bindings needs a
	 * create method here.
	 */
	public StatusKeyData createStatusKeyData() {
		return new StatusKeyData();
	}

	public StatusBasicConfiguration createStatusBasicConfiguration() {
		return new StatusBasicConfiguration();
	}

	public StatusSearchByGroupRequest createStatusSearchByGroupRequest() {
		return new StatusSearchByGroupRequest();
	}

	public StatusSearchRequest createStatusSearchRequest() {
		return new StatusSearchRequest();
	}

	public StatusSearchByDescriptionRequest createStatusSearchByDescriptionRequest() {
		return new StatusSearchByDescriptionRequest();
	}

	public StatusIdentifier createStatusIdentifier() {
		return new StatusIdentifier();
	}
}
