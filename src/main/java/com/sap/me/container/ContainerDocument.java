package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Data model representing header of Container Document.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerDocument", propOrder = {
    "documentRef",
    "sequence",
    "hookPointRef"
})
public class ContainerDocument
    implements Serializable
{

    // Java serialization compares this value, so changing it stops instances serialized earlier
    // from being read back.
    private static final long serialVersionUID = 1001L;
    // Required only in the generated schema. Neither the constructor nor the setter rejects null
    // or checks the length limit.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String documentRef;
    // This element has its own namespace, unlike the others here. It is optional, so it may be
    // null when absent from the XML.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String hookPointRef;

    /**
     * Constructor for empty
     * 
     */
    public ContainerDocument() {
    }
    
    /**
     * Constructor pass required value
     * 
     */
    public ContainerDocument(String documentRef, String hookPointRef) {
        // Both references are stored exactly as passed, null included, without validation.
        this.documentRef = documentRef;
        this.hookPointRef = hookPointRef;
    }

    /**
     * Gets the value of the documentRef property.
     * 
     * Unique ID for the SAP ME document.
     * 
     *      @required
     *  
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentRef() {
        return documentRef;
    }

    /**
     * Sets the value of the documentRef property.
     * 
     * Unique ID for the SAP ME document.
     * 
     *      @required
     *  
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentRef(String value) {
        this.documentRef = value;
    }

    /**
     * 
     * Requested print sequence. The smaller it is, the earlier it prints.
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * 
     * Requested print sequence. The smaller it is, the earlier it prints.
     * 
     */
    public void setSequence(BigDecimal value) {
        // Stored as given. With field access, a null value leaves the element out when marshalled.
        this.sequence = value;
    }

    /**
     * Gets the value of the hookPointRef property.
     * 
     * Specifies a reference key that uniquely identifies the instance of an operation that is the trigger point for the document.
     * 
     *      @required
     *  
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHookPointRef() {
        return hookPointRef;
    }

    /**
     * Sets the value of the hookPointRef property.
     * 
     * Specifies a reference key that uniquely identifies the instance of an operation that is the trigger point for the document.
     * 
     *      @required
     *  
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHookPointRef(String value) {
        this.hookPointRef = value;
    }

}
