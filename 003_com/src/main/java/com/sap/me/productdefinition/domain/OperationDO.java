package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Operation entity object represents a manufacturing operation.
 *
 * <p>
 * Java class for OperationDO complex type.
 *
 */
// Annotations to define CRUD object meta-data
@DataObject(name = "OperationBO",allowNonUnique = false,interfaceClass = "com.sap.me.productdefinition.OperationBO",custom = true,dateValidity = false,prefix = "OperationBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationDO", propOrder = {
                                              "type",
                                              "failureTrackingConfigRef",
                                              "specialRouterRef",
                                              "operation",
                                              "site",
                                              "specialInstruction",
                                              "prevSite",
                                              "reportingCenterRef",
                                              "pcaDashboardMode",
                                              "defaultNcCodeRef",
                                              "statusRef",
                                              "originalTransferKey",
                                              "resourceRef",
                                              "maxLoop",
                                              "resourceTypeRef",
                                              "reportingStep",
                                              "description",
                                              "requiredTimeInProcess",
                                              "controlKeyRef",
                                              "erpWorkCenterCenterRef"
                                              })
// Class annotations
@Table(name = "OPERATION")
public class OperationDO extends RevisionableObject implements Serializable{

    // Kept fixed so that serialized instances stay readable; changing it makes earlier serialized
    // OperationDO streams fail to deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1001L;
    
    // Required in XML, as are operation, site, statusRef and resourceTypeRef; these are exactly
    // the five fields the second constructor sets.
    @XmlElement(required = true)
    // Type: OperationType
    @Column(name="TYPE",crudType="OPERATION_TYPE", globalConstraintName="OperationType")
    protected OperationType type;
    
    // Fields bounded at 412 characters with the Handle constraint hold a reference string to the
    // object named in the Type line, not that object's data.
    @MaxLength(value=412)
    // Type: FailureTrackingConfigDO
    @Column(crudType="FAILURE_TRACKING_CONFIG_BO", name="FAILURE_TRACKING_CONFIG_BO", parent="FailureTrackingConfigDO", globalConstraintName="Handle")
    protected String failureTrackingConfigRef;
    
    @MaxLength(value=412)
    // Type: RouterDO
    @Column(crudType="ROUTER_BO", name="SPECIAL_ROUTER_BO", parent="RouterDO", globalConstraintName="Handle")
    protected String specialRouterRef;
    
