package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder must list every mapped field by its Java name, because with FIELD access JAXB rejects
 * the class if a non-transient field is missing from it or a name does not match. Adding, renaming
 * or removing a field means updating this list too, and the list also fixes the element order in
 * the XML output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricDO", propOrder = { "type", "testPlanRef",
		"testerHwRev", "site", "shiftId", "workCenterRef", "shopOrder",
		"programRev", "programId", "userRef", "testerType", "startTime",
		"customerId", "dcGroupRef", "paraContextGbo", "testPassed",
		"unloadTimeMs", "stopTime", "elapsedTime", "prevSite",
		"testerTestSeqRev", "timesProcessed", "setupTimeMs", "routerRef",
		"diagnostics", "itemRef", "operationRef", "originalTransferKey",
		"testerTestSeq", "resourceRef", "originalSfcRef", "transactionId",
		"lotId", "testStatus", "parametricMeasureList",
		"parametricCustomList" })
@DataObject(name = "ParametricBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.ParametricBO", custom = false, dateValidity = false, prefix = "PA")
@Table(name = "PARAMETRIC")
public class ParametricDO extends LockableObject implements Serializable {
	// No-arg constructor for JAXB and other reflective creation; every field starts null, and the
	// two lists stay null until their getters are first called.
	public ParametricDO() {
		super();
	}
	// Sets the two key columns (site, transactionId) and the other required scalar elements, so
	// the result is ready for equals, hashCode and XML output. All other fields stay null.
	public ParametricDO(String site, ParaContextGbo paraContextGbo, String originalSfcRef, BigDecimal transactionId) {
		this.site = site;
		this.paraContextGbo = paraContextGbo;

		this.originalSfcRef = originalSfcRef;
		this.transactionId = transactionId;
	}

