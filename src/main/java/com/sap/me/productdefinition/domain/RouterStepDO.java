package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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
 * Router Step Do
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepDO", propOrder = { "reportingCenterRef", "rework", "stepId", "routerRef",
		"reportingStep", "description", "sequence", "queueDecisionType", "routerCompGbo", "tabularStepType",
		"isLastReportingStep", "erpSequence", "controlKeyRef", "erpWorkCenterRef", "erpInspectionComplete",
		"erpOperation", "routerNextStepList", "routerOperationList", "routerScrapStepList", "routerReturnStepList",
		"routerHoldStepList", "routerDoneStepList", "routerLinkList", "routerStepGroupList", "routerSubstepList",
		"routerStepComponentList" })
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = false, dateValidity = false, prefix = "RouterStepBO")
@Table(name = "ROUTER_STEP")
public class RouterStepDO extends DomainObject implements Serializable {

	// ============================================================================
	// Variables
	// ----------------------------------------------------------------------------

	private static final long serialVersionUID = 1000L + 1;

	// SAP ME Direct Attributes

	@MaxLength(412)
	@Column(name = "REPORTING_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
	protected String reportingCenterRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "REWORK", crudType = "REWORK", globalConstraintName = "Rework")
	protected Boolean rework;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "STEP_ID", keyOrder = 2, crudType = "STEP_ID", globalConstraintName = "StepId")
	protected String stepId;

	@Generated
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ROUTER_BO", keyOrder = 1, parent = "RouterDO", cascade = true, crudType = "ROUTER_BO", globalConstraintName = "Handle")
	protected String routerRef;

	@MaxLength(36)
	@Column(name = "REPORTING_STEP", crudType = "REPORTING_STEP", globalConstraintName = "string")
	protected String reportingStep;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;

	@MaxLength(1)
	@Column(name = "QUEUE_DECISION_TYPE", crudType = "QUEUE_DECISION_TYPE", globalConstraintName = "string")
	protected String queueDecisionType;

	@XmlElement(required = true)
	@Column(name = "ROUTER_COMP_GBO", crudType = "ROUTER_COMP_GBO", globalConstraintName = "RouterCompGbo")
	protected RouterCompGbo routerCompGbo;

	@MaxLength(1)
	@Column(name = "TABULAR_STEP_TYPE", crudType = "TABULAR_STEP_TYPE", globalConstraintName = "string")
	protected String tabularStepType;

	@Column(name = "IS_LAST_REPORTING_STEP", crudType = "IS_LAST_REPORTING_STEP", globalConstraintName = "boolean")
	protected Boolean isLastReportingStep;

	@MaxLength(6)
	@Column(name = "ERP_SEQUENCE", crudType = "ERP_SEQUENCE", globalConstraintName = "string")
	protected String erpSequence;

	@MaxLength(412)
	@Column(name = "ERP_CONTROL_KEY_BO", parent = "ErpControlKeyDO", crudType = "ERP_CONTROL_KEY_BO", globalConstraintName = "Handle")
	protected String controlKeyRef;

	@MaxLength(412)
	@Column(name = "ERP_WORK_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
	protected String erpWorkCenterRef;

	@Column(name = "ERP_INSPECTION_COMPLETE", crudType = "ERP_INSPECTION_COMPLETE", globalConstraintName = "boolean")
	protected Boolean erpInspectionComplete;

	@MaxLength(36)
	@Column(name = "ERP_OPERATION", crudType = "ERP_OPERATION", globalConstraintName = "string")
	protected String erpOperation;

	// Domain Relationships

	@XmlElement(required = true)
	@CollectionElementType(RouterNextStepDO.class)
	protected List<RouterNextStepDO> routerNextStepList;

	@XmlElement(required = true)
	@CollectionElementType(RouterOperationDO.class)
	protected List<RouterOperationDO> routerOperationList;

	@XmlElement(required = true)
	@CollectionElementType(RouterScrapStepDO.class)
	protected List<RouterScrapStepDO> routerScrapStepList;

	@XmlElement(required = true)
	@CollectionElementType(RouterReturnStepDO.class)
	protected List<RouterReturnStepDO> routerReturnStepList;

	@XmlElement(required = true)
	@CollectionElementType(RouterHoldStepDO.class)
	protected List<RouterHoldStepDO> routerHoldStepList;

	@XmlElement(required = true)
	@CollectionElementType(RouterDoneStepDO.class)
	protected List<RouterDoneStepDO> routerDoneStepList;

	@XmlElement(required = true)
	@CollectionElementType(RouterLinkDO.class)
	protected List<RouterLinkDO> routerLinkList;

	@XmlElement(required = true)
	@CollectionElementType(RouterStepGroupDO.class)
	protected List<RouterStepGroupDO> routerStepGroupList;

	@XmlElement(required = true)
	@CollectionElementType(RouterSubstepDO.class)
	protected List<RouterSubstepDO> routerSubstepList;

	@XmlElement(required = true)
	@CollectionElementType(RouterStepComponentDO.class)
	protected List<RouterStepComponentDO> routerStepComponentList;

	public RouterStepDO() {
		super();
	}

	public RouterStepDO(String stepId, String routerRef, RouterCompGbo routerCompGbo) {
		super();
		this.stepId = stepId;
		this.routerRef = routerRef;
		this.routerCompGbo = routerCompGbo;
	}

	// ============================================================================
	// Property Accessors
	// ----------------------------------------------------------------------------

	public String getReportingCenterRef() {
		return this.reportingCenterRef;
	}

	public void setReportingCenterRef(String value) {
		this.reportingCenterRef = value;
	}

	public Boolean isRework() {
		return this.rework;
	}

	public void setRework(Boolean value) {
		this.rework = value;
	}

	public String getStepId() {
		return this.stepId;
	}

	public void setStepId(String value) {
		this.stepId = value;
	}

	public String getRouterRef() {
		return this.routerRef;
	}

	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	public String getReportingStep() {
		return this.reportingStep;
	}

	public void setReportingStep(String value) {
		this.reportingStep = value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public BigDecimal getSequence() {
		return this.sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getQueueDecisionType() {
		return this.queueDecisionType;
	}

	public void setQueueDecisionType(String value) {
		this.queueDecisionType = value;
	}

	public RouterCompGbo getRouterCompGbo() {
		return this.routerCompGbo;
	}

	public void setRouterCompGbo(RouterCompGbo value) {
		this.routerCompGbo = value;
	}

	public String getTabularStepType() {
		return this.tabularStepType;
	}

	public void setTabularStepType(String value) {
		this.tabularStepType = value;
	}

	public Boolean isIsLastReportingStep() {
		return this.isLastReportingStep;
	}

	public void setIsLastReportingStep(Boolean value) {
		this.isLastReportingStep = value;
	}

	public String getErpSequence() {
		return this.erpSequence;
	}

	public void setErpSequence(String value) {
		this.erpSequence = value;
	}

	public String getControlKeyRef() {
		return this.controlKeyRef;
	}

	public void setControlKeyRef(String value) {
		this.controlKeyRef = value;
	}

	public String getErpWorkCenterRef() {
		return this.erpWorkCenterRef;
	}

	public void setErpWorkCenterRef(String value) {
		this.erpWorkCenterRef = value;
	}

	public Boolean isErpInspectionComplete() {
		return this.erpInspectionComplete;
	}

	public void setErpInspectionComplete(Boolean value) {
		this.erpInspectionComplete = value;
	}

	public String getErpOperation() {
		return this.erpOperation;
	}

	public void setErpOperation(String value) {
		this.erpOperation = value;
	}

	@CollectionElementType(RouterNextStepDO.class)
	public List<RouterNextStepDO> getRouterNextStepList() {
		if (this.routerNextStepList == null) {
			this.routerNextStepList = new ArrayList<>();
		}
		return this.routerNextStepList;
	}

	@CollectionElementType(RouterOperationDO.class)
	public List<RouterOperationDO> getRouterOperationList() {
		if (this.routerOperationList == null) {
			this.routerOperationList = new ArrayList<>();
		}
		return this.routerOperationList;
	}

	@CollectionElementType(RouterScrapStepDO.class)
	public List<RouterScrapStepDO> getRouterScrapStepList() {
		if (this.routerScrapStepList == null) {
			this.routerScrapStepList = new ArrayList<>();
		}
		return this.routerScrapStepList;
	}

	@CollectionElementType(RouterReturnStepDO.class)
	public List<RouterReturnStepDO> getRouterReturnStepList() {
		if (this.routerReturnStepList == null) {
			this.routerReturnStepList = new ArrayList<>();
		}
		return this.routerReturnStepList;
	}

	@CollectionElementType(RouterHoldStepDO.class)
	public List<RouterHoldStepDO> getRouterHoldStepList() {
		if (this.routerHoldStepList == null) {
			this.routerHoldStepList = new ArrayList<>();
		}
		return this.routerHoldStepList;
	}

	@CollectionElementType(RouterDoneStepDO.class)
	public List<RouterDoneStepDO> getRouterDoneStepList() {
		if (this.routerDoneStepList == null) {
			this.routerDoneStepList = new ArrayList<>();
		}
		return this.routerDoneStepList;
	}

	@CollectionElementType(RouterLinkDO.class)
	public List<RouterLinkDO> getRouterLinkList() {
		if (this.routerLinkList == null) {
			this.routerLinkList = new ArrayList<>();
		}
		return this.routerLinkList;
	}

	@CollectionElementType(RouterStepGroupDO.class)
	public List<RouterStepGroupDO> getRouterStepGroupList() {
		if (this.routerStepGroupList == null) {
			this.routerStepGroupList = new ArrayList<>();
		}
		return this.routerStepGroupList;
	}

	@CollectionElementType(RouterSubstepDO.class)
	public List<RouterSubstepDO> getRouterSubstepList() {
		if (this.routerSubstepList == null) {
			this.routerSubstepList = new ArrayList<>();
		}
		return this.routerSubstepList;
	}

	@CollectionElementType(RouterStepComponentDO.class)
	public List<RouterStepComponentDO> getRouterStepComponentList() {
		if (this.routerStepComponentList == null) {
			this.routerStepComponentList = new ArrayList<>();
		}
		return this.routerStepComponentList;
	}

	public Boolean getRework() {
		return rework;
	}

	public Boolean getIsLastReportingStep() {
		return isLastReportingStep;
	}

	public Boolean getErpInspectionComplete() {
		return erpInspectionComplete;
	}

	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RouterStepDO)) {
			return false;
		}
		RouterStepDO compareValue = (RouterStepDO) value;
		if (this.stepId != null) {
			if (!this.stepId.equals(compareValue.getStepId())) {
				return false;
			}
		} else {
			if (compareValue.getStepId() != null) {
				return false;
			}
		}
		if (this.routerRef != null) {
			if (!this.routerRef.equals(compareValue.getRouterRef())) {
				return false;
			}
		} else {
			if (compareValue.getRouterRef() != null) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		int result = 0;
		if (this.stepId != null) {
			result += this.stepId.hashCode();
		}
		if (this.routerRef != null) {
			result += this.routerRef.hashCode();
		}
		return result;
	}

	public void setRouterNextStepList(List<RouterNextStepDO> routerNextStepList) {
		this.routerNextStepList = routerNextStepList;
	}

	public void setRouterOperationList(List<RouterOperationDO> routerOperationList) {
		this.routerOperationList = routerOperationList;
	}

	public void setRouterScrapStepList(List<RouterScrapStepDO> routerScrapStepList) {
		this.routerScrapStepList = routerScrapStepList;
	}

	public void setRouterReturnStepList(List<RouterReturnStepDO> routerReturnStepList) {
		this.routerReturnStepList = routerReturnStepList;
	}

	public void setRouterHoldStepList(List<RouterHoldStepDO> routerHoldStepList) {
		this.routerHoldStepList = routerHoldStepList;
	}

	public void setRouterDoneStepList(List<RouterDoneStepDO> routerDoneStepList) {
		this.routerDoneStepList = routerDoneStepList;
	}

	public void setRouterLinkList(List<RouterLinkDO> routerLinkList) {
		this.routerLinkList = routerLinkList;
	}

	public void setRouterStepGroupList(List<RouterStepGroupDO> routerStepGroupList) {
		this.routerStepGroupList = routerStepGroupList;
	}

	public void setRouterSubstepList(List<RouterSubstepDO> routerSubstepList) {
		this.routerSubstepList = routerSubstepList;
	}

	public void setRouterStepComponentList(List<RouterStepComponentDO> routerStepComponentList) {
		this.routerStepComponentList = routerStepComponentList;
	}

}
