package com.sap.me.numbering;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateValueAgainstMaskGroupMemberResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateValueAgainstMaskGroupMemberResponse", propOrder =
{
    "valid"
})
public class ValidateValueAgainstMaskGroupMemberResponse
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


    /** Whether the validation succeeded */
    protected boolean valid;

// ===========================================================================================
// Constructors
// ===========================================================================================


    /**
     * Default constructor.
     */
    public ValidateValueAgainstMaskGroupMemberResponse()
    {
    }


    /**
     * Constructor with mandatory fields.
     * 
     * @param valid the valid
     */
    public ValidateValueAgainstMaskGroupMemberResponse(boolean valid)
    {
        // With the no-argument constructor, valid stays at the primitive default false. Use this
        // constructor when the result is known.
        this.valid = valid;
    }

// ===========================================================================================
// Public methods
// ===========================================================================================


    /**
     * Returns valid value.
     * @return valid value
     */
    public boolean isValid()
    {
        // A primitive boolean cannot be null. A response never filled in is indistinguishable from
        // one reporting failure.
        return valid;
    }

    /**
     * Sets the valid.
     * @param value to be set
     */
    public void setValid(boolean value)
    {
        // Overwrites the flag with no further checks.
        this.valid = value;
    }

}
