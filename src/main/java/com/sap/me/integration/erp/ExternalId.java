package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies one external document by number, type, part and version. There is no equals or
 * hashCode, so two ids with the same four values are still distinct in sets.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalId", propOrder = {
    "docNumber",
    "docType",
    "docPart",
    "docVersion"
})
public class ExternalId
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // All four fields are required in the XML form and limited to 100 characters. Nothing in this
    // class enforces that: the setters store any value, including null.
    @XmlElement(required = true)
    @MaxLength(100)
    protected String docNumber;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String docType;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String docPart;
    @XmlElement(required = true)
    @MaxLength(100)
    protected String docVersion;

    // No-argument constructor for XML binding. It leaves all four fields null, and each must be
    // set before sending because the schema requires them.
    public ExternalId() {
        super();
    }

    /**
     * Fully-initializing constructor, all fields are required.
     * 
     */
    public ExternalId(final String docNumber, final String docType, final String docPart, final String docVersion) {
        // Argument order is number, type, part, version, matching propOrder. All four are Strings,
        // so swapped arguments compile unnoticed.
        super();
        this.docNumber = docNumber;
        this.docType = docType;
        this.docPart = docPart;
        this.docVersion = docVersion;
    }
    
    /**
     * Gets the value of the docNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocNumber() {
        return docNumber;
    }

    /**
     * Sets the value of the docNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocNumber(String value) {
        this.docNumber = value;
    }

    /**
     * Gets the value of the docType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocType() {
        return docType;
    }

    /**
     * Sets the value of the docType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocType(String value) {
        this.docType = value;
    }

    /**
     * Gets the value of the docPart property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocPart() {
        return docPart;
    }

    /**
     * Sets the value of the docPart property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocPart(String value) {
        this.docPart = value;
    }

    /**
     * Gets the value of the docVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocVersion() {
        return docVersion;
    }

    /**
     * Sets the value of the docVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocVersion(String value) {
        this.docVersion = value;
    }
    
    
}
