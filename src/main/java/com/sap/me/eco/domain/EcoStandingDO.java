package com.sap.me.eco.domain;

import com.sap.me.common.domain.DomainObject;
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
 * Java class for EcoStandingDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoStandingDO", propOrder = { "ecoRef", "userRef", "sfcSourceGbo", "ecoActionGroupRef" })
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false,
		dateValidity = false, prefix = "ECOSTAND")
@Table(name = "ECO_STANDING")
public class EcoStandingDO extends DomainObject implements Serializable {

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
	@Column(name = "SFC_SOURCE_GBO", crudType = "SFC_SOURCE_GBO", globalConstraintName = "SfcSourceGbo")
	protected SfcSourceGbo sfcSourceGbo;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ECO_ACTION_GROUP_BO", parent = "EcoActionGroupDO", keyOrder = 2, crudType = "ECO_ACTION_GROUP_BO", globalConstraintName = "Handle")
	protected String ecoActionGroupRef;

	public EcoStandingDO() {
	}

	public EcoStandingDO(String ecoRef, String userRef, String ecoActionGroupRef) {
		this.ecoRef = ecoRef;
		this.userRef = userRef;
		this.ecoActionGroupRef = ecoActionGroupRef;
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
	 * Gets the value of the sfcSourceGbo property.
	 * 
	 * @return possible object is {@link SfcSourceGbo }
	 * 
	 */
	public SfcSourceGbo getSfcSourceGbo() {
		return sfcSourceGbo;
	}

	/**
	 * Sets the value of the sfcSourceGbo property.
	 * 
	 * @param value
	 *            allowed object is {@link SfcSourceGbo }
	 * 
	 */
	public void setSfcSourceGbo(SfcSourceGbo value) {
		this.sfcSourceGbo = value;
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

	public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof EcoStandingDO)) {
			return false;
		}

		EcoStandingDO compareValue = (EcoStandingDO) value;

		if (this.ecoRef != null && !ecoRef.equals(compareValue.getEcoRef())) {
			return false;
		}
		if (this.ecoRef == null && compareValue.getEcoRef() != null) {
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
		if (this.ecoActionGroupRef != null) {
			result = result + ecoActionGroupRef.hashCode();
		}
		return result;
	}
}
