package com.sap.me.demand;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Fields are bound directly, and propOrder lists only the elements declared here. All of them are
 * optional, so every field may be null after unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderPlan", propOrder = {
    "id", "sfc", "serialNumber", "originalSerialNumber", "originalItem", "originalSfc", "isErpSfcNumber", "isErpSerialNumber", "isErpOriginalSerialNumber", "isErpOriginalItem", "state", "enabled"
})
public class ShopOrderPlan extends AbstractShopOrderPlan
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @MaxLength(412)
    protected String id;
    // sfc and originalSfc accept '#', which serialNumber and originalSerialNumber do not.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String sfc;
    // Of the elements in this class, only serialNumber is placed in the common namespace; the
    // others use the default.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(18)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String serialNumber;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(18)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String originalSerialNumber;
    // originalItem is the only key here whose pattern admits ':'.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=:\\-\\*\\. ]+$")
    protected String originalItem;
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(128)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
    protected String originalSfc;
    // These flags are Boolean wrappers, so null (element absent) stays distinct from false.
    protected Boolean isErpSfcNumber;
    protected Boolean isErpSerialNumber;
    protected Boolean isErpOriginalSerialNumber;
    protected Boolean isErpOriginalItem;
    // The state is null until it is set or read from XML.
    protected ShopOrderSfcPlanStateEnum state;
    protected Boolean enabled;

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the sfc property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfc() {
        return sfc;
    }

    /**
     * Sets the value of the sfc property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfc(String value) {
        this.sfc = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the originalSerialNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getOriginalSerialNumber() {
        return originalSerialNumber;
    }

    /**
     * Sets the value of the originalSerialNumber property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setOriginalSerialNumber(String value) {
        this.originalSerialNumber = value;
    }

    /**
     * Gets the value of the originalItem property.
     * 
     * @return possible object is {@link String }
     */
    public String getOriginalItem() {
        return originalItem;
    }

    /**
     * Sets the value of the originalItem property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setOriginalItem(String value) {
        this.originalItem = value;
    }

    /**
     * Gets the value of the originalSfc property.
     * 
     * @return possible object is {@link String }
     */
    public String getOriginalSfc() {
        return originalSfc;
    }

    /**
     * Sets the value of the originalSfc property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setOriginalSfc(String value) {
        this.originalSfc = value;
    }

    /**
     * Gets the value of the isErpSfcNumber property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsErpSfcNumber() {
        return isErpSfcNumber;
    }

    /**
     * Sets the value of the isErpSfcNumber property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setIsErpSfcNumber(Boolean value) {
        this.isErpSfcNumber = value;
    }

    /**
     * Gets the value of the isErpSerialNumber property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsErpSerialNumber() {
        return isErpSerialNumber;
    }

    /**
     * Sets the value of the isErpSerialNumber property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setIsErpSerialNumber(Boolean value) {
        this.isErpSerialNumber = value;
    }

    /**
     * Gets the value of the isErpOriginalSerialNumber property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsErpOriginalSerialNumber() {
        return isErpOriginalSerialNumber;
    }

    /**
     * Sets the value of the isErpOriginalSerialNumber property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setIsErpOriginalSerialNumber(Boolean value) {
        this.isErpOriginalSerialNumber = value;
    }

    /**
     * Gets the value of the isErpOriginalItem property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isIsErpOriginalItem() {
        return isErpOriginalItem;
    }

    /**
     * Sets the value of the isErpOriginalItem property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setIsErpOriginalItem(Boolean value) {
        this.isErpOriginalItem = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link ShopOrderSfcPlanStateEnum }
     */
    public ShopOrderSfcPlanStateEnum getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value allowed object is {@link ShopOrderSfcPlanStateEnum }
     */
    public void setState(ShopOrderSfcPlanStateEnum value) {
        this.state = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     * @return possible object is {@link Boolean }
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value allowed object is {@link Boolean }
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    // Bean introspection treats an "is" prefix as a property accessor only for primitive boolean.
    // These get-prefixed twins expose the same Boolean fields under names such tools recognise.
    public Boolean getIsErpSfcNumber() {
        return isErpSfcNumber;
    }

    public Boolean getIsErpSerialNumber() {
        return isErpSerialNumber;
    }

    public Boolean getIsErpOriginalSerialNumber() {
        return isErpOriginalSerialNumber;
    }

    public Boolean getIsErpOriginalItem() {
        return isErpOriginalItem;
    }

    public Boolean getEnabled() {
        return enabled;
    }

}
