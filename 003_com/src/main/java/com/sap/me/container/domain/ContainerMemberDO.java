package com.sap.me.container.domain;

import com.sap.me.common.domain.LockableObject;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Container Member Data Object.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberDO", propOrder = { "state", "itemDescription", "archived", "qty", "itemRef", "sfcRef",
		"containerDataRef", "packingLevelRef", "containerNumberRef", "subId", "shopOrderRef",
		"containerMemberCustomDatList" })
@DataObject(name = "ContainerMemberBO", allowNonUnique = false, interfaceClass = "com.sap.me.container.ContainerMemberBO", custom = false, dateValidity = false, prefix = "ContainerMemberBO")
@Table(name = "CONTAINER_MEMBER")
public class ContainerMemberDO extends LockableObject implements Serializable {

	// Changing this breaks Java deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;
	// Field names must stay in step with the propOrder list on the class, since JAXB rejects the
	// class if propOrder names a field that no longer exists.
	@XmlElement(required = true)
	@Column(name = "STATE", crudType = "CONTAINER_MEMBER_STATE", globalConstraintName = "ContainerMemberState")
	protected ContainerMemberState state;
	@MaxLength(40)
	@Column(name = "ITEM_DESCRIPTION", crudType = "ITEM_DESCRIPTION", globalConstraintName = "string")
	protected String itemDescription;
	@Column(name = "ARCHIVED", crudType = "BOOLEAN", globalConstraintName = "Boolean")
	protected boolean archived;
	@XmlElement(namespace = "http://www.sap.com/me/common/domain")
	@MinLength(0)
	@Column(name = "QTY", crudType = "QTY", globalConstraintName = "Qty")
	protected BigDecimal qty;
	@MaxLength(412)
	@Column(name = "ITEM_BO", crudType = "ITEM_BO", globalConstraintName = "Handle")
	protected String itemRef;
	@MaxLength(412)
	@Column(name = "SFC_BO", crudType = "SFC_BO", globalConstraintName = "Handle")
	protected String sfcRef;
	// First key column (keyOrder = 1). Together with subId it forms the identity used by equals
	// and hashCode.
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "CONTAINER_DATA_BO", keyOrder = 1, crudType = "CONTAINER_DATA_BO", globalConstraintName = "Handle")
	protected String containerDataRef;
	@MaxLength(412)
	@Column(name = "PACKING_LEVEL_BO", crudType = "PACKING_LEVEL_BO", globalConstraintName = "Handle")
	protected String packingLevelRef;
	@MaxLength(412)
	@Column(name = "CONTAINER_NUMBER_BO", crudType = "CONTAINER_DATA_BO", globalConstraintName = "Handle")
	protected String containerNumberRef;
	// Second key column. BigDecimal equality depends on scale, so a subId of 1 and one of 1.0
	// identify different members.
	@XmlElement(required = true)
	@Column(name = "SUB_ID", keyOrder = 2, crudType = "SUB_ID", globalConstraintName = "decimal")
	protected BigDecimal subId;
	@MaxLength(412)
	@Column(name = "SHOP_ORDER_BO", crudType = "SHOP_ORDER_BO", globalConstraintName = "Handle")
	protected String shopOrderRef;
	// Field access is used for XML, so this stays null until the getter or setter fills it.
	@XmlElement(required = true)
	@CollectionElementType(com.sap.me.container.domain.ContainerMemberCustomDataDO.class)
	protected List<ContainerMemberCustomDataDO> containerMemberCustomDatList;

	// Needed by JAXB and the object factory. Every field starts null, archived false, and the list
	// is created on first get.
	public ContainerMemberDO() {

	}

	// Sets only state, archived and the two key fields. The description, qty and the other
	// references stay null.
	public ContainerMemberDO(ContainerMemberState state, boolean archived, String containerDataRef, BigDecimal subId) {
		this.state = state;
		this.archived = archived;
		this.containerDataRef = containerDataRef;
		this.subId = subId;
	}

	/**
	 * Gets the value of the ContainerMemberState property.
	 * 
	 */
	public ContainerMemberState getState() {
		return state;
	}

	/**
	 * Sets the value of the ContainerMemberState property.
	 * 
	 */
	public void setState(ContainerMemberState value) {
		this.state = value;
	}

	/**
	 * Gets the value of the ItemDescription property.
	 * 
	 */
	public String getItemDescription() {
		return itemDescription;
	}

	/**
	 * Sets the value of the ItemDescription property.
	 * 
	 */
	public void setItemDescription(String value) {
		this.itemDescription = value;
	}

	/**
	 * Gets the value of the Archived property.
	 * 
	 */
	public boolean isArchived() {
		return archived;
	}

	/**
	 * Sets the value of the Archived property.
	 * 
	 */
	public void setArchived(boolean value) {
		this.archived = value;
	}

	/**
	 * Gets the value of the Qty property.
	 * 
	 */
	public BigDecimal getQty() {
		return qty;
	}

	/**
	 * Sets the value of the Qty property.
	 * 
	 */
	public void setQty(BigDecimal value) {
		this.qty = value;
	}

	/**
	 * Gets the value of the ItemRef property.
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the ItemRef property.
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the SfcRef property.
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the SfcRef property.
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the ContainerDataRef property.
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/**
	 * Sets the value of the ContainerDataRef property.
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
	}

	/**
	 * Gets the value of the PackingLevelRef property.
	 * 
	 */
	public String getPackingLevelRef() {
		return packingLevelRef;
	}

	/**
	 * Sets the value of the PackingLevelRef property.
	 * 
	 */
	public void setPackingLevelRef(String value) {
		this.packingLevelRef = value;
	}

	/**
	 * Gets the value of the ContainerNumberRef property.
	 * 
	 */
	public String getContainerNumberRef() {
		return containerNumberRef;
	}

	/**
	 * Sets the value of the ContainerNumberRef property.
	 * 
	 */
	public void setContainerNumberRef(String value) {
		this.containerNumberRef = value;
	}

	/**
	 * Gets the value of the SubId property.
	 * 
	 */
	public BigDecimal getSubId() {
		return subId;
	}

	/**
	 * Sets the value of the SubId property.
	 * 
	 */
	public void setSubId(BigDecimal value) {
		this.subId = value;
	}

	/**
	 * Gets the value of the ShopOrderRef property.
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the ShopOrderRef property.
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the ContainerMemberCustomDatList property.
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link com.sap.me.container.domain.ContainerMemberCustomDataDO }
	 * 
	 * 
	 */
	@CollectionElementType(com.sap.me.container.domain.ContainerMemberCustomDataDO.class)
	public List<ContainerMemberCustomDataDO> getContainerMemberCustomDatList() {
		// Creates the list on first use so callers can add to it directly. The live list is
		// returned, so changes land in this object, and a null stored through the setter is
		// replaced here with an empty list.
		if (containerMemberCustomDatList == null) {
			containerMemberCustomDatList = new ArrayList<ContainerMemberCustomDataDO>();
		}
		return this.containerMemberCustomDatList;
	}

	// Identity is only the key pair containerDataRef and subId; state, qty and the other
	// references are ignored. A null on one side equals only a null on the other, so two members
	// with both keys null are equal.
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof ContainerMemberDO)) {
			return false;
		}
		ContainerMemberDO compareValue = ((ContainerMemberDO) value);
		if (((null != containerDataRef) && !containerDataRef.equals(compareValue.getContainerDataRef()))) {
			return false;
		}
		if ((null == containerDataRef) && (null != compareValue.getContainerDataRef())) {
			return false;
		}
		if (((null != subId) && !subId.equals(compareValue.getSubId()))) {
			return false;
		}
		if ((null == subId) && (null != compareValue.getSubId())) {
			return false;
		}
		return true;
	}

	// Sums the hash codes of the same two fields equals compares, so equal members hash alike. A
	// null field adds 0, and an overflowing sum wraps as int arithmetic does.
	public int hashCode() {
		int result = 0;
		if (null != containerDataRef) {
			result += containerDataRef.hashCode();
		}
		if (null != subId) {
			result += subId.hashCode();
		}
		return result;
	}

	// Stores the given list as is, null included.
	public void setContainerMemberCustomDatList(List<ContainerMemberCustomDataDO> containerMemberCustomDatList) {
		this.containerMemberCustomDatList = containerMemberCustomDatList;
	}

}
