package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The request for finding shop order sfc plan information.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSfcPlanInformationRequest", propOrder = {
    "shopOrderRef",
    "itemRef",
    "strictCheck",
    "quantityPlannedToRelease"
})
public class ShopOrderSfcPlanInformationRequest implements Serializable {

	// Fixed version for serialized instances; changing it breaks reading older serialized data.
	private static final long serialVersionUID = 1001L;
	// Both references are capped at 412 characters, and either may be null.
	@MaxLength(412)
    protected String shopOrderRef;
    @MaxLength(412)
    protected String itemRef;
    // A Boolean wrapper, so an unset flag is null rather than false. Callers must check for null
    // before unboxing.
    protected Boolean strictCheck;
    // May be null when no release quantity is given.
    @MinLength(0)
    protected BigDecimal quantityPlannedToRelease;

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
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
     * Gets the value of the strictCheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isStrictCheck() {
        // Returns null when the flag was never set.
        return strictCheck;
    }

    /**
     * Sets the value of the strictCheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setStrictCheck(Boolean value) {
        this.strictCheck = value;
    }

    /**
     * Gets the value of the quantityPlannedToRelease property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getQuantityPlannedToRelease() {
        return quantityPlannedToRelease;
    }

    /**
     * Sets the value of the quantityPlannedToRelease property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setQuantityPlannedToRelease(BigDecimal value) {
        this.quantityPlannedToRelease = value;
    }


    /**
     * Gets the value of the strictCheck property.
     *
     * @return
     *     possible object is
     *     {@link Boolean }
     *
     */
    public Boolean getStrictCheck() {
        // Returns the same field as isStrictCheck, so both accessors must stay in step. A null
        // result throws NullPointerException if unboxed directly.
        return strictCheck;
    }

}
