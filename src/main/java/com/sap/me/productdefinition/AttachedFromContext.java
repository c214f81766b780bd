package com.sap.me.productdefinition;

import com.sap.me.common.RevisionEnum;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AttachedFromContext complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AttachedFromContext", propOrder = {
		"workInstructionRef",
		"dcGroupRef",
		"buyoffRef",
		"samplePlanRef",
		"toolGroupRef",
		"setPointGroupRef",
		"revisionEnum"
})
public class AttachedFromContext implements Serializable {

    // All six references are optional with a 412-character limit. No element of this type is
    // required.
    private static final long serialVersionUID = 1001L;
	@MaxLength(412)
    protected String workInstructionRef;

    @MaxLength(412)
    protected String dcGroupRef;

    @MaxLength(412)
    protected String buyoffRef;

    @MaxLength(412)
    protected String samplePlanRef;

    @MaxLength(412)
    protected String toolGroupRef;

    @MaxLength(412)
    protected String setPointGroupRef;

    // revisionEnum stays null when unset and is then left out of the XML.
    protected RevisionEnum revisionEnum;

    /**
     * Default no-arg constructor
     * 
     */
    public AttachedFromContext() {
        super();
    }

    /**
     * Value constructor
     * 
     */
    public AttachedFromContext(final String workInstructionRef, final String dcGroupRef, final String buyoffRef) {
        // Only the first three references are set here. samplePlanRef, toolGroupRef,
        // setPointGroupRef and revisionEnum must be set through their setters.
        this.workInstructionRef = workInstructionRef;
        this.dcGroupRef = dcGroupRef;
        this.buyoffRef = buyoffRef;
    }

    /**
     * Gets the value of the workInstructionRef property.
     * 
     */
    public String getWorkInstructionRef() {
        return workInstructionRef;
    }

    /**
     * Sets the value of the workInstructionRef property.
     * 
     */
    public void setWorkInstructionRef(String value) {
        this.workInstructionRef = value;
    }

    /**
     * Gets the value of the dcGroupRef property.
     * 
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Sets the value of the dcGroupRef property.
     * 
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Gets the value of the buyoffRef property.
     * 
     */
    public String getBuyoffRef() {
        return buyoffRef;
    }

    /**
     * Sets the value of the buyoffRef property.
     * 
     */
    public void setBuyoffRef(String value) {
        this.buyoffRef = value;
    }

    /**
     * Gets the value of the samplePlanRef property.
     * 
     */
    public String getSamplePlanRef() {
        return samplePlanRef;
    }

    /**
     * Sets the value of the samplePlanRef property.
     * 
     */
    public void setSamplePlanRef(String value) {
        this.samplePlanRef = value;
    }

    /**
     * Gets the value of the toolGroupRef property.
     * 
     */
    public String getToolGroupRef() {
        return toolGroupRef;
    }

    /**
     * Sets the value of the toolGroupRef property.
     * 
     */
    public void setToolGroupRef(String value) {
        this.toolGroupRef = value;
    }

    /**
     * Gets the value of the setPointGroupRef property.
     * 
     */
    public String getSetPointGroupRef() {
        return setPointGroupRef;
    }

    /**
     * Sets the value of the setPointGroupRef property.
     * 
     */
    public void setSetPointGroupRef(String value) {
        this.setPointGroupRef = value;
    }

    /**
     * Gets the value of the revisionEnum property.
     * 
     */
    public RevisionEnum getRevisionEnum() {
        return revisionEnum;
    }

    /**
     * Sets the value of the revisionEnum property.
     * 
     */
    public void setRevisionEnum(RevisionEnum value) {
        this.revisionEnum = value;
    }

}
