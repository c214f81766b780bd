package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcGroupsForResourceRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsForResourceRequest", propOrder = { "resourceRef" })
public class DcGroupsForResourceRequest implements Serializable {

    // Access is by field, so resourceRef is the only element bound. Keep the version number fixed
    // while serialized instances may be read back.
    private static final long serialVersionUID = 1001L;

    // Required only in the generated schema. Unmarshalling without validation, or the default
    // constructor, leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    /**
     * Default constructor.  Sets all fields to null.
     */
    public DcGroupsForResourceRequest() {
    }

    /**
     * Constructor with initial values
     * 
     * @param resourceRef
     */
    public DcGroupsForResourceRequest(String resourceRef) {
        this.resourceRef = resourceRef;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

}
