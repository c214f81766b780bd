package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.frame.metadata.ReferenceType;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB reads and writes them without calling the accessors below.
 * Every bound field has to appear in propOrder; adding a field without listing it makes JAXB
 * reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryConsumeRequest", propOrder = {"inventoryRef", "bomComponentRef", "componentRef", "sfcRef", "operationRef", "resourceRef", "shopOrderRef", "workCenterRef", "qty"})
public class InventoryConsumeRequest implements Serializable
{
	// Fixed at 1001 so serialized instances stay readable across builds; changing it makes those
	// streams fail with InvalidClassException.
	private static final long serialVersionUID = 1001L;

	// inventoryRef, componentRef and qty are the only required elements; every other reference may
	// be absent and then stays null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;
	@MaxLength(412)
	protected String bomComponentRef;

	@XmlElement(required = true)
	@MaxLength(412)
	@ReferenceType("ITEM")
	protected String componentRef;

	/**
	* Production Units - Serial, Lot, or Containers
	*/
	@MaxLength(412)
	protected String sfcRef;
	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String resourceRef;

	@MaxLength(412)
	protected String shopOrderRef;

	/**
	* Used to reserve material against a work center
	*/
	@MaxLength(412)
	protected String workCenterRef;

	/**
	* Quantity to consume
	*/
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal qty;

	/**
	* Default Constructor.
	*/
	public InventoryConsumeRequest()
	{
		super();
	}

	// Sets just the three required fields; the optional references stay null until their setters
	// are called.
	public InventoryConsumeRequest(String inventoryRef, String componentRef, BigDecimal qty)
	{
		super();
		this.inventoryRef = inventoryRef;
		this.componentRef = componentRef;
		// qty is stored as given, with no sign or scale check here, so zero or a negative value
		// reaches the service unchanged.
		this.qty = qty;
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
	* Gets the value of the bomComponentRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getBomComponentRef()
	{
		return bomComponentRef;
	}

	/**
	* Sets the value of the bomComponentRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setBomComponentRef(String value)
	{
		this.bomComponentRef = value;
	}

	/**
	* Gets the value of the componentRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getComponentRef()
	{
		return componentRef;
	}

	/**
	* Sets the value of the componentRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setComponentRef(String value)
	{
		this.componentRef = value;
	}

	/**
	* Gets the value of the sfcRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	* Sets the value of the sfcRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	/**
	* Gets the value of the operationRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getOperationRef()
	{
		return operationRef;
	}

	/**
	* Sets the value of the operationRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setOperationRef(String value)
	{
		this.operationRef = value;
	}

	/**
	* Gets the value of the resourceRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getResourceRef()
	{
		return resourceRef;
	}

	/**
	* Sets the value of the resourceRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setResourceRef(String value)
	{
		this.resourceRef = value;
	}

	/**
	* Gets the value of the shopOrderRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getShopOrderRef()
	{
		return shopOrderRef;
	}

	/**
	* Sets the value of the shopOrderRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setShopOrderRef(String value)
	{
		this.shopOrderRef = value;
	}

	/**
	* Gets the value of the workCenterRef property.
	*
	* @return
	*     possible object is
	*     {@link String}
	*/
	public String getWorkCenterRef()
	{
		return workCenterRef;
	}

	/**
	* Sets the value of the workCenterRef property.
	*
	* @param value
	*     allowed object is
	*     {@link String}
	*/
	public void setWorkCenterRef(String value)
	{
		this.workCenterRef = value;
	}

	/**
	* Gets the value of the qty property.
	*
	* @return
	*     possible object is
	*     {@link BigDecimal}
	*/
	public BigDecimal getQty()
	{
		return qty;
	}

	/**
	* Sets the value of the qty property.
	*
	* @param value
	*     allowed object is
	*     {@link BigDecimal}
	*/
	public void setQty(BigDecimal value)
	{
		this.qty = value;
	}
}
