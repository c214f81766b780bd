package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Information about the parameter
 * 
 * 
 * <p>Java class for DCParameterResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCParameterResponse", propOrder = {
    "overrideRequired",
    "overrideDone",
    "overrideStatus",
    "overrideCertificationRef"
})
public class DCParameterResponse
    extends DCParameter
    implements Serializable
{

    // JAXB writes this class's elements after all of DCParameter's, in the propOrder given here.
    // Changing this value breaks deserialization of responses serialized earlier.
    private static final long serialVersionUID = 1001L;
    // equals and hashCode come from DCParameter and compare ref only. Two responses that differ
    // only in these override fields are therefore equal and hash alike.
    protected boolean overrideRequired;
    protected boolean overrideDone;
    @XmlElement(required = true)
    protected ParameterOverrideStatus overrideStatus;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String overrideCertificationRef;

    public DCParameterResponse() {
    }

    // The base arguments are passed in DCParameter's constructor order, where many neighbours
    // share a type, so a swap compiles silently. The four override fields are set after the
    // superclass constructor returns.
    public DCParameterResponse(String ref, String dcGroupRef, String parameterName, ParameterDataType dataType, String status, boolean allowMissingValue, String prompt, BigDecimal minValue, BigDecimal maxValue, BigDecimal sequence, boolean performSPC, ParameterDisplayChart displayChart, String description, String units, String spcChartRef, boolean displayDataInformation, boolean overrideMinMax, String valueMask, String expressionBuilder, BigDecimal requiredDataEntries, BigDecimal optionalDataEntries, boolean shortRun, String scriptRef, String booleanZeroValue, String booleanOneValue, boolean softLimitCheck, boolean overrideRequired, boolean overrideDone, ParameterOverrideStatus overrideStatus, String overrideCertificationRef) {
    	super(ref, dcGroupRef, parameterName, dataType, status, allowMissingValue, prompt, minValue, maxValue, sequence, performSPC, displayChart, description, units, spcChartRef, displayDataInformation, overrideMinMax, valueMask, expressionBuilder, requiredDataEntries, optionalDataEntries, shortRun, scriptRef, booleanZeroValue, booleanOneValue, softLimitCheck);
		this.overrideRequired = overrideRequired;
    	this.overrideDone = overrideDone;
    	this.overrideStatus = overrideStatus;
    	this.overrideCertificationRef = overrideCertificationRef;
    	
    }
    /**
     * Gets the value of the overrideRequired property.
     * 
     */
    public boolean isOverrideRequired() {
        return overrideRequired;
    }

    /**
     * Sets the value of the overrideRequired property.
     * 
     */
    public void setOverrideRequired(boolean value) {
        this.overrideRequired = value;
    }

    /**
     * Gets the value of the overrideDone property.
     * 
     */
    public boolean isOverrideDone() {
        return overrideDone;
    }

    /**
     * Sets the value of the overrideDone property.
     * 
     */
    public void setOverrideDone(boolean value) {
        this.overrideDone = value;
    }

    /**
     * Gets the value of the overrideStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ParameterOverrideStatus }
     *     
     */
    public ParameterOverrideStatus getOverrideStatus() {
        return overrideStatus;
    }

    /**
     * Sets the value of the overrideStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ParameterOverrideStatus }
     *     
     */
    public void setOverrideStatus(ParameterOverrideStatus value) {
        this.overrideStatus = value;
    }

    /**
     * Gets the value of the overrideCertificationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOverrideCertificationRef() {
        return overrideCertificationRef;
    }

    /**
     * Sets the value of the overrideCertificationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOverrideCertificationRef(String value) {
        this.overrideCertificationRef = value;
    }

}
