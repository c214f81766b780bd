package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricMeasureCustomDO", propOrder = { 
		"editedUserRef", "propertyStatus", "propertyName", 
		"sequence",	"originalPropertyValue", "parametricMeasureRef", "dateTime", 
		"propertyValue", "transactionId", "paraContextGbo", "edited", "originalDateTime", "unitOfMeas", 
		"propertyType" })
@DataObject(name = "ParametricBO", allowNonUnique = false, 
	interfaceClass = "com.sap.me.datacollection.ParametricBO", custom = false, dateValidity = false, prefix = "PMC")
@Table(name = "PARAMETRIC_MEASURE_CUSTOM")
public class ParametricMeasureCustomDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;

	@MaxLength(value = 412)
	@Column(name = "EDITED_USER_BO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String editedUserRef;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 10)
	@Column(name = "PROPERTY_STATUS", crudType = "PROPERTY_STATUS", globalConstraintName = "PropertyStatus")
	protected String propertyStatus;
	@XmlElement(required = true)
	@MaxLength(value = 25)
	@Column(name = "PROPERTY_NAME", crudType = "DC_USER_DEFINED_FIELDS_PROMPT", globalConstraintName = "DcUserDefinedFieldsPrompt")
	protected String propertyName;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	@Column(name = "SEQUENCE", keyOrder = 2, crudType = "SEQUENCE", globalConstraintName = "Sequence")
	protected BigDecimal sequence;
	@MaxLength(value = 25)
	@Column(name = "ORIGINAL_PROPERTY_VALUE", crudType = "PROPERTY_VALUE", globalConstraintName = "PropertyValue")
	protected String originalPropertyValue;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Generated
	@Column(name = "PARAMETRIC_MEASURE_BO", parent = "ParametricMeasureDO", cascade = true, keyOrder = 1, 
		crudType = "PARAMETRIC_MEASURE_BO", globalConstraintName = "Handle")
	protected String parametricMeasureRef;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	@Column(name = "DATE_TIME", crudType = "DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface dateTime;
	@MaxLength(value = 25)
	@Column(name = "PROPERTY_VALUE", crudType = "PROPERTY_VALUE", globalConstraintName = "PropertyValue")
	protected String propertyValue;
	@Column(name = "TRANSACTION_ID", crudType = "TRANSACTION_ID", globalConstraintName = "decimal")
	protected BigDecimal transactionId;
	@Column(name = "PARA_CONTEXT_GBO", crudType = "PARA_CONTEXT_GBO", globalConstraintName = "ParaContextGbo")
	protected ParaContextGbo paraContextGbo;
	@Column(name = "EDITED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean edited;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(value = Adapter1.class)
	@Column(name = "ORIGINAL_DATE_TIME", crudType = "ORIGINAL_DATE_TIME", globalConstraintName = "dateTime")
	protected DateTimeInterface originalDateTime;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 20)
	@Column(name = "UNIT_OF_MEAS", crudType = "UNIT_OF_MEAS", globalConstraintName = "UnitOfMeas")
	protected String unitOfMeas;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 10)
	@Column(name = "PROPERTY_TYPE", crudType = "PROPERTY_TYPE", globalConstraintName = "PropertyType")
	protected String propertyType;

	public ParametricMeasureCustomDO() {}

	public ParametricMeasureCustomDO(String propertyName, BigDecimal sequence, String parametricMeasureRef) {
		this.propertyName = propertyName;
		this.sequence = sequence;
		this.parametricMeasureRef = parametricMeasureRef;
	}

	public String getEditedUserRef() {
		return editedUserRef;
	}

	public void setEditedUserRef(String value) {
		this.editedUserRef = value;
	}

	public String getPropertyStatus() {
		return propertyStatus;
	}

	public void setPropertyStatus(String value) {
		this.propertyStatus = value;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String value) {
		this.propertyName = value;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	public String getOriginalPropertyValue() {
		return originalPropertyValue;
	}

	public void setOriginalPropertyValue(String value) {
		this.originalPropertyValue = value;
	}

	public String getParametricMeasureRef() {
		return parametricMeasureRef;
	}

	public void setParametricMeasureRef(String value) {
		this.parametricMeasureRef = value;
	}

	public DateTimeInterface getDateTime() {
		return dateTime;
	}

	public void setDateTime(DateTimeInterface value) {
		this.dateTime = value;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String value) {
		this.propertyValue = value;
	}

	public BigDecimal getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(BigDecimal value) {
		this.transactionId = value;
	}

	public ParaContextGbo getParaContextGbo() {
		return paraContextGbo;
	}

	public void setParaContextGbo(ParaContextGbo value) {
		this.paraContextGbo = value;
	}

	public Boolean isEdited() {
		return edited;
	}

	public void setEdited(Boolean value) {
		this.edited = value;
	}

	public DateTimeInterface getOriginalDateTime() {
		return originalDateTime;
	}

	public void setOriginalDateTime(DateTimeInterface value) {
		this.originalDateTime = value;
	}

	public String getUnitOfMeas() {
		return unitOfMeas;
	}

	public void setUnitOfMeas(String value) {
		this.unitOfMeas = value;
	}

	public String getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(String value) {
		this.propertyType = value;
	}

	public Boolean getEdited() {
		return edited;
	}

	public boolean equals(Object value) {
		if (value == null)
			return false;
		if (!(value instanceof ParametricMeasureCustomDO))
			return false;
		ParametricMeasureCustomDO compareValue = (ParametricMeasureCustomDO) value;
		if (sequence != null && !sequence.equals(compareValue.getSequence()))
			return false;
		if (sequence == null && compareValue.getSequence() != null)
			return false;
		if (parametricMeasureRef != null && !parametricMeasureRef.equals(compareValue.getParametricMeasureRef()))
			return false;
		if (parametricMeasureRef == null && compareValue.getParametricMeasureRef() != null)
			return false;

		return true;
	}

	public int hashCode() {
		int result = 0;
		if (sequence != null)
			result += sequence.hashCode();
		if (parametricMeasureRef != null)
			result += parametricMeasureRef.hashCode();
		return result;
	}
}
