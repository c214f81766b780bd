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
@XmlType(name="DcUserOptionsDO", propOrder={
	"optionValue",
	"dcParameterRef",
	"sequence",
	"optionName"
})
@DataObject(
	name = "DcGroupBO",
	interfaceClass = "com.sap.me.datacollection.DcGroupBO",
	allowNonUnique = false,
	dateValidity = false,
	custom = false,
	prefix = "DcParameterUserOptionBO"
)
@Table(name="DC_USER_OPTIONS")
public class DcUserOptionsDO extends DomainObject implements Serializable {
	
	private static final long serialVersionUID = 1001;
	
	@XmlElement(required = true)
	@MaxLength(value = 1024)
	@Column(name = "OPTION_VALUE",
		globalConstraintName = "DcParameterOptionValue",
		crudType = "DC_PARAMETER_OPTION_VALUE")
	protected String optionValue;
	
	@XmlElement(required = true)
	@MaxLength(value = 412)
	@Column(name = "DC_PARAMETER_BO",
		globalConstraintName = "Handle",
		crudType = "DC_PARAMETER_BO",
		parent = "DcParameterDO",
		cascade = true,
		keyOrder = 1)
	@Generated
	protected String dcParameterRef;
	
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(value = 999999999)
	@MinLength(value = 0)
	@Column(name = "SEQUENCE",
		globalConstraintName = "Sequence",
		crudType = "SEQUENCE",
		keyOrder = 2)
	protected BigDecimal sequence;
	
	@XmlElement(required = true)
	@MaxLength(value = 25)
	@Column(name = "OPTION_NAME",
		globalConstraintName = "DcParameterOptionName",
		crudType = "DC_PARAMETER_OPTION_NAME")
	protected String optionName;	
	
	public DcUserOptionsDO() {
	}
	
	public DcUserOptionsDO(String optionValue, String dcParameterRef, BigDecimal sequence, String optionName) {
		this.optionValue = optionValue;
		this.dcParameterRef = dcParameterRef;
		this.sequence = sequence;
		this.optionName = optionName;
	}
	
	public String getOptionValue() {
		return optionValue;
	}
	
	public void setOptionValue(String value) {
		this.optionValue = value;
	}
	
	public String getDcParameterRef() {
		return dcParameterRef;
	}
	
	public void setDcParameterRef(String value) {
		this.dcParameterRef = value;
	}
	
	public BigDecimal getSequence() {
		return sequence;
	}
	
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}
	
	public String getOptionName() {
		return optionName;
	}
	
	public void setOptionName(String value) {
		this.optionName = value;
	}

	@Override
	public boolean equals(Object value) {
		if(null == value) {
			return false;
		} 
		
		if(!(value instanceof DcUserOptionsDO)) {
			return false;
		}
		
		DcUserOptionsDO compareValue = (DcUserOptionsDO)value;
		
		if(null != dcParameterRef && !dcParameterRef.equals(compareValue.getDcParameterRef())) {
			return false;
		} else {
			if(null == dcParameterRef && null != compareValue.getDcParameterRef()) {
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
		
		if(null != dcParameterRef) {
			result += dcParameterRef.hashCode();
		} 
		
		if(null != sequence) {
			result += sequence.hashCode();
		}
		
		return result;
	}
}
