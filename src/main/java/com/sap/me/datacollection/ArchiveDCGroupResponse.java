package com.sap.me.datacollection;

import com.sap.me.common.AttributeValue;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Detail information on response for ArchiveDCGroupByShopOrder / ArchiveDCGroupByShopOrderRange / ArchiveDCGroupByShopOrderRangeAsync.
 * 			
 * 
 * <p>Java class for ArchiveDCGroupResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArchiveDCGroupResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="message" type="{}StringWrapper"/>
 *         &lt;element name="properties" type="{}AttributeValue" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="totalNumber" type="{}DecimalWrapper"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArchiveDCGroupResponse", propOrder = { "message", "properties", "totalNumber" })
public class ArchiveDCGroupResponse implements Serializable
{

	// Changing this value makes instances serialized under the old value fail to deserialize.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	protected String message;
	// Optional and repeatable in XML. Left null until getProperties or setProperties is called.
	@CollectionElementType(AttributeValue.class)
	protected List<AttributeValue> properties;
	// Required in XML. MinLength sits on a number here as metadata; this class does no range check
	// on the value.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal totalNumber;

	/**
	 * Default no-arg constructor
	 * 
	 */
	public ArchiveDCGroupResponse()
	{
		super();
	}

	/**
	 * Full constructor
	 * 
	 */
	public ArchiveDCGroupResponse(String message, BigDecimal totalNumber)
	{
		// The properties list is left null here. The first getProperties call creates it.
		super();
		this.message = message;
		this.totalNumber = totalNumber;
	}

	/**
	 * Gets the value of the message property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMessage()
	{
		return message;
	}

	/**
	 * Sets the value of the message property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMessage(String value)
	{
		this.message = value;
	}

	/**
	 * Gets the value of the properties property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProperties().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link AttributeValue }
	 * 
	 * 
	 */
	@CollectionElementType(AttributeValue.class)
	public List<AttributeValue> getProperties()
	{
		// Lazy creation means callers never get null. A response with no properties elements
		// yields an empty list on first access.
		if (properties == null)
		{
			properties = new ArrayList<AttributeValue>();
		}
		return this.properties;
	}

	/**
	 * Gets the value of the totalNumber property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTotalNumber()
	{
		return totalNumber;
	}

	/**
	 * Sets the value of the totalNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTotalNumber(BigDecimal value)
	{
		this.totalNumber = value;
	}

	// Stores the caller's list itself, not a copy, so later changes to that list show here.
	// Passing null is allowed; the next getProperties call then creates a fresh empty list.
	public void setProperties(List<AttributeValue> properties) {
		this.properties = properties;
	}

}
