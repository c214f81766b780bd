package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * SlotGroupAssignment
 * 
 * <p>
 * Java class for SlotGroupAssignment complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SlotGroupAssignment", propOrder = { "sequence", "itemOrItemGroupRef", "bomRef", "operationRef",
        "shopOrderRef" })
public class SlotGroupAssignment implements Serializable
{
    // Changing this breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    // Only sequence is required, within 0 to 999999999. Each of the four references is optional
    // and holds up to 412 characters.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @MaxLength(412)
    protected String itemOrItemGroupRef;
    @MaxLength(412)
    protected String bomRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String shopOrderRef;

    // JAXB needs this constructor. It leaves sequence null even though the schema requires it.
    public SlotGroupAssignment()
    {
    }

    // This constructor takes only the required sequence. itemOrItemGroupRef, bomRef, operationRef
    // and shopOrderRef stay null until set.
    public SlotGroupAssignment(BigDecimal sequence)
    {
        this.sequence = sequence;
    }

    /**
     * Gets the value of the sequence property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getSequence()
    {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *            allowed object is {@link BigDecimal }
     * 
     */
    public void setSequence(BigDecimal value)
    {
        this.sequence = value;
    }

    /**
     * Gets the value of the itemOrItemGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getItemOrItemGroupRef()
    {
        return itemOrItemGroupRef;
    }

    /**
     * Sets the value of the itemOrItemGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setItemOrItemGroupRef(String value)
    {
        this.itemOrItemGroupRef = value;
    }

    /**
     * Gets the value of the bomRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBomRef()
    {
        return bomRef;
    }

    /**
     * Sets the value of the bomRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBomRef(String value)
    {
        this.bomRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef()
    {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOperationRef(String value)
    {
        this.operationRef = value;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef()
    {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(String value)
    {
        this.shopOrderRef = value;
    }
}
