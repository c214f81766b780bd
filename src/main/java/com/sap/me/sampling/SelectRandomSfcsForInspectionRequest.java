package com.sap.me.sampling;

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
 * All four reference fields are required elements of at most 412 characters; sfcRefList is
 * optional. Fields are bound directly, and the propOrder names must match them exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectRandomSfcsForInspectionRequest", propOrder = { "shopOrderRef", "inspectionGroupRef",
        "inspectionGroupRouterStepRef", "operationRef", "sfcRefList" })
public class SelectRandomSfcsForInspectionRequest implements Serializable {

    // Changing this breaks deserialization of instances serialized earlier.
    private final static long serialVersionUID = 1001L;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String shopOrderRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inspectionGroupRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String inspectionGroupRouterStepRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    // Not set by either constructor, so it is null until set or first read through getSfcRefList.
    @MaxLength(412)
    @CollectionElementType(String.class)
    protected List<String> sfcRefList;

    /**
     * Default no-arg constructor
     *
     */
    public SelectRandomSfcsForInspectionRequest() {
        super();
    }

    /**
     * Partially-initialising value constructor
     *
     */
    public SelectRandomSfcsForInspectionRequest(final String shopOrderRef, final String inspectionGroupRef,
            final String inspectionGroupRouterStepRef, final String operationRef) {
        // Leaves sfcRefList null; the getter creates an empty list on demand.
        super();
        this.shopOrderRef = shopOrderRef;
        this.inspectionGroupRef = inspectionGroupRef;
        this.inspectionGroupRouterStepRef = inspectionGroupRouterStepRef;
        this.operationRef = operationRef;
    }

    /**
     * Gets the value of the shopOrderRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the value of the shopOrderRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShopOrderRef(final String value) {
        shopOrderRef = value;
    }

    /**
     * Gets the value of the inspectionGroupRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInspectionGroupRef() {
        return inspectionGroupRef;
    }

    /**
     * Sets the value of the inspectionGroupRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInspectionGroupRef(final String value) {
        inspectionGroupRef = value;
    }

    /**
     * Gets the value of the inspectionGroupRouterStepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInspectionGroupRouterStepRef() {
        return inspectionGroupRouterStepRef;
    }

    /**
     * Sets the value of the inspectionGroupRouterStepRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInspectionGroupRouterStepRef(final String value) {
        inspectionGroupRouterStepRef = value;
    }

    /**
     * Gets the value of the operationRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOperationRef() {
        return operationRef;
    }

    /**
     * Sets the value of the operationRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOperationRef(final String value) {
        operationRef = value;
    }

    /**
     * Gets the value of the sfcRefList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
     * to the returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSfcRefList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    @CollectionElementType(String.class)
    public List<String> getSfcRefList() {
        // Creating the list lazily means callers never see null and can add to the result
        // directly; an absent list and an empty one read the same.
        if (sfcRefList == null) {
            sfcRefList = new ArrayList<>();
        }
        return sfcRefList;
    }

    // Stores the caller's list itself, not a copy, so later changes through either reference are
    // shared. Passing null makes the next getSfcRefList call create a new empty list.
    public void setSfcRefList(final List<String> sfcRefList) {
        this.sfcRefList = sfcRefList;
    }

}
