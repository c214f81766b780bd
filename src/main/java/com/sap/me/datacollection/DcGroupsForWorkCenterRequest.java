package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcGroupsForWorkCenterRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsForWorkCenterRequest", propOrder = { "workCenterRef" })
public class DcGroupsForWorkCenterRequest implements Serializable {

    // Access is by field, so workCenterRef is the only element bound. Keep the version number
    // fixed while serialized instances may be read back.
    private static final long serialVersionUID = 1001L;

    // Required only in the generated schema. Unmarshalling without validation, or the default
    // constructor, leaves it null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String workCenterRef;

    /**
     * Default constructor.  Sets all fields to null.
     */
    public DcGroupsForWorkCenterRequest() {
    }

    /**
     * Constructor with initial values
     * 
     * @param workCenterRef
     */
    public DcGroupsForWorkCenterRequest(String workCenterRef) {
        this.workCenterRef = workCenterRef;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

}
