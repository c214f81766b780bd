package com.sap.me.numbering;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ValidateMaskGroupRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateMaskGroupRequest", propOrder =
{
    "maskGroupRef",
    "values"
})
public class ValidateMaskGroupRequest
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

    /** The values to be checked against the MaskGroup */
    @XmlElement(required = true)
    @MaxLength(255)
    @CollectionElementType(String.class)
    protected List<String> values;

// ===========================================================================================
// Constructors
// ===========================================================================================


    /**
     * Default constructor.
     */
    public ValidateMaskGroupRequest()
    {
    }


    /**
     * Constructor with mandatory fields.
     * 
     * @param maskGroupRef the maskGroupRef
     */
    public ValidateMaskGroupRequest(String maskGroupRef)
    {
        // Only the mask group reference is set here. The values list, though marked required,
        // stays null until getValues or setValues is called.
        this.maskGroupRef = maskGroupRef;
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
     * Returns values value.
     * @return values value
     */
    @CollectionElementType(String.class)
    public List<String> getValues()
    {
        // Created lazily so callers can add to the returned list directly and never receive null.
        // A null passed to setValues is replaced here by a new empty list on the next read.
        if (this.values == null)
        {
            this.values = new ArrayList<String>();
        }
        return this.values;
    }

    /**
     * Sets the values.
     * @param values to be set
     */
    public void setValues(List<String> values)
    {
        // Stores the caller's list itself without copying. Later changes the caller makes to that
        // list show through this request.
        this.values = values;
    }

}
