package com.sap.me.productdefinition.domain;

import com.sap.me.common.domain.LockableObject;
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
 * Item sequence assignment
 * <p>
 * Java class for ItemSeqAssignmentDO complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "ItemSeqAssignmentDO" , propOrder = { "itemRef", "routerRef", "matAssgnSeq", "status" } )
@DataObject(name = "ItemSeqAssignmentBO", allowNonUnique = false, interfaceClass = "com.sap.me.productdefinition.ItemSeqAssignmentBO",
		custom = true , dateValidity = false , prefix = "ItemSeqAssignmentBO" )
@Table( name = "ITEM_SEQ_ASSIGNMENT" )
public class ItemSeqAssignmentDO extends LockableObject implements Serializable
{
	private static final long serialVersionUID = 1001L;

	@XmlElement( required = true)
	@MaxLength( 412 )
	@Column( name = "ITEM_BO" , parent = "ItemDO" , keyOrder = 1 , crudType = "ITEM_BO" , globalConstraintName = "Handle" )
	protected String itemRef;
	@XmlElement( required = true)
	@MaxLength( 412 )
	@Column( name = "ROUTER_BO" , parent = "RouterDO" , keyOrder = 2 , crudType = "ROUTER_BO" , globalConstraintName = "Handle" )
	protected String routerRef;
	@MaxLength( 999 )
	@MinLength( 0 )
	@Column( name = "MAT_ASSGN_SEQ" , crudType = "MAT_ASSGN_SEQ" , globalConstraintName = "MatAssgnSeq" )
	protected BigDecimal matAssgnSeq;
	// Has no XmlElement, so this is an optional element in XML, unlike the two required refs.
	@Column( name = "STATUS" , crudType = "STATUS" , globalConstraintName = "MatAssignmentStatus" )
	protected MatAssignmentStatus status;


	/**
	 * Default constructor
	 * 
	 */
	public ItemSeqAssignmentDO()
	{
	}

	// Sets only the key pair; matAssgnSeq and status stay null until set.
	public ItemSeqAssignmentDO( String itemRef, String routerRef )
	{
		super();
		this.itemRef = itemRef;
		this.routerRef = routerRef;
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
	 * Gets the value of the matAssgnSeq property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 *     
	 */
	public BigDecimal getMatAssgnSeq() {
		return matAssgnSeq;
	}

	/**
	 * Sets the value of the matAssgnSeq property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 *     
	 */
	public void setMatAssgnSeq(BigDecimal value) {
		this.matAssgnSeq = value;
	}

	/**
	 * Gets the value of the status property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link MatAssignmentStatus }
	 *     
	 */
	public MatAssignmentStatus getStatus() {
		return status;
	}

	/**
	 * Sets the value of the status property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link MatAssignmentStatus }
	 *     
	 */
	public void setStatus(MatAssignmentStatus value) {
		this.status = value;
	}


	// Identity is only the key pair itemRef and routerRef. matAssgnSeq and status are ignored, and
	// two nulls in the same field count as equal.
	@Override
	public boolean equals( final Object value )
	{
		if( ( value == null ) )
		{
			return false;
		}
		if( !( value instanceof ItemSeqAssignmentDO ) )
		{
			return false;
		}
		final ItemSeqAssignmentDO compareValue = (ItemSeqAssignmentDO) value;
		if( ( ( this.itemRef != null ) && !this.itemRef.equals( compareValue.getItemRef() ) ) )
		{
			return false;
		}
		if( ( ( this.itemRef == null ) && ( compareValue.getItemRef() != null ) ) )
		{
			return false;
		}
		if( ( ( this.routerRef != null ) && !this.routerRef.equals( compareValue.getRouterRef() ) ) )
		{
			return false;
		}
		if( ( ( this.routerRef == null ) && ( compareValue.getRouterRef() != null ) ) )
		{
			return false;
		}
		
		return true;
	}

	// Must stay in step with equals. It sums the two key hashes, so swapping the two ref values
	// gives the same hash, but equals keeps them distinct.
	@Override
	public int hashCode()
	{
		int result = 0;
		if( itemRef != null )
		{
			result += itemRef.hashCode();
		}
		if( routerRef != null )
		{
			result += routerRef.hashCode();
		}
		return result;
	}


}
