package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
import com.sap.me.common.domain.TransferDataDO;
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
 * Item group
 * <p>
 * Java class for ItemGroupDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "ItemGroupDO" , propOrder = { "bomRef", "maskGroupRef", "routerRef", "site", "description", "itemGroup" ,
		"itemGroupMemberList" , "transferDataList"} )
@DataObject( name = "ItemGroupBO" , allowNonUnique = false , interfaceClass = "com.sap.me.productdefinition.ItemGroupBO",
		custom = true , dateValidity = false , prefix = "ItemGroupBO" )
@Table( name = "ITEM_GROUP" )
public class ItemGroupDO extends LockableObject implements Serializable
{
	// Changing this number makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;

	// With FIELD access every field here is bound to XML. A renamed or added field must also be
	// updated in the propOrder list above.
	@MaxLength( 412 )
	@Column( name = "BOM_BO" , parent = "BomDO" , crudType = "BOM_BO" , globalConstraintName = "Handle" )
	protected String bomRef;
	@MaxLength( 412 )
	@Column( name = "MASK_GROUP_BO" , parent = "MaskGroupDO" , crudType = "MASK_GROUP_BO" ,
			globalConstraintName = "Handle" )
	protected String maskGroupRef;
	@MaxLength( 412 )
	@Column( name = "ROUTER_BO" , parent = "RouterDO" , crudType = "ROUTER_BO" , globalConstraintName = "Handle" )
	protected String routerRef;
	// Site is key column 1 and item group is key column 2; both are required in XML.
	@XmlElement( namespace = "http://www.sap.com/me/common/domain" , required = true )
	@MaxLength( 6 )
	@Column( name = "SITE" , keyOrder = 1 , crudType = "SITE" , globalConstraintName = "Site" )
	protected String site;
	@XmlElement( namespace = "http://www.sap.com/me/common/domain" )
	@MaxLength( 40 )
	@Column( name = "DESCRIPTION" , crudType = "DESCRIPTION" , globalConstraintName = "Description" )
	protected String description;
	@XmlElement( namespace = "http://www.sap.com/me/common/domain" , required = true)
	@MaxLength( 16 )
	@Column( name = "ITEM_GROUP" , keyOrder = 2 , crudType = "ITEM_GROUP" , globalConstraintName = "ItemGroup" )
	protected String itemGroup;
	@XmlElement( required = true )
	@CollectionElementType( ItemGroupMemberDO.class )
	protected List<ItemGroupMemberDO> itemGroupMemberList;
	@XmlElement( required = true )
	@CollectionElementType( TransferDataDO.class )
	protected List<TransferDataDO> transferDataList;

	/**
	 * Default constructor
	 * 
	 */
	public ItemGroupDO()
	{
	}

	// Sets only the two key columns; every other field stays null until set.
	public ItemGroupDO( String site, String itemGroup )
	{
		super();
		this.site = site;
		this.itemGroup = itemGroup;
	}

	/**
	 * Gets the value of the bomRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Sets the value of the bomRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setBomRef( String value) {
		this.bomRef = value;
	}
	
	/**
	 * Gets the value of the maskGroupRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getMaskGroupRef() {
		return maskGroupRef;
	}

	/**
	 * Sets the value of the maskGroupRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setMaskGroupRef(String value) {
		this.maskGroupRef = value;
	}
	
	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the site property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getSite() {
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setSite(String value) {
		this.site = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the itemGroup property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getItemGroup() {
		return itemGroup;
	}

	/**
	 * Sets the value of the itemGroup property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setItemGroup(String value) {
		this.itemGroup = value;
	}

	/**
	 * Gets the value of the itemGroupMemberList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getItemGroupMemberList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ItemGroupMemberDO }
	 * 
	 * 
	 */
	@CollectionElementType( ItemGroupMemberDO.class )
	public List<ItemGroupMemberDO> getItemGroupMemberList() {
		// Lazy creation means this getter never returns null, even after a null was set or the
		// list was left out of the XML.
		if( itemGroupMemberList == null ) {
			itemGroupMemberList = new ArrayList<ItemGroupMemberDO>();
		}
		return this.itemGroupMemberList;
	}

	/**
	 * Gets the value of the transferDataList property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTransferDataList().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link TransferDataDO }
	 * 
	 * 
	 */
	@CollectionElementType( TransferDataDO.class )
	public List<TransferDataDO> getTransferDataList() {
		// Same lazy creation as the member list: never null, and it returns the live list.
		if( transferDataList == null ) {
			transferDataList = new ArrayList<TransferDataDO>();
		}
		return this.transferDataList;
	}

	// Identity is only the two key columns, site and itemGroup. Description, the three refs and
	// both lists are ignored, so groups differing only there are equal. Two null keys count as
	// equal.
	@Override
	public boolean equals( final Object value )
	{
		if( ( value == null ) )
		{
			return false;
		}
		// instanceof lets subclass instances compare equal when their keys match.
		if( !( value instanceof ItemGroupDO ) )
		{
			return false;
		}
		final ItemGroupDO compareValue = (ItemGroupDO) value;
		if( ( ( this.site != null ) && !this.site.equals( compareValue.getSite() ) ) )
		{
			return false;
		}
		if( ( ( this.site == null ) && ( compareValue.getSite() != null ) ) )
		{
			return false;
		}
		if( ( ( this.itemGroup != null ) && !this.itemGroup.equals( compareValue.getItemGroup() ) ) )
		{
			return false;
		}
		if( ( ( this.itemGroup == null ) && ( compareValue.getItemGroup() != null ) ) )
		{
			return false;
		}
		
		return true;
	}

	// Must use the same fields as equals. The hash adds the two key hashes, so "A"/"B" and "B"/"A"
	// both give 65 + 66 = 131. They collide, but equals still tells them apart.
	@Override
	public int hashCode()
	{
		int result = 0;
		if( site != null )
		{
			result += site.hashCode();
		}
		if( itemGroup != null )
		{
			result += itemGroup.hashCode();
		}
		return result;
	}



	// Stores the caller's list itself, so later changes to that list show here. Passing null is
	// allowed; the getter will then supply an empty list.
	public void setItemGroupMemberList( List<ItemGroupMemberDO> itemGroupMemberList ) {
		this.itemGroupMemberList = itemGroupMemberList;
	}

	public void setTransferDataList( List<TransferDataDO> transferDataList ) {
		this.transferDataList = transferDataList;
	}
	

}
