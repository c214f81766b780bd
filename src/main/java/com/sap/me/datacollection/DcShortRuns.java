package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcShortRuns complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcShortRuns", propOrder = {
    "range",
    "target",
    "item"
})
public class DcShortRuns
    implements Serializable
{
    
	private static final long serialVersionUID = 1001L;

    // All three elements are schema-required, but the no-argument constructor leaves them null.
    // Only the three-argument constructor fills them in one step.
    @XmlElement(required = true)
    protected BigDecimal range;
    @XmlElement(required = true)
    protected BigDecimal target;
    // item is limited to 128 characters, which no setter enforces.
    @XmlElement(required = true)
    @MaxLength(128)
    protected String item;

    public DcShortRuns() {
    }

    // Stores the arguments as given, with no null, range or length checks.
    public DcShortRuns(
    	BigDecimal range,
        BigDecimal target,
        String item) {
        this.range = range;
        this.target = target;
        this.item = item;
    }

    /**
     * Gets the value of the range property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRange() {
        return range;
    }

    /**
     * Sets the value of the range property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRange(BigDecimal value) {
        this.range = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTarget(BigDecimal value) {
        this.target = value;
    }

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

}
