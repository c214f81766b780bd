package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Details necessary to create the standard rate
 * 
 * Java class for StandardRateConfigurationCreateRequest complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardRateConfigurationCreateRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="itemRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="routerRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="timeUnitsType" type="{urn:stdrtcnfg.services.objects.schedulingstandards.me.sap.com}TimeUnitsType"/&gt;
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *         &lt;element name="time" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardRateConfigurationCreateRequest", propOrder = { "resourceRef", "itemRef", "routerRef",
        "operationRef", "timeUnitsType", "quantity", "time" })
public class StandardRateConfigurationCreateRequest implements Serializable
{
	// Changing this value makes instances serialized under the old value fail to deserialize with
	// InvalidClassException.
	private static final long serialVersionUID = 1001L;

	/**
	 * Reference to resource
	 * 
	 */
	@MaxLength(412)
	protected String resourceRef;
	/**
	 * Reference to item
	 * 
	 */
	@MaxLength(412)
	protected String itemRef;
	/**
	 * Reference to router
	 * 
	 */
	@MaxLength(412)
	protected String routerRef;
	/**
	 * Reference to operation
	 * 
	 */
	@MaxLength(412)
	protected String operationRef;
	/**
	 * Unit of measure
	 * 
	 */
	@XmlElement(required = true)
	protected TimeUnitsType timeUnitsType;
	/**
	 * Allows granularity for the Time. E.g. if the Time is 40 times that of the Quantity, the it may have a certain
	 * Quantity (e.g. 1500) and Time (e.g. 60000).
	 * 
	 */
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected BigDecimal quantity;
	/**
	 * The time in the units of measure based on the quantity
	 * 
	 */
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected BigDecimal time;

	// JAXB calls this no-arg constructor when unmarshalling. Every field starts null, including
	// timeUnitsType, quantity and time, which the schema marks as required.
	public StandardRateConfigurationCreateRequest()
	{
		super();
	}

	// Sets only the three schema-required fields. resourceRef, itemRef, routerRef and operationRef
	// stay null, matching their minOccurs="0". Arguments are not checked, so a null is kept as
	// given.
	public StandardRateConfigurationCreateRequest(final TimeUnitsType timeUnitsTypeValue,
			final BigDecimal quantityValue, final BigDecimal timeValue)
	{
		timeUnitsType = timeUnitsTypeValue;
		// BigDecimal is immutable, so keeping the caller's instance needs no defensive copy.
		quantity = quantityValue;
		// Time is read in timeUnitsType units for the whole quantity. For example, time 120 in
		// MINUTES for quantity 60 gives 2 minutes per unit.
		time = timeValue;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceRef()
	{
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceRef(final String value)
	{
		resourceRef = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setItemRef(final String value)
	{
		itemRef = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(final String value)
	{
		routerRef = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(final String value)
	{
		operationRef = value;
	}

	/**
	 * Gets the value of the timeUnitsType property.
	 * 
	 * @return possible object is {@link TimeUnitsType }
	 * 
	 */
	public TimeUnitsType getTimeUnitsType()
	{
		return timeUnitsType;
	}

	/**
	 * Sets the value of the timeUnitsType property.
	 * 
	 * @param value
	 *            allowed object is {@link TimeUnitsType }
	 * 
	 */
	public void setTimeUnitsType(final TimeUnitsType value)
	{
		timeUnitsType = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity()
	{
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(final BigDecimal value)
	{
		// No range or null check is made here; any value passed is stored unchanged.
		quantity = value;
	}

	/**
	 * Gets the value of the time property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getTime()
	{
		return time;
	}

	/**
	 * Sets the value of the time property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setTime(final BigDecimal value)
	{
		// Same as quantity: stored unchanged. A mismatch between time and timeUnitsType is not
		// detected by this class.
		time = value;
	}

}
