package com.sap.me.labor;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Returns the number of clocked off SFCs.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaborOffAllForUserResponse", propOrder = {
    "count"
})
public class LaborOffAllForUserResponse
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // count is required in XML, but the no-arg constructor leaves it null. Set it before
    // marshalling a response.
    @XmlElement(required = true)
    @MinLength(0)
    protected BigDecimal count;

    public LaborOffAllForUserResponse() {
        super();
    }

    // Stores the given count as is. Zero is a valid value when no SFCs were clocked off.
    public LaborOffAllForUserResponse(final BigDecimal count) {
        super();
        this.count = count;
    }

    /**
     * Gets the value of the count property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCount(BigDecimal value) {
        this.count = value;
    }

}
