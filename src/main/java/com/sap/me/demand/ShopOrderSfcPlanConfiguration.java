package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The ShopOrderSfcPlanConfiguration resource configuration.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderSfcPlanConfiguration", propOrder = {
	"id",
	"shopOrderRef",
    "sequence",
    "sfc",
    "serialNumber",
    "originalSerialNumber",
    "originalItem",
    "originalSfc",
    "state",
    "enabled",
    "isErpSfcNumber",
    "isErpSerialNumber",
    "isErpOriginalSerialNumber",
    "isErpOriginalItem"
    
})
public class ShopOrderSfcPlanConfiguration implements Serializable {

    // Fixed version for serialized instances; changing it breaks reading older serialized data.
    private static final long serialVersionUID = 1001L;

    @MaxLength(412)
    protected String id;

    @MaxLength(412)
    protected String shopOrderRef;

    @MinLength(0)
    protected BigDecimal sequence;

    // Same length and pattern as ShopOrderSfcPlan.sfc, including '#'.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;

    // Unlike the other fields, this element is bound in the common namespace, so moving it changes
    // the XML it reads and writes. It is capped at 18 characters, and unlike sfc its pattern does
    // not allow '#'.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(18)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String serialNumber;

    // Same length and pattern as serialNumber, but in the default namespace.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(18)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String originalSerialNumber;

    // The pattern allows ':' but not '#', unlike the SFC fields.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String originalItem;

    // Same length and pattern as sfc.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String originalSfc;

    // May be null when the state is not set.
    protected ShopOrderSfcPlanStateEnum state;

    // These Boolean flags are wrappers, so null (unset) is distinct from false. Unboxing a null
    // flag throws NullPointerException.
    protected Boolean enabled;

    protected Boolean isErpSfcNumber;

    protected Boolean isErpSerialNumber;

    protected Boolean isErpOriginalSerialNumber;

    protected Boolean isErpOriginalItem;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value) {
        this.shopOrderRef = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the originalSerialNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalSerialNumber() {
        return originalSerialNumber;
    }

    /**
     * Sets the value of the originalSerialNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalSerialNumber(String value) {
        this.originalSerialNumber = value;
    }

    /**
     * Gets the value of the originalItem property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalItem() {
        return originalItem;
    }

    /**
     * Sets the value of the originalItem property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalItem(String value) {
        this.originalItem = value;
    }

    /**
     * Gets the value of the originalSfc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOriginalSfc() {
        return originalSfc;
    }

    /**
     * Sets the value of the originalSfc property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOriginalSfc(String value) {
        this.originalSfc = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link ShopOrderSfcPlanStateEnum }
     * 
     */
    public ShopOrderSfcPlanStateEnum getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value allowed object is {@link ShopOrderSfcPlanStateEnum }
     * 
     */
    public void setState(ShopOrderSfcPlanStateEnum value) {
        this.state = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isEnabled() {
        // Returns the same field as getEnabled; both accessors must stay in step.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the isErpSfcNumber property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsErpSfcNumber() {
        // Returns the same field as getIsErpSfcNumber.
        return isErpSfcNumber;
    }

    /**
     * Sets the value of the isErpSfcNumber property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsErpSfcNumber(Boolean value) {
        this.isErpSfcNumber = value;
    }

    /**
     * Gets the value of the isErpSerialNumber property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsErpSerialNumber() {
        // Returns the same field as getIsErpSerialNumber.
        return isErpSerialNumber;
    }

    /**
     * Sets the value of the isErpSerialNumber property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsErpSerialNumber(Boolean value) {
        this.isErpSerialNumber = value;
    }

    /**
     * Gets the value of the isErpOriginalSerialNumber property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsErpOriginalSerialNumber() {
        // Returns the same field as getIsErpOriginalSerialNumber.
        return isErpOriginalSerialNumber;
    }

    /**
     * Sets the value of the isErpOriginalSerialNumber property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsErpOriginalSerialNumber(Boolean value) {
        this.isErpOriginalSerialNumber = value;
    }

    /**
     * Gets the value of the isErpOriginalItem property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsErpOriginalItem() {
        // Returns the same field as getIsErpOriginalItem.
        return isErpOriginalItem;
    }

    /**
     * Sets the value of the isErpOriginalItem property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsErpOriginalItem(Boolean value) {
        this.isErpOriginalItem = value;
    }

    /**
     * Get the enabled property.
     * @return The enabled property.
     */
    public Boolean getEnabled() {
        // Second accessor for enabled alongside isEnabled; it may return null.
        return enabled;
    }

    /**
     * Get the isErpSfcNumber property.
     * @return The isErpSfcNumber property.
     */
    public Boolean getIsErpSfcNumber() {
        // Same field as isIsErpSfcNumber; null when unset.
        return isErpSfcNumber;
    }

    /**
     * Get the isErpSerialNumber property.
     * @return The isErpSerialNumber property.
     */
    public Boolean getIsErpSerialNumber() {
        // Same field as isIsErpSerialNumber; null when unset.
        return isErpSerialNumber;
    }

    /**
     * Get the isErpOriginalSerialNumber property.
     * @return The isErpOriginalSerialNumber property.
     */
    public Boolean getIsErpOriginalSerialNumber() {
        // Same field as isIsErpOriginalSerialNumber; null when unset.
        return isErpOriginalSerialNumber;
    }

    /**
     * Get the isErpOriginalItem property.
     * @return The isErpOriginalItem property.
     */
    public Boolean getIsErpOriginalItem() {
        // Same field as isIsErpOriginalItem; null when unset.
        return isErpOriginalItem;
    }

}
