package com.sap.me.production;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindHoldConfigurationByHoldIdRequest", propOrder = {
    "holdId"
})
public class FindHoldConfigurationByHoldIdRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // The id is a BigDecimal rather than an int or long, so an id of 12345678901234567890 keeps
    // every digit. It is required, yet the no-arg constructor leaves it null.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal holdId;

    public FindHoldConfigurationByHoldIdRequest() {
        super();
    }

    public FindHoldConfigurationByHoldIdRequest(BigDecimal holdId) {
        this.holdId = holdId;
    }

    /**
     * Gets the value of the holdId property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getHoldId() {
        return holdId;
    }

    /**
     * Sets the value of the holdId property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setHoldId(BigDecimal value) {
        this.holdId = value;
    }

}
