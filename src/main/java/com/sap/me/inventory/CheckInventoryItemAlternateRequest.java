package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckInventoryItemAlternateRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckInventoryItemAlternateRequest", propOrder = { "itemRef", "alternateItemRef", "bomRef" })
public class CheckInventoryItemAlternateRequest implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Both references are required by the schema and set by the two-argument constructor; bomRef
    // is optional and stays null there.
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String itemRef;
    @XmlElement(required = true)
    @MaxLength(value = 412)
    protected String alternateItemRef;
    // Length limits, like the 412 on each reference, are declared as metadata; the setters here do
    // not check them.
    @MaxLength(value = 412)
    protected String bomRef;

    // JAXB needs this no-arg constructor to create the object before it fills the fields directly
    // under field access.
    public CheckInventoryItemAlternateRequest() {
    }

    public CheckInventoryItemAlternateRequest(String itemRef, String alternateItemRef) {
        super();
        this.itemRef = itemRef;
        this.alternateItemRef = alternateItemRef;
    }

    /**
     * Gets the value of the itemRef property.
     *
     */
    public String getItemRef() {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     *
     */
    public void setItemRef(String value) {
        this.itemRef = value;
    }

    /**
     * Gets the value of the alternateItemRef property.
     *
     */
    public String getAlternateItemRef() {
        return alternateItemRef;
    }

    /**
     * Sets the value of the alternateItemRef property.
     *
     */
    public void setAlternateItemRef(String value) {
        this.alternateItemRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     *
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     *
     */
    public void setBomRef(String value) {
        this.bomRef = value;
    }

}
