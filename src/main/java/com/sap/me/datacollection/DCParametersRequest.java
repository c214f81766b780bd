package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request class for listing parameters by data collection group reference
 * 
 * 
 * <p>Java class for DCParametersRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCParametersRequest", propOrder = {
    "dcGroupRef"
})
public class DCParametersRequest
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
    // Uses the same 412-character limit as DCParameter.dcGroupRef. The no-argument constructor
    // leaves it null, and required is enforced only by the schema.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String dcGroupRef;

    public DCParametersRequest() {
    }

    public DCParametersRequest(String dcGroupRef) {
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
