package com.sap.me.container;

import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the fields, not the getters, and propOrder fixes the XML element
 * order, so every bound field must be listed here and renaming one renames its element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberResponse", propOrder = {
"containerMemberRef",
"containerDataRef",
"sfcRef",
"quantity",
"state",
"itemRef",
"subID",
"containerNumberRef",
"shopOrderRef",
"packingLevelRef",
"removed",
"containerMemberCustomDataList",
"containerMemberDynamicTagList"
})
public class ContainerMemberResponse implements Serializable {

	// Kept fixed so Java-serialized instances stay readable across builds; change it only on an
	// incompatible field change.
	private static final long serialVersionUID = 1001L;
	
	// required = true makes the element mandatory in the generated schema, but the constructors
	// and setters still accept null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerMemberRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String containerDataRef;
	@MaxLength(412)
	protected String sfcRef;
	@MinLength(value = 0)
	protected BigDecimal quantity;
	@XmlElement(required = true)
	protected ContainerMemberState state;
	@MaxLength(412)
	protected String itemRef;
	@MaxLength(9999999)
	@MinLength(value = 0)
	protected BigDecimal subID;
	@MaxLength(412)
	protected String containerNumberRef;
	@MaxLength(412)
	protected String shopOrderRef;
	@MaxLength(412)
	protected String packingLevelRef;
	// A Boolean wrapper, so an absent value stays null rather than false; unboxing it into a
	// boolean throws NullPointerException.
	protected Boolean removed;
	@CollectionElementType(ContainerMemberCustomData.class)
	protected List<ContainerMemberCustomData> containerMemberCustomDataList;
	@CollectionElementType(ContainerMemberDynamicTag.class)
	protected List<ContainerMemberDynamicTag> containerMemberDynamicTagList;
	
	// JAXB needs a no-argument constructor; every field starts out null.
	public ContainerMemberResponse() {
	}
	
	// Fills only the three elements marked required; all other fields stay null until set.
	public ContainerMemberResponse(String containerMemberRef, String containerDataRef, ContainerMemberState state) {
		this.containerMemberRef = containerMemberRef;
		this.containerDataRef = containerDataRef;
		this.state = state;
	}

	/**
	 * Gets the value of the containerMemberRef property.
	 * 
	 */
	public String getContainerMemberRef() {
		return containerMemberRef;
	}

	/**
	 * Sets the value of the containerMemberRef property.
	 * 
	 */
	public void setContainerMemberRef(String value) {
		this.containerMemberRef = value;
	}

	/**
	 * Gets the value of the containerDataRef property.
	 * 
	 */
	public String getContainerDataRef() {
		return containerDataRef;
	}

	/**
	 * Sets the value of the containerDataRef property.
	 * 
	 */
	public void setContainerDataRef(String value) {
		this.containerDataRef = value;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 */
	public ContainerMemberState getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 */
	public void setState(ContainerMemberState value) {
		this.state = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 */
	public void setItemRef(String value) {
		this.itemRef = value;
	}

	/**
	 * Gets the value of the subID property.
	 * 
	 */
	public BigDecimal getSubID() {
		return subID;
	}

	/**
	 * Sets the value of the subID property.
	 * 
	 */
	public void setSubID(BigDecimal value) {
		this.subID = value;
	}

	/**
	 * Gets the value of the containerNumberRef property.
	 * 
	 */
	public String getContainerNumberRef() {
		return containerNumberRef;
	}

	/**
	 * Sets the value of the containerNumberRef property.
	 * 
	 */
	public void setContainerNumberRef(String value) {
		this.containerNumberRef = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the packingLevelRef property.
	 * 
	 */
	public String getPackingLevelRef() {
		return packingLevelRef;
	}

	/**
	 * Sets the value of the packingLevelRef property.
	 * 
	 */
	public void setPackingLevelRef(String value) {
		this.packingLevelRef = value;
	}

	/**
	 * Gets the value of the removed property.
	 * 
	 */
	public Boolean isRemoved() {
		return removed;
	}

	/**
	 * Sets the value of the removed property.
	 * 
	 */
	public void setRemoved(Boolean value) {
		this.removed = value;
	}

	/**
	 * Gets the value of the containerMemberCustomDataList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the object.
	 * 
	 */
	@CollectionElementType(ContainerMemberCustomData.class)
	public List<ContainerMemberCustomData> getContainerMemberCustomDataList() {
		// Created on first access so callers can add to it without a null check; a list never
		// touched stays null and marshals no elements.
		if (containerMemberCustomDataList == null) {
			containerMemberCustomDataList = new ArrayList<ContainerMemberCustomData>();
		}
		return this.containerMemberCustomDataList;
	}

	/**
	 * Gets the value of the containerMemberDynamicTagList property.
	 * 
	 * <p>This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the object.
	 * 
	 */
	@CollectionElementType(ContainerMemberDynamicTag.class)
	public List<ContainerMemberDynamicTag> getContainerMemberDynamicTagList() {
		if (containerMemberDynamicTagList == null) {
			containerMemberDynamicTagList = new ArrayList<ContainerMemberDynamicTag>();
		}
		return this.containerMemberDynamicTagList;
	}

	// Same field as isRemoved; JavaBeans introspection only takes an "is" getter for primitive
	// boolean, so tools reading a Boolean property look for this one.
	public Boolean getRemoved() {
		return removed;
	}

	// Stores the caller's list itself, so later changes to it show here; passing null makes the
	// next getter call create a fresh empty list.
	public void setContainerMemberCustomDataList(
			List<ContainerMemberCustomData> containerMemberCustomDataList) {
		this.containerMemberCustomDataList = containerMemberCustomDataList;
	}

	public void setContainerMemberDynamicTagList(
			List<ContainerMemberDynamicTag> containerMemberDynamicTagList) {
		this.containerMemberDynamicTagList = containerMemberDynamicTagList;
	}

}
