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
 * The SFC Key attributes.
 * 
 * 
 * <p>Java class for SfcKeyData complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SfcKeyData">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SfcRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Site" type="{http://www.sap.com/me/common}key6"/>
 *         &lt;element name="Sfc" type="{http://www.sap.com/me/common}key128"/>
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
@XmlType(name = "SfcKeyData", propOrder =
{ "sfcRef", "site", "sfc" })
public class SfcKeyData implements Serializable
{

	// Changing this breaks deserialization of instances serialized under the current value.
	private static final long serialVersionUID = 1001L;

	// No collapsing adapter here, so whitespace in sfcRef is kept as received.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// The KeyField pattern admits only digits, upper-case letters, space and the listed
	// punctuation, so lower case never matches; at most six characters. Whitespace is collapsed on
	// unmarshal, so leading or trailing blanks in XML never reach this field.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;

	// Same character set as site plus '#', up to 128 characters. Field names must match propOrder
	// above, or building the JAXB context fails.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;

	public SfcKeyData()
	{
	}

	// Argument order follows propOrder: sfcRef, site, sfc.
	public SfcKeyData(String sfcRef, String site, String sfc)
	{
		this.sfcRef = sfcRef;
		this.site = site;
		this.sfc = sfc;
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
	 * Gets the value of the site property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSite()
	{
		return site;
	}

	/**
	 * Sets the value of the site property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSite(String value)
	{
		this.site = value;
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
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setSfc(String value)
	{
		this.sfc = value;
	}

}
