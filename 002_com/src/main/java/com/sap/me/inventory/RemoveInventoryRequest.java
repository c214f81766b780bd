package com.sap.me.inventory;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Element order in XML is inventoryId then quantityToRemove, as fixed by propOrder. The id's
 * KeyField pattern admits only uppercase letters, digits, space and the listed symbols, so "inv-1"
 * does not match while "INV-1" does.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveInventoryRequest", propOrder = {"inventoryId", "quantityToRemove"})
public class RemoveInventoryRequest implements Serializable
{
	private static final long serialVersionUID = 1001L;

	/**
	* Unique specifier for inventory identifier.
	*/
	@XmlElement(required = true)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	protected String inventoryId;

	/**
	* The amount to remove from inventory
	*/
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantityToRemove;

	/**
	* Default Constructor.
	*/
	public RemoveInventoryRequest()
	{
		super();
	}

	/**
	* Constructor with all attributes for removing inventory.
	*
	* @param inventoryId Inventory ID
	* @param quantityToRemove Quantity
	*/
	public RemoveInventoryRequest(String inventoryId, BigDecimal quantityToRemove)
	{
		// Stores the id as given; CollapsedStringAdapter trims and collapses whitespace only when
		// the id is read from XML, e.g. "  INV   1 " becomes "INV 1".
		super();
		this.inventoryId = inventoryId;
		this.quantityToRemove = quantityToRemove;
	}

	/**
	* Gets the value of the inventoryId property.
	*
	* @return
	*     possible object is
	*     {@link String }
	*/
	public String getInventoryId()
	{
		return inventoryId;
	}

	/**
	* Sets the value of the inventoryId property.
	*
	* @param value
	*     allowed object is
	*     {@link String }
	*/
	public void setInventoryId(String value)
	{
		this.inventoryId = value;
	}

	/**
	* Gets the value of the quantityToRemove property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal }
	*/
	public BigDecimal getQuantityToRemove()
	{
		return quantityToRemove;
	}

	/**
	* Sets the value of the quantityToRemove property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal }
	*/
	public void setQuantityToRemove(BigDecimal value)
	{
		this.quantityToRemove = value;
	}
}
