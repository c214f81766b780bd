package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * masterNCRef is always written before matchedNCRef, per propOrder. equals is not overridden, so
 * two matches with the same refs stay distinct in sets and lists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCMatch", propOrder = {
    "masterNCRef",
    "matchedNCRef"
})
public class NCMatch
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The only required element. Declared maximum length is 412.
    @XmlElement(required = true)
    @MaxLength(value=412)
    protected String masterNCRef;
    // Optional in XML. Neither constructor sets it, so it stays null until setMatchedNCRef runs.
    @MaxLength(value=412)
    protected String matchedNCRef;

    /**
     * Creates a new NCMatch object.
     *
     */
    public NCMatch() {
        super();
    }

    /**
     * Creates a new NCMatch object.
     *
     * @param masterNCRef
     */
    public NCMatch(String masterNCRef) {
        // Stores masterNCRef without null or length checks.
        super();
        this.masterNCRef = masterNCRef;
    }

    /**
     * Gets the value of the masterNCRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMasterNCRef() {
        return masterNCRef;
    }

    /**
     * Sets the value of the masterNCRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMasterNCRef(String value) {
        this.masterNCRef = value;
    }

    /**
     * Gets the value of the matchedNCRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMatchedNCRef() {
        return matchedNCRef;
    }

    /**
     * Sets the value of the matchedNCRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMatchedNCRef(String value) {
        this.matchedNCRef = value;
    }

}
