package com.sap.me.eco.domain;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.YesNo;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EcoActiveSfcDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoActiveSfcDO", propOrder = { "ecoRef", "userRef", "sfcRef", "ecoActionGroupRef", "processed" })
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false,
		dateValidity = false, prefix = "ECOASCBO")
@Table(name = "ECO_ACTIVE_SFC")
public class EcoActiveSfcDO extends DomainObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(412)
	@Generated
	@Column(name = "ECO_BO", parent = "EcoDO", keyOrder = 1, cascade = true, crudType = "ECO_BO", globalConstraintName = "Handle")
	protected String ecoRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "SFC_BO", parent = "SfcDO", keyOrder = 2, crudType = "SFC_BO", globalConstraintName = "Handle")
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ECO_ACTION_GROUP_BO", parent = "EcoActionGroupDO", keyOrder = 3, crudType = "ECO_ACTION_GROUP_BO", globalConstraintName = "Handle")
	protected String ecoActionGroupRef;
	@XmlElement(required = true)
	@Column(name = "PROCESSED", crudType = "YES_NO", globalConstraintName = "YesNo")
	protected YesNo processed;

	public EcoActiveSfcDO() {
	}

	public EcoActiveSfcDO(String ecoRef, String userRef, String sfcRef, String ecoActionGroupRef, YesNo processed) {
		this.ecoRef = ecoRef;
		this.userRef = userRef;
		this.sfcRef = sfcRef;
		this.ecoActionGroupRef = ecoActionGroupRef;
		this.processed = processed;
	}

	/**
	 * Gets the value of the ecoRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEcoRef() {
		return ecoRef;
	}

	/**
	 * Sets the value of the ecoRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEcoRef(String value) {
		this.ecoRef = value;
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
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the ecoActionGroupRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEcoActionGroupRef() {
		return ecoActionGroupRef;
	}

	/**
	 * Sets the value of the ecoActionGroupRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEcoActionGroupRef(String value) {
		this.ecoActionGroupRef = value;
	}

	/**
	 * Gets the value of the processed property.
	 * 
	 * @return possible object is {@link YesNo }
	 * 
	 */
	public YesNo getProcessed() {
		return processed;
	}

	/**
	 * Sets the value of the processed property.
	 * 
	 * @param value
	 *            allowed object is {@link YesNo }
	 * 
	 */
	public void setProcessed(YesNo value) {
		this.processed = value;
	}

	public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof EcoActiveSfcDO)) {
			return false;
		}

		EcoActiveSfcDO compareValue = (EcoActiveSfcDO) value;

		if (this.ecoRef != null && !ecoRef.equals(compareValue.getEcoRef())) {
			return false;
		}
		if (this.ecoRef == null && compareValue.getEcoRef() != null) {
			return false;
		}
		if (this.sfcRef != null && !sfcRef.equals(compareValue.getSfcRef())) {
			return false;
		}
		if (this.sfcRef == null && compareValue.getSfcRef() != null) {
			return false;
		}
		if (this.ecoActionGroupRef != null && !ecoActionGroupRef.equals(compareValue.getEcoActionGroupRef())) {
			return false;
		}
		if (this.ecoActionGroupRef == null && compareValue.getEcoActionGroupRef() != null) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		int result = 0;
		if (this.ecoRef != null) {
			result = result + ecoRef.hashCode();
		}
		if (this.sfcRef != null) {
			result = result + sfcRef.hashCode();
		}
		if (this.ecoActionGroupRef != null) {
			result = result + ecoActionGroupRef.hashCode();
		}
		return result;
	}
}
