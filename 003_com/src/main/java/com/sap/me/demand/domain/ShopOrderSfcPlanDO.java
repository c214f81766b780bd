package com.sap.me.demand.domain;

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
   Data object for the SHOP_ORDER_SFC_PLAN table.
 */
@XmlAccessorType ( XmlAccessType.FIELD )
@XmlType(name = "ShopOrderSfcPlanDO", propOrder = {
		"sfc",
		"shopOrderRef",
		"serialNumber",
		"state",
		"sequence",
		"enabled"
})
@DataObject( name="ShopOrderBO" , allowNonUnique=false , interfaceClass="com.sap.me.demand.ShopOrderBO" , custom=false , dateValidity=false , prefix="ShopOrderSFCPlanBO" )
@Table(	name="SHOP_ORDER_SFC_PLAN")
public class ShopOrderSfcPlanDO extends DomainObject
	implements Serializable
{

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1001L;

	@XmlElement( namespace = "http://www.sap.com/me/common/domain")
	@MaxLength(value = 128  )
	@Column( name="SFC" , crudType="SFC" , globalConstraintName="Sfc" )
	protected String sfc;
 
    @XmlElement( required = true ) 
    @MaxLength( value = 412  ) 
	@Generated
	@Column( name="SHOP_ORDER_BO" , cascade=true , parent="ShopOrderDO" , keyOrder=1 , crudType="SHOP_ORDER_BO" , globalConstraintName="Handle" )	
	protected String shopOrderRef;
    

	@XmlElement( namespace = "http://www.sap.com/me/common/domain" )
	@MaxLength( value = 18 )
	@Column( name="SERIAL_NUMBER" , crudType="SERIAL_NUMBER" , globalConstraintName="SerialNumber" )
	protected String serialNumber;
    
    
	@XmlElement( required = true )
	@Column( name="STATE" , crudType="STATE" , globalConstraintName="ShopOrderSfcPlanStateEnum" )
	protected ShopOrderSfcPlanStateEnum state;
    
	 
	@XmlElement( namespace = "http://www.sap.com/me/common/domain", required = true ) 
	@MaxLength( value = 999999999  )
	@MinLength( value = 0  )
	@Column( name="SEQUENCE" , keyOrder=2 , crudType="SEQUENCE" , globalConstraintName="Sequence" )
	protected BigDecimal sequence;
    
	@Column( name="ENABLED" , crudType="ENABLED" , globalConstraintName="Boolean" )
	protected boolean enabled;
    
	/**
    Create a new empty ShopOrderSfcPlanDO (Default Constructor)
	 */
	public ShopOrderSfcPlanDO()
	{
		super();
	}

	public ShopOrderSfcPlanDO(String shopOrderRef, 
							  ShopOrderSfcPlanStateEnum state,
							  BigDecimal sequence,
							  boolean enabled) {
		this.shopOrderRef = shopOrderRef;
		this.state = state;
		this.sequence = sequence;
		this.enabled = enabled;
	}
	

	/**
     Returns the sfc
     */	
	public String getSfc() {
		return sfc;
	}

	/**
     Sets the sfc
     */	
	public void setSfc(String sfc) {
		this.sfc = sfc;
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

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public ShopOrderSfcPlanStateEnum getState() {
		return state;
	}

	public void setState(ShopOrderSfcPlanStateEnum state) {
		this.state = state;
	}

	/**
     Returns the sequence
     */	
	public BigDecimal getSequence()
	{
		return sequence;
	}

	/**
     Sets the sequence
     */	
	public void setSequence( BigDecimal value )
	{
		sequence = value;		
	}
	
	
	public boolean isEnabled()
	{
		return this.enabled;
	}

	public void setEnabled( boolean _enabled )
	{
		this.enabled = _enabled;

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

		if ( !( objectToCompare instanceof ShopOrderSfcPlanDO ) )
			return false;

		ShopOrderSfcPlanDO compareValue = ( ShopOrderSfcPlanDO )objectToCompare;
		
		if ( ( shopOrderRef != null ) && ( !( shopOrderRef.equals( compareValue.getShopOrderRef() ) ) ) )
			return false;
		if ( ( shopOrderRef == null ) && ( compareValue.getShopOrderRef() != null ) )
			return false;

		if ( ( sequence != null ) && ( !( sequence.equals( compareValue.getSequence() ) ) ) )
			return false;
		if ( ( sequence == null ) && ( compareValue.getSequence() != null ) )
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

		int hashCode = 0;

		if ( shopOrderRef != null ) 
			hashCode += shopOrderRef.hashCode();
		if ( sequence != null ) 
			hashCode += sequence.hashCode();

		return hashCode;
	}
}
