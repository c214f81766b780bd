package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Data container for inventory split response parameters
 *
 * <p>Java class for InventorySplitResponse complex type. <p>The following schema fragment specifies the expected content contained within this class.
 * <pre> &lt;complexType name="InventorySplitResponse"&gt;
 * &lt;complexContent&gt;
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * &lt;sequence&gt;
 * &lt;element name="inventoryRef" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * &lt;/sequence&gt;
 * &lt;/restriction&gt;
 * &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventorySplitResponse", propOrder = { "inventoryRef" })
public class InventorySplitResponse implements Serializable {

    // Keep this fixed. Changing it makes instances serialized under the old value fail to
    // deserialize.
    private static final long serialVersionUID = 1001L;

    // ------------------------------------------------------------------------

    @XmlElement(required = true)
    @MaxLength(412)
    protected String inventoryRef;

    // ------------------------------------------------------------------------

    /**
     * Default constructor
     *
     */
    public InventorySplitResponse() {

    }

    /**
     * Constructor with business key
     *
     */
    public InventorySplitResponse(String inventoryRef) {
        // No length or null check happens here. The @MaxLength(412) bound on inventoryRef is
        // metadata for the framework, which enforces it outside this constructor.
        this.inventoryRef = inventoryRef;
    }

    /**
     * Gets the value of the inventoryRef property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInventoryRef() {
        return inventoryRef;
    }

    /**
     * Sets the value of the inventoryRef property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInventoryRef(String value) {
        this.inventoryRef = value;
    }

}