    // Second part of the composite key, after site (keyOrder 2). Beyond the superclass state,
    // equals and hashCode compare only this and site, so changing either changes which objects
    // count as equal.
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required = true)
    @MaxLength(value=36) 
    // Type: Operation
    @Column(name="OPERATION", keyOrder=2, crudType="OPERATION", globalConstraintName="Operation")
    protected String operation;

    // First part of the composite key (keyOrder 1), at most 6 characters; prevSite below carries
    // the same limit.
    @XmlElement(namespace="http://www.sap.com/me/common/domain",required = true)
    @MaxLength(value=6)
    // Type: Site
    @Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
    protected String site;
    
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=128)
    // Type: SpecialInstruction
    @Column(name="SPECIAL_INSTRUCTION", crudType="SPECIAL_INSTRUCTION", globalConstraintName="SpecialInstruction")
    protected String specialInstruction;
    
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=6)
    // Type: PrevSite
    @Column(name="PREV_SITE", crudType="PREV_SITE", globalConstraintName="PrevSite")
    protected String prevSite;
    
    @MaxLength(value=412)
    // Type: WorkcenterDO
    @Column(crudType="WORK_CENTER_BO", name="REPORTING_CENTER_BO", globalConstraintName="Handle")
    protected String reportingCenterRef;
    
    // Holds at most a single character.
    @MaxLength(value=1)
    // Type: String
    @Column(crudType="PCA_DASHBOARD_MODE", name="PCA_DASHBOARD_MODE", globalConstraintName="string")
    protected String pcaDashboardMode;
    
    @MaxLength(value=412)
    // Type: NcCodeDO
    @Column(crudType="NC_CODE_BO", name="DEFAULT_NC_CODE_BO", globalConstraintName="Handle")
    protected String defaultNcCodeRef;
    
    @XmlElement(required = true)
    @MaxLength(value=412)
    // Type: StatusDO
    @Column(crudType="STATUS_BO", name="STATUS_BO", parent="StatusDO", globalConstraintName="Handle")
    protected String statusRef;
    
    @MaxLength(value=412)
    // Type: OperationDO
    @Column(crudType="HANDLE", name="ORIGINAL_TRANSFER_KEY",globalConstraintName="Handle")
    protected String originalTransferKey;
    
    @MaxLength(value=412)
    // Type: ResourceDO
    @Column(crudType="RESOURCE_BO", name="RESOURCE_BO",globalConstraintName="Handle")
    protected String resourceRef;
    
    // Held as BigDecimal but constrained by INTEGER_0_PLUS to whole numbers of zero or more. It is
    // not marked required in XML, so it may be absent.
    @MinLength(value=0)
    // Type: BigDecimal
    @Column(name="MAX_LOOP",crudType="INTEGER_0_PLUS", globalConstraintName="Integer0Plus")
    protected BigDecimal maxLoop;
    
    @XmlElement(required = true)
    @MaxLength(value=412)
    // Type: ResourceTypeDO
    @Column(crudType="RESOURCE_TYPE_BO", name="RESOURCE_TYPE_BO", parent="ResourceTypeDO", globalConstraintName="Handle")
    protected String resourceTypeRef;
    
    @MaxLength(value=36)
    // Type: String
    @Column(name="REPORTING_STEP", crudType="REPORTING_STEP", globalConstraintName="string")
    protected String reportingStep;
    
    @XmlElement(namespace="http://www.sap.com/me/common/domain")
    @MaxLength(value=40)
    // Type: Description
    @Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
    protected String description;
    
    // Same zero-or-greater integer constraint as maxLoop.
    @MinLength(value=0)
    // Type: BigDecimal
    @Column(name="REQUIRED_TIME_IN_PROCESS",crudType="INTEGER_0_PLUS", globalConstraintName="Integer0Plus")
    protected BigDecimal requiredTimeInProcess;
    
    @MaxLength(value=412)
    // Type: ErpControlKeyDO
    @Column(crudType="ERP_CONTROL_KEY_BO", name="ERP_CONTROL_KEY_BO", parent="ErpControlKeyDO", globalConstraintName="Handle")
    protected String controlKeyRef;
    
    @MaxLength(value=412)
    // Type: WorkcenterDO
    @Column(crudType="WORK_CENTER_BO", name="ERP_WORK_CENTER_BO", globalConstraintName="Handle")
    protected String erpWorkCenterCenterRef;

    /**
     * Creates an empty OperationDO.
     */
    public OperationDO(){
        // JAXB needs a no-argument constructor to unmarshal this type; every field of this class
        // starts null.
        super();
    }
    
    
    /**
     * The constructor for needed fields
     */
    public OperationDO(OperationType type, String operation, String site, String statusRef, 
                       String resourceTypeRef){
        // Only the fields marked required in XML are set; all others stay null. No argument is
        // checked for null or length here.
        this.type = type;
        this.operation = operation;
        this.site = site;
        this.statusRef = statusRef;
        this.resourceTypeRef = resourceTypeRef;
    }
    
    /**
     * Gets the value of the type property.
     *
     * @return
     *     possible object is
     *     {@link OperationType }
     *
     */
    public OperationType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *     allowed object is
     *     {@link OperationType }
     *
     */
    public void setType(OperationType value) {
        this.type = value;
    }
    
    /**
     * Gets the value of the failureTrackingConfigRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFailureTrackingConfigRef() {
        return failureTrackingConfigRef;
    }

    /**
     * Sets the value of the failureTrackingConfigRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFailureTrackingConfigRef(String value) {
        this.failureTrackingConfigRef = value;
    }
    
    /**
     * Gets the value of the specialRouterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecialRouterRef() {
        return specialRouterRef;
    }

    /**
     * Sets the value of the specialRouterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecialRouterRef(String value) {
        this.specialRouterRef = value;
    }

    /**
     * Gets the value of the operation property.
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the site property.
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSite() {
        return site;
    }

    /**
     * Sets the value of the site property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSite(String value) {
        this.site = value;
    }

    /**
     * Gets the value of the specialInstruction property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSpecialInstruction() {
        return specialInstruction;
    }

    /**
     * Sets the value of the specialInstruction property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSpecialInstruction(String value) {
        this.specialInstruction = value;
    }

    /**
     * Gets the value of the prevSite property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPrevSite() {
        return prevSite;
    }

    /**
     * Sets the value of the prevSite property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPrevSite(String value) {
        this.prevSite = value;
    }
    
    /**
     * Gets the value of the reportingCenterRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReportingCenterRef(){
       return reportingCenterRef;
    }
    
    /**
     * Sets the value of the reportingCenterRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReportingCenterRef(String value){
        this.reportingCenterRef = value;
    }
    
    /**
     * Get the pcaDashboardMode
     * @return the pcaDashboardMode
     */
    public String getPcaDashboardMode() {
        return pcaDashboardMode;
    }

    /**
     * Set the pcaDashboardMode
     * @param pcaDashboardMode the pcaDashboardMode to set
     */
    public void setPcaDashboardMode(String pcaDashboardMode) {
        this.pcaDashboardMode = pcaDashboardMode;
    }

    /**
     * Gets the value of the defaultNcCodeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultNcCodeRef(){
       return defaultNcCodeRef;
    }
    
    /**
     * Sets the value of the defaultNcCodeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultNcCodeRef(String value){
        this.defaultNcCodeRef = value;
    }

    /**
     * Gets the value of the statusRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatusRef() {
        return statusRef;
    }

    /**
     * Sets the value of the statusRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatusRef(String value) {
        this.statusRef = value;
    }
    
    /**
     * Gets the value of the originalTransferKey property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOriginalTransferKey() {
        return originalTransferKey;
    }

    /**
     * Sets the value of the originalTransferKey property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOriginalTransferKey(String value) {
        this.originalTransferKey = value;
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
     * Gets the value of the maxLoop property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getMaxLoop() {
        return maxLoop;
    }

    /**
     * Sets the value of the maxLoop property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setMaxLoop(BigDecimal value) {
        this.maxLoop = value;
    }

    /**
     * Gets the value of the resourceTypeRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResourceTypeRef() {
        return resourceTypeRef;
    }

    /**
     * Sets the value of the resourceTypeRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResourceTypeRef(String value) {
        this.resourceTypeRef = value;
    }
    
    /**
     * Gets the value of the reportingStep property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getReportingStep() {
        return reportingStep;
    }

    /**
     * Sets the value of the reportingStep property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setReportingStep(String value) {
        this.reportingStep = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }
    
    /**
     * Gets the value of the requiredTimeInProcess property.
     *
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *
     */
    public BigDecimal getRequiredTimeInProcess() {
        return requiredTimeInProcess;
    }

    /**
     * Sets the value of the requiredTimeInProcess property.
     *
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *
     */
    public void setRequiredTimeInProcess(BigDecimal value) {
        this.requiredTimeInProcess = value;
    }
    
    /**
     * Get controlKeyRef
     * @return the controlKeyRef
     */
    public String getControlKeyRef() {
        return controlKeyRef;
    }

    /**
     * Set controlKeyRef
     * @param value the controlKeyRef to set
     */
    public void setControlKeyRef(String value) {
        this.controlKeyRef = value;
    }

    /**
     * @return the erpWorkCenterCenterRef
     */
    public String getErpWorkCenterCenterRef() {
        return erpWorkCenterCenterRef;
    }


    /**
     * @param erpWorkCenterCenterRef the erpWorkCenterCenterRef to set
     */
    public void setErpWorkCenterCenterRef(String erpWorkCenterCenterRef) {
        this.erpWorkCenterCenterRef = erpWorkCenterCenterRef;
    }


    // Two operations are equal when the superclass finds them equal and their site and operation
    // match. Descriptive and reference fields play no part. A null on both sides counts as a
    // match.
    @Override
    public boolean equals(Object value){
        if(value == null){
            return false;
        }
        
        if(!(value instanceof OperationDO)){
            return false;
        }
        
        // Inherited state is compared before the key fields, so any difference there ends the
        // comparison early.
        if(!super.equals(value)){
            return false;
        }
        
        OperationDO compareValue = (OperationDO)value;
        
        // A non-null operation must equal the other's, and a null operation matches only a null
        // one.
        if(operation != null && !operation.equals(compareValue.getOperation())){
            return false;
        }
        
        if(operation == null && compareValue.getOperation() != null){
            return false;
        }

        // Site uses the same null handling as operation.
        if(site != null && !site.equals(compareValue.getSite())){
            return false;
        }
        
        if(site == null && compareValue.getSite() != null){
            return false;
        }
        
        return true;
    }
    
    /**
     * Generate a hashCode on the top level properties
     */
    @Override
    public int hashCode(){
        // Built from the same fields equals uses, so equal objects get equal hashes. Adding a
        // field here that equals ignores would break that. Summing lets int overflow wrap. Because
        // addition ignores order, site "A" with operation "B" hashes the same as site "B" with
        // operation "A"; equals still tells them apart.
        int result = 0;
        //Call the super's hashCode
        result += super.hashCode();
        
        //Only unique keys are required for hashCode
        if(operation != null){
            // A null key part adds nothing; with both null the result is just super.hashCode().
            result += operation.hashCode();
        }
        if(site != null){
            result += site.hashCode();
        }
        return result;
    }

}
