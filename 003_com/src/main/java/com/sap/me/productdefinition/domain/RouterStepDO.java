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
 * <p>Java class for RouterStepDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RouterStepDO", propOrder = {
    "reportingCenterRef",
    "rework",
    "stepId",
    "routerRef",
    "reportingStep",
    "description",
    "sequence",
    "queueDecisionType",
    "routerCompGbo",
    "tabularStepType",
    "isLastReportingStep",
    "erpSequence",
    "controlKeyRef",
    "erpWorkCenterRef",
    "erpInspectionComplete",
    "routerNextStepList",
    "routerOperationList",
    "routerScrapStepList",
    "routerReturnStepList",
    "routerHoldStepList",
    "routerDoneStepList",
    "routerLinkList",
    "routerStepGroupList"
})
@DataObject(name = "RouterBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.RouterBO", custom = false, dateValidity = false, prefix = "RouterStepBO")
@Table(name = "ROUTER_STEP")
public class RouterStepDO
    extends DomainObject
    implements Serializable
{

    private static final long serialVersionUID = 1001L;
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
    @XmlElement(required = true)
    @MaxLength(412)
    @Generated
    @Column(name = "ROUTER_BO", parent = "RouterDO", cascade = true, keyOrder = 1, crudType = "ROUTER_BO", globalConstraintName = "Handle")
    protected String routerRef;
    @MaxLength(36)
    @Column(name = "REPORTING_STEP", crudType = "REPORTING_STEP", globalConstraintName = "string")
    protected String reportingStep;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(40)
    @Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
    protected String description;
    @XmlElement(namespace = "http://www.sap.com/me/common/domain")
    @MaxLength(999999999)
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

    public RouterStepDO() {
        super();
    }

    /**
     *  Required fields constructor 
     */
    public RouterStepDO(String stepId, String routerRef, RouterCompGbo routerCompGbo) {
        super();
        this.stepId = stepId;
        this.routerRef = routerRef;
        this.routerCompGbo = routerCompGbo;
    }

    /**
     * Gets the value of the reportingCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReportingCenterRef() {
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
    public void setReportingCenterRef(String value) {
        this.reportingCenterRef = value;
    }

    /**
     * Gets the value of the rework property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRework() {
        return rework;
    }

    /**
     * Sets the value of the rework property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRework(Boolean value) {
        this.rework = value;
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
     * Gets the value of the routerRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRouterRef() {
        return routerRef;
    }

    /**
     * Sets the value of the routerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRouterRef(String value) {
        this.routerRef = value;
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
     * Gets the value of the sequence property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getSequence() {
        return sequence;
    }

    /**
     * Sets the value of the sequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setSequence(BigDecimal value) {
        this.sequence = value;
    }

    /**
     * Gets the value of the queueDecisionType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQueueDecisionType() {
        return queueDecisionType;
    }

    /**
     * Sets the value of the queueDecisionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQueueDecisionType(String value) {
        this.queueDecisionType = value;
    }

    /**
     * Gets the value of the routerCompGbo property.
     * 
     * @return
     *     possible object is
     *     {@link RouterCompGbo }
     *     
     */
    public RouterCompGbo getRouterCompGbo() {
        return routerCompGbo;
    }

    /**
     * Sets the value of the routerCompGbo property.
     * 
     * @param value
     *     allowed object is
     *     {@link RouterCompGbo }
     *     
     */
    public void setRouterCompGbo(RouterCompGbo value) {
        this.routerCompGbo = value;
    }

    /**
     * Gets the value of the tabularStepType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTabularStepType() {
        return tabularStepType;
    }

    /**
     * Sets the value of the tabularStepType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTabularStepType(String value) {
        this.tabularStepType = value;
    }

    /**
     * Gets the value of the isLastReportingStep property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsLastReportingStep() {
        return isLastReportingStep;
    }

    /**
     * Sets the value of the isLastReportingStep property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsLastReportingStep(Boolean value) {
        this.isLastReportingStep = value;
    }

    /**
     * Gets the value of the erpSequence property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpSequence() {
        return erpSequence;
    }

    /**
     * Sets the value of the erpSequence property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpSequence(String value) {
        this.erpSequence = value;
    }

    /**
     * Gets the value of the controlKeyRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControlKeyRef() {
        return controlKeyRef;
    }

    /**
     * Sets the value of the controlKeyRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControlKeyRef(String value) {
        this.controlKeyRef = value;
    }

    /**
     * Gets the value of the erpWorkCenterRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErpWorkCenterRef() {
        return erpWorkCenterRef;
    }

    /**
     * Sets the value of the erpWorkCenterRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErpWorkCenterRef(String value) {
        this.erpWorkCenterRef = value;
    }

    /**
     * Gets the value of the erpInspectionComplete property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isErpInspectionComplete() {
        return erpInspectionComplete;
    }

    /**
     * Sets the value of the erpInspectionComplete property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setErpInspectionComplete(Boolean value) {
        this.erpInspectionComplete = value;
    }

    /**
     * Gets the value of the routerNextStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterNextStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterNextStepDO }
     * 
     * 
     */
    @CollectionElementType(RouterNextStepDO.class)
    public List<RouterNextStepDO> getRouterNextStepList() {
        if (routerNextStepList == null) {
            routerNextStepList = new ArrayList<RouterNextStepDO>();
        }
        return this.routerNextStepList;
    }

    /**
     * Gets the value of the routerOperationList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterOperationList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterOperationDO }
     * 
     * 
     */
    @CollectionElementType(RouterOperationDO.class)
    public List<RouterOperationDO> getRouterOperationList() {
        if (routerOperationList == null) {
            routerOperationList = new ArrayList<RouterOperationDO>();
        }
        return this.routerOperationList;
    }

    /**
     * Gets the value of the routerScrapStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterScrapStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterScrapStepDO }
     * 
     * 
     */
    @CollectionElementType(RouterScrapStepDO.class)
    public List<RouterScrapStepDO> getRouterScrapStepList() {
        if (routerScrapStepList == null) {
            routerScrapStepList = new ArrayList<RouterScrapStepDO>();
        }
        return this.routerScrapStepList;
    }

    /**
     * Gets the value of the routerReturnStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterReturnStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterReturnStepDO }
     * 
     * 
     */
    @CollectionElementType(RouterReturnStepDO.class)
    public List<RouterReturnStepDO> getRouterReturnStepList() {
        if (routerReturnStepList == null) {
            routerReturnStepList = new ArrayList<RouterReturnStepDO>();
        }
        return this.routerReturnStepList;
    }

    /**
     * Gets the value of the routerHoldStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterHoldStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterHoldStepDO }
     * 
     * 
     */
    @CollectionElementType(RouterHoldStepDO.class)
    public List<RouterHoldStepDO> getRouterHoldStepList() {
        if (routerHoldStepList == null) {
            routerHoldStepList = new ArrayList<RouterHoldStepDO>();
        }
        return this.routerHoldStepList;
    }

    /**
     * Gets the value of the routerDoneStepList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterDoneStepList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterDoneStepDO }
     * 
     * 
     */
    @CollectionElementType(RouterDoneStepDO.class)
    public List<RouterDoneStepDO> getRouterDoneStepList() {
        if (routerDoneStepList == null) {
            routerDoneStepList = new ArrayList<RouterDoneStepDO>();
        }
        return this.routerDoneStepList;
    }

    /**
     * Gets the value of the routerLinkList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterLinkList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterLinkDO }
     * 
     * 
     */
    @CollectionElementType(RouterLinkDO.class)
    public List<RouterLinkDO> getRouterLinkList() {
        if (routerLinkList == null) {
            routerLinkList = new ArrayList<RouterLinkDO>();
        }
        return this.routerLinkList;
    }

    /**
     * Gets the value of the routerStepGroupList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRouterStepGroupList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RouterStepGroupDO }
     * 
     * 
     */
    @CollectionElementType(RouterStepGroupDO.class)
    public List<RouterStepGroupDO> getRouterStepGroupList() {
        if (routerStepGroupList == null) {
            routerStepGroupList = new ArrayList<RouterStepGroupDO>();
        }
        return this.routerStepGroupList;
    }

    /**
     * Gets ref:Rework.
     * 
     */
    public Boolean getRework() {
        return rework;
    }

    /**
     * Gets ref:IsLastReportingStep.
     * 
     */
    public Boolean getIsLastReportingStep() {
        return isLastReportingStep;
    }

    /**
     * Gets ref:ErpInspectionComplete.
     * 
     */
    public Boolean getErpInspectionComplete() {
        return erpInspectionComplete;
    }

    /**
     * Compares using only the Primary Key fields defined in the class
     *
     * @param object
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (! (object instanceof RouterStepDO)) {
            return false;
        }

        RouterStepDO castedObject = (RouterStepDO) object;
        if (stepId != null) {
            if (!stepId.equals(castedObject.getStepId())) {
                return false;
            }
        } else {
            if (castedObject.getStepId() != null) {
                return false;
            }
        }
        if (routerRef != null) {
            if (!routerRef.equals(castedObject.getRouterRef())) {
                return false;
            }
        } else {
            if (castedObject.getRouterRef() != null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns hashcode using only the Primary Key fields defined in the class
     */
    @Override
    public int hashCode() {
        int result = 0;

        if (stepId != null) {
            result += stepId.hashCode();
        }
        if (routerRef != null) {
            result += routerRef.hashCode();
        }

        return result;
    }

    /**
     * @param routerNextStepList the routerNextStepList to set
     */
    public void setRouterNextStepList(
    		List<RouterNextStepDO> routerNextStepList) {
    	this.routerNextStepList = routerNextStepList;
    }

    /**
     * @param routerOperationList the routerOperationList to set
     */
    public void setRouterOperationList(
    		List<RouterOperationDO> routerOperationList) {
    	this.routerOperationList = routerOperationList;
    }

    /**
     * @param routerScrapStepList the routerScrapStepList to set
     */
    public void setRouterScrapStepList(
    		List<RouterScrapStepDO> routerScrapStepList) {
    	this.routerScrapStepList = routerScrapStepList;
    }

    /**
     * @param routerReturnStepList the routerReturnStepList to set
     */
    public void setRouterReturnStepList(
    		List<RouterReturnStepDO> routerReturnStepList) {
    	this.routerReturnStepList = routerReturnStepList;
    }

    /**
     * @param routerHoldStepList the routerHoldStepList to set
     */
    public void setRouterHoldStepList(
    		List<RouterHoldStepDO> routerHoldStepList) {
    	this.routerHoldStepList = routerHoldStepList;
    }

    /**
     * @param routerDoneStepList the routerDoneStepList to set
     */
    public void setRouterDoneStepList(
    		List<RouterDoneStepDO> routerDoneStepList) {
    	this.routerDoneStepList = routerDoneStepList;
    }

    /**
     * @param routerLinkList the routerLinkList to set
     */
    public void setRouterLinkList(
    		List<RouterLinkDO> routerLinkList) {
    	this.routerLinkList = routerLinkList;
    }

    /**
     * @param routerStepGroupList the routerStepGroupList to set
     */
    public void setRouterStepGroupList(
    		List<RouterStepGroupDO> routerStepGroupList) {
    	this.routerStepGroupList = routerStepGroupList;
    }

}
