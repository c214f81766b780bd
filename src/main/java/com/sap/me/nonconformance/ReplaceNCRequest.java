package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements declared here are required, and ncRef is written before ncStatus as listed in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReplaceNCRequest", propOrder = {
    "ncRef",
    "ncStatus"
})
public class ReplaceNCRequest
    extends NCRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ncRef;
    @XmlElement(required = true)
    protected NCStatus ncStatus;

    /**
     * Default non-arg constructor
     * 
     */
    public ReplaceNCRequest() {
        // JAXB needs this no-arg constructor. It leaves both required fields null until they are
        // set.
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ReplaceNCRequest(String ncRef, NCStatus ncStatus) {
        // Fills both fields declared in this class.
        super();
        this.ncRef = ncRef;
        this.ncStatus = ncStatus;
    }

    /**
     * Gets the value of the ncRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNcRef() {
        return ncRef;
    }

    /**
     * Sets the value of the ncRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNcRef(String value) {
        this.ncRef = value;
    }

    /**
     * Gets the value of the ncStatus property.
     * 
     * @return
     *     possible object is
     *     {@link NCStatus }
     *     
     */
    public NCStatus getNcStatus() {
        return ncStatus;
    }

    /**
     * Sets the value of the ncStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link NCStatus }
     *     
     */
    public void setNcStatus(NCStatus value) {
        this.ncStatus = value;
    }
}
