package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CheckOutContext complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckOutContext", propOrder = { "tsmInstanceRef", "sfcRef" })
public class CheckOutContext implements Serializable {

    private final static long serialVersionUID = 1001L;
    // Neither reference is marked required, so either may be absent in the XML and null here.
    @MaxLength(value = 412)
    protected String tsmInstanceRef;
    @MaxLength(value = 412)
    protected String sfcRef;

    // Kept for JAXB, which fills the fields directly and bypasses the setters under field access.
    public CheckOutContext() {
    }

    // Sets both references with no check that they are non-null or within 412 characters.
    public CheckOutContext(String tsmInstanceRef, String sfcRef) {
        super();
        this.tsmInstanceRef = tsmInstanceRef;
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the tsmInstanceRef property.
     *
     */
    public String getTsmInstanceRef() {
        return tsmInstanceRef;
    }

    /**
     * Sets the value of the tsmInstanceRef property.
     *
     */
    public void setTsmInstanceRef(String value) {
        this.tsmInstanceRef = value;
    }

    /**
     * Gets the value of the sfcRef property.
     *
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     *
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

}
