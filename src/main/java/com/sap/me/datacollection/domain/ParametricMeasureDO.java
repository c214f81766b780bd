package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.Generated;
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
 * <p>
 * Java class for ParametricMeasureDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureDO", propOrder = { "usedLimitSeq", "measureStatus", "editedUserRef",
		"dcParameterRef", "testDateTime", "measureType", "parametricRef", "lowLimit", "originalDcComment",
		"actualNum", "overrideUserRef", "expected", "actual", "paraContextGbo", "edited", "measureName",
		"componentRef", "elapsedTime", "pin", "measureGroup", "firstSequence", "dataType", "sequence",
		"componentType", "originalTestDateTime", "memo", "transactionId", "highLimit", "description",
		"dcGroupRevision", "originalActual", "unitOfMeas", "dcComment", "internalMeasureId",
		"parametricMeasureCustomList", "erpSent", "qmAccepted" })
@DataObject(name = "ParametricBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.ParametricBO", custom = false, dateValidity = false, prefix = "PM")
@Table(name = "PARAMETRIC_MEASURE")
public class ParametricMeasureDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;

	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "USED_LIMIT_SEQ", crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal usedLimitSeq;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(10)
	@Column(name = "MEASURE_STATUS", crudType = "MEASURE_STATUS", globalConstraintName = "MeasureStatus")
	protected String measureStatus;
	@MaxLength(412)
	@Column(name = "EDITED_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String editedUserRef;
	@MaxLength(412)
	@Column(name = "DC_PARAMETER_BO", crudType = "DC_PARAMETER_BO", globalConstraintName = "Handle")
	protected String dcParameterRef;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "TEST_DATE_TIME", crudType = "TEST_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface testDateTime;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(20)
	@Column(name = "MEASURE_TYPE", crudType = "MEASURE_TYPE", globalConstraintName = "MeasureType")
	protected String measureType;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "PARAMETRIC_BO", parent = "ParametricDO", cascade = true, keyOrder = 1, crudType = "PARAMETRIC_BO", globalConstraintName = "Handle")
	protected String parametricRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(100)
	@Column(name = "LOW_LIMIT", crudType = "LOW_LIMIT", globalConstraintName = "LowLimit")
	protected String lowLimit;
	@MaxLength(256)
	@Column(name = "ORIGINAL_DC_COMMENT", crudType = "DC_COMMENT", globalConstraintName = "DcComment")
	protected String originalDcComment;
	@MaxLength(1410065407)
	@MinLength(-1)
	@Column(name = "ACTUAL_NUM", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	protected BigDecimal actualNum;
	@MaxLength(412)
	@Column(name = "OVERRIDE_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String overrideUserRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(100)
	@Column(name = "EXPECTED", crudType = "EXPECTED", globalConstraintName = "Expected")
	protected String expected;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(1024)
	@Column(name = "ACTUAL", crudType = "ACTUAL", globalConstraintName = "Actual")
	protected String actual;
	@Column(name = "PARA_CONTEXT_GBO", crudType = "PARA_CONTEXT_GBO", globalConstraintName = "ParaContextGbo")
	protected ParaContextGbo paraContextGbo;
	@Column(name = "EDITED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean edited;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(30)
	@Column(name = "MEASURE_NAME", crudType = "MEASURE_NAME", globalConstraintName = "MeasureName")
	protected String measureName;
	@MaxLength(412)
	@Column(name = "COMPONENT_BO", parent = "ItemDO", crudType = "ITEM_BO", globalConstraintName = "Handle")
	protected String componentRef;
	@MaxLength(1410065407)
	@MinLength(-1)
	@Column(name = "ELAPSED_TIME", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	protected BigDecimal elapsedTime;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(10)
	@Column(name = "PIN", crudType = "PIN", globalConstraintName = "Pin")
	protected String pin;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(25)
	@Column(name = "MEASURE_GROUP", crudType = "MEASURE_GROUP", globalConstraintName = "MeasureGroup")
	protected String measureGroup;
	@MaxLength(1410065407)
	@MinLength(-1)
	@Column(name = "FIRST_SEQUENCE", crudType = "MEASUREMENT_ID", globalConstraintName = "MeasurementId")
	protected BigDecimal firstSequence;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(10)
	@Column(name = "DATA_TYPE", crudType = "DATA_TYPE", globalConstraintName = "DataType")
	protected String dataType;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(32)
	@Column(name = "COMPONENT_TYPE", crudType = "COMPONENT_TYPE", globalConstraintName = "ComponentType")
	protected String componentType;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "ORIGINAL_TEST_DATE_TIME", crudType = "TEST_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface originalTestDateTime;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(4000)
	@Column(name = "MEMO", crudType = "MEMO", globalConstraintName = "Memo")
	protected String memo;
	@Column(name = "TRANSACTION_ID", crudType = "TRANSACTION_ID", globalConstraintName = "decimal")
	protected BigDecimal transactionId;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(100)
	@Column(name = "HIGH_LIMIT", crudType = "HIGH_LIMIT", globalConstraintName = "HighLimit")
	protected String highLimit;
	@MaxLength(80)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION_PARA_MEASURE", globalConstraintName = "DescriptionParaMeasure")
	protected String description;
	@MaxLength(20)
	@Column(name = "DC_GROUP_REVISION", crudType = "REVISION", globalConstraintName = "Revision")
	protected String dcGroupRevision;
	@MaxLength(1024)
	@Column(name = "ORIGINAL_ACTUAL", crudType = "ACTUAL", globalConstraintName = "Actual")
	protected String originalActual;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(20)
	@Column(name = "UNIT_OF_MEAS", crudType = "UNIT_OF_MEAS", globalConstraintName = "UnitOfMeas")
	protected String unitOfMeas;
	@MaxLength(256)
	@Column(name = "DC_COMMENT", crudType = "DC_COMMENT", globalConstraintName = "DcComment")
	protected String dcComment;
	@MaxLength(10)
	@Column(name = "INTERNAL_MEASURE_ID", crudType = "PROGRAM_REV", globalConstraintName = "ProgramRev")
	protected String internalMeasureId;
	@XmlElement(required = true)
	@CollectionElementType(ParametricMeasureCustomDO.class)
	protected List<ParametricMeasureCustomDO> parametricMeasureCustomList;
	@Column(name = "ERP_SENT", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean erpSent;
	@Column(name = "IS_QM_ACCEPTED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean qmAccepted;

	/**
	 * Default constructor
	 * 
	 */
	public ParametricMeasureDO() {
		super();
	}
	
	/**
	 * Constructor from the required fields
	 * 
	 */
	public ParametricMeasureDO(String parametricRef, String measureName, String measureGroup, BigDecimal sequence) {
		this.parametricRef = parametricRef;
		this.measureName = measureName;
		this.measureGroup = measureGroup;
		this.sequence = sequence;
	}

	/**
	 * Gets the value of the usedLimitSeq property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getUsedLimitSeq() {
		return usedLimitSeq;
	}

	/**
	 * Sets the value of the usedLimitSeq property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setUsedLimitSeq(BigDecimal value) {
		this.usedLimitSeq = value;
	}

	/**
	 * Gets the value of the measureStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeasureStatus() {
		return measureStatus;
	}

	/**
	 * Sets the value of the measureStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeasureStatus(String value) {
		this.measureStatus = value;
	}

	/**
	 * Reference to a EditedUser object
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEditedUserRef() {
		return editedUserRef;
	}

	/**
	 * Sets the value of the editedUserRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEditedUserRef(String value) {
		this.editedUserRef = value;
	}

	/**
	 * Reference to a DcParameter object
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcParameterRef() {
		return dcParameterRef;
	}

	/**
	 * Sets the value of the dcParameterRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}

	/**
	 * Gets the value of the testDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 */
	public DateTimeInterface getTestDateTime() {
		return testDateTime;
	}

	/**
	 * Sets the value of the testDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 */
	public void setTestDateTime(DateTimeInterface value) {
		this.testDateTime = value;
	}

	/**
	 * Gets the value of the measureType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeasureType() {
		return measureType;
	}

	/**
	 * Sets the value of the measureType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeasureType(String value) {
		this.measureType = value;
	}

	/**
	 * Reference to a PARAMETRIC object
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParametricRef() {
		return parametricRef;
	}

	/**
	 * Sets the value of the parametricRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParametricRef(String value) {
		this.parametricRef = value;
	}

	/**
	 * Gets the value of the lowLimit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLowLimit() {
		return lowLimit;
	}

	/**
	 * Sets the value of the lowLimit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLowLimit(String value) {
		this.lowLimit = value;
	}

	/**
	 * Gets the value of the originalDcComment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalDcComment() {
		return originalDcComment;
	}

	/**
	 * Sets the value of the originalDcComment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalDcComment(String value) {
		this.originalDcComment = value;
	}

	/**
	 * Gets the value of the actualNum property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getActualNum() {
		return actualNum;
	}

	/**
	 * Sets the value of the actualNum property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setActualNum(BigDecimal value) {
		this.actualNum = value;
	}

	/**
	 * Reference to a OverrideUser object
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOverrideUserRef() {
		return overrideUserRef;
	}

	/**
	 * Sets the value of the overrideUserRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOverrideUserRef(String value) {
		this.overrideUserRef = value;
	}

	/**
	 * Gets the value of the expected property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpected() {
		return expected;
	}

	/**
	 * Sets the value of the expected property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExpected(String value) {
		this.expected = value;
	}

	/**
	 * Gets the value of the actual property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getActual() {
		return actual;
	}

	/**
	 * Sets the value of the actual property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setActual(String value) {
		this.actual = value;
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
	 * Gets the value of the edited property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isEdited() {
		return edited;
	}

	/**
	 * Sets the value of the edited property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setEdited(Boolean value) {
		this.edited = value;
	}

	/**
	 * Gets the value of the measureName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeasureName() {
		return measureName;
	}

	/**
	 * Sets the value of the measureName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeasureName(String value) {
		this.measureName = value;
	}

	/**
	 * Reference to a COMPONENT object
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentRef() {
		return componentRef;
	}

	/**
	 * Sets the value of the componentRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentRef(String value) {
		this.componentRef = value;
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
	 * Gets the value of the pin property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPin() {
		return pin;
	}

	/**
	 * Sets the value of the pin property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPin(String value) {
		this.pin = value;
	}

	/**
	 * Gets the value of the measureGroup property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMeasureGroup() {
		return measureGroup;
	}

	/**
	 * Sets the value of the measureGroup property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMeasureGroup(String value) {
		this.measureGroup = value;
	}

	/**
	 * Gets the value of the firstSequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getFirstSequence() {
		return firstSequence;
	}

	/**
	 * Sets the value of the firstSequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setFirstSequence(BigDecimal value) {
		this.firstSequence = value;
	}

	/**
	 * Gets the value of the dataType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataType() {
		return dataType;
	}

	/**
	 * Sets the value of the dataType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataType(String value) {
		this.dataType = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Gets the value of the componentType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentType() {
		return componentType;
	}

	/**
	 * Sets the value of the componentType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentType(String value) {
		this.componentType = value;
	}

	/**
	 * Gets the value of the originalTestDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 */
	public DateTimeInterface getOriginalTestDateTime() {
		return originalTestDateTime;
	}

	/**
	 * Sets the value of the originalTestDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 */
	public void setOriginalTestDateTime(DateTimeInterface value) {
		this.originalTestDateTime = value;
	}

	/**
	 * Gets the value of the memo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * Sets the value of the memo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemo(String value) {
		this.memo = value;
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
	 * Gets the value of the highLimit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHighLimit() {
		return highLimit;
	}

	/**
	 * Sets the value of the highLimit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHighLimit(String value) {
		this.highLimit = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the dcGroupRevision property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcGroupRevision() {
		return dcGroupRevision;
	}

	/**
	 * Sets the value of the dcGroupRevision property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcGroupRevision(String value) {
		this.dcGroupRevision = value;
	}

	/**
	 * Gets the value of the originalActual property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOriginalActual() {
		return originalActual;
	}

	/**
	 * Sets the value of the originalActual property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOriginalActual(String value) {
		this.originalActual = value;
	}

	/**
	 * Gets the value of the unitOfMeas property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnitOfMeas() {
		return unitOfMeas;
	}

	/**
	 * Sets the value of the unitOfMeas property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnitOfMeas(String value) {
		this.unitOfMeas = value;
	}

	/**
	 * Gets the value of the dcComment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDcComment() {
		return dcComment;
	}

	/**
	 * Sets the value of the dcComment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDcComment(String value) {
		this.dcComment = value;
	}

	/**
	 * Gets the value of the internalMeasureId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInternalMeasureId() {
		return internalMeasureId;
	}

	/**
	 * Sets the value of the internalMeasureId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInternalMeasureId(String value) {
		this.internalMeasureId = value;
	}

	/**
	 * Gets the value of the parametricMeasureCustomList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getParametricMeasureCustomList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ParametricMeasureCustomDO }
	 * 
	 * @return
	 * 		The value of the parametricMeasureCustomList property.
	 */
	@CollectionElementType(ParametricMeasureCustomDO.class)
	public List<ParametricMeasureCustomDO> getParametricMeasureCustomList() {
		if (parametricMeasureCustomList == null) {
			parametricMeasureCustomList = new ArrayList<ParametricMeasureCustomDO>();
		}
		return this.parametricMeasureCustomList;
	}

	/**
	 * Gets the value of the erpSent property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isErpSent() {
		return erpSent;
	}

	/**
	 * Sets the value of the erpSent property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setErpSent(Boolean value) {
		this.erpSent = value;
	}

	/**
	 * Gets the value of the qmAccepted property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isQmAccepted() {
		return qmAccepted;
	}

	/**
	 * Sets the value of the qmAccepted property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setQmAccepted(Boolean value) {
		this.qmAccepted = value;
	}

	
	public Boolean getEdited() {
		return edited;
	}

	
	public Boolean getErpSent() {
		return erpSent;
	}

	
	public Boolean getQmAccepted() {
		return qmAccepted;
	}

	/**
	 * Complex class comparision
	 * 
	 */
	@Override
	public boolean equals(Object value) {
		// Check for null
		if (value == null) {
			return false;
		}

		// Check type
		if (!(value instanceof ParametricMeasureDO)) {
			return false;
		}

		// Cast
		ParametricMeasureDO compareValue = (ParametricMeasureDO) value;

		// Check key
		if ((parametricRef != null)
				&& !parametricRef.equals(compareValue.getParametricRef())) {
			return false;
		}
		if ((parametricRef == null) && (compareValue.getParametricRef() != null)) {
			return false;
		}

		if ((sequence != null) && !sequence.equals(compareValue.getSequence())) {
			return false;
		}
		if ((sequence == null) && (compareValue.getSequence() != null)) {
			return false;
		}

		return true;
	}

	/**
	 * Hash code
	 * 
	 */
	@Override
	public int hashCode() {
		int result = 0;

		if (parametricRef != null) {
			result += parametricRef.hashCode();
		}

		if (sequence != null) {
			result += sequence.hashCode();
		}

		return result;
	}

	public void setParametricMeasureCustomList(List<ParametricMeasureCustomDO> parametricMeasureCustomList) {
		this.parametricMeasureCustomList = parametricMeasureCustomList;
	}
	
	
}
