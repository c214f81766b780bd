package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data for a data collection group reference.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCGroupReference", propOrder = {
    "dcGroupRef"
})
public class DCGroupReference
    implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required element, at most 412 characters. With field access the XML element is named after
	// this field, so renaming it also renames the element and needs the propOrder entry changed.
	@XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;

    /**
     * Default constructor
     */
    public DCGroupReference() {
    }

    /**
     * Constructor with all mandatory fields
     * @param dcGroupRef data collection group reference
     */
    public DCGroupReference(String dcGroupRef) {
        // Stored without checks; null is kept as given.
        this.dcGroupRef = dcGroupRef;
    }

    /**
     * Gets the value of the dcGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

}
