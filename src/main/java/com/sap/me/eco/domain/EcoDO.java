package com.sap.me.eco.domain;

import com.sap.me.common.domain.Adapter1;
import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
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
 * Java class for EcoDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EcoDO", propOrder = { "sfcSourceGbo", "sfcHold", "site", "holdId", "userRef", "eco", "status",
		"comments", "message", "startDate", "actualEndDate", "endDate", "actualStartDate", "ecoActionGroupList",
		"ecoActiveSfcList", "ecoStandingList" })
@DataObject(name = "ECOBO", allowNonUnique = false, interfaceClass = "com.sap.me.production.ECOBO", custom = false,
		dateValidity = false, prefix = "ECOBO")
@Table(name = "ECO")
public class EcoDO extends LockableObject implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize.
	private static final long serialVersionUID = 1001L;
	@Column(name = "SFC_SOURCE_GBO", crudType = "SFC_SOURCE_GBO", globalConstraintName = "SfcSourceGbo")
	protected SfcSourceGbo sfcSourceGbo;
	@Column(name = "SFC_HOLD", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean sfcHold;
	// First key column, at most 6 characters. Together with eco it forms the identity used by
	// equals() and hashCode().
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;
	@Column(name = "HOLD_ID", crudType = "HOLD_ID", globalConstraintName = "decimal")
	protected BigDecimal holdId;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;
	// Second key column. Changing it on an instance held in a hash-based collection strands that
	// entry, because its hash changes.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "ECO", keyOrder = 2, crudType = "ECO", globalConstraintName = "string")
	protected String eco;
	@XmlElement(required = true)
	@Column(name = "STATUS", crudType = "ECO_STATUS", globalConstraintName = "EcoStatus")
	protected EcoStatus status;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(2000)
	@Column(name = "COMMENTS", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String comments;
	@MaxLength(2000)
	@Column(name = "MESSAGE", crudType = "COMMENTS", globalConstraintName = "Comments")
	protected String message;
	// All four date fields are written to XML as strings through Adapter1 rather than as
	// DateTimeInterface objects.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "START_DATE", crudType = "START_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface startDate;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "ACTUAL_END_DATE", crudType = "ACTUAL_END_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface actualEndDate;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "END_DATE", crudType = "END_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface endDate;
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@Column(name = "ACTUAL_START_DATE", crudType = "ACTUAL_START_DATE", globalConstraintName = "DateTimeType")
	protected DateTimeInterface actualStartDate;

	// These three lists are marked required in XML but stay null until their getter runs or a
	// setter assigns them.
	@XmlElement(required = true)
	@CollectionElementType(value = EcoActionGroupDO.class)
	protected List<EcoActionGroupDO> ecoActionGroupList;

	@XmlElement(required = true)
	@CollectionElementType(value = EcoActiveSfcDO.class)
	protected List<EcoActiveSfcDO> ecoActiveSfcList;

	@XmlElement(required = true)
	@CollectionElementType(value = EcoStandingDO.class)
	protected List<EcoStandingDO> ecoStandingList;

	public EcoDO() {
	}
	// Dates, hold fields, comments, message and all three lists are left null here.
	public EcoDO(String site, String userRef, String eco, EcoStatus status) {
		this.site = site;
		this.userRef = userRef;
		this.eco = eco;
		this.status = status;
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
	 * Gets the value of the sfcHold property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSfcHold() {
		// May return null. Unboxing the result to boolean then throws NullPointerException.
		return sfcHold;
	}

	/**
	 * Sets the value of the sfcHold property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSfcHold(Boolean value) {
		this.sfcHold = value;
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
	 * Gets the value of the holdId property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getHoldId() {
		return holdId;
	}

	/**
	 * Sets the value of the holdId property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setHoldId(BigDecimal value) {
		this.holdId = value;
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
	 * Gets the value of the eco property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEco() {
		return eco;
	}

	/**
	 * Sets the value of the eco property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEco(String value) {
		this.eco = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return possible object is {@link EcoStatus }
	 * 
	 */
	public EcoStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *            allowed object is {@link EcoStatus }
	 * 
	 */
	public void setStatus(EcoStatus value) {
		this.status = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value) {
		this.message = value;
	}

	/**
	 * Gets the value of the startDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getStartDate() {
		return startDate;
	}

	/**
	 * Sets the value of the startDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setStartDate(DateTimeInterface value) {
		this.startDate = value;
	}

	/**
	 * Gets the value of the actualEndDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getActualEndDate() {
		return actualEndDate;
	}

	/**
	 * Sets the value of the actualEndDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setActualEndDate(DateTimeInterface value) {
		this.actualEndDate = value;
	}

	/**
	 * Gets the value of the endDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getEndDate() {
		return endDate;
	}

	/**
	 * Sets the value of the endDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setEndDate(DateTimeInterface value) {
		this.endDate = value;
	}

	/**
	 * Gets the value of the actualStartDate property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getActualStartDate() {
		return actualStartDate;
	}

	/**
	 * Sets the value of the actualStartDate property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setActualStartDate(DateTimeInterface value) {
		this.actualStartDate = value;
	}

	@CollectionElementType(value = EcoActionGroupDO.class)
	public List<EcoActionGroupDO> getEcoActionGroupList() {
		// Creates the list lazily so this getter never returns null. Callers add to the returned
		// list directly, and those changes land in this object.
		if (ecoActionGroupList == null) {
			ecoActionGroupList = new ArrayList<EcoActionGroupDO>();
		}
		return ecoActionGroupList;
	}

	@CollectionElementType(value = EcoActiveSfcDO.class)
	public List<EcoActiveSfcDO> getEcoActiveSfcList() {
		if (ecoActiveSfcList == null) {
			ecoActiveSfcList = new ArrayList<EcoActiveSfcDO>();
		}
		return ecoActiveSfcList;
	}

	@CollectionElementType(value = EcoStandingDO.class)
	public List<EcoStandingDO> getEcoStandingList() {
		if (ecoStandingList == null) {
			ecoStandingList = new ArrayList<EcoStandingDO>();
		}
		return ecoStandingList;
	}
	
	// Returns the same field as isSfcHold(), including null.
	public Boolean getSfcHold() {
        return sfcHold;
    }

	// Identity is site plus eco only, the two key columns. Two instances that differ only in
	// status, dates or lists are equal. Two instances with both keys null are also equal.
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		} else if (!(value instanceof EcoDO)) {
			return false;
		}

		EcoDO compareValue = (EcoDO) value;

		if (this.site != null && !site.equals(compareValue.getSite())) {
			return false;
		}
		if (this.site == null && compareValue.getSite() != null) {
			return false;
		}
		if (this.eco != null && !eco.equals(compareValue.getEco())) {
			return false;
		}
		if (this.eco == null && compareValue.getEco() != null) {
			return false;
		}
		return true;
	}

	// Sums the hashes of the same two fields equals() uses, with null counting as 0, so equal
	// objects always hash alike. The sum ignores order: site "A" with eco "B" hashes the same as
	// site "B" with eco "A".
	public int hashCode() {
		int result = 0;
		if (this.site != null) {
			result = result + site.hashCode();
		}
		if (this.eco != null) {
			result = result + eco.hashCode();
		}
		return result;
	}

    // Stores the caller's list by reference, so later changes to it show here. A null argument is
    // allowed, and the next getEcoActionGroupList() call replaces it with an empty list.
    public void setEcoActionGroupList(List<EcoActionGroupDO> ecoActionGroupList) {
        this.ecoActionGroupList = ecoActionGroupList;
    }

    
    // Stores the reference as given. Passing null resets the list to empty on the next getter
    // call.
    public void setEcoActiveSfcList(List<EcoActiveSfcDO> ecoActiveSfcList) {
        this.ecoActiveSfcList = ecoActiveSfcList;
    }

    
    // Stores the reference as given. Passing null resets the list to empty on the next getter
    // call.
    public void setEcoStandingList(List<EcoStandingDO> ecoStandingList) {
        this.ecoStandingList = ecoStandingList;
    }
}
