package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Inventory Archive Request
 * 
 * <p>Java class for InventoryArchiveRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InventoryArchiveRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="archiving" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="inventoryRef" type="{http://www.sap.com/me/common}ObjectRef"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryArchiveRequest", propOrder = {
    "archiving",
    "inventoryRef"
})
public class InventoryArchiveRequest
    implements Serializable
{

	// Elements are written in a fixed order, archiving before inventoryRef. Changing this UID
	// makes earlier serialized instances unreadable.
	private static final long serialVersionUID = 1001L;
	
	// Primitive, so a missing element reads as false. There is no "not given" state.
	protected boolean archiving;
    // Required, at most 412 characters.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;

    // JAXB needs this to unmarshal. It leaves archiving false and inventoryRef null.
    public InventoryArchiveRequest() {
    	super();
    }

    // Sets both elements. No check against the 412-character limit is made here.
    public InventoryArchiveRequest(boolean archiving, String inventoryRef) {
    	super();
    	this.archiving = archiving;
    	this.inventoryRef = inventoryRef;
    }
    
    /**
     * Gets the value of the archiving property.
     * 
     */
    public boolean isArchiving() {
        return archiving;
    }

    /**
     * Sets the value of the archiving property.
     * 
     */
    public void setArchiving(boolean value) {
        this.archiving = value;
    }

    /**
     * Gets the value of the inventoryRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

}
