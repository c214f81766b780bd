package com.sap.me.production;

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
 * Represents the steps of an SFC's process routing
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcSteps", propOrder = {
   "sfcRef",
   "stepList"
})
public class SfcSteps implements Serializable
{
    private final static long serialVersionUID = 1001L;
    
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    
    // Starts null; read it through getStepList to avoid getting null.
    @CollectionElementType(value=SfcStep.class)
    protected List<SfcStep> stepList;

    /**
     * Default constructor
     */
    public SfcSteps()
    {
        super();
    }
    
    /**
     * Full constructor
     * @param sfcRef
     */
    public SfcSteps(String sfcRef)
    {
        // Sets only sfcRef; stepList stays null until getStepList is first called.
        this.sfcRef = sfcRef;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     */
    public String getSfcRef()
    {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     */
    public void setSfcRef(String value)
    {
        this.sfcRef = value;
    }

    /**
     * Gets the value of the stepList property.
     * 
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     */
    @CollectionElementType(value=SfcStep.class)
    public List<SfcStep> getStepList() {
        // Never returns null; the list is created on first access.
        if (stepList == null) {
            stepList = new ArrayList<SfcStep>();
        }
        return this.stepList;
    }

    // Stores the caller's list as is, so later changes to it show up here. Null is allowed, and
    // the next getStepList replaces it with an empty list.
    public void setStepList(List<SfcStep> stepList) {
		this.stepList = stepList;
	}
}
