package com.sap.me.reasoncode;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for ResourceReasonCodeFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceReasonCodeFullConfiguration", propOrder = "modifiedDateTime")
public class ResourceReasonCodeFullConfiguration extends ResourceReasonCodeConfiguration implements Serializable
{
	/**
	 * Changing this number makes instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1001L;
	/**
	 * Required, with no namespace. Adapter1 converts the value to and from a string, which is why
	 * type is String.class.
	 */
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public ResourceReasonCodeFullConfiguration()
	{

	}

	/**
	 * reasonCode1 and timeElementRef go to the superclass. The translation list stays uncreated
	 * until it is first read.
	 */
	public ResourceReasonCodeFullConfiguration(String reasonCode1, String timeElementRef, DateTimeInterface modifiedDateTime)
	{
		super(reasonCode1, timeElementRef);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 * 
	 * @return
	 *         possible object is {@link DateTimeInterface }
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
	public void setModifiedDateTime(DateTimeInterface value)
	{
		this.modifiedDateTime = value;
	}

}
