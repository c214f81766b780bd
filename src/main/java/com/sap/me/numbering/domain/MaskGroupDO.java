/*
 * Maps one row of the MASK_GROUP table to an object that can also be bound to XML through its
 * fields. It holds two key columns (site and maskGroup), a description, and a list of
 * MaskGroupMemberDO children. The children list has no column of its own. equals and hashCode look
 * only at the two key fields, so two instances with the same key but different descriptions or
 * members count as equal. The children list is created on first access through its getter, and a
 * setter can later replace it.
 */
package com.sap.me.numbering.domain;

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

@DataObject(name = "MaskGroupBO", allowNonUnique = false, interfaceClass = "com.sap.me.numbering.MaskGroupBO", custom = false, dateValidity = false, prefix = "MaskGroupBO")
@Table(name = "MASK_GROUP")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaskGroupDO", propOrder = { "site", "description", "maskGroup", "maskGroupMemberList" })
public class MaskGroupDO
	extends LockableObject
	implements Serializable
{

	// Fixed serialization version; changing it makes previously serialized instances fail to
	// deserialize.
	private final static long serialVersionUID = 1001L;

	// First key column; it is a required XML element limited to 6 characters.
	@Column(name="SITE", keyOrder=1, crudType="SITE", globalConstraintName="Site")
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true)
	@MaxLength(6)
	protected String site;
	@Column(name="DESCRIPTION", crudType="DESCRIPTION", globalConstraintName="Description")
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MaxLength(40)
	protected String description;
	// Second key column; together with site it is the only state that equals and hashCode read.
	@Column(name="MASK_GROUP", keyOrder=2, crudType="MASK_GROUP", globalConstraintName="string")
	@XmlElement(required = true)
	@MaxLength(20)
	protected String maskGroup;
	// There is no Column annotation, so the list is not a column of this table; the element type
	// is declared explicitly because the generic type is not available at runtime.
	@XmlElement(required = true)
	@CollectionElementType(MaskGroupMemberDO.class)
	protected List<MaskGroupMemberDO> maskGroupMemberList;

	public MaskGroupDO() {
	}

	// Sets only the two key fields, so equals and hashCode work at once; description and the
	// member list stay null.
	public MaskGroupDO(String site, String maskGroup) {
		this.site = site;
		this.maskGroup = maskGroup;
	}

	/**
	 * Returns the Site
	 * 
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the Site
	 * 
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Returns the Description
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the Description
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Returns the MaskGroup
	 * 
	 */
	public String getMaskGroup() {
		return maskGroup;
	}

	/**
	 * Sets the MaskGroup
	 * 
	 */
	public void setMaskGroup(String value) {
		this.maskGroup = value;
	}

	/**
	 * Returns the MaskGroupMemberList
	 * 
	 */
	@CollectionElementType(MaskGroupMemberDO.class)
	public List<MaskGroupMemberDO> getMaskGroupMemberList() {
		// Lazily creates the list so this getter never returns null. Later calls return the same
		// instance, so members added to it stay on this object.
		if (maskGroupMemberList == null) {
			maskGroupMemberList = new ArrayList<MaskGroupMemberDO>();
		}
		return maskGroupMemberList;
	}

	// Equality is by key only. For example, site "S1" with mask group "G" equals another "S1"/"G"
	// even if the descriptions differ.
	public boolean equals(Object value) {

		if (value == null) {
			return false;
		}
		if (!(value instanceof MaskGroupDO)) {
			return false;
		}

		MaskGroupDO compareValue = ((MaskGroupDO) value);

		// Null-safe comparison: the fields match when both are null or when both hold equal
		// strings.
		if (site != null) {
			if (!site.equals(compareValue.getSite())) {
				return false;
			}
		} else {
			if (compareValue.getSite() != null) {
				return false;
			}
		}
		if (maskGroup != null) {
			if (!maskGroup.equals(compareValue.getMaskGroup())) {
				return false;
			}
		} else {
			if (compareValue.getMaskGroup() != null) {
				return false;
			}
		}

		return true;
	}

	@Override
	public int hashCode() {

		// Adds the hashes of the same two fields that equals uses, which keeps the two methods
		// consistent. Because addition ignores order, site "A" with group "B" and site "B" with
		// group "A" get the same hash, although they are not equal.
		int result = 0;

		if (site != null) {
			result += site.hashCode();
		}
		if (maskGroup != null) {
			result += maskGroup.hashCode();
		}
		return result;
	}

	// Stores the given reference as is. Passing null makes the next getMaskGroupMemberList call
	// create a fresh empty list.
	public void setMaskGroupMemberList(List<MaskGroupMemberDO> maskGroupMemberList) {		
		this.maskGroupMemberList = maskGroupMemberList;
	}

}
