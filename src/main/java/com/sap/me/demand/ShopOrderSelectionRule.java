package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An ERP selection rule of a shop order and its value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSelectionRule", propOrder = {
    "erpSelectionRule",
    "erpSelectionValue"
})
public class ShopOrderSelectionRule implements Serializable {

	// Fixed version for serialized instances; changing it breaks reading older serialized data.
	private static final long serialVersionUID = 1001L;
	// Rule names are limited to 30 characters and values to 5. This class applies no other check,
	// and both fields may be null.
	@MaxLength(30)
    protected String erpSelectionRule;
    @MaxLength(5)
    protected String erpSelectionValue;

    /**
     * Gets the value of the erpSelectionRule property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpSelectionRule() {
        return erpSelectionRule;
    }

    /**
     * Sets the value of the erpSelectionRule property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpSelectionRule(String value) {
        this.erpSelectionRule = value;
    }

    /**
     * Gets the value of the erpSelectionValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpSelectionValue() {
        return erpSelectionValue;
    }

    /**
     * Sets the value of the erpSelectionValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpSelectionValue(String value) {
        this.erpSelectionValue = value;
    }

}
