package com.sap.me.plant;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Technical object associated with a resource.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTechnicalObjectConfiguration")
public class ResourceTechnicalObjectConfiguration extends ResourceTechnicalObjectBasicConfiguration implements Serializable {
	/**
	 * Adds no fields; XML content, equals and hashCode come from the parent, so identity is still
	 * the ref alone. Changing this value breaks deserialization of stored instances.
	 */
	private static final long serialVersionUID = 1001L;

    public ResourceTechnicalObjectConfiguration() {
        super();
    }

    /**
     * Constructs an instance which sets the values on required attributes
     * @param resourceRef
     */
    public ResourceTechnicalObjectConfiguration(String resourceRef) {

        super(resourceRef);

    }

}
