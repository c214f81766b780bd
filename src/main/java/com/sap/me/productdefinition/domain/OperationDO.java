package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				This DomainObject is mapped to the OPERATION table.
 * 			
 * 
 * <p>Java class for OperationDO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationDO", 
         propOrder = { "type", "failureTrackingConfigRef", "specialRouterRef",
        	 "operation", "site", "specialInstruction", "prevSite",  
        	 "reportingCenterRef", "pcaDashboardMode", "defaultNcCodeRef", "statusRef", "originalTransferKey", 
        	 "resourceRef", "maxLoop", "resourceTypeRef", "reportingStep", 
        	 "requiredTimeInProcess", "controlKeyRef", "erpWorkCenterRef", "substepList", "operationTranslationList" })

@DataObject(name = "OperationBO", 
            allowNonUnique = false,
            dateValidity = false,
            interfaceClass = "com.sap.me.productdefinition.OperationBO", 
            custom = true,
            prefix = "OperationBO")
@Table(name = "OPERATION")
public class OperationDO extends RevisionableObject implements Serializable {

	/**
	 * Suggested default SUID value for a Serializable class
	 */
	private static final long serialVersionUID = 1001L; 
	
	// Every field name here is listed in propOrder on the class, so renaming or adding a field
	// without updating that list makes JAXB reject the class.
	@XmlElement(required = true)
	@Column(name = "TYPE",  
			crudType="OPERATION_TYPE", 
	     	globalConstraintName="OperationType")
	protected OperationType type;
	
