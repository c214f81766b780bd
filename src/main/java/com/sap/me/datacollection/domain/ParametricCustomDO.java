package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ParametricCustomDO", propOrder={
	"fieldName",
	"fieldValue",
	"transactionId",
	"paraContextGbo",
	"parametricRef",
	"sequence",
	"fieldDescription"
})
@DataObject(
	name = "ParametricBO",
	interfaceClass = "com.sap.me.datacollection.ParametricBO",
	allowNonUnique = false,
	dateValidity = false,
	custom = false,
	prefix = "PC"
)
@Table(name="PARAMETRIC_CUSTOM")
public class ParametricCustomDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001;
	

	@XmlElement(required = true)
	@MaxLength(value = 128)
	@Column(name = "FIELD_NAME",
		globalConstraintName = "MeasurementDescription",
		crudType = "MEASUREMENT_DESCRIPTION")
	protected String fieldName;
	
	@MaxLength(value = 128)
	@Column(name = "FIELD_VALUE",
		globalConstraintName = "MeasurementDescription",
		crudType = "MEASUREMENT_DESCRIPTION")
	protected String fieldValue;
	
	@Column(name = "TRANSACTION_ID",
		globalConstraintName = "decimal",
		crudType = "TRANSACTION_ID")
	protected BigDecimal transactionId;
	
	@Column(name = "PARA_CONTEXT_GBO",
	globalConstraintName = "ParaContextGbo",
	crudType = "PARA_CONTEXT_GBO")
	protected ParaContextGbo paraContextGbo;
	
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "PARAMETRIC_BO",
		globalConstraintName = "Handle",
		crudType = "PARAMETRIC_BO",
		parent = "ParametricDO",
		cascade = true,
		keyOrder = 1)
	@Generated
	protected String parametricRef;
	
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	@Column(name = "SEQUENCE",
		globalConstraintName = "Sequence",
		crudType = "SEQUENCE",
		keyOrder = 2)
	protected BigDecimal sequence;
	
	@MaxLength(value = 40)
	@Column(name = "FIELD_DESCRIPTION",
		globalConstraintName = "Description",
		crudType = "DESCRIPTION")
	protected String fieldDescription;
	
	
	public ParametricCustomDO() {
	}
	
	public ParametricCustomDO(String fieldName, String parametricRef, BigDecimal sequence) {
		this.fieldName = fieldName;
		this.parametricRef = parametricRef;
		this.sequence = sequence;
	}
	
	public String getFieldName() {
		return fieldName;
	}
	
	public void setFieldName(String value) {
		this.fieldName = value;
	}
	
	public String getFieldValue() {
		return fieldValue;
	}
	
	public void setFieldValue(String value) {
		this.fieldValue = value;
	}
	
	public BigDecimal getTransactionId() {
		return transactionId;
	}
	
	public void setTransactionId(BigDecimal value) {
		this.transactionId = value;
	}
	
	public ParaContextGbo getParaContextGbo() {
		return this.paraContextGbo;
	}
	
	public void setParaContextGbo(ParaContextGbo value) {
		this.paraContextGbo = value;
	}
	
	public String getParametricRef() {
		return parametricRef;
	}
	
	public void setParametricRef(String value) {
		this.parametricRef = value;
	}
	
	public BigDecimal getSequence() {
		return sequence;
	}
	
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}
	
	public String getFieldDescription() {
		return fieldDescription;
	}
	
	public void setFieldDescription(String value) {
		this.fieldDescription = value;
	}

	@Override
	public boolean equals(Object value) {
		if(null == value) {
			return false;
		} 
		
		if(!(value instanceof ParametricCustomDO)) {
			return false;
		}
		
		ParametricCustomDO compareValue = (ParametricCustomDO)value;
		
		if(null != parametricRef && !parametricRef.equals(compareValue.getParametricRef())) {
			return false;
		} else {
			if(null == parametricRef && null != compareValue.getParametricRef()) {
				return false;
			}
		}
		
		if(null != sequence && !sequence.equals(compareValue.getSequence())) {
			return false;
		} else {
			if(null == sequence && null != compareValue.getSequence())  {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		
		if(null != parametricRef) {
			result += parametricRef.hashCode();
		} 
		
		if(null != sequence) {
			result += sequence.hashCode();
		}
		
		return result;
	}
}
