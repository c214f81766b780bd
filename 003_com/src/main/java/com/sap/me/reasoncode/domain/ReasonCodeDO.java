package com.sap.me.reasoncode.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.ReasonCodeCategory;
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
 * <p>
 * Java class for ReasonCode domain object
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeDO", propOrder = { "statusRef", "messageTypeRef", "reasonCode", "site", "description", "category" })
@DataObject(name = "ReasonCodeBO", allowNonUnique = false, interfaceClass = "com.sap.me.reasoncode.ReasonCodeBO", custom = true, dateValidity = false, prefix = "ReasonCodeBO")
@Table(name = "REASON_CODE")
public class ReasonCodeDO extends LockableObject implements Serializable {

	// A fixed serialVersionUID keeps serialized instances readable after recompiling. Change it
	// only when the serialized form must break.
	private static final long serialVersionUID = 1001l;

	// Handle references are capped at 412 characters, the same limit as messageTypeRef.
	@MaxLength(412)
	@Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;
	@MaxLength(412)
	@Column(name = "MESSAGE_TYPE_BO", parent = "MessageTypeDO", crudType = "MESSAGE_TYPE_BO", globalConstraintName = "Handle")
	
	protected String messageTypeRef;
	// Key order is site 1, reason code 2, category 3, the same order ReasonCodeBOHandle builds.
	// Reason code, site and description use the common domain namespace; category uses the default
	// namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(128)
	@Column(name = "REASON_CODE", keyOrder = 2, crudType = "REASON_CODE", globalConstraintName = "ReasonCode")
	protected String reasonCode;
	// Site is capped at 6 characters, so longer site values cannot be stored.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	// The category is the third key part and has no length limit here.
	@XmlElement(required = true)
	@Column(name = "CATEGORY", keyOrder = 3, crudType = "REASON_CODE_CATEGORY", globalConstraintName = "ReasonCodeCategory")
	protected ReasonCodeCategory category;

	// A no-argument constructor is required for JAXB unmarshalling.
	public ReasonCodeDO() {
		super();
	}

	/**
	 * overloaded constructor
	 * 
	 * @param reasonCode - String
	 * @param site - String
	 * @param category - ReasonCodeCategory
	 */
	public ReasonCodeDO(String reasonCode, String site, ReasonCodeCategory category) {
		// Only the three key fields are set; status, message type and description stay null.
		this.reasonCode = reasonCode;
		this.site = site;
		this.category = category;
	}

	/**
	 * Gets the value of the statusRef property.
	 * 
	 */
	public String getStatusRef() {
		return statusRef;
	}

	/**
	 * Sets the value of the statusRef property.
	 * 
	 */
	public void setStatusRef(String value) {
		this.statusRef = value;
	}
	/**
	 * Gets the value of the messageTypeRef property.
	 *
	 */
	public String getMessageTypeRef() {
		return messageTypeRef;
	}

	/**
	 * Sets the value of the messageTypeRef property.
	 *
	 */
	public void setMessageTypeRef(String value) {
		this.messageTypeRef = value;
	}
	 /*
	 * Gets the value of the reasonCode property.
	 * 
	 */
	public String getReasonCode() {
		return reasonCode;
	}

	/**
	 * Sets the value of the reasonCode property.
	 * 
	 */
	public void setReasonCode(String value) {
		this.reasonCode = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the category property.
	 * 
	 * @return possible object is {@link ReasonCodeCategory }
	 * 
	 */
	public ReasonCodeCategory getCategory() {
		return category;
	}

	/**
	 * Sets the value of the category property.
	 * 
	 * @param value
	 *            allowed object is {@link ReasonCodeCategory }
	 * 
	 */
	public void setCategory(ReasonCodeCategory value) {
		this.category = value;
	}

	// Equality uses only the key fields: reason code, site and category. Status, message type and
	// description are ignored. Two nulls count as equal, and a subclass instance can compare
	// equal.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ReasonCodeDO)) {
			return false;
		}
		ReasonCodeDO compareValue = (ReasonCodeDO) value;
		if ((reasonCode != null) && !reasonCode.equals(compareValue.getReasonCode())) {
			return false;
		}
		if ((reasonCode == null) && (compareValue.getReasonCode() != null)) {
			return false;
		}

		if ((site != null) && !site.equals(compareValue.getSite())) {
			return false;
		}
		if ((site == null) && (compareValue.getSite() != null)) {
			return false;
		}

		if ((category != null) && !category.equals(compareValue.getCategory())) {
			return false;
		}
		if ((category == null) && (compareValue.getCategory() != null)) {
			return false;
		}

		return true;
	}

	@Override
	public int hashCode() {
		// Sums the key-field hashes, counting null as 0, so equal objects always hash alike. The
		// sum ignores order, so swapped site and code values collide.
		int result = 0;
		if (reasonCode != null) {
			result += reasonCode.hashCode();
		}
		if (site != null) {
			result += site.hashCode();
		}
		if (category != null) {
			result += category.hashCode();
		}
		return result;
	}
}
