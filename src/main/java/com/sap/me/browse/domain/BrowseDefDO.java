package com.sap.me.browse.domain;

import com.sap.me.common.domain.LockableObject;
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseDefDO", propOrder = { "site", "browseObjectRef",
		"activityRef", "browseType", "listConfigRef", "immediate",
		"description" })
@DataObject(name = "BrowseDefBO", allowNonUnique = false, interfaceClass = "com.sap.me.browse.BrowseDefBO", custom = false, dateValidity = false, prefix = "BrowseDefBO")
@Table(name = "BROWSE_DEF")
public class BrowseDefDO extends LockableObject implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required=true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")	
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/browse/domain")
	@MaxLength(412)
	@Column(name = "BROWSE_OBJECT_BO", parent = "BrowseObjectDO", keyOrder = 2, crudType = "BROWSE_OBJECT_BO", globalConstraintName = "Handle")	
	protected String browseObjectRef;
	
	@XmlElement(namespace = "http://www.sap.com/me/browse/domain")
	@MaxLength(412)
	@Column(name = "ACTIVITY_BO", parent = "ActivityDO", keyOrder = 3, crudType = "ACTIVITY_BO", globalConstraintName = "Handle")	
	protected String activityRef;
		
	@XmlElement(namespace = "http://www.sap.com/me/browse/domain", required=true)
	@Column(name = "BROWSE_TYPE", crudType = "BROWSE_TYPE", globalConstraintName = "BrowseType")	
	protected BrowseType browseType;

	@XmlElement(namespace = "http://www.sap.com/me/browse/domain")
	@MaxLength(412)
	@Column(name = "LIST_CONFIG_BO", parent = "ListConfigDO", cascade = true, crudType = "LIST_CONFIG_BO", globalConstraintName = "Handle")	
    @Generated
	protected String listConfigRef;

	@XmlElement(namespace = "http://www.sap.com/me/browse/domain")
	@Column(name = "IMMEDIATE_SEARCH", crudType = "IMMEDIATE", globalConstraintName = "Boolean")	
	protected Boolean immediate;

	@XmlElement(namespace = "http://www.sap.com/me/browse/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")	
	protected String description;

	
	/** Default constructor
	 *
	 */
	public BrowseDefDO() {
	}
	
	
	/** Constructor with list of required parameters
	 *
	 * @param site
	 * @param browseType
	 */
	public BrowseDefDO(String site, BrowseType browseType) {
		this.site = site;
		this.browseType = browseType;		
	}

	
	/** Gets site value
	 *
	 * @return site
	 */
	public String getSite() {
		return site;
	}


	/** Sets site value
	 *
	 * @param value
	 */
	public void setSite(String value) {
		this.site = value;
	}


	/** Gets browseObjectRef value
	 *
	 * @return browseObjectRef
	 */
	public String getBrowseObjectRef() {
		return browseObjectRef;
	}


	/** Sets browseObjectRef value
	 *
	 * @param value
	 */
	public void setBrowseObjectRef(String value) {
		this.browseObjectRef = value;
	}


	/** Gets activityRef value
	 *
	 * @return activityRef
	 */
	public String getActivityRef() {
		return activityRef;
	}


	/** Sets activityRef value
	 *
	 * @param value
	 */
	public void setActivityRef(String value) {
		this.activityRef = value;
	}


	/** Gets browseType value
	 *
	 * @return browseType
	 */
	public BrowseType getBrowseType() {
		return browseType;
	}


	/** Sets browseType value
	 *
	 * @param value
	 */
	public void setBrowseType(BrowseType value) {
		this.browseType = value;
	}


	/** Gets listConfigRef value
	 *
	 * @return listConfigRef
	 */
	public String getListConfigRef() {
		return listConfigRef;
	}


	/** Sets listConfigRef value
	 *
	 * @param value
	 */
	public void setListConfigRef(String value) {
		this.listConfigRef = value;
	}


	/** Gets immediate value
	 *
	 * @return immediate
	 */
	public Boolean isImmediate() {
		return immediate;
	}


	/** Sets immediate value
	 *
	 * @param value
	 */
	public void setImmediate(Boolean value) {
		this.immediate = value;
	}


	/** Gets description value
	 *
	 * @return description
	 */
	public String getDescription() {
		return description;
	}


	/** Sets description value
	 *
	 * @param value
	 */
	public void setDescription(String value) {
		this.description = value;
	}


	/** Gets boolean value 
	 *
	 * @return immediate
	 */
	public Boolean getImmediate() {
		return immediate;
	}


	/** {@inheritDoc}
	 */
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}

		if (!(value instanceof BrowseDefDO)) {
			return false;
		}

		BrowseDefDO compareValue = (BrowseDefDO) value;
		
		if (site != null && !site.equals(compareValue.getSite())) {
			return false;
		} else if (site == null && compareValue.getSite() != null) {
			return false;
 		}

		if (browseObjectRef != null && !browseObjectRef.equals(compareValue.getBrowseObjectRef())) {
			return false;
		} else if (browseObjectRef == null && compareValue.getBrowseObjectRef() != null) {
			return false;
 		}

		if (activityRef != null && !activityRef.equals(compareValue.getActivityRef())) {
			return false;
		} else if (activityRef == null && compareValue.getActivityRef() != null) {
			return false;
 		}

		return true;
	}


	/** {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		int result = 0;
		
		if (site != null) {
			result += site.hashCode();
		}

		if (browseObjectRef != null) {
			result += browseObjectRef.hashCode();
		}

		if (activityRef != null) {
			result += activityRef.hashCode();
		}

		return result;
	}
}
