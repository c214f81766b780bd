package com.sap.me.production;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindSubstepsBySfcAndStateRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FindSubstepsBySfcAndStateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}sfc"/>
 *         &lt;element name="state" type="{http://www.sap.com/me/production}SfcSubstepState"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
		name = "FindSubstepsBySfcAndStateRequest",
		propOrder = { "sfc", "state" })
public class FindSubstepsBySfcAndStateRequest implements Serializable
{
	/** serial version uid */
	private static final long			serialVersionUID	= 1001L;

	// Bound in the common namespace. Whitespace is trimmed and collapsed on unmarshal, e.g. " AB
	// 1 " becomes "AB 1". At most 128 characters, drawn from uppercase letters, digits, space and
	// the listed symbols, # included.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(value = 128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String					sfc;

	// The schema type SfcSubstepState maps to this enum. The element is required, so a request
	// without a state does not match the schema.
	@XmlElement(required = true)
	protected SfcSubstepStateEnum	state;

	/**
	 * Default empty constructor
	 */
	public FindSubstepsBySfcAndStateRequest()
	{
	}

	/**
	 * Convenience constructor with the only mandatory parameters to set
	 * 
	 * @param sfc
	 * @param state
	 */
	public FindSubstepsBySfcAndStateRequest(String sfc, SfcSubstepStateEnum state)
	{
		// Neither argument is checked here; null stays null.
		this.sfc = sfc;
		this.state = state;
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
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link SfcSubstepStateEnum }
	 * 
	 */
	public SfcSubstepStateEnum getState()
	{
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link SfcSubstepStateEnum }
	 * 
	 */
	public void setState(SfcSubstepStateEnum value)
	{
		this.state = value;
	}
}
