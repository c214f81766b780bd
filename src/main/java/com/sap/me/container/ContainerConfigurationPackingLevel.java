package com.sap.me.container;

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
 * <p>Java class for ContainerConfigurationPackingLevel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerConfigurationPackingLevel", propOrder = {
    "packingLevelValue",
    "minimumQuantity",
    "packingLevel",
    "sequence",
    "maximumQuantity",
    "shopOrderRef",
    "revision"
})
public class ContainerConfigurationPackingLevel
    implements Serializable
{

    // Changing this value makes previously serialized instances fail to deserialize.
    private final static long serialVersionUID = 1001L;
    @MaxLength(128)    
    protected String packingLevelValue;
    // Unlike the basic configuration quantities, neither minimumQuantity nor maximumQuantity
    // carries bound annotations, and nothing here checks their order.
    protected BigDecimal minimumQuantity;
    // Required; the value constructor sets it together with sequence.
    @XmlElement(required = true)
    protected PackingLevel packingLevel;
    // Required and bound in the common namespace. The declared bounds are 0 and 999999999 through
    // the length annotations, although the value is a BigDecimal.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)    
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    protected BigDecimal maximumQuantity;
    // Uses the same 412-character reference limit as the configuration's data type references.
    @MaxLength(412)    
    protected String shopOrderRef;
    // Bound in the common namespace; collapsed before the upper-case key pattern applies, and
    // limited to 20 characters.
    @XmlElement(namespace = "http://www.sap.com/me/common")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(20)    
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String revision;

    /**
     * Default no-arg constructor
     * 
     */
    public ContainerConfigurationPackingLevel() {
        super();
    }

    /**
     * Fully-initialising value constructor
     * 
     */
    public ContainerConfigurationPackingLevel(final PackingLevel packingLevel, final BigDecimal sequence) {
        // Sets only the two required elements; all other fields stay null.
        super();
        this.packingLevel = packingLevel;
        this.sequence = sequence;
    }

    /**
     * Gets the value of the packingLevelValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPackingLevelValue() {
        return packingLevelValue;
    }

    /**
     * Sets the value of the packingLevelValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPackingLevelValue(String value) {
        this.packingLevelValue = value;
    }

    /**
     * Gets the value of the minimumQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMinimumQuantity() {
        return minimumQuantity;
    }

    /**
     * Sets the value of the minimumQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMinimumQuantity(BigDecimal value) {
        this.minimumQuantity = value;
    }

    /**
     * Gets the value of the packingLevel property.
     * 
     * @return
     *     possible object is
     *     {@link PackingLevel }
     *     
     */
    public PackingLevel getPackingLevel() {
        return packingLevel;
    }

    /**
     * Sets the value of the packingLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackingLevel }
     *     
     */
    public void setPackingLevel(PackingLevel value) {
        this.packingLevel = value;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the maximumQuantity property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMaximumQuantity() {
        return maximumQuantity;
    }

    /**
     * Sets the value of the maximumQuantity property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMaximumQuantity(BigDecimal value) {
        this.maximumQuantity = value;
    }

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
     * Gets the value of the revision property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRevision() {
        return revision;
    }

    /**
     * Sets the value of the revision property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRevision(String value) {
        this.revision = value;
    }

}
