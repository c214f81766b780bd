/*
 * Serializable JAXB data holder that extends ParametricMeasureCustom with four reference and
 * ordering fields, marshalled by field access in the order ref, parametricMeasureRef, sequence,
 * gboRef. The full constructor passes the property name, value and edited flag to the superclass
 * and stores the other four arguments directly. Equality and hashing depend on ref alone.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureCustomResponse", propOrder = {
    "ref",
    "parametricMeasureRef",
    "sequence",
    "gboRef"
})
public class ParametricMeasureCustomResponse extends ParametricMeasureCustom implements Serializable
{

    // Fixed serialization version; changing it makes previously serialized instances unreadable by
    // this class.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String ref;
    @XmlElement(name = "ParametricMeasureRef", required = true)
    @MaxLength(412)
    protected String parametricMeasureRef;
    // The length bounds are metadata on a BigDecimal; no code in this class checks them, and the
    // setter accepts any value including null.
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String gboRef;

    public ParametricMeasureCustomResponse()
    {
    }

    public ParametricMeasureCustomResponse(
            String propertyName,
            String propertyValue,
            boolean edited,
            String ref,
            String parametricMeasureRef,
            BigDecimal sequence,
            String gboRef)
    {
        super(propertyName, propertyValue, edited);
        this.ref = ref;
        this.parametricMeasureRef = parametricMeasureRef;
        this.sequence = sequence;
        this.gboRef = gboRef;
    }

    /**
     * Get the value of ref
     *
     */
    public String getRef()
    {
        return ref;
    }

    /**
     * Set the value of ref
     *
     */
    public void setRef(String value)
    {
        this.ref = value;
    }

    /**
     * Get the value of parametricMeasureRef
     *
     */
    public String getParametricMeasureRef()
    {
        return parametricMeasureRef;
    }

    /**
     * Set the value of parametricMeasureRef
     *
     */
    public void setParametricMeasureRef(String value)
    {
        this.parametricMeasureRef = value;
    }

    /**
     * Get the value of sequence
     *
     */
    public BigDecimal getSequence()
    {
        return sequence;
    }

    /**
     * Set the value of sequence
     *
     */
    public void setSequence(BigDecimal value)
    {
        this.sequence = value;
    }
    public String getGboRef()
    {
        return gboRef;
    }

    /**
     * Set the value of gboRef
     *
     */
    public void setGboRef(String value)
    {
        this.gboRef = value;
    }

    // Two instances are equal when their ref values are both null or equal strings; every other
    // field, inherited ones included, is ignored. For example, two responses with ref "A" and
    // sequences 1 and 2 compare equal.
    @Override
    public boolean equals(
            Object value)
    {
        if (value == null)
        {
            return false;
        }
        if (!(value instanceof ParametricMeasureCustomResponse))
        {
            return false;
        }
        ParametricMeasureCustomResponse compareValue = (ParametricMeasureCustomResponse) value;
        // A non-null ref is compared with String.equals, which gives false when the other ref is
        // null.
        if (ref != null && !ref.equals(compareValue.getRef()))
        {
            return false;
        }

        // With this ref null, only another null ref counts as a match.
        if (ref == null && compareValue.getRef() != null)
        {
            return false;
        }
        return true;
    }

    // Returns ref's string hash, or 0 when ref is null, which keeps hash codes consistent with
    // equals.
    @Override
    public int hashCode()
    {
        int result = 0;
        if (this.ref != null)
        {
            result += this.ref.hashCode();
        }
        return result;
    }
}
