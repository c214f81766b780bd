package com.sap.me.datacollection;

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
 * <p>
 * Java class for DcGroupsForSfcsRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupsForSfcsRequest", propOrder = { "operationRef", "substepRef", "resourceRef",
        "workCenterRef", "routerStepRef", "routerSubstepRef", "activeOperationOnly", "inspection",
        "isBlockSfcsStep", "collectDataAt", "sfcList" })
public class DcGroupsForSfcsRequest implements Serializable {

    // propOrder must list every field and fixes the XML element order, which differs from the
    // field order of the other request classes. Keep it in step when adding or renaming a field.
    private static final long serialVersionUID = 1001L;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String operationRef;

    @MaxLength(412)
    protected String substepRef;

    @XmlElement(required = true)
    @MaxLength(412)
    protected String resourceRef;

    @MaxLength(412)
    protected String workCenterRef;

    @MaxLength(412)
    protected String routerStepRef;

    @MaxLength(412)
    protected String routerSubstepRef;

    // The initializer supplies true for a new object, also after the two-argument constructor, and
    // for XML that omits the element. A null can still be set, and both getters then return it
    // unchanged.
    @XmlElement(defaultValue = "true")
    protected Boolean activeOperationOnly = Boolean.TRUE;

    // inspection and isBlockSfcsStep have no default and stay null until set, so unboxing them
    // unchecked throws.
    protected Boolean inspection;

    protected Boolean isBlockSfcsStep;

    protected CollectDataAt collectDataAt;
    // Required in the schema, yet neither constructor fills it. It stays null until the getter or
    // setter runs.
    @XmlElement(required = true)
    @CollectionElementType(OperationSfc.class)
    protected List<OperationSfc> sfcList;

    /**
     * Default constructor.  activeOperationOnly starts as true, all other fields as null.
     */
    public DcGroupsForSfcsRequest() {
    }

    /**
     * Constructor with initial values
     * 
     * @param operationRef
     * @param resourceRef
     */
    public DcGroupsForSfcsRequest(String operationRef, String resourceRef) {
        // Sets only the two required references. sfcList stays null and activeOperationOnly keeps
        // its true default.
        this.operationRef = operationRef;
        this.resourceRef = resourceRef;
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
     * Gets the value of the inspection property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isInspection() {
        return inspection;
    }

    /**
     * Sets the value of the inspection property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setInspection(Boolean value) {
        this.inspection = value;
    }

    /**
     * Gets the value of the isBlockSfcsStep property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isIsBlockSfcsStep() {
        // Returns the same field as getIsBlockSfcsStep. The name repeats Is because the prefix is
        // put before the field name isBlockSfcsStep.
        return isBlockSfcsStep;
    }

    /**
     * Sets the value of the isBlockSfcsStep property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setIsBlockSfcsStep(Boolean value) {
        this.isBlockSfcsStep = value;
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
     * Gets the value of the sfcList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object.
     * 
     * 
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getSfcList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link OperationSfc }
     * 
     * 
     */
    @CollectionElementType(OperationSfc.class)
    public List<OperationSfc> getSfcList() {
        // Creates and keeps an empty list on first access, so callers never get null and can add
        // to it directly. A read therefore changes the object, and after setSfcList(null) the next
        // call replaces the null.
        if (sfcList == null) {
            sfcList = new ArrayList<OperationSfc>();
        }
        return this.sfcList;
    }

    /**
     * Getter for activeOperationOnly.
     * @return Returns the activeOperationOnly.
     */
    public Boolean getActiveOperationOnly() {
        // Bean introspection recognises the is prefix only for primitive boolean, so for these
        // Boolean fields the get forms are the ones bean tools find. Both forms read the same
        // field.
        return activeOperationOnly;
    }

    /**
     * Getter for inspection.
     * @return Returns the inspection.
     */
    public Boolean getInspection() {
        return inspection;
    }

    /**
     * Getter for isBlockSfcsStep.
     * @return Returns the isBlockSfcsStep.
     */
    public Boolean getIsBlockSfcsStep() {
        return isBlockSfcsStep;
    }

    /**
     * @param sfcList the sfcList to set
     */
    public void setSfcList(List<OperationSfc> sfcList) {
        // Stores the caller's list itself, not a copy, so later changes on either side are shared.
        // Null is accepted and replaced by the next getSfcList call.
        this.sfcList = sfcList;
    }

}
