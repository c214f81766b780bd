package com.sap.me.production;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for FindBuyoffsBySfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindBuyoffsBySfcRequest", propOrder = {
    "operationRef",
    "resourceRef",
    "stepId",
    "sfcList",
    "errorOnNoBuyoffs"
})
public class FindBuyoffsBySfcRequest
    implements Serializable
{

    // Changing this value makes instances serialized before the change fail to deserialize.
    private final static long serialVersionUID = 1001L;
    // Only operationRef and sfcList are marked required; resourceRef and stepId may stay null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    // stepId is at most 6 characters. Whitespace is collapsed on unmarshalling, and the value must
    // match the same uppercase-only pattern used for buyoffs.
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @MaxLength(6)
    @KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
    protected String stepId;
    // Each SFC is wrapped in a FindBuyoffsBySfcData entry carrying its own sfcRef, not a bare
    // string.
    @XmlElement(required = true)
    @CollectionElementType(FindBuyoffsBySfcData.class)
    protected List<FindBuyoffsBySfcData> sfcList;
    // Defaults to true, both for new instances and for unmarshalled ones that omit the element. A
    // setter call with null leaves it null, and unboxing the getter result would then throw
    // NullPointerException.
    @XmlElement(defaultValue = "true")
    protected Boolean errorOnNoBuyoffs = Boolean.TRUE;

    // Kept for JAXB unmarshalling, because the one-argument constructor removes the implicit
    // default.
    public FindBuyoffsBySfcRequest() {

    }

    // Sets only operationRef. sfcList stays null until getSfcList creates it or setSfcList
    // supplies one.
    public FindBuyoffsBySfcRequest(String operationRef) {
    	this.operationRef = operationRef;

    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the stepId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStepId() {
        return stepId;
    }

    /**
     * Sets the value of the stepId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStepId(String value) {
        this.stepId = value;
    }

    /**
     * Gets the value of the sfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FindBuyoffsBySfcData }
     * 
     * 
     */
    @CollectionElementType(FindBuyoffsBySfcData.class)
    public List<FindBuyoffsBySfcData> getSfcList() {
        // Created empty on first access, so this getter never returns null; callers add entries
        // through it.
        if (sfcList == null) {
            sfcList = new ArrayList<FindBuyoffsBySfcData>();
        }
        return this.sfcList;
    }

    /**
     * Gets the value of the errorOnNoBuyoffs property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErrorOnNoBuyoffs() {
        return errorOnNoBuyoffs;
    }

    /**
     * Sets the value of the errorOnNoBuyoffs property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErrorOnNoBuyoffs(Boolean value) {
        this.errorOnNoBuyoffs = value;
    }

	// Returns the same field as isErrorOnNoBuyoffs; the two accessors must stay in step.
	public Boolean getErrorOnNoBuyoffs() {
		return errorOnNoBuyoffs;
	}

	// Keeps the caller's list reference, not a copy; null is replaced by an empty list on the next
	// get.
	public void setSfcList(List<FindBuyoffsBySfcData> sfcList) {
		this.sfcList = sfcList;
	}

}
