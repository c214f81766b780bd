/*
 * Holds a nonconformance code keyed by site and code, with a status reference, an optional
 * category reference and category text, plus child lists of group memberships and translations.
 * JAXB binds the fields directly in the propOrder sequence, so fields without @XmlElement are
 * still written as optional elements. The list getters create their lists lazily, while the list
 * setters replace them outright. Equality and hashing look only at site and ncCode.
 */
package com.sap.me.nonconformance.domain;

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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NcCodeDO", propOrder = { "statusRef", "dpmoCategoryRef", "site", "ncCode", "ncCategory",
		"ncGroupMemberList", "ncCodeTranslationList" })
@DataObject(name = "NCCodeBO", allowNonUnique = false, interfaceClass = "com.sap.me.nonconformance.NCCodeBO", custom = true, dateValidity = false, prefix = "NCCodeBO")
@Table(name = "NC_CODE")
public class NcCodeDO extends LockableObject implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "STATUS_BO", parent = "StatusDO", crudType = "STATUS_BO", globalConstraintName = "Handle")
	protected String statusRef;

	// Has no @XmlElement, so under field access JAXB binds it as an optional element. The
	// three-argument constructor leaves it unset.
	@MaxLength(412)
	@Column(name = "DPMO_CATEGORY_BO", parent = "DpmoCategoryDO", crudType = "DPMO_CATEGORY_BO", globalConstraintName = "Handle")
	protected String dpmoCategoryRef;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	@Column(name = "SITE", keyOrder = 1, crudType = "SITE", globalConstraintName = "Site")
	protected String site;

	@XmlElement(namespace = "http://www.sap.com/me/common/domain", required = true)
	@MaxLength(16)
	@Column(name = "NC_CODE", keyOrder = 2, crudType = "NC_CODE", globalConstraintName = "NcCode")
	protected String ncCode;

	@MaxLength(20)
	@Column(name = "NC_CATEGORY", crudType = "NC_CATEGORY", globalConstraintName = "string")
	protected String ncCategory;

	@XmlElement(required = true)
	@CollectionElementType(NcGroupMemberDO.class)
	protected List<NcGroupMemberDO> ncGroupMemberList;

	@XmlElement(required = true)
	@CollectionElementType(NcCodeTDO.class)
	protected List<NcCodeTDO> ncCodeTranslationList;

	public NcCodeDO() {
	}

	// Sets only the status, site and code. dpmoCategoryRef, ncCategory and both lists stay null,
	// though the list getters still return empty lists.
	public NcCodeDO(String statusRef, String site, String ncCode) {
		this.statusRef = statusRef;
		this.site = site;
		this.ncCode = ncCode;
	}

	public String getStatusRef() {
		return statusRef;
	}

	public void setStatusRef(String value) {
		this.statusRef = value;
	}

	public String getDpmoCategoryRef() {
		return dpmoCategoryRef;
	}

	public void setDpmoCategoryRef(String value) {
		this.dpmoCategoryRef = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getNcCode() {
		return ncCode;
	}

	public void setNcCode(String value) {
		this.ncCode = value;
	}

	public String getNcCategory() {
		return ncCategory;
	}

	public void setNcCategory(String value) {
		this.ncCategory = value;
	}

	@CollectionElementType(NcGroupMemberDO.class)
	public List<NcGroupMemberDO> getNcGroupMemberList() {
		// Creates and keeps an empty ArrayList on the first call, so the result is never null.
		// Items a caller adds stay on this object, and a second call returns the same list.
		if (this.ncGroupMemberList == null) {
			this.ncGroupMemberList = new ArrayList<NcGroupMemberDO>();
		}

		return this.ncGroupMemberList;
	}

	@CollectionElementType(NcCodeTDO.class)
	public List<NcCodeTDO> getNcCodeTranslationList() {
		// Uses the same lazy creation as the group member list. The returned list is the stored
		// one, so edits to it change this object.
		if (this.ncCodeTranslationList == null) {
			this.ncCodeTranslationList = new ArrayList<NcCodeTDO>();
		}

		return this.ncCodeTranslationList;
	}

	// Compares only site and ncCode, each null-safely. Two codes with the same site and code are
	// therefore equal even when status, category or list contents differ.
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}

		if (!(value instanceof NcCodeDO)) {
			return false;
		}

		NcCodeDO compareValue = (NcCodeDO) value;

		if (this.site != null && !this.site.equals(compareValue.getSite())) {
			return false;
		}

		if (this.site == null && compareValue.getSite() != null) {
			return false;

		}

		if (this.ncCode != null && !this.ncCode.equals(compareValue.getNcCode())) {
			return false;
		}

		if (this.ncCode == null && compareValue.getNcCode() != null) {
			return false;

		}

		return true;
	}

	// Adds the hashes of site and ncCode, counting a null as 0. This matches the fields equals
	// uses, so equal codes hash alike.
	public int hashCode() {
		int result = 0;

		if (this.site != null) {
			result += site.hashCode();
		}

		if (this.ncCode != null) {
			result += ncCode.hashCode();
		}

		return result;
	}

	/**
	 * @param ncGroupMemberList
	 *            the ncGroupMemberList to set
	 */
	public void setNcGroupMemberList(List<NcGroupMemberDO> ncGroupMemberList) {
		// Stores the given reference without copying. Null is accepted, and the next
		// getNcGroupMemberList call then replaces it with a new empty list.
		this.ncGroupMemberList = ncGroupMemberList;
	}

	/**
	 * @param ncCodeTranslationList
	 *            the ncCodeTranslationList to set
	 */
	public void setNcCodeTranslationList(List<NcCodeTDO> ncCodeTranslationList) {
		this.ncCodeTranslationList = ncCodeTranslationList;
	}

}
