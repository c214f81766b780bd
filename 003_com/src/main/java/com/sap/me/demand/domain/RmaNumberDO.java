package com.sap.me.demand.domain;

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

/**
Data object for the RMA_NUMBER table
 */
@XmlAccessorType(XmlAccessType.FIELD) 
@XmlType(name = "RmaNumberDO", propOrder = {
    "rmaNumber",
    "site",
    "shopOrderRef",
    "rmaDataList"
})
@DataObject(name="RMANumberBO", allowNonUnique=false, interfaceClass="com.sap.me.demand.RMANumberBO", custom=false, dateValidity=false, prefix="RMANumberBO")
@Table(	name="RMA_NUMBER")
public  class RmaNumberDO extends LockableObject
	implements Serializable
{

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1001L;

    // The key columns are ordered site, rmaNumber, shopOrderRef by keyOrder. This differs from the
    // XML propOrder above.
    @XmlElement(required = true) 
    @MaxLength(value = 36) 
	@Column( name="RMA_NUMBER" , keyOrder=2 , crudType="RMA_NUMBER" , globalConstraintName="string" )
	protected String rmaNumber;
 
	@XmlElement(namespace="http://www.sap.com/me/common/domain", required = true) 
    @MaxLength(value = 6) 
	@Column( name="SITE" , keyOrder=1 , crudType="SITE" , globalConstraintName="Site" )
	protected String site;
	
    @XmlElement(required = true)
    @MaxLength(value = 412) 
	@Column( name="SHOP_ORDER_BO" , parent="ShopOrderDO" , keyOrder=3 , crudType="SHOP_ORDER_BO" , globalConstraintName="Handle" )	
	protected String shopOrderRef;
	
	@XmlElement(required = true) 
	@CollectionElementType(RmaDataDO.class)
	protected List<RmaDataDO> rmaDataList;
	
	  /**
     Create a new empty RmaNumberDO	
     */
	public RmaNumberDO()
	{
		super();		
	}

	
    /**
     create and initialize the JAXB object
     */
	public RmaNumberDO(
			String rmaNumber ,
	 
			String site ,
	 
			String shopOrderRef)
	{
		// rmaDataList stays null until getRmaDataList creates it.
		this.rmaNumber = rmaNumber;
		this.site = site;
		this.shopOrderRef = shopOrderRef;
	}	

	/**
     Returns the rmaNumber
     */	
	public String getRmaNumber()
	{
		return rmaNumber;
	}

	/**
     Sets the rmaNumber
     */	
	public void setRmaNumber( String value )
	{
		rmaNumber = value;		
	}

	/**
     Returns the site
     */	
	public String getSite()
	{
		return site;
	}

	/**
     Sets the site
     */	
	public void setSite( String value )
	{
		site = value;		
	}

	/**
     Returns the shopOrderRef
     */	
	public String getShopOrderRef()
	{
		return shopOrderRef;
	}

	/**
     Sets the shopOrderRef
     */	
	public void setShopOrderRef( String value )
	{
		shopOrderRef = value;		
	}



	/**
     Returns the rmaDataList
     */	
	@CollectionElementType(RmaDataDO.class)
	public List<RmaDataDO> getRmaDataList()
	{
		// The list is created on first access, so this never returns null, even after
		// setRmaDataList(null). The live list is returned, so changes made by callers alter this
		// object.
		if ( rmaDataList == null )
			rmaDataList = new ArrayList<RmaDataDO>();	
		return rmaDataList;
	}
	
	/**
	Compares the specified object with this DO for equality.
	@param objectToCompare
		Object to be compared for equality with this DO
	@return
		<code>true</code> if the DO is the same as the objectToCompare argument; <code>false</code> otherwise.
	 */
	@Override
	public boolean equals( Object objectToCompare )
	{
		if ( objectToCompare == null )
			return false;

		if ( !( objectToCompare instanceof RmaNumberDO ) )
			return false;

		RmaNumberDO compareValue = ( RmaNumberDO )objectToCompare;

		// Only the three key fields take part here, and rmaDataList is ignored. Two null values
		// count as equal.
		if ( ( rmaNumber != null ) && ( !( rmaNumber.equals( compareValue.getRmaNumber() ) ) ) )
			return false;
		if ( ( rmaNumber == null ) && ( compareValue.getRmaNumber() != null ) )
			return false;

		if ( ( site != null ) && ( !( site.equals( compareValue.getSite() ) ) ) )
			return false;
		if ( ( site == null ) && ( compareValue.getSite() != null ) )
			return false;

		if ( ( shopOrderRef != null ) && ( !( shopOrderRef.equals( compareValue.getShopOrderRef() ) ) ) )
			return false;
		if ( ( shopOrderRef == null ) && ( compareValue.getShopOrderRef() != null ) )
			return false;
		return true;
	}

	/**
	Returns the hash code for this DO.
	@return
		The hash code
	 */
	@Override
	public int hashCode()
	{

		// Summing the same three fields that equals compares keeps equal objects on equal hash
		// codes. Overflow wraps silently, and swapping values between fields gives the same sum.
		int hashCode = 0;
		if ( rmaNumber != null ) 
			hashCode += rmaNumber.hashCode();
		if ( site != null ) 
			hashCode += site.hashCode();
		if ( shopOrderRef != null ) 
			hashCode += shopOrderRef.hashCode();

		return hashCode;
	}
	
	/**
     Sets the rmaDataList
     */	
	public void setRmaDataList(List<RmaDataDO> rmaDataList) {
		// Stores the given list itself. Null is allowed and is replaced by an empty list on the
		// next get.
		this.rmaDataList = rmaDataList;
	}

	
}  // end class RmaNumberDO
