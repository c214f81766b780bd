package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are required and are written in the order inventoryRef, maxFloorLife.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResetFloorLifeRequest", propOrder = {"inventoryRef", "maxFloorLife"})
public class ResetFloorLifeRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;
	// Same 412-character limit as the other inventory references in this package.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;

	/**
	* The new value for the maxFloorLife property.
	*/
	@XmlElement(required = true)
	@MinLength(1)
	protected BigDecimal maxFloorLife;

	/**
	* Default Constructor.
	*/
	public ResetFloorLifeRequest()
	{
		super();
	}

	/**
	* Constructor with all attributes for resetting floor life.
	*
	* @param inventoryRef Inventory reference
	* @param maxFloorLife New maximum floor life
	*/
	public ResetFloorLifeRequest(String inventoryRef, BigDecimal maxFloorLife)
	{
		// Both values are stored without checks; a null argument leaves the required element
		// unset.
		super();
		this.inventoryRef = inventoryRef;
		this.maxFloorLife = maxFloorLife;
	}

	/**
	* Gets the value of the inventoryRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getInventoryRef()
	{
		return inventoryRef;
	}

	/**
	* Sets the value of the inventoryRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setInventoryRef(String value)
	{
		this.inventoryRef = value;
	}

	/**
	* Gets the value of the maxFloorLife property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal}
	*/
	public BigDecimal getMaxFloorLife()
	{
		return maxFloorLife;
	}

	/**
	* Sets the value of the maxFloorLife property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal}
	*/
	public void setMaxFloorLife(BigDecimal value)
	{
		this.maxFloorLife = value;
	}
}
