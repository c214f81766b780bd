package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcGroupsWithCollectedParametersForSfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsWithCollectedParametersForSfcRequest", propOrder = { "operationRef", "resourceRef",
        "workCenterRef", "routerStepRef", "substepRef", "routerSubstepRef", "activeOperationOnly",
        "collectDataAt", "sfcRef" })
public class DcGroupsWithCollectedParametersForSfcRequest implements Serializable {

    // All nine fields are bound by field access and listed in propOrder, which fixes the element
    // order. Here substepRef sits between the router references and sfcRef comes last, unlike the
    // other requests, so any added or renamed field must be reflected in propOrder.
    private static final long serialVersionUID = 1001L;

    // Only operationRef and sfcRef are required in the schema, matching the two-argument
    // constructor. This is not enforced when unmarshalling without validation.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String workCenterRef;
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String substepRef;
    @MaxLength(412)
    protected String routerSubstepRef;
    // The initializer gives true for a new object, through either constructor, and for XML that
    // omits the element. A null passed to the setter is kept and returned by both getters.
    @XmlElement(defaultValue = "true")
    protected Boolean activeOperationOnly = Boolean.TRUE;
    protected CollectDataAt collectDataAt;
    // sfcRef comes after collectDataAt in propOrder although the constructor takes it second. The
    // XML order follows propOrder, not the constructor.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;

    /**
     * Default constructor.  activeOperationOnly starts as true, all other fields as null.
     */
    public DcGroupsWithCollectedParametersForSfcRequest() {
        // Noop
    }

    /**
     * Constructor with initial values
     * 
     * @param operationRef
     * @param sfcRef
     */
    public DcGroupsWithCollectedParametersForSfcRequest(String operationRef, String sfcRef) {
        // Sets only the required references. The optional ones stay null and activeOperationOnly
        // keeps true.
        this.operationRef = operationRef;
        this.sfcRef = sfcRef;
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
    public void setOperationRef(String value) {
        this.operationRef = value;
    }

    /**
     * Gets the value of the resourceRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResourceRef() {
        return resourceRef;
    }

    /**
     * Sets the value of the resourceRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setResourceRef(String value) {
        this.resourceRef = value;
    }

    /**
     * Gets the value of the workCenterRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWorkCenterRef() {
        return workCenterRef;
    }

    /**
     * Sets the value of the workCenterRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setWorkCenterRef(String value) {
        this.workCenterRef = value;
    }

    /**
     * Gets the value of the routerStepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterStepRef() {
        return routerStepRef;
    }

    /**
     * Sets the value of the routerStepRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRouterStepRef(String value) {
        this.routerStepRef = value;
    }

    /**
     * Gets the value of the substepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubstepRef() {
        return substepRef;
    }

    /**
     * Sets the value of the substepRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubstepRef(String value) {
        this.substepRef = value;
    }

    /**
     * Gets the value of the routerSubstepRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRouterSubstepRef() {
        return routerSubstepRef;
    }

    /**
     * Sets the value of the routerSubstepRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRouterSubstepRef(String value) {
        this.routerSubstepRef = value;
    }

    /**
     * Gets the value of the activeOperationOnly property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isActiveOperationOnly() {
        return activeOperationOnly;
    }

    /**
     * Sets the value of the activeOperationOnly property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setActiveOperationOnly(Boolean value) {
        this.activeOperationOnly = value;
    }

    /**
     * Gets the value of the collectDataAt property.
     * 
     * @return possible object is {@link CollectDataAt }
     * 
     */
    public CollectDataAt getCollectDataAt() {
        return collectDataAt;
    }

    /**
     * Sets the value of the collectDataAt property.
     * 
     * @param value allowed object is {@link CollectDataAt }
     * 
     */
    public void setCollectDataAt(CollectDataAt value) {
        this.collectDataAt = value;
    }

    /**
     * Gets the value of the sfcRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSfcRef() {
        return sfcRef;
    }

    /**
     * Sets the value of the sfcRef property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSfcRef(String value) {
        this.sfcRef = value;
    }

    /**
     * Getter for activeOperationOnly.
     * @return Returns the activeOperationOnly.
     */
    public Boolean getActiveOperationOnly() {
        // Same field as isActiveOperationOnly. Bean introspection recognises the is prefix only
        // for primitive boolean, so this is the form bean tools use for the Boolean.
        return activeOperationOnly;
    }

}
