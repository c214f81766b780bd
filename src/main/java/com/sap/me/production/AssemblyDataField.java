package com.sap.me.production;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The AssemblyDataField type is a data representation type for aggregating information
 * about the assembly data.
 * 
 * <p>Java class for AssemblyDataField complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AssemblyDataField", propOrder = {
    "sequence"
})
public class AssemblyDataField
    extends AttributeValue
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // Both bounds apply to a BigDecimal sequence. The inherited AttributeValue elements are
    // marshalled before it.
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

    /**
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     BigDecimal
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     BigDecimal
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }
}
