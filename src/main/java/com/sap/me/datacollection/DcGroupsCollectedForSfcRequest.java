package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DcGroupsCollectedForSfcRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsCollectedForSfcRequest", propOrder = { "operationRef", "sfcRef", "resourceRef",
        "routerStepRef", "routerSubstepRef", "workCenterRef", "collectDataAt" })
public class DcGroupsCollectedForSfcRequest implements Serializable {

    // All seven fields are bound to XML directly because access is by field, and propOrder fixes
    // the element order. Adding or renaming a field means updating propOrder too, or JAXB rejects
    // the class. The version number must stay fixed while serialized instances may still be read
    // back.
    private static final long serialVersionUID = 1001L;
    // Only operationRef and sfcRef are marked required, and these are exactly what the
    // two-argument constructor takes. The flag shapes the generated schema, but unmarshalling
    // without schema validation can still leave either one null.
    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;
    @XmlElement(required = true)
    @MaxLength(412)
    protected String sfcRef;
    // The optional references carry the same length limit as the required ones. Keep any new
    // reference field in line with it.
    @MaxLength(412)
    protected String resourceRef;
    @MaxLength(412)
    protected String routerStepRef;
    @MaxLength(412)
    protected String routerSubstepRef;
    @MaxLength(412)
    protected String workCenterRef;
    protected CollectDataAt collectDataAt;

    /**
     * Default constructor.  Sets all fields to null.
     */
    public DcGroupsCollectedForSfcRequest() {
    }

    /**
     * Constructor with initial values
     * 
     * @param operationRef
     * @param sfcRef
     */
    public DcGroupsCollectedForSfcRequest(String operationRef, String sfcRef) {
        // The optional references and collectDataAt stay null. Neither argument is checked for
        // null or length here.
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

}
