package com.sap.me.schedulingstandards;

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
 * Includes the standard rate data fields that are used to define its unique identity
 * 
 * Java class for StandardRateKeyData complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardRateKeyData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="site" type="{http://www.sap.com/me/common}Site"/&gt;
 *         &lt;element name="keyId" type="{http://www.w3.org/2001/XMLSchema}decimal"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardRateKeyData", propOrder = { "ref", "site", "keyId" })
public class StandardRateKeyData implements Serializable
{
	// Changing this value breaks deserialization of previously serialized key data.
	private static final long serialVersionUID = 1001L;
	/**
	 * Reference of object
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String ref;

	/**
	 * Site
	 * 
	 */
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	/**
	 * Key id
	 * 
	 */
	@XmlElement(required = true)
	@MinLength(value = 0)
	protected java.math.BigDecimal keyId;

	public StandardRateKeyData()
	{
		super();
	}

	// Stores the three values as given. Site is not checked here against the KeyField pattern or
	// the 6-character limit.
	public StandardRateKeyData(final String refValue, final String siteValue, final java.math.BigDecimal keyIdValue)
	{
		ref = refValue;
		site = siteValue;
		keyId = keyIdValue;
	}

	/**
	 * Gets the value of the ref property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRef()
	{
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRef(final String value)
	{
		ref = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSite(final String value)
	{
		site = value;
	}

	/**
	 * Gets the value of the keyId property.
	 * 
	 * @return possible object is {@link java.math.BigDecimal }
	 * 
	 */
	public java.math.BigDecimal getKeyId()
	{
		return keyId;
	}

	/**
	 * Sets the value of the keyId property.
	 * 
	 * @param value
	 *            allowed object is {@link java.math.BigDecimal }
	 * 
	 */
	public void setKeyId(final java.math.BigDecimal value)
	{
		keyId = value;
	}

	// Identity rests on ref alone; site and keyId are ignored. Two instances with the same ref are
	// equal even if their sites or key ids differ, and two with a null ref are always equal.
	@Override
	public boolean equals(final Object value)
	{

		if (value == null)
		{
			return false;
		}

		// instanceof also admits any subclass, so a subclass instance with the same ref compares
		// equal to this one.
		if (!(value instanceof StandardRateKeyData))
		{
			return false;
		}

		final StandardRateKeyData compareValue = (StandardRateKeyData)value;

		// Non-null ref is compared with String.equals, which is case-sensitive.
		if ((ref != null) && (!ref.equals(compareValue.getRef())))
		{
			return false;
		}

		// A null ref matches only another null ref.
		if ((ref == null) && (compareValue.getRef() != null))
		{
			return false;
		}

		return true;

	}

	// Uses only ref, as equals does, so equal objects share a hash. A null ref hashes to 0.
	@Override
	public int hashCode()
	{
		int result = 0;

		if (ref != null)
		{
			result = result + ref.hashCode();
		}

		return result;
	}

}
