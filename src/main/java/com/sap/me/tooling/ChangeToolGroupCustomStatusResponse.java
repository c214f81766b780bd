package com.sap.me.tooling;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Operation result type.
 *
 *
 * <p>Java class for ChangeToolGroupCustomStatusResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeToolGroupCustomStatusResponse", propOrder = {
    "counter"
})
public class ChangeToolGroupCustomStatusResponse
    implements Serializable
{

    // Same 1001L as the request types. Changing it makes previously serialized responses
    // unreadable.
    private final static long serialVersionUID = 1001L;
    // Optional in the schema, so it may be null after unmarshal. Check it before using it as a
    // number.
    @MinLength(value = 0)
    protected BigDecimal counter;

    public ChangeToolGroupCustomStatusResponse() {
        super();
    }

    /**
     * Gets the value of the counter property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getCounter() {
        return counter;
    }

    /**
     * Sets the value of the counter property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setCounter(BigDecimal value) {
        counter = value;
    }

}
