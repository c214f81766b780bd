package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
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

/**
 * Item group member
 * 
 * <p>
 * Java class for ItemGroupMemberDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "ItemGroupMemberDO" , propOrder = { "itemRef", "itemGroupRef" } )
@DataObject( name = "ItemGroupBO" , allowNonUnique = false , interfaceClass = "com.sap.me.productdefinition.ItemGroupBO",
		custom = false , dateValidity = false , prefix = "ItemGroupMemberBO" )
@Table( name = "ITEM_GROUP_MEMBER" )
public class ItemGroupMemberDO extends DomainObject implements Serializable
{
	private static final long serialVersionUID = 1001L;

	@XmlElement( required = true)
	@MaxLength( 412 )
	@Column( name = "ITEM_BO" , keyOrder = 2 , crudType = "ITEM_BO" , globalConstraintName = "Handle" )
	protected String itemRef;
	@XmlElement( required = true)
	@MaxLength( 412 )
	@Generated
	@Column( name = "ITEM_GROUP_BO" , parent = "ItemGroupDO" , cascade = true , keyOrder = 1 , crudType = "ITEM_GROUP_BO" , globalConstraintName = "Handle" )
	protected String itemGroupRef;


	/**
	 * Default constructor
	 * 
	 */
	public ItemGroupMemberDO()
	{
	}

	public ItemGroupMemberDO( String itemRef, String itemGroupRef )
	{
		super();
		this.itemRef = itemRef;
		this.itemGroupRef = itemGroupRef;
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
	 * Gets the value of the itemGroupRef property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getItemGroupRef() {
		return itemGroupRef;
	}

	/**
	 * Sets the value of the itemGroupRef property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setItemGroupRef(String value) {
		this.itemGroupRef = value;
	}



	@Override
	public boolean equals( final Object value )
	{
		if( ( value == null ) )
		{
			return false;
		}
		if( !( value instanceof ItemGroupMemberDO ) )
		{
			return false;
		}
		final ItemGroupMemberDO compareValue = (ItemGroupMemberDO) value;
		if( ( ( this.itemRef != null ) && !this.itemRef.equals( compareValue.getItemRef() ) ) )
		{
			return false;
		}
		if( ( ( this.itemRef == null ) && ( compareValue.getItemRef() != null ) ) )
		{
			return false;
		}
		if( ( ( this.itemGroupRef != null ) && !this.itemGroupRef.equals( compareValue.getItemGroupRef() ) ) )
		{
			return false;
		}
		if( ( ( this.itemGroupRef == null ) && ( compareValue.getItemGroupRef() != null ) ) )
		{
			return false;
		}
		
		return true;
	}

	@Override
	public int hashCode()
	{
		int result = 0;
		if( itemRef != null )
		{
			result += itemRef.hashCode();
		}
		if( itemGroupRef != null )
		{
			result += itemGroupRef.hashCode();
		}
		return result;
	}


}
