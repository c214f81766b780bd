/*
 * Holds one data-collection group record for both XML binding and the DC_GROUP table. JAXB reads
 * and writes the fields directly, in propOrder sequence, while the column annotations map each
 * field to a table column. The record's key is site then dcGroup, and equals and hashCode use only
 * those two fields plus whatever the superclass compares. The parameter list is created on first
 * read; every other value is a plain nullable holder.
 */
package com.sap.me.datacollection.domain;

import com.sap.me.common.domain.RevisionableObject;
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
 * With field access, any new mapped field must also be named in propOrder, since JAXB reports an
 * error when a mapped property is left out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DcGroupDO", propOrder = {
    "collectDataAt",
    "collectType",
    "site",
    "statusRef",
    "authenticationRequired",
    "passFailGroup",
    "description",
    "dcGroup",
    "erp",
    "collectMethod",
    "erpInspection",
    "erpWholeGroupInspection",
    "meEvalInspection",
    "passFailNumber",
    "dcParameterList"
})
@DataObject(name = "DcGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.datacollection.DcGroupBO", custom = true, dateValidity = false, prefix = "DcGroupBO")
@Table(name = "DC_GROUP")
public class DcGroupDO extends RevisionableObject implements Serializable {

	// Fixed so that instances serialized earlier still deserialize; changing it makes those
	// streams unreadable.
	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@Column(name = "COLLECT_DATA_AT", crudType = "DC_GROUP_COLLECT_DATA_AT", globalConstraintName = "DcGroupCollectDataAt")
	protected DcGroupCollectDataAt collectDataAt;
	@XmlElement(required = true)
	@Column(name = "COLLECTION_TYPE", crudType = "DC_GROUP_COLLECT_TYPE", globalConstraintName = "DcGroupCollectType")
	protected DcGroupCollectType collectType;
	// First key column, at most 6 characters; unlike most elements here, it is written in the
	// common domain namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;
	// Stores a handle string checked against the Handle constraint, not the status object itself,
	// and allows up to 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "STATUS_BO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;
	// The flags use the Boolean wrapper, so null means unset and is distinct from false; callers
	// that unbox must check for null first.
	@Column(name = "AUTHENTICATION_REQUIRED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean authenticationRequired;
	@Column(name = "PASS_FAIL_GROUP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean passFailGroup;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(40)
	@Column(name = "DESCRIPTION", crudType = "DESCRIPTION", globalConstraintName = "Description")
	protected String description;
	// Second key column after site, at most 20 characters; it takes part in equals and hashCode.
	@XmlElement(required = true)
	@MaxLength(20)
	@Column(name = "DC_GROUP", keyOrder = 2, crudType = "DC_GROUP", globalConstraintName = "DcGroup")
	protected String dcGroup;
	@Column(name = "ERP", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean erp;
	@Column(name = "COLLECT_METHOD", crudType = "COLLECT_METHOD", globalConstraintName = "CollectionMethod")
	protected CollectionMethod collectMethod;
	@Column(name = "ERP_INSPECTION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean erpInspection;
	@Column(name = "ERP_WHOLE_GROUP_INSPECTION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean erpWholeGroupInspection;
	@Column(name = "ME_EVAL_INSPECTION", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected Boolean meEvalInspection;
	// Typed as Object with the anyType constraint, so nothing here checks its type and readers
	// must cast to whatever was stored.
	@Column(name = "PASS_FAIL_NUMBER", crudType = "PASS_FAIL_NUMBER", globalConstraintName = "anyType")
	protected Object passFailNumber;
	// Child parameters have no column of their own; the collection element type tells the
	// framework which class the list holds.
	@XmlElement(required = true)
	@CollectionElementType(com.sap.me.datacollection.domain.DcParameterDO.class)
	protected List<DcParameterDO> dcParameterList;

	// JAXB needs a no-argument constructor to create instances while unmarshalling.
	public DcGroupDO() {
	}

	// Sets only the fields that are required in XML; the flags, description, collect method and
	// parameter list stay null.
	public DcGroupDO(DcGroupCollectDataAt collectDataAt, DcGroupCollectType collectType, String site, String statusRef,
			String dcGroup) {
		this.collectDataAt = collectDataAt;
		this.collectType = collectType;
		this.site = site;
		this.statusRef = statusRef;
		this.dcGroup = dcGroup;
	}

	public DcGroupCollectDataAt getCollectDataAt() {
		return collectDataAt;
	}

	public void setCollectDataAt(DcGroupCollectDataAt value) {
		this.collectDataAt = value;
	}

	public DcGroupCollectType getCollectType() {
		return collectType;
	}

	public void setCollectType(DcGroupCollectType value) {
		this.collectType = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * StatusBO ref
	 */
	public String getStatusRef() {
		return statusRef;
	}

	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public Boolean isAuthenticationRequired() {
		return authenticationRequired;
	}

	public void setAuthenticationRequired(Boolean value) {
		this.authenticationRequired = value;
	}

	public Boolean isPassFailGroup() {
		return passFailGroup;
	}

	public void setPassFailGroup(Boolean value) {
		this.passFailGroup = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getDcGroup() {
		return dcGroup;
	}

	public void setDcGroup(String value) {
		this.dcGroup = value;
	}

	public Boolean isErp() {
		return erp;
	}

	public void setErp(Boolean value) {
		this.erp = value;
	}

	public CollectionMethod getCollectMethod() {
		return collectMethod;
	}

	public void setCollectMethod(CollectionMethod value) {
		this.collectMethod = value;
	}

	public Boolean isErpInspection() {
		return erpInspection;
	}

	public void setErpInspection(Boolean value) {
		this.erpInspection = value;
	}

	public Boolean isErpWholeGroupInspection() {
		return erpWholeGroupInspection;
	}

	public void setErpWholeGroupInspection(Boolean value) {
		this.erpWholeGroupInspection = value;
	}

	public Boolean isMeEvalInspection() {
		return meEvalInspection;
	}

	public void setMeEvalInspection(Boolean value) {
		this.meEvalInspection = value;
	}

	public Object getPassFailNumber() {
		return passFailNumber;
	}

	public void setPassFailNumber(Object value) {
		this.passFailNumber = value;
	}

	// Creates an empty ArrayList on first call so callers never receive null, and returns the live
	// list, so adding to it changes this object. A null stored through setDcParameterList is
	// replaced the next time this runs.
	@CollectionElementType(com.sap.me.datacollection.domain.DcParameterDO.class)
	public List<DcParameterDO> getDcParameterList() {
		if (dcParameterList == null) {
			dcParameterList = new ArrayList<DcParameterDO>();
		}
		return this.dcParameterList;
	}

	// Each get method returns the same field as its is counterpart, including null when the value
	// is unset.
	public Boolean getAuthenticationRequired() {
		return authenticationRequired;
	}

	public Boolean getPassFailGroup() {
		return passFailGroup;
	}

	public Boolean getErp() {
		return erp;
	}

	public Boolean getErpInspection() {
		return erpInspection;
	}

	public Boolean getErpWholeGroupInspection() {
		return erpWholeGroupInspection;
	}

	public Boolean getMeEvalInspection() {
		return meEvalInspection;
	}

	// Compares superclass state first, then site and dcGroup with null-safe checks; every other
	// field is ignored. For example, site "S1" with dcGroup "G" equals another "S1"/"G" object
	// even if their descriptions differ, provided super.equals agrees.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof DcGroupDO)) {
			return false;
		}
		if (!super.equals(value)) {
			return false;
		}
		DcGroupDO compareValue = ((DcGroupDO) value);
		if ((this.site != null) && (!this.site.equals(compareValue.getSite()))) {
			return false;
		}
		// When this site is null, the objects match only if the other site is null too.
		if ((this.site == null) && (compareValue.getSite() != null)) {
			return false;
		}
		if ((this.dcGroup != null) && (!this.dcGroup.equals(compareValue.getDcGroup()))) {
			return false;
		}
		if ((this.dcGroup == null) && (compareValue.getDcGroup() != null)) {
			return false;
		}
		return true;
	}

	// Adds the superclass hash and the key-field hashes, and a null field adds 0. Objects that are
	// equal share site and dcGroup, so they get the same sum as long as the superclass keeps its
	// own equals and hashCode consistent.
	@Override
	public int hashCode() {
		int result = 0;
		result += super.hashCode();
		if (this.site != null) {
			result += this.site.hashCode();
		}
		if (this.dcGroup != null) {
			result += this.dcGroup.hashCode();
		}
		return result;
	}

	// Keeps the given list reference, so later changes made through that reference show up in this
	// object.
	public void setDcParameterList(List<DcParameterDO> dcParameterList) {
		this.dcParameterList = dcParameterList;
	}

}
