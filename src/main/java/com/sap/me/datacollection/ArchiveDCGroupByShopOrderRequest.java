package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Used to archive data collection groups given a shop order. If an archived data collection group already exists, it will be overwritten.
 * 			
 * 
 * <p>Java class for ArchiveDCGroupByShopOrderRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveDCGroupByShopOrderRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{}LongGUIDWrapper"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveDCGroupByShopOrderRequest", propOrder = { "shopOrderRef" })
public class ArchiveDCGroupByShopOrderRequest implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	// Required in XML. The 412 limit is metadata only; neither the setter nor the constructor
	// checks length.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ArchiveDCGroupByShopOrderRequest()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public ArchiveDCGroupByShopOrderRequest(String shopOrderRef)
	{
		super();
		// Stored as given with no null or length check.
		this.shopOrderRef = shopOrderRef;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value)
	{
		this.shopOrderRef = value;
	}

}
