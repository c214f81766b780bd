package com.sap.me.numbering;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateValueAgainstMaskGroupMemberRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateValueAgainstMaskGroupMemberRequest", propOrder =
{
    "maskGroupRef",
    "value",
    "sequence"
})
public class ValidateValueAgainstMaskGroupMemberRequest
        implements Serializable
{
// ===========================================================================================
// Constants
// ===========================================================================================


    /** Serialization ID */
    private static final long serialVersionUID = 1001L;

// ===========================================================================================
// Members
// ===========================================================================================


    /** The MaskGroup used for the validation */
    @XmlElement(required = true)
    @MaxLength(412)
    protected String maskGroupRef;

    /** The value to be checked against the MaskGroup */
    @XmlElement(required = true)
    @MaxLength(255)
    protected String value;

    /** The sequence number used for the validation */
    @XmlElement(required = true)
    @MaxLength(999999999)
    @MinLength(0)
    protected BigDecimal sequence;

// ===========================================================================================
// Constructors
// ===========================================================================================


    /**
     * Default constructor.
     */
    public ValidateValueAgainstMaskGroupMemberRequest()
    {
    }


    /**
     * Constructor with mandatory fields.
     * 
     * @param maskGroupRef the maskGroupRef
     * @param value the value
     * @param sequence the sequence
     */
    public ValidateValueAgainstMaskGroupMemberRequest(String maskGroupRef, String value, BigDecimal sequence)
    {
        // No argument is checked, so nulls are stored as given. The required flags and length
        // limits are not enforced by this constructor.
        this.maskGroupRef = maskGroupRef;
        this.value = value;
        this.sequence = sequence;
    }

// ===========================================================================================
// Public methods
// ===========================================================================================


    /**
     * Returns maskGroupRef value.
     * @return maskGroupRef value
     */
    public String getMaskGroupRef()
    {
        return maskGroupRef;
    }

    /**
     * Sets the maskGroupRef.
     * @param value to be set
     */
    public void setMaskGroupRef(String value)
    {
        this.maskGroupRef = value;
    }

    /**
     * Returns value value.
     * @return value value
     */
    public String getValue()
    {
        return value;
    }

    /**
     * Sets the value.
     * @param value to be set
     */
    public void setValue(String value)
    {
        this.value = value;
    }

    /**
     * Returns sequence value.
     * @return sequence value
     */
    public BigDecimal getSequence()
    {
        // Returns the stored reference. BigDecimal is immutable, so a caller cannot change this
        // request's sequence through it.
        return sequence;
    }

    /**
     * Sets the sequence.
     * @param value to be set
     */
    public void setSequence(BigDecimal value)
    {
        // Accepts null and any scale or sign. The @MinLength and @MaxLength annotations on the
        // field are not checked in this setter.
        this.sequence = value;
    }

}
