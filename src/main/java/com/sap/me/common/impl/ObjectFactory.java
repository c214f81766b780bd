package com.sap.me.common.impl;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the 
 * Java content classes of this package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces.
 *
 */
@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

    /**
     * Create a new instance of the {@link JaxbListMarshalHelper} to be used during JAXB (invocation and
     * serialization) runtime.
     *
     */
    public JaxbListMarshalHelper<?> createJaxbListMarshalHelper() {
        // Returns a raw-typed helper that starts with an empty list.
        return new JaxbListMarshalHelper();

    }
}
