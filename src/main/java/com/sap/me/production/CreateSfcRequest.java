package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Contains SFC, resource, and operation to create the SFC on and optional item reference.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSfcRequest", propOrder = { "resourceRef", "itemRef", "operationRef", "sfc", "quantity",
		"dateTime", "sfcExistsError"
})
public class CreateSfcRequest implements Serializable
{

	// resourceRef, operationRef, sfc and quantity are required in the schema; the four-argument
	// constructor sets exactly these, leaving itemRef and dateTime optional.
	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String resourceRef;
	@MaxLength(value = 412)
	protected String itemRef;
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String operationRef;
	// Whitespace is collapsed only when the value is read from XML, not through setSfc; the key
	// pattern allows only uppercase letters, digits, space and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(value = 128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected BigDecimal quantity;
	@XmlElement(type = java.lang.String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	protected DateTimeInterface dateTime;
	// This is initialized to false so a request built in Java has a non-null value; the XML
	// defaultValue does not set Java fields on its own.
	@XmlElement(defaultValue = "false")
	protected Boolean sfcExistsError = false;

	// JAXB needs a no-argument constructor; sfcExistsError still starts at false here.
	public CreateSfcRequest()
	{
		super();
	}

	/**
	 * Constructs a CreateSfcRequest object.
	 * 
	 * @param resourceRef
	 * @param operationRef
	 * @param sfc
	 * @param quantity
	 */
	public CreateSfcRequest(String resourceRef, String operationRef, String sfc, BigDecimal quantity)
	{
		// Values are stored as given; no length or pattern check runs here.
		this.resourceRef = resourceRef;
		this.operationRef = operationRef;
		this.sfc = sfc;
		this.quantity = quantity;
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
	public void setResourceRef(String value)
	{
		this.resourceRef = value;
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
	public void setItemRef(String value)
	{
		this.itemRef = value;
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
	public void setOperationRef(String value)
	{
		this.operationRef = value;
	}

	/**
	 * Gets the value of the sfc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfc()
	{
		return sfc;
	}

	/**
	 * Sets the value of the sfc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value)
	{
		this.sfc = value;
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
	public void setQuantity(BigDecimal value)
	{
		this.quantity = value;
	}

	/**
	 * Gets the value of the dateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getDateTime()
	{
		return dateTime;
	}

	/**
	 * Sets the value of the dateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setDateTime(DateTimeInterface value)
	{
		this.dateTime = value;
	}

	/**
	 * Gets the value of the sfcExistsError property.
	 * 
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isSfcExistsError()
	{
		return sfcExistsError;
	}

	/**
	 * Sets the value of the sfcExistsError property.
	 * 
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setSfcExistsError(Boolean value)
	{
		this.sfcExistsError = value;
	}

	// This reads the same field as isSfcExistsError; the get form lets JavaBeans introspection see
	// this Boolean property, since it recognises the is prefix only for primitive boolean.
	public Boolean getSfcExistsError()
	{
		return sfcExistsError;
	}
}
