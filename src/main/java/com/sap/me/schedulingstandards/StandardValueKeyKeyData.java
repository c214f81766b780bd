package com.sap.me.schedulingstandards;

import com.sap.me.common.KeyFieldData;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifying information about the standard value key some of which is optional for the operation in which it is used
 * 
 * Java class for StandardValueKeyKeyData complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="StandardValueKeyKeyData"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ref" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueKeyKeyData", propOrder = { "ref", "name" })
public class StandardValueKeyKeyData extends KeyFieldData implements Serializable
{
	// Changing this value breaks deserialization of key data serialized with 1001L.
	private static final long serialVersionUID = 1001L;
	/**
	 * Reference of object
	 * 
	 */
	@MaxLength(412)
	protected String ref;

	/**
	 * Name of the Standard Value Key
	 * 
	 */
	@XmlElement(required = true)
	@MaxLength(128)
	protected String name;

	public StandardValueKeyKeyData()
	{
		super();
	}

	// With no explicit super call, KeyFieldData's no-arg constructor runs implicitly. ref stays
	// null, so until it is set this instance equals every other one whose ref is null, whatever
	// its name.
	public StandardValueKeyKeyData(final String nameValue)
	{

		name = nameValue;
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
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(final String value)
	{
		name = value;
	}

	// Equality uses ref only; name is ignored. Because the check uses instanceof, subclasses such
	// as StandardValueKeyFullConfiguration compare equal to plain key data with the same ref.
	@Override
	public boolean equals(final Object value)
	{

		if (value == null)
		{
			return false;
		}

		if (!(value instanceof StandardValueKeyKeyData))
		{
			return false;
		}

		final StandardValueKeyKeyData compareValue = (StandardValueKeyKeyData)value;

		if ((ref != null) && (!ref.equals(compareValue.getRef())))
		{
			return false;
		}

		if ((ref == null) && (compareValue.getRef() != null))
		{
			return false;
		}

		return true;

	}

	// Kept in step with equals: the ref hash, or 0 when ref is null.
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
