package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcUserOptions complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcUserOptions", propOrder = {
    "sequence",
    "optionName",
    "optionValue"
})
public class DcUserOptions
    implements Serializable
{
    
	private static final long serialVersionUID = 1001L;

    // All three elements are schema-required. sequence is qualified with the common namespace
    // rather than this type's own.
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    // optionName allows 25 characters and optionValue 1024. Neither limit is checked by the
    // setters.
    @XmlElement(required = true)
    @MaxLength(25)
    protected String optionName;
    @XmlElement(required = true)
    @MaxLength(1024)
    protected String optionValue;

    // JAXB creates instances through this constructor, which leaves every required field null
    // until filled.
    public DcUserOptions() {
    }

    // Sets every required element at once, without null or length checks.
    public DcUserOptions(
        BigDecimal sequence,
        String optionName,
        String optionValue) {
        this.sequence = sequence;
        this.optionName = optionName;
        this.optionValue = optionValue;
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
     * Gets the value of the optionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptionName() {
        return optionName;
    }

    /**
     * Sets the value of the optionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptionName(String value) {
        this.optionName = value;
    }

    /**
     * Gets the value of the optionValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptionValue() {
        return optionValue;
    }

    /**
     * Sets the value of the optionValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptionValue(String value) {
        this.optionValue = value;
    }

}
