package com.sap.me.rtw.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.NcCodeOrGroupGbo;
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

@DataObject(name = "RTWConfigBO", allowNonUnique = false, interfaceClass = "com.sap.me.rtw.RTWConfigBO", custom = false, dateValidity = false, prefix = "RTWConsecNCConfigValueBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RtwConsecNcConfigValuesDO", propOrder = { "rtwConfigRef",
		"messageTypeRef", "sequence", "count",
		"ncOrGroupGbo" })
@Table(name = "RTW_CONSEC_NC_CONFIG_VALUES")
public class RtwConsecNcConfigValuesDO extends DomainObject implements
		Serializable {

	/** serialVersionUID, set to the version of this class. **/
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "RTW_CONFIG_BO", parent = "RtwConfigDO", cascade = true, crudType = "RTW_CONFIG_BO", globalConstraintName = "Handle", keyOrder = 1)
	protected String rtwConfigRef;

	@MaxLength(412)
	@Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	protected String messageTypeRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(1215752191)
	@MinLength(0)
	@Column(name = "SEQUENCE", crudType = "SEQUENCE", globalConstraintName = "Sequence", keyOrder = 2)
	protected BigDecimal sequence;

	@MaxLength(20)
	@Column(name = "COUNT", crudType = "COUNT", globalConstraintName = "string")
	protected String count;

	@Column(name = "NC_OR_GROUP_GBO", crudType = "NC_CODE_OR_GROUP_GBO", globalConstraintName = "NcCodeOrGroupGbo")
	protected NcCodeOrGroupGbo ncOrGroupGbo;

	public RtwConsecNcConfigValuesDO() {
		//no op
	}

	public RtwConsecNcConfigValuesDO(String rtwConfigRef, BigDecimal sequence) {
		this.rtwConfigRef = rtwConfigRef;
		this.sequence = sequence;
	}

	/**
	 * Returns the value of the rtwConfigRef property.
	 */
	public String getRtwConfigRef() {
		return rtwConfigRef;
	}

	/**
	 * Sets the value of the rtwConfigRef property.
	 */
	public void setRtwConfigRef(String value) {
		this.rtwConfigRef = value;
	}

	/**
	 * Returns the value of the messageTypeRef property.
	 */
	public String getMessageTypeRef() {
		return messageTypeRef;
	}

	/**
	 * Sets the value of the messageTypeRef property.
	 */
	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}

	/**
	 * Returns the value of the sequence property.
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}

	/**
	 * Returns the value of the count property.
	 */
	public String getCount() {
		return count;
	}

	/**
	 * Sets the value of the count property.
	 */
	public void setCount(String value) {
		this.count = value;
	}

	/**
	 * Returns the value of the ncOrGroupGbo property.
	 */
	public NcCodeOrGroupGbo getNcOrGroupGbo() {
		return ncOrGroupGbo;
	}

	/**
	 * Sets the value of the ncOrGroupGbo property.
	 */
	public void setNcOrGroupGbo(NcCodeOrGroupGbo value) {
		this.ncOrGroupGbo = value;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof RtwConsecNcConfigValuesDO)) {
			return false;
		}
		RtwConsecNcConfigValuesDO compareValue = (RtwConsecNcConfigValuesDO) value;
		if (this.rtwConfigRef != null) {
			if (!this.rtwConfigRef.equals(compareValue.getRtwConfigRef())) {
				return false;
			}
		} else {
			if (compareValue.getRtwConfigRef() != null) {
				return false;
			}
		}
		if (this.sequence != null) {
			if (!this.sequence.equals(compareValue.getSequence())) {
				return false;
			}
		} else {
			if (compareValue.getSequence() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.rtwConfigRef != null) {
			result += this.rtwConfigRef.hashCode();
		}
		if (this.sequence != null) {
			result += this.sequence.hashCode();
		}
		return result;
	}

}
