package com.sap.me.production;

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
 * The SFC location currently owned by the SFC.
 * 
 * 
 * <p>Java class for SfcLocation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcLocation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Description" type="{http://www.sap.com/me/common}maxLength40" minOccurs="0"/>
 *         &lt;element name="SerialNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LocationState" type="{com.sap.me.production}LocationState"/>
 *         &lt;element name="Location" type="{http://www.sap.com/me/common}key256"/>
 *         &lt;element name="Sequence" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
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
@XmlType(name = "SfcLocation", propOrder =
{ "description", "serialNumber", "locationState", "location", "sequence" })
public class SfcLocation implements Serializable
{

	// Changing this breaks deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	// Placed in the common namespace; serialNumber carries no namespace override.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;

	// Optional; with no required flag it is left out of the XML while null.
	@MaxLength(128)
	protected String serialNumber;

	// The required flag shapes the schema only; nothing in this class rejects null here or in the
	// other required fields.
	@XmlElement(required = true)
	protected LocationState locationState;

	// Unlike the SFC and site keys, this pattern admits lower-case letters. Up to 256 characters,
	// with whitespace collapsed on unmarshal.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String location;

	// Kept as BigDecimal so decimal values round-trip without binary rounding.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal sequence;

	public SfcLocation()
	{
	}

	// Takes exactly the three required elements. Description and serialNumber stay null until set.
	public SfcLocation(LocationState locationState, String location, BigDecimal sequence)
	{
		this.locationState = locationState;
		this.location = location;
		this.sequence = sequence;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value)
	{
		this.description = value;
	}

	/**
	 * Gets the value of the serialNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialNumber()
	{
		return serialNumber;
	}

	/**
	 * Sets the value of the serialNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSerialNumber(String value)
	{
		this.serialNumber = value;
	}

	/**
	 * Gets the value of the locationState property.
	 * 
	 * @return possible object is {@link LocationState }
	 * 
	 */
	public LocationState getLocationState()
	{
		return locationState;
	}

	/**
	 * Sets the value of the locationState property.
	 * 
	 * @param value allowed object is {@link LocationState }
	 * 
	 */
	public void setLocationState(LocationState value)
	{
		this.locationState = value;
	}

	/**
	 * Gets the value of the location property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocation()
	{
		return location;
	}

	/**
	 * Sets the value of the location property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setLocation(String value)
	{
		this.location = value;
	}

	/**
	 * Gets the value of the sequence property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSequence()
	{
		return sequence;
	}

	/**
	 * Sets the value of the sequence property.
	 * 
	 * @param value allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSequence(BigDecimal value)
	{
		this.sequence = value;
	}

}
