package com.sap.me.reporting.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class wraps ExecDbBO and its related list. Java class for the ExecDbDO complex type, keyed by site and name,
 * holding the dashboard's portlets and data entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExecDbDO", propOrder = { "userRef", "name", "site", "description", "execDbPortletList",
		"execDbDataList" })
@DataObject(name = "ExecDBBO", allowNonUnique = false, interfaceClass = "com.sap.me.report.ExecDashboardBO", custom = false, dateValidity = false, prefix = "ExecDashboardBO")
@Table(name = "EXEC_DB")
public class ExecDbDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The user reference is not part of the key, so dashboards that differ only in user still
	// compare equal.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "USER_BO", parent = "UserDO", crudType = "USER_BO", globalConstraintName = "Handle")
	protected String userRef;
	// The name is the second key column. Together with site it forms the whole identity used by
	// equals and hashCode, so change either only while the object is outside hash-based
	// collections.
	@XmlElement(required = true)
	@MaxLength(32)
	@Column(name = "NAME", keyOrder = 2, crudType = "NAME", globalConstraintName = "string")
	protected String name;
	// The site is the first key column, at most 6 characters long. Unlike the other fields, it is
	// bound to the common domain namespace in XML rather than this package's.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;
	// The description is the only scalar field not marked required in XML, so it may be absent
	// after unmarshalling.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	// Neither list takes part in equals or hashCode, so adding portlets or data entries never
	// changes the object's identity.
	@XmlElement(required = true)
	@CollectionElementType(ExecDbPortletDO.class)
	protected List<ExecDbPortletDO> execDbPortletList;
	@XmlElement(required = true)
	@CollectionElementType(ExecDbDataDO.class)
	protected List<ExecDbDataDO> execDbDataList;

	/**
	 * Default no-arg constructor
	 */
	public ExecDbDO() {
		super();
	}

	/**
	 * Fully populating constructor
	 * 
	 */
	public ExecDbDO(String userRef, String name, String site) {
		// This constructor leaves the description and both lists null. The list getters create the
		// lists on first access.
		this.userRef = userRef;
		this.name = name;
		this.site = site;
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
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	/**
	 * Gets the value of the name property.
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the execDbPortletList property. <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExecDbPortletList().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ExecDbPortletDO }
	 */
	@CollectionElementType(ExecDbPortletDO.class)
	public List<ExecDbPortletDO> getExecDbPortletList() {
		// The list is created lazily, so callers never get null, and items added to the result
		// belong to this object. After setExecDbPortletList(null), the next call returns a new
		// empty list.
		if (execDbPortletList == null) {
			execDbPortletList = new ArrayList<ExecDbPortletDO>();
		}
		return execDbPortletList;
	}

	/**
	 * Gets the value of the execDbDataList property. <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getExecDbDataList().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link ExecDbDataDO }
	 */
	@CollectionElementType(ExecDbDataDO.class)
	public List<ExecDbDataDO> getExecDbDataList() {
		if (execDbDataList == null) {
			execDbDataList = new ArrayList<ExecDbDataDO>();
		}
		return execDbDataList;
	}

	/**
	 * Object equality comparison is delegated to this method. By default checks the primary key column values for equality
	 * 
	 * @param value
	 * @return
	 */
	public boolean equals(Object value) {
		// Two dashboards are equal when both site and name match. A null field matches only null.
		if (value == null) {
			return false;
		}
		if (!(value instanceof ExecDbDO)) {
			return false;
		}
		ExecDbDO compareValue = (ExecDbDO) value;
		if (name != null) {
			if (!name.equals(compareValue.getName())) {
				return false;
			}
		}
		if (name == null) {
			if (compareValue.getName() != null) {
				return false;
			}
		}
		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return false;
			}
		}
		if (site == null) {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Integer hash code used for collection operations. By default builds hash based on primary key column values
	 * 
	 * @return
	 */
	public int hashCode() {
		// The key hashes are summed, so the order of the fields is lost. For example, name "A"
		// (65) with site "B" (66) gives 131, the same as name "B" with site "A". These collide but
		// stay consistent with equals.
		int result = 0;
		if (name != null) {
			result += name.hashCode();
		}
		if (site != null) {
			result += site.hashCode();
		}
		return result;
	}

	/**
	 * Sets the value of the execDbPortletList property.
	 * 
	 * @param execDbPortletList
	 *            allowed object is whatever type the accessor returns
	 */
	public void setExecDbPortletList(List<ExecDbPortletDO> execDbPortletList) {
		// The given list is stored as is, without a copy, so later changes through the caller's
		// reference show up here.
		this.execDbPortletList = execDbPortletList;
	}

	/**
	 * Sets the value of the execDbDataList property.
	 * 
	 * @param execDbDataList
	 *            allowed object is whatever type the accessor returns
	 */
	public void setExecDbDataList(List<ExecDbDataDO> execDbDataList) {
		this.execDbDataList = execDbDataList;
	}
}
