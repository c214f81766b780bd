package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SkipGroupSamplingRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkipGroupSamplingRequest", propOrder = { "sfcGroupRef" })
public class SkipGroupSamplingRequest implements Serializable
{
    // Keep this value unchanged so earlier serialized instances still deserialize.
    private static final long serialVersionUID = 1001L;

    // Not marked required, so a request without this element unmarshals with a null sfcGroupRef.
    @MaxLength(412)
    protected String sfcGroupRef;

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

}
