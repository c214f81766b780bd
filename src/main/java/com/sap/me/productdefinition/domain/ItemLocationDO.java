package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.DomainObject;
import com.zaltero.frame.metadata.Generated;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.crud.DataObject;
import com.zaltero.frame.metadata.ddl.Column;
import com.zaltero.frame.metadata.ddl.Table;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Item location domain object
 * 
 * <p>
 * Java class for ItemLocationDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "ItemLocationDO" , propOrder = { "itemRef", "location", "sequence", "description" } )
@DataObject( name = "ItemBO" , allowNonUnique = false , interfaceClass = "com.sap.me.productdefinition.ItemBO",
		custom = false , dateValidity = false , prefix = "ItemLocationBO" )
@Table( name = "ITEM_LOCATION" )
public class ItemLocationDO extends DomainObject implements Serializable
{
	private static final long serialVersionUID = 1001L;

	@XmlElement( required = true)
	@MaxLength( 412 )
	@Generated
	@Column( name = "ITEM_BO" , parent = "ItemDO" , cascade = true , keyOrder = 1, crudType = "ITEM_BO" ,
			globalConstraintName = "Handle" )
	protected String itemRef;
	@XmlElement( namespace = "http://www.sap.com/me/common/domain" , required = true)
	@MaxLength( 256 )
	@Column( name = "LOCATION" , keyOrder = 2, crudType = "LOCATION" , globalConstraintName = "Location" )
	protected String location;
	@XmlElement( namespace = "http://www.sap.com/me/common/domain", required = true )
	@MaxLength( 999999999 )
	@MinLength( 0 )
	@Column( name = "SEQUENCE", crudType = "SEQUENCE" , globalConstraintName = "Sequence" )
	protected BigDecimal sequence;
	@XmlElement( namespace = "http://www.sap.com/me/common/domain"  )
	@MaxLength( 40 )
	@Column( name = "DESCRIPTION" , crudType = "DESCRIPTION" , globalConstraintName = "Description" )
	protected String description;


	/**
	 * Default constructor
	 * 
	 */
	public ItemLocationDO()
	{
	}

	public ItemLocationDO(String itemRef, String location, BigDecimal sequence) {
		super();
		this.itemRef = itemRef;
		this.location = location;
		this.sequence = sequence;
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
	 * Gets the value of the location property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getSequence() {
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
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


	@Override
	public boolean equals( final Object value )
	{
		if( ( value == null ) )
		{
			return false;
		}
		if( !( value instanceof ItemLocationDO ) )
		{
			return false;
		}
		final ItemLocationDO compareValue = (ItemLocationDO) value;
		if( ( ( this.itemRef != null ) && !this.itemRef.equals( compareValue.getItemRef() ) ) )
		{
			return false;
		}
		if( ( ( this.itemRef == null ) && ( compareValue.getItemRef() != null ) ) )
		{
			return false;
		}
		if( ( ( this.location != null ) && !this.location.equals( compareValue.getLocation() ) ) )
		{
			return false;
		}
		if( ( ( this.location == null ) && ( compareValue.getLocation() != null ) ) )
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
		if( location != null )
		{
			result += location.hashCode();
		}
		return result;
	}


}
