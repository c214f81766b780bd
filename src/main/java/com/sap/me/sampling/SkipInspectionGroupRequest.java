package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SkipInspectionGroupRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkipInspectionGroupRequest", propOrder = { "sfcGroupRef", "skipComplete" })
public class SkipInspectionGroupRequest implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcGroupRef;
    // Boxed and optional: null means the element is absent. isSkipComplete and getSkipComplete
    // return the same field.
    protected Boolean skipComplete;

    public SkipInspectionGroupRequest()
    {
        super();
    }

    // Leaves skipComplete null; set it separately when it is needed.
    public SkipInspectionGroupRequest(String sfcGroupRef)
    {
        super();
        this.sfcGroupRef = sfcGroupRef;
    }

    /**
     * Gets the value of the sfcGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcGroupRef()
    {
        return sfcGroupRef;
    }

    /**
     * Sets the value of the sfcGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcGroupRef(String value)
    {
        this.sfcGroupRef = value;
    }

    /**
     * Gets the value of the skipComplete property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSkipComplete()
    {
        // Returns null when unset; unboxing to boolean without a check throws
        // NullPointerException.
        return skipComplete;
    }

    /**
     * Sets the value of the skipComplete property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSkipComplete(Boolean value)
    {
        this.skipComplete = value;
    }
    
    public Boolean getSkipComplete()
    {
        return skipComplete;
    }

}
