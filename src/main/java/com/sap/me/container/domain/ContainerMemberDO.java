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
 * <p>Java class for ContainerMemberDO complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberDO", propOrder = {
    "state",
    "itemDescription",
    "archived",
    "qty",
    "itemRef",
    "sfcRef",
    "containerDataRef",
    "packingLevelRef",
    "containerNumberRef",
    "subId",
    "shopOrderRef",
    "removed",
    "containerMemberCustomDatList"
})
@DataObject(name="ContainerMemberBO", allowNonUnique=false, interfaceClass="com.sap.me.container.ContainerMemberBO", 
		custom=false, dateValidity=false, prefix="ContainerMemberBO")
@Table(name="CONTAINER_MEMBER") 
public class ContainerMemberDO extends LockableObject
		implements Serializable
{
  // Changing this number makes previously serialized instances fail to deserialize.
  private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@Column(name = "STATE", globalConstraintName = "ContainerMemberState", crudType = "CONTAINER_MEMBER_STATE")
	protected ContainerMemberState state;
	@MaxLength(40)
	@Column(name = "ITEM_DESCRIPTION", globalConstraintName = "string", crudType = "ITEM_DESCRIPTION")
	protected String itemDescription;
	@Column(name = "ARCHIVED", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected boolean archived;
	@XmlElement(namespace="http://www.sap.com/me/common/domain")
	@MinLength(0)
	@Column(name = "QTY", globalConstraintName = "Qty", crudType = "QTY")
	protected BigDecimal qty;
	@MaxLength(412)
	@Column(name = "ITEM_BO", parent = "ItemDO", globalConstraintName = "Handle", crudType = "ITEM_BO")
	protected String itemRef;
	@MaxLength(412)
	@Column(name = "SFC_BO", parent = "SfcDO", globalConstraintName = "Handle", crudType = "SFC_BO")
	protected String sfcRef;
	@XmlElement(required = true)
	@MaxLength(412)
	@Column(name = "CONTAINER_DATA_BO", parent = "ContainerDataDO", globalConstraintName = "Handle", crudType = "CONTAINER_DATA_BO", keyOrder = 1)
	protected String containerDataRef;
	@MaxLength(412)
	@Column(name = "PACKING_LEVEL_BO", parent = "ContainerPackingLevelDO", globalConstraintName = "Handle", crudType = "PACKING_LEVEL_BO")
	protected String packingLevelRef;
	@MaxLength(412)
	@Column(name = "CONTAINER_NUMBER_BO", parent = "ContainerDataDO", globalConstraintName = "Handle", crudType = "CONTAINER_DATA_BO")
	protected String containerNumberRef;
	// containerDataRef and subId form the key (keyOrder 1 and 2), and equals and hashCode compare
	// only these two fields.
	@XmlElement(required = true)
	@Column(name = "SUB_ID", globalConstraintName = "decimal", crudType = "SUB_ID", keyOrder = 2)
	protected BigDecimal subId;
	@MaxLength(412)
	@Column(name = "SHOP_ORDER_BO", parent = "ShopOrderDO", globalConstraintName = "Handle", crudType = "SHOP_ORDER_BO")
	protected String shopOrderRef;
	// Unlike archived, which defaults to false, removed is a wrapper and stays null until set, so
	// callers that unbox it must handle null.
	@Column(name = "REMOVED", globalConstraintName = "Boolean", crudType = "BOOLEAN")
	protected Boolean removed;

  // The list is required in XML and is last in propOrder. Because fields are bound directly,
  // renaming it means updating propOrder to match.
  @XmlElement(required = true)
  @CollectionElementType(ContainerMemberCustomDataDO.class)
  protected List<ContainerMemberCustomDataDO> containerMemberCustomDatList;
  
	public ContainerMemberDO() {}

	// Sets only the two key fields plus state and archived. Every other reference, qty and removed
	// stay null, and the custom data list is created on first get.
	public ContainerMemberDO(ContainerMemberState state, boolean archived, String containerDataRef, BigDecimal subId){
		this.state = state;
		this.archived = archived;
        this.containerDataRef = containerDataRef;
        this.subId = subId;
	}

  /**
   * Gets the value of the state property.
   * 
   * @return
   *     possible object is
   *     {@link ContainerMemberState }
   *     
   */
  public ContainerMemberState getState() {
      return state;
  }

  /**
   * Sets the value of the state property.
   * 
   * @param value
   *     allowed object is
   *     {@link ContainerMemberState }
   *     
   */
  public void setState(ContainerMemberState value) {
      this.state = value;
  }

  /**
   * Gets the value of the itemDescription property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getItemDescription() {
      return itemDescription;
  }

  /**
   * Sets the value of the itemDescription property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setItemDescription(String value) {
      this.itemDescription = value;
  }

  /**
   * Gets the value of the archived property.
   * 
   */
  public boolean isArchived() {
      return archived;
  }

  /**
   * Sets the value of the archived property.
   * 
   */
  public void setArchived(boolean value) {
      this.archived = value;
  }

  /**
   * Gets the value of the qty property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getQty() {
      return qty;
  }

  /**
   * Sets the value of the qty property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setQty(BigDecimal value) {
      this.qty = value;
  }

  /**
   * Gets the value of the itemRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getItemRef() {
      return itemRef;
  }

  /**
   * Sets the value of the itemRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setItemRef(String value) {
      this.itemRef = value;
  }

  /**
   * Gets the value of the sfcRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getSfcRef() {
      return sfcRef;
  }

  /**
   * Sets the value of the sfcRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setSfcRef(String value) {
      this.sfcRef = value;
  }

  /**
   * Gets the value of the containerDataRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getContainerDataRef() {
      return containerDataRef;
  }

  /**
   * Sets the value of the containerDataRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setContainerDataRef(String value) {
      this.containerDataRef = value;
  }

  /**
   * Gets the value of the packingLevelRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getPackingLevelRef() {
      return packingLevelRef;
  }

  /**
   * Sets the value of the packingLevelRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setPackingLevelRef(String value) {
      this.packingLevelRef = value;
  }

  /**
   * Gets the value of the containerNumberRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getContainerNumberRef() {
      return containerNumberRef;
  }

  /**
   * Sets the value of the containerNumberRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setContainerNumberRef(String value) {
      this.containerNumberRef = value;
  }

  /**
   * Gets the value of the subId property.
   * 
   * @return
   *     possible object is
   *     {@link BigDecimal }
   *     
   */
  public BigDecimal getSubId() {
      return subId;
  }

  /**
   * Sets the value of the subId property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigDecimal }
   *     
   */
  public void setSubId(BigDecimal value) {
      this.subId = value;
  }

  /**
   * Gets the value of the shopOrderRef property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getShopOrderRef() {
      return shopOrderRef;
  }

  /**
   * Sets the value of the shopOrderRef property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setShopOrderRef(String value) {
      this.shopOrderRef = value;
  }

  /**
   * Gets the value of the removed property.
   * 
   * @return
   *     possible object is
   *     {@link Boolean }
   *     
   */
  public Boolean isRemoved() {
      return removed;
  }

  /**
   * Sets the value of the removed property.
   * 
   * @param value
   *     allowed object is
   *     {@link Boolean }
   *     
   */
  public void setRemoved(Boolean value) {
      this.removed = value;
  }

  /**
   * Gets the value of the containerMemberCustomDatList property.
   * 
   * <p>
   * This accessor method returns a reference to the live list,
   * not a snapshot. Therefore any modification you make to the
   * returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getContainerMemberCustomDatList().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link ContainerMemberCustomDataDO }
   * 
   * 
   */
  @CollectionElementType(ContainerMemberCustomDataDO.class)
  public List<ContainerMemberCustomDataDO> getContainerMemberCustomDatList() {
      // Creates the list on demand so this getter never returns null, even after the setter was
      // given null.
      if (containerMemberCustomDatList == null) {
          containerMemberCustomDatList = new ArrayList<ContainerMemberCustomDataDO>();
      }
      return this.containerMemberCustomDatList;
  }

  
  public void setContainerMemberCustomDatList(List<ContainerMemberCustomDataDO> containerMemberCustomDatList) {
      // Stores the given list itself, not a copy, so later changes the caller makes to it show
      // through this object.
      this.containerMemberCustomDatList = containerMemberCustomDatList;
  }
  
  
	// Reads the same field as isRemoved. Bean introspection treats an is-prefixed getter as a
	// property only for primitive boolean, so this get form is what exposes removed as a Boolean
	// property.
	public Boolean getRemoved() {
		return removed;
	}
	
  // Two members are equal when containerDataRef and subId both match, with two nulls counting as a
  // match. State, qty and all other fields are ignored. Because instanceof is used, a subclass
  // instance can equal a ContainerMemberDO.
  @Override
	public boolean equals(Object value){
		if(value == null){
			return(false);
		}
		if(!(value instanceof ContainerMemberDO)){
			return(false);
		}
		ContainerMemberDO compareValue = (ContainerMemberDO)value;
		if(containerDataRef != null &&
				!containerDataRef.equals(compareValue.getContainerDataRef())){
			return(false);
		}
		if(containerDataRef == null &&
				compareValue.getContainerDataRef() != null){
			return(false);
		}
		// BigDecimal.equals also compares scale, so a subId of 1 does not equal a subId of 1.0.
		if(subId != null &&
				!subId.equals(compareValue.getSubId())){
			return(false);
		}
		if(subId == null &&
				compareValue.getSubId() != null){
			return(false);
		}
		return(true);
	}
	
	// Adds the hashes of the two key fields, which keeps it consistent with equals. A member with
	// both fields null hashes to 0, and the int sum may wrap on overflow.
	@Override
	public int hashCode(){
		int result = 0;
		if(containerDataRef != null){
			result = result + containerDataRef.hashCode();
		}
		if(subId != null){
			result = result + subId.hashCode();
		}
		return(result);
	}
}
