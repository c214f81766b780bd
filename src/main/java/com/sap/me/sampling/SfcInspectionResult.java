package com.sap.me.sampling;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SfcInspectionResult complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcInspectionResult", propOrder = { "sfcRef", "inspectionGroupRef", "sample", "skipped" })
public class SfcInspectionResult implements Serializable
{
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inspectionGroupRef;
    // Primitive flags default to false and are always written, so the XML cannot tell false from
    // unset.
    protected boolean sample;
    protected boolean skipped;

    // JAXB needs this no-argument constructor; it leaves both references null and both flags
    // false.
    public SfcInspectionResult()
    {
        super();
    }

    // Stores all four values as given without checks; nothing here stops both flags from being
    // true together.
    public SfcInspectionResult(String sfcRef, String inspectionGroupRef, boolean sample, boolean skipped)
    {
        super();
        this.sfcRef = sfcRef;
        this.inspectionGroupRef = inspectionGroupRef;
        this.sample = sample;
        this.skipped = skipped;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the inspectionGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInspectionGroupRef()
    {
        return inspectionGroupRef;
    }

    /**
     * Sets the value of the inspectionGroupRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInspectionGroupRef(String value)
    {
        this.inspectionGroupRef = value;
    }

    /**
     * Gets the value of the sample property.
     * 
     */
    public boolean isSample()
    {
        return sample;
    }

    /**
     * Sets the value of the sample property.
     * 
     */
    public void setSample(boolean value)
    {
        this.sample = value;
    }

    /**
     * Gets the value of the skipped property.
     * 
     */
    public boolean isSkipped()
    {
        return skipped;
    }

    /**
     * Sets the value of the skipped property.
     * 
     */
    public void setSkipped(boolean value)
    {
        this.skipped = value;
    }

}
