package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArchiveErpReservationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveErpReservationRequest", propOrder = {
		"archive",
		"shopOrderRef"
})
public class ArchiveErpReservationRequest implements Serializable {

    private static final long serialVersionUID = 1001L;
	// As a primitive boolean, archive defaults to false and is always written, unlike the Boolean
	// wrapper flags in sibling classes.
	protected boolean archive;

	@XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;

    /**
     * Default no-arg constructor
     * 
     */
    public ArchiveErpReservationRequest() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ArchiveErpReservationRequest(final boolean archive, final String shopOrderRef) {
        // Both fields are set here. shopOrderRef is the only required element and must be at most
        // 412 characters.
        this.archive = archive;
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Gets the value of the archive property.
     * 
     */
    public boolean isArchive() {
        return archive;
    }

    /**
     * Sets the value of the archive property.
     * 
     */
    public void setArchive(boolean value) {
        this.archive = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

}
