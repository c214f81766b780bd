package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The AssembledComponentsRequest type is a data representation type for retrieving assembled 
 * components for SFC.
 * 
 * <p>Java class for AssembledComponentsRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssembledComponentsRequest", propOrder = {
    "includeRemoved",
    "includeNonBomComponents"
})
public class AssembledComponentsRequest
    extends RetrieveComponentsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Defaults to FALSE, but the setter accepts null, after which both getters return null and
    // unboxing them throws NullPointerException.
    @XmlElement(defaultValue = "false")
    protected Boolean includeRemoved = Boolean.FALSE;
    @XmlElement(defaultValue = "false")
    protected Boolean includeNonBomComponents = Boolean.FALSE;

    public AssembledComponentsRequest() {
    }

    // The SFC reference goes to the superclass constructor. Both flags keep their FALSE defaults.
    public AssembledComponentsRequest(String sfcRef) {
    	super(sfcRef);
    }
    
    /**
     * @return
     *     The value of the includeRemoved property.
     */
    public Boolean isIncludeRemoved() {
        return includeRemoved;
    }

    /**
     * Sets the value of the includeRemoved property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setIncludeRemoved(Boolean value) {
        this.includeRemoved = value ;
    }

    /**
     * @return
     *     The value of the includeNonBomComponents property.
     */
    public Boolean isIncludeNonBomComponents() {
        return includeNonBomComponents;
    }

    /**
     * Sets the value of the includeNonBomComponents property.
     * 
     * @param value
     *     allowed object is
     *     Boolean
     */
    public void setIncludeNonBomComponents(Boolean value) {
        this.includeNonBomComponents = value;
    }

	// Get-forms so bean introspection finds these Boolean properties.
	public Boolean getIncludeRemoved() {
		return includeRemoved;
	}

	public Boolean getIncludeNonBomComponents() {
		return includeNonBomComponents;
	}
}
