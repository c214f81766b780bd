package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NextNumberContext complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NextNumberContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}itemRef" minOccurs="0"/>
 *         &lt;element ref="{}itemGroupRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NextNumberContext", propOrder = {
    "itemRef",
    "itemGroupRef"
})
public class NextNumberContext
    implements Serializable
{

    // Both references are optional and may both be null; nothing here requires either one. No
    // equals override exists, so instances compare by identity, and a configuration's equality
    // never looks at its context.
    private static final long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String itemGroupRef;

    /**
     * Default constructor
     * 
     */
    public NextNumberContext() {
    	super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public NextNumberContext(final String itemRef, final String itemGroupRef) {
    	// Arguments are itemRef then itemGroupRef, and either may be null.
    	super();
    	this.itemRef = itemRef;
    	this.itemGroupRef = itemGroupRef;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the itemGroupRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItemGroupRef() {
        return itemGroupRef;
    }

    /**
     * Sets the value of the itemGroupRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItemGroupRef(String value) {
        this.itemGroupRef = value;
    }

}