	// Reference fields hold strings under the Handle constraint, at most 412 characters each.
	@Column(name="FAILURE_TRACKING_CONFIG_BO", 
			parent="FailureTrackingConfigDO",
			crudType="FAILURE_TRACKING_CONFIG_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String failureTrackingConfigRef;
	
	@Column(name = "SPECIAL_ROUTER_BO", 
			parent="RouterDO",
			crudType="ROUTER_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String specialRouterRef;
	
    // Operation and site form the table key and are the only fields of this class that equals and
    // hashCode read. In XML they, like specialInstruction and prevSite, belong to the common
    // domain namespace.
    @XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
    @Column(name = "OPERATION",
    		keyOrder=2,
	        crudType="OPERATION", 
	        globalConstraintName="Operation")
	@MaxLength(value=36)
	protected String operation;

	// keyOrder=1 makes site the leading key column, ahead of operation.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@Column(name = "SITE",
			keyOrder=1,
		    crudType="SITE", 
		    globalConstraintName="Site")
	@MaxLength(value=6)
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "SPECIAL_INSTRUCTION", 
			crudType="SPECIAL_INSTRUCTION", 
			globalConstraintName="SpecialInstruction")
	@MaxLength(value=128)
	protected String specialInstruction;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "PREV_SITE",
			crudType="PREV_SITE", 
			globalConstraintName="PrevSite")
	@MaxLength(value=6)
	protected String prevSite;

	// reportingCenterRef and erpWorkCenterRef both point at WorkCenterDO but are separate columns,
	// so they may hold different work centers.
	@Column(name="REPORTING_CENTER_BO", 
			parent="WorkCenterDO",
			crudType = "WORK_CENTER_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String reportingCenterRef;

	@Column(name = "PCA_DASHBOARD_MODE", 
			crudType="PCA_DASHBOARD_MODE", 
			globalConstraintName="string")
	@MaxLength(value=1)
	protected String pcaDashboardMode;

	@Column(name="DEFAULT_NC_CODE_BO", 
			parent="NcCodeDO",
			crudType="NC_CODE_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String defaultNcCodeRef;
	
    // This field is required in XML, but the no-argument constructor leaves it null.
    @XmlElement(required = true)
	@Column(name = "STATUS_BO", 
			parent="StatusDO",
			crudType="STATUS_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
    protected String statusRef;

	// Uses the Handle constraint without a parent, so it is not tied to any referenced object
	// type.
	@Column(name = "ORIGINAL_TRANSFER_KEY",
			crudType="HANDLE", 
			globalConstraintName = "Handle")
	@MaxLength(value=412)
	protected String originalTransferKey;

	@Column(name = "RESOURCE_BO", 
			parent="ResourceDO",
			crudType="RESOURCE_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String resourceRef;
    
	// Column metadata declares a non-negative integer, but the type is BigDecimal and the setter
	// stores any value as given.
	@Column(name = "MAX_LOOP", 
			crudType="INTEGER_0_PLUS", 
			globalConstraintName="Integer0Plus")
	@MinLength(0)
	protected BigDecimal maxLoop;
	
	@XmlElement(required = true)
	@Column(name = "RESOURCE_TYPE_BO", 
			parent="ResourceTypeDO",
			crudType="RESOURCE_TYPE_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String resourceTypeRef;
	
	@Column(name = "REPORTING_STEP", 
			crudType="REPORTING_STEP", 
			globalConstraintName="string")
	@MaxLength(value=36)
	protected String reportingStep;

	// Carries the same non-negative integer metadata as maxLoop.
	@Column(name = "REQUIRED_TIME_IN_PROCESS", 
			crudType="INTEGER_0_PLUS", 
			globalConstraintName="Integer0Plus")
	@MinLength(0)
	protected BigDecimal requiredTimeInProcess;
	
	@Column(name = "ERP_CONTROL_KEY_BO",
			parent="ErpControlKeyDO",
			crudType="ERP_CONTROL_KEY_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String controlKeyRef;

	@Column(name = "ERP_WORK_CENTER_BO", 
			parent="WorkCenterDO",
			crudType="WORK_CENTER_BO", 
			globalConstraintName="Handle")
	@MaxLength(value=412)
	protected String erpWorkCenterRef;
	
	// Both lists are created lazily by their getters, so callers always receive a non-null list.
	@XmlElement(required = true)
	@CollectionElementType(value = OperationSubstepDO.class)
	protected List<OperationSubstepDO> substepList;
	
	@XmlElement(required = true)
	@CollectionElementType(value = OperationTDO.class)
	protected List<OperationTDO> operationTranslationList;
	
	// Leaves every field null, including both lists, so required XML fields stay unset until
	// filled in.
	public OperationDO(){}
	// Sets only the required non-list fields; all other fields and both lists stay null.
	public OperationDO( OperationType type,
		     String operation,
		     String site,
		     String statusRef,
		     String resourceTypeRef) {
		this.type=type;
		this.operation=operation;
		this.site=site;
		this.statusRef=statusRef;
		this.resourceTypeRef=resourceTypeRef;
	}
	/**
	 * Gets the value of the type property.
	 * 
	 */
	public OperationType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 */
	public void setType(OperationType value) {
		this.type = value;
	}

	/**
	 * Gets the value of the failureTrackingConfigRef property.
	 * 
	 */
	public String getFailureTrackingConfigRef() {
		return failureTrackingConfigRef;
	}

	/**
	 * Sets the value of the failureTrackingConfigRef property.
	 * 
	 */
	public void setFailureTrackingConfigRef(String value) {
		this.failureTrackingConfigRef = value;
	}

	/**
	 * Gets the value of the specialRouterRef property.
	 * 
	 */
	public String getSpecialRouterRef() {
		return specialRouterRef;
	}

	/**
	 * Sets the value of the specialRouterRef property.
	 * 
	 */
	public void setSpecialRouterRef(String value) {
		this.specialRouterRef = value;
	}

	/**
	 * Gets the value of the operation property.
	 * 
	 */
	public String getOperation() {
		return operation;
	}

	/**
	 * Sets the value of the operation property.
	 * 
	 */
	public void setOperation(String value) {
		this.operation = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the specialInstruction property.
	 * 
	 */
	public String getSpecialInstruction() {
		return specialInstruction;
	}

	/**
	 * Sets the value of the specialInstruction property.
	 * 
	 */
	public void setSpecialInstruction(String value) {
		this.specialInstruction = value;
	}

	/**
	 * Gets the value of the prevSite property.
	 * 
	 */
	public String getPrevSite() {
		return prevSite;
	}

	/**
	 * Sets the value of the prevSite property.
	 * 
	 */
	public void setPrevSite(String value) {
		this.prevSite = value;
	}

	/**
	 * Gets the value of the reportingCenterRef property.
	 * 
	 */
	public String getReportingCenterRef() {
		return reportingCenterRef;
	}

	/**
	 * Sets the value of the reportingCenterRef property.
	 * 
	 */
	public void setReportingCenterRef(String value) {
		this.reportingCenterRef = value;
	}

	/**
	 * Gets the value of the pcaDashboardMode property.
	 * 
	 */
	public String getPcaDashboardMode() {
		return pcaDashboardMode;
	}

	/**
	 * Sets the value of the pcaDashboardMode property.
	 * 
	 */
	public void setPcaDashboardMode(String value) {
		this.pcaDashboardMode = value;
	}

	/**
	 * Gets the value of the defaultNcCodeRef property.
	 * 
	 */
	public String getDefaultNcCodeRef() {
		return defaultNcCodeRef;
	}

	/**
	 * Sets the value of the defaultNcCodeRef property.
	 * 
	 */
	public void setDefaultNcCodeRef(String value) {
		this.defaultNcCodeRef = value;
	}

	/**
	 * Gets the value of the statusRef property.
	 * 
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * Sets the value of the statusRef property.
	 * 
	 */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	/**
	 * Gets the value of the originalTransferKey property.
	 * 
	 */
	public String getOriginalTransferKey() {
		return originalTransferKey;
	}

	/**
	 * Sets the value of the originalTransferKey property.
	 * 
	 */
	public void setOriginalTransferKey(String value) {
		this.originalTransferKey = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the maxLoop property.
	 * 
	 */
	public BigDecimal getMaxLoop() {
		return maxLoop;
	}

	/**
	 * Sets the value of the maxLoop property.
	 * 
	 */
	public void setMaxLoop(BigDecimal value) {
		this.maxLoop = value;
	}

	/**
	 * Gets the value of the resourceTypeRef property.
	 * 
	 */
	public String getResourceTypeRef() {
		return resourceTypeRef;
	}

	/**
	 * Sets the value of the resourceTypeRef property.
	 * 
	 */
	public void setResourceTypeRef(String value) {
		this.resourceTypeRef = value;
	}

	/**
	 * Gets the value of the reportingStep property.
	 * 
	 */
	public String getReportingStep() {
		return reportingStep;
	}

	/**
	 * Sets the value of the reportingStep property.
	 * 
	 */
	public void setReportingStep(String value) {
		this.reportingStep = value;
	}

	/**
	 * Gets the value of the requiredTimeInProcess property.
	 * 
	 */
	public BigDecimal getRequiredTimeInProcess() {
		return requiredTimeInProcess;
	}

	/**
	 * Sets the value of the requiredTimeInProcess property.
	 * 
	 */
	public void setRequiredTimeInProcess(BigDecimal value) {
		this.requiredTimeInProcess = value;
	}

	/**
	 * Gets the value of the controlKeyRef property.
	 * 
	 */
	public String getControlKeyRef() {
		return controlKeyRef;
	}

	/**
	 * Sets the value of the controlKeyRef property.
	 * 
	 */
	public void setControlKeyRef(String value) {
		this.controlKeyRef = value;
	}

	/**
	 * Gets the value of the erpWorkCenterRef property.
	 * 
	 */
	public String getErpWorkCenterRef() {
		return erpWorkCenterRef;
	}

	/**
	 * Sets the value of the erpWorkCenterRef property.
	 * 
	 */
	public void setErpWorkCenterRef(String value) {
		this.erpWorkCenterRef = value;
	}

	/**
	 * Gets the value of the substepList property.
	 * 
	 */
	@CollectionElementType(value = OperationSubstepDO.class)
	public List<OperationSubstepDO> getSubstepList() {
		// A null list, whether never set or set to null through setSubstepList, is replaced by an
		// empty one here.
		if (substepList == null) {
			substepList = new ArrayList<OperationSubstepDO>();
		}
		// Returns the live list, so adding or removing entries changes this object directly.
		return this.substepList;
	}

	/**
	 * Gets the value of the operationTranslationList property.
	 * 
	 */
	@CollectionElementType(value = OperationTDO.class)
	public List<OperationTDO> getOperationTranslationList() {
		// Uses the same lazy creation as getSubstepList.
		if (operationTranslationList == null) {
			operationTranslationList = new ArrayList<OperationTDO>();
		}
		return this.operationTranslationList;
	}
	
	/**
     * Two OperationDO are equal if the superclass considers them equal and operation and site match.
     */
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        // The instanceof check lets a subclass instance compare equal to an OperationDO with the
        // same values.
        if (!(value instanceof OperationDO)) {
            return false;
        }
        // The inherited check runs first; after it this method compares only operation and site,
        // so objects differing only in, for example, specialInstruction or resourceRef are equal
        // here.
        if (!super.equals(value)) {
            return false;
        }
        OperationDO compareValue = (OperationDO) value;
        // Two nulls count as a match; a null on one side only does not.
        if ((this.operation != null) && (!this.operation.equals(compareValue.getOperation()))) {
            return false;
        } else if ((this.operation == null) && (compareValue.getOperation() != null)) {
            return false;
        }
        if ((this.site != null) && (!this.site.equals(compareValue.getSite()))) {
            return false;
        } else if ((this.site == null) && (compareValue.getSite() != null)) {
            return false;
        }
        return true;
    }

    /**
     * Hash code based off of the superclass hash, operation and site.
     */
    @Override
    public int hashCode() {
        int result = 0;
        // The hash is a plain sum, so order is lost: operation "A" (65) with site "B" (66) adds
        // 131, the same as operation "B" with site "A". Overflow simply wraps.
        result += super.hashCode();
        // A null field adds 0, consistent with equals, where null matches only null.
        if (this.operation!= null) {
            result += this.operation.hashCode();
        }
        if (this.site != null) {
            result += this.site.hashCode();
        }
        return result;
    }
	// Stores the caller's list itself, not a copy, so later changes to that list show here; a null
	// set here is replaced by the next getter call.
	public void setSubstepList(List<OperationSubstepDO> substepList) {
		this.substepList = substepList;
	}
	// Shares the caller's list and handles null the same way as setSubstepList.
	public void setOperationTranslationList(
			List<OperationTDO> operationTranslationList) {
		this.operationTranslationList = operationTranslationList;
	}

}
