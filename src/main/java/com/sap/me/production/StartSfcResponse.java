package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 *             The response parameters for the manage production service startSFC method.
 *          
 * 
 * <p>Java class for StartSfcResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StartSfcResponse", propOrder = {
    "dateTime",
    "sfcRef",
    "itemRef",
    "routerRef",
    "reportingCenterRef",
    "stepId",
    "specialInstructions"
})
public class StartSfcResponse implements Serializable
{

    // Keep this value fixed so serialized responses stay readable by the other side.
    private static final long serialVersionUID = 1001L;
    // dateTime comes first in propOrder, so it is written before sfcRef. It is carried as a string
    // through Adapter1.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTimeInterface dateTime;
    // Required in the schema, but nothing here rejects null; the no-arg constructor leaves it
    // unset.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String itemRef;
    @MaxLength(412)
    protected String routerRef;
    @MaxLength(412)
    protected String reportingCenterRef;
    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to one
    // space when reading. The pattern admits digits, uppercase letters, space and the listed
    // symbols, up to 6 characters. For example "0010" matches, while "a10" fails because it is
    // lowercase.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // specialInstructions is capped at 128 characters, far below the 412 allowed for the reference
    // fields.
    @MaxLength(128)
    protected String specialInstructions;

    /**
     * Default Constructor
     * 
     */
    public StartSfcResponse()
    {
    }
    
    /**
     * Constructs a StartSfcResponse
     * 
     * @param sfcRef The sfcRef
     */
    public StartSfcResponse(String sfcRef)
    {
        // Only sfcRef is set; every other field stays null until its setter runs.
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     */
    public DateTimeInterface getDateTime()
    {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     */
    public void setDateTime(DateTimeInterface value)
    {
        this.dateTime = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the itemRef property.
     * 
     */
    public String getItemRef()
    {
        return itemRef;
    }

    /**
     * Sets the value of the itemRef property.
     * 
     */
    public void setItemRef(String value)
    {
        this.itemRef = value;
    }

    /**
     * Gets the value of the routerRef property.
     * 
     */
    public String getRouterRef()
    {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     */
    public void setRouterRef(String value)
    {
        this.routerRef = value;
    }

    /**
     * Gets the value of the reportingCenterRef property.
     * 
     */
    public String getReportingCenterRef()
    {
        return reportingCenterRef;
    }

    /**
     * Sets the value of the reportingCenterRef property.
     * 
     */
    public void setReportingCenterRef(String value)
    {
        this.reportingCenterRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     */
    public String getStepId()
    {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     */
    public void setStepId(String value)
    {
        this.stepId = value;
    }

    /**
     * Gets the value of the specialInstructions property.
     * 
     */
    public String getSpecialInstructions()
    {
        return specialInstructions;
    }

    /**
     * Sets the value of the specialInstructions property.
     * 
     */
    public void setSpecialInstructions(String value)
    {
        this.specialInstructions = value;
    }
}
