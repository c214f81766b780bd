package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Only sfcRef is required. The other references and the step ids are optional and are left out of
 * the XML while null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricsByOperationRequest", propOrder = {
    "sfcRef",
    "dcGroupRef",
    "operationRef",
    "resourceRef",
    "stepId",
    "substepId"
})
public class ParametricsByOperationRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    @MaxLength(412)
    protected String dcGroupRef;
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // Whitespace is collapsed on unmarshal, then the value must fit 6 characters of digits,
    // upper-case letters, spaces or the listed symbols.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Follows the same rules as stepId: whitespace is collapsed, and the value is limited to 6
    // characters from the same set.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String substepId;

    
    public ParametricsByOperationRequest() {

    }

    // Sets only the required reference and leaves every other field null.
    public ParametricsByOperationRequest(
        String sfcRef) {

        this.sfcRef = sfcRef;
  
    }

    /**
     * Get the value of sfcRef
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Set the value of sfcRef
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Get the value of dcGroupRef
     * 
     */
    public String getDcGroupRef() {
        return dcGroupRef;
    }

    /**
     * Set the value of dcGroupRef
     * 
     */
    public void setDcGroupRef(String value) {
        this.dcGroupRef = value;
    }

    /**
     * Get the value of operationRef
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Set the value of operationRef
     * 
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Get the value of resourceRef
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Set the value of resourceRef
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Get the value of stepId
     * 
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Set the value of stepId
     * 
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Get the value of substepId
     * 
     */
    public String getSubstepId() {
        return substepId;
    }

    /**
     * Set the value of substepId
     * 
     */
    public void setSubstepId(String value) {
        this.substepId = value;
    }

}
