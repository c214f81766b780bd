package com.sap.me.schedulingstandards;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Full configuration of the standard rate, including its modification time
 * 
 * Java class for StandardRateFullConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardRateFullConfiguration"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:stdrtcnfg.services.objects.schedulingstandards.me.sap.com}StandardRateConfiguration"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardRateFullConfiguration", propOrder = { "modifiedDateTime" })
public class StandardRateFullConfiguration extends StandardRateConfiguration implements Serializable
{
	// Changing this value breaks deserialization of instances already serialized with 1001L.
	private static final long serialVersionUID = 1001L;

	/**
	 * When this configuration was last modified
	 * 
	 */
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	// No-arg constructor for JAXB. modifiedDateTime stays null until it is set or unmarshalled,
	// even though the schema requires it.
	public StandardRateFullConfiguration()
	{
		super();
	}

	public StandardRateFullConfiguration(final TimeUnitsType timeUnitsTypeValue, final BigDecimal quantityValue,
			final BigDecimal timeValue, final DateTimeInterface modifiedDateTimeValue)
	{
		// The superclass constructor must run first and receives unit, quantity and time. Only
		// modifiedDateTime is assigned here, and it is not checked for null.
		super(timeUnitsTypeValue, quantityValue, timeValue);
		modifiedDateTime = modifiedDateTimeValue;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getModifiedDateTime()
	{
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(final DateTimeInterface value)
	{
		modifiedDateTime = value;
	}

}
