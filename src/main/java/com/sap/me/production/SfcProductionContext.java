package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Production objects the SFC is associated to.
 * 
 * 
 * <p>Java class for SfcProductionContext complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcProductionContext">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OperationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BomRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ItemRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="RouterRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcProductionContext", propOrder =
{ "sfcRef", "operationRef", "bomRef", "itemRef", "routerRef", "shopOrderRef" })
public class SfcProductionContext implements Serializable
{

	// Changing this breaks deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	// Only sfcRef and itemRef are required; the other references are omitted from XML while null.
	// Field names must match propOrder above, or building the JAXB context fails.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// Optional reference. Every reference here shares the 412-character limit and keeps whitespace
	// as given, since none has a collapsing adapter.
	@MaxLength(412)
	protected String operationRef;

	@MaxLength(412)
	protected String bomRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;

	@MaxLength(412)
	protected String routerRef;

	@MaxLength(412)
	protected String shopOrderRef;

	public SfcProductionContext()
	{
	}

	// Takes exactly the two required references. Operation, BOM, router and shop order stay null
	// until set.
	public SfcProductionContext(String sfcRef, String itemRef)
	{
		this.sfcRef = sfcRef;
		this.itemRef = itemRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef()
	{
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef()
	{
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value)
	{
		this.operationRef = value;
	}

	/**
	 * Gets the value of the bomRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBomRef()
	{
		return bomRef;
	}

	/**
	 * Sets the value of the bomRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setBomRef(String value)
	{
		this.bomRef = value;
	}

	/**
	 * Gets the value of the itemRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getItemRef()
	{
		return itemRef;
	}

	/**
	 * Sets the value of the itemRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setItemRef(String value)
	{
		this.itemRef = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterRef()
	{
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(String value)
	{
		this.routerRef = value;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef()
	{
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value)
	{
		this.shopOrderRef = value;
	}

}
