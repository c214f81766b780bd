package com.sap.me.inventory;

import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends InventoryValidateAndUpdateRequest to allow receive quantity override.
 *
 * <p>
 * Java class for InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest", propOrder = {
    "receiveQty"
})
public class InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest
    extends InventoryValidateAndUpdateRequest
    implements Serializable
{

	// Only receiveQty is listed because JAXB writes the inherited fields first, in the base
	// class's propOrder, and then receiveQty. Changing serialVersionUID stops older serialized
	// instances from deserializing.
	private static final long serialVersionUID = 1001L;
	// Null unless set; neither constructor takes it.
	@MinLength(0)
    protected BigDecimal receiveQty;

    /**
     * Default constructor required by JAXB.
     */
    public InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest() {}

    /**
     * Initial constructor (mandatory fields).
     *
     * @param inventoryId inventory identifier
     * @param quantityOnHand quantity on hand
     * @param itemRef item reference
     * @param modifiedDateTime modified date/time
     */
    public InventoryValidateAndUpdateWithReceiveQuantityOverrideRequest(
        String inventoryId,
        BigDecimal quantityOnHand,
        String itemRef,
        DateTimeInterface modifiedDateTime)
    {
        // Delegates the four required fields; receiveQty stays null.
        super(inventoryId, quantityOnHand, itemRef, modifiedDateTime);
    }

    /**
     * Gets the value of the receiveQty property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getReceiveQty() {
        return receiveQty;
    }

    /**
     * Sets the value of the receiveQty property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setReceiveQty(BigDecimal value) {
        this.receiveQty = value;
    }

}
