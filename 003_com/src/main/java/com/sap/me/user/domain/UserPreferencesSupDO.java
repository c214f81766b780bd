package com.sap.me.user.domain;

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

@Table(name = "USER_PREFERENCES_SUP")
@DataObject(name = "UserPreferencesBO", allowNonUnique = false, interfaceClass = "com.sap.me.user.UserPreferencesBO", custom = false, dateValidity = false, prefix = "UserPreferencesSupBO")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPreferencesSupDO", propOrder = { "userRef", "userPreferencesRef", "sequence" })
public class UserPreferencesSupDO extends DomainObject implements Serializable {
	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", globalConstraintName = "Handle", crudType = "HANDLE")
	protected String userRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_PREFERENCES_BO", globalConstraintName = "Handle", crudType = "HANDLE", parent = "UserPreferencesDO", cascade = true, keyOrder = 1)
	@Generated
	protected String userPreferencesRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(999999999)
	@MinLength(0)
	@Column(name = "SEQUENCE", globalConstraintName = "Sequence", crudType = "SEQUENCE", keyOrder = 2)
	protected BigDecimal sequence;

	public UserPreferencesSupDO() {
		super();
	}

	public UserPreferencesSupDO(String userRef, String userPreferencesRef, BigDecimal sequence) {
		super();
		this.userRef = userRef;
		this.userPreferencesRef = userPreferencesRef;
		this.sequence = sequence;
	}

	public String getUserRef() {
		return userRef;
	}

	public void setUserRef(String userRef) {
		this.userRef = userRef;
	}

	public String getUserPreferencesRef() {
		return userPreferencesRef;
	}

	public void setUserPreferencesRef(String userPreferencesRef) {
		this.userPreferencesRef = userPreferencesRef;
	}

	public BigDecimal getSequence() {
		return sequence;
	}

	public void setSequence(BigDecimal sequence) {
		this.sequence = sequence;
	}

	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof UserPreferencesSupDO)) {
			return false;
		}
		UserPreferencesSupDO compareValue = (UserPreferencesSupDO) value;

		if (this.userPreferencesRef != null && !this.userPreferencesRef.equals(compareValue.getUserPreferencesRef())) {
			return false;
		}
		if (this.userPreferencesRef == null && compareValue.getUserPreferencesRef() != null) {
			return false;
		}
		if (this.sequence != null && !this.sequence.equals(compareValue.getSequence())) {
			return false;
		}
		if (this.sequence == null && compareValue.getSequence() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;

		if (this.userPreferencesRef != null) {
			result += this.userPreferencesRef.hashCode();
		}
		if (this.sequence != null) {
			result += this.sequence.hashCode();
		}
		return result;
	}
}