	// Changing this value makes previously serialized instances fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;
	@Column(name = "TYPE", crudType = "MEASURE_STATUS", globalConstraintName = "MeasureStatus")
	@MaxLength(10)
	protected String type;
	@Column(name = "TEST_PLAN_BO", crudType = "TEST_PLAN_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String testPlanRef;
	@Column(name = "TESTER_HW_REV", crudType = "PROGRAM_REV", globalConstraintName = "ProgramRev")
	@MaxLength(10)
	protected String testerHwRev;
	// First part of the composite key (keyOrder 1), paired with transactionId. equals and hashCode
	// use exactly these two fields, so both must change together with the key.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	@MaxLength(6)
	protected String site;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "SHIFT_ID", crudType = "SHIFT_ID", globalConstraintName = "ShiftId")
	@MaxLength(32)
	protected String shiftId;
	@Column(name = "WORK_CENTER_BO", parent = "WorkCenterDO", crudType = "WORK_CENTER_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String workCenterRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "SHOP_ORDER", crudType = "SHOP_ORDER", globalConstraintName = "ShopOrder")
	@MaxLength(36)
	protected String shopOrder;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "PROGRAM_REV", crudType = "PROGRAM_REV", globalConstraintName = "ProgramRev")
	@MaxLength(10)
	protected String programRev;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "PROGRAM_ID", crudType = "PROGRAM_ID", globalConstraintName = "ProgramId")
	@MaxLength(32)
	protected String programId;
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String userRef;
	@Column(name = "TESTER_TYPE", crudType = "TESTER_TEST_SEQ", globalConstraintName = "TesterTestSeq")
	@MaxLength(64)
	protected String testerType;
	// In XML this value is written as a string through Adapter1 rather than as the
	// DateTimeInterface object; stopTime is mapped the same way.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "START_TIME", crudType = "START_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface startTime;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "CUSTOMER_ID", crudType = "CUSTOMER_ID", globalConstraintName = "CustomerId")
	@MaxLength(32)
	protected String customerId;
	@Column(name = "DC_GROUP_BO", crudType = "DC_GROUP_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String dcGroupRef;
	@XmlElement(required = true)
	@Column(name = "PARA_CONTEXT_GBO", crudType = "PARA_CONTEXT_GBO", globalConstraintName = "ParaContextGbo")
	protected ParaContextGbo paraContextGbo;
	@Column(name = "TEST_PASSED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean testPassed;
	// The same bounds annotations repeat on elapsedTime, timesProcessed and setupTimeMs under the
	// MEASUREMENT_ID type; keep all four in step when one is changed.
	@Column(name = "UNLOAD_TIME_MS", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	@MaxLength(1410065407)
	@MinLength(-1)
	protected BigDecimal unloadTimeMs;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "STOP_TIME", crudType = "STOP_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface stopTime;
	@Column(name = "ELAPSED_TIME", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	@MaxLength(1410065407)
	@MinLength(-1)
	protected BigDecimal elapsedTime;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "PREV_SITE", crudType = "PREV_SITE", globalConstraintName = "PrevSite")
	@MaxLength(6)
	protected String prevSite;
	@Column(name = "TESTER_TEST_SEQ_REV", crudType = "PROGRAM_REV", globalConstraintName = "ProgramRev")
	@MaxLength(10)
	protected String testerTestSeqRev;
	@Column(name = "TIMES_PROCESSED", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	@MaxLength(1410065407)
	@MinLength(-1)
	protected BigDecimal timesProcessed;
	@Column(name = "SETUP_TIME_MS", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	@MaxLength(1410065407)
	@MinLength(-1)
	protected BigDecimal setupTimeMs;
	@Column(name = "ROUTER_BO", crudType = "ROUTER_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String routerRef;
	@Column(name = "DIAGNOSTICS", crudType = "MEASURE_TYPE", globalConstraintName = "MeasureType")
	@MaxLength(20)
	protected String diagnostics;
	@Column(name = "ITEM_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String itemRef;
	@Column(name = "OPERATION_BO", parent = "OperationDO", crudType = "OPERATION_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String operationRef;
	@Column(name = "ORIGINAL_TRANSFER_KEY", crudType = "HANDLE", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String originalTransferKey;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "TESTER_TEST_SEQ", crudType = "TESTER_TEST_SEQ", globalConstraintName = "TesterTestSeq")
	@MaxLength(64)
	protected String testerTestSeq;
	@Column(name = "RESOURCE_BO", parent = "ResourceDO", crudType = "RESOURCE_BO", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String resourceRef;
	@XmlElement(required = true)
	@Column(name = "ORIGINAL_SFC_BO", crudType = "HANDLE", globalConstraintName = "Handle")
	@MaxLength(412)
	protected String originalSfcRef;
	// Second part of the composite key (keyOrder 2). Because it is a BigDecimal, equality depends
	// on scale, so 5 and 5.0 count as different keys in equals and hashCode.
	@XmlElement(required = true)
	@Column(name = "TRANSACTION_ID", keyOrder = 2, crudType = "TRANSACTION_ID", globalConstraintName = "decimal")
	protected BigDecimal transactionId;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "LOT_ID", crudType = "LOT_ID", globalConstraintName = "LotId")
	@MaxLength(32)
	protected String lotId;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@Column(name = "TEST_STATUS", crudType = "TEST_STATUS", globalConstraintName = "TestStatus")
	@MaxLength(10)
	protected String testStatus;
	// Marked required in the schema, yet the field may be null until getParametricMeasureList or
	// getParametricCustomList is called; use the getters rather than reading the field.
	@XmlElement(required = true)
	@CollectionElementType(ParametricMeasureDO.class)
	protected List<ParametricMeasureDO> parametricMeasureList;
	@XmlElement(required = true)
	@CollectionElementType(ParametricCustomDO.class)
	protected List<ParametricCustomDO> parametricCustomList;

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

	/**
	 * Gets the value of the testPlanRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestPlanRef() {
		return testPlanRef;
	}

	/**
	 * Sets the value of the testPlanRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTestPlanRef(String value) {
		this.testPlanRef = value;
	}

	/**
	 * Gets the value of the testerHwRev property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTesterHwRev() {
		return testerHwRev;
	}

	/**
	 * Sets the value of the testerHwRev property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTesterHwRev(String value) {
		this.testerHwRev = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the shiftId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShiftId() {
		return shiftId;
	}

	/**
	 * Sets the value of the shiftId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShiftId(String value) {
		this.shiftId = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWorkCenterRef(String value) {
		this.workCenterRef = value;
	}

	/**
	 * Gets the value of the shopOrder property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrder() {
		return shopOrder;
	}

	/**
	 * Sets the value of the shopOrder property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrder(String value) {
		this.shopOrder = value;
	}

	/**
	 * Gets the value of the programRev property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProgramRev() {
		return programRev;
	}

	/**
	 * Sets the value of the programRev property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProgramRev(String value) {
		this.programRev = value;
	}

	/**
	 * Gets the value of the programId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProgramId() {
		return programId;
	}

	/**
	 * Sets the value of the programId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProgramId(String value) {
		this.programId = value;
	}

	/**
	 * Gets the value of the userRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserRef() {
		return userRef;
	}

	/**
	 * Sets the value of the userRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserRef(String value) {
		this.userRef = value;
	}

	/**
	 * Gets the value of the testerType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTesterType() {
		return testerType;
	}

	/**
	 * Sets the value of the testerType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTesterType(String value) {
		this.testerType = value;
	}

	/**
	 * Gets the value of the startTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartTime() {
		return startTime;
	}

	/**
	 * Sets the value of the startTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartTime(DateTimeInterface value) {
		this.startTime = value;
	}

	/**
	 * Gets the value of the customerId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerId() {
		return customerId;
	}

	/**
	 * Sets the value of the customerId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerId(String value) {
		this.customerId = value;
	}

	/**
	 * Gets the value of the dcGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcGroupRef() {
		return dcGroupRef;
	}

	/**
	 * Sets the value of the dcGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcGroupRef(String value) {
		this.dcGroupRef = value;
	}

	/**
	 * Gets the value of the paraContextGbo property.
	 * 
	 * @return possible object is {@link ParaContextGbo }
	 * 
	 */
	public ParaContextGbo getParaContextGbo() {
		return paraContextGbo;
	}

	/**
	 * Sets the value of the paraContextGbo property.
	 * 
	 * @param value
	 *            allowed object is {@link ParaContextGbo }
	 * 
	 */
	public void setParaContextGbo(ParaContextGbo value) {
		this.paraContextGbo = value;
	}

	/**
	 * Gets the value of the testPassed property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isTestPassed() {
		// Returns the same field as getTestPassed; null means the value was never set, so unboxing
		// it straight into a boolean throws NullPointerException.
		return testPassed;
	}

	/**
	 * Sets the value of the testPassed property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setTestPassed(Boolean value) {
		this.testPassed = value;
	}

	/**
	 * Gets the value of the unloadTimeMs property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUnloadTimeMs() {
		return unloadTimeMs;
	}

	/**
	 * Sets the value of the unloadTimeMs property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUnloadTimeMs(BigDecimal value) {
		this.unloadTimeMs = value;
	}

	/**
	 * Gets the value of the stopTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStopTime() {
		return stopTime;
	}

	/**
	 * Sets the value of the stopTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStopTime(DateTimeInterface value) {
		this.stopTime = value;
	}

	/**
	 * Gets the value of the elapsedTime property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getElapsedTime() {
		return elapsedTime;
	}

	/**
	 * Sets the value of the elapsedTime property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setElapsedTime(BigDecimal value) {
		this.elapsedTime = value;
	}

	/**
	 * Gets the value of the prevSite property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPrevSite() {
		return prevSite;
	}

	/**
	 * Sets the value of the prevSite property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPrevSite(String value) {
		this.prevSite = value;
	}

	/**
	 * Gets the value of the testerTestSeqRev property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTesterTestSeqRev() {
		return testerTestSeqRev;
	}

	/**
	 * Sets the value of the testerTestSeqRev property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTesterTestSeqRev(String value) {
		this.testerTestSeqRev = value;
	}

	/**
	 * Gets the value of the timesProcessed property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTimesProcessed() {
		return timesProcessed;
	}

	/**
	 * Sets the value of the timesProcessed property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTimesProcessed(BigDecimal value) {
		this.timesProcessed = value;
	}

	/**
	 * Gets the value of the setupTimeMs property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSetupTimeMs() {
		return setupTimeMs;
	}

	/**
	 * Sets the value of the setupTimeMs property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSetupTimeMs(BigDecimal value) {
		this.setupTimeMs = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the diagnostics property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDiagnostics() {
		return diagnostics;
	}

	/**
	 * Sets the value of the diagnostics property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDiagnostics(String value) {
		this.diagnostics = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

	/**
	 * Gets the value of the originalTransferKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalTransferKey() {
		return originalTransferKey;
	}

	/**
	 * Sets the value of the originalTransferKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalTransferKey(String value) {
		this.originalTransferKey = value;
	}

	/**
	 * Gets the value of the testerTestSeq property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTesterTestSeq() {
		return testerTestSeq;
	}

	/**
	 * Sets the value of the testerTestSeq property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTesterTestSeq(String value) {
		this.testerTestSeq = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the originalSfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalSfcRef() {
		return originalSfcRef;
	}

	/**
	 * Sets the value of the originalSfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalSfcRef(String value) {
		this.originalSfcRef = value;
	}

	/**
	 * Gets the value of the transactionId property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTransactionId() {
		return transactionId;
	}

	/**
	 * Sets the value of the transactionId property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTransactionId(BigDecimal value) {
		this.transactionId = value;
	}

	/**
	 * Gets the value of the lotId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLotId() {
		return lotId;
	}

	/**
	 * Sets the value of the lotId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLotId(String value) {
		this.lotId = value;
	}

	/**
	 * Gets the value of the testStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTestStatus() {
		return testStatus;
	}

	/**
	 * Sets the value of the testStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTestStatus(String value) {
		this.testStatus = value;
	}
	// Returns the live list, not a copy, so callers add or remove measures through it. It never
	// returns null.
	@CollectionElementType(ParametricMeasureDO.class)
	public List<ParametricMeasureDO> getParametricMeasureList() {
		// A null field, whether never set or cleared through setParametricMeasureList(null), is
		// replaced by a new empty list here. That list is stored, so later calls return the same
		// instance.
		if (parametricMeasureList == null) {
			parametricMeasureList = new ArrayList<ParametricMeasureDO>();
		}
		return parametricMeasureList;
	}
	// Same lazy contract as getParametricMeasureList: returns the live list and never returns
	// null.
	@CollectionElementType(ParametricCustomDO.class)
	public List<ParametricCustomDO> getParametricCustomList() {
		if (parametricCustomList == null) {
			parametricCustomList = new ArrayList<ParametricCustomDO>();
		}
		return parametricCustomList;
	}
	// Second getter for testPassed next to isTestPassed; both read the same field, and changes to
	// it affect both.
	public Boolean getTestPassed() {
		return testPassed;
	}

	// Identity is only the key pair (site, transactionId). Two objects with different measures,
	// times or status still count as equal, and two objects with both keys null are equal to each
	// other.
	@Override
	public boolean equals(Object value) {
		if (value == null)
			return false;
		// instanceof rather than a class comparison lets a subclass instance equal a ParametricDO
		// with the same keys.
		if (!(value instanceof ParametricDO))
			return false;
		ParametricDO compareValue = (ParametricDO) value;
		// A null site matches only another null site; a non-null site must match exactly, case
		// included.
		if (site != null && !site.equals(compareValue.getSite()))
			return false;
		if (site == null && compareValue.getSite() != null)
			return false;
		// BigDecimal.equals also compares scale: 10 and 10.00 are not equal here, although
		// compareTo would report them the same.
		if (transactionId != null && !transactionId.equals(compareValue.getTransactionId()))
			return false;
		if (transactionId == null && compareValue.getTransactionId() != null)
			return false;

		return true;
	}

	// Sums the hash codes of the two key fields and treats a null field as 0, which keeps it
	// consistent with equals. Both fields can be changed through setters, so changing site or
	// transactionId after the object is placed in a HashSet or used as a HashMap key strands it
	// under the old hash.
	public int hashCode() {
		int result = 0;

		// Only key fields feed the hash. Adding any other field here would break the equals
		// contract, because equals ignores every other field.
		if (site != null)
			result += site.hashCode();
		// BigDecimal.hashCode is scale-sensitive too, in line with equals, so 10 and 10.00 may
		// produce different hashes.
		if (transactionId != null)
			result += transactionId.hashCode();

		return result;

	}

	// Stores the given reference as is, so later changes to the caller's list show up here. null
	// is accepted, and the next getParametricMeasureList call then replaces it with a new empty
	// list.
	public void setParametricMeasureList(List<ParametricMeasureDO> parametricMeasureList) {
		this.parametricMeasureList = parametricMeasureList;
	}
	// Same as setParametricMeasureList: keeps the reference, and a null is turned into an empty
	// list by the next getParametricCustomList call.
	public void setParametricCustomList(List<ParametricCustomDO> parametricCustomList) {
		this.parametricCustomList = parametricCustomList;
	}
}
