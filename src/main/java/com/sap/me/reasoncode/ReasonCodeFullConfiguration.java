package com.sap.me.reasoncode;

import com.zaltero.frame.metadata.MaxLength;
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
 * Java class for ReasonCodeFullConfiguration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReasonCodeFullConfiguration", propOrder =
{
		"modifiedDateTime", "attachmentRef"
})
public class ReasonCodeFullConfiguration extends ReasonCodeConfiguration implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, with no namespace. Adapter1 converts the value to and from a string, which is why
	// type is String.class. The schema type is dateTime.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;
	// Optional reference of up to 412 characters. It is not set by any constructor, so it stays
	// null until setAttachmentRef is called.
	@MaxLength(412)
	protected String attachmentRef;

	public ReasonCodeFullConfiguration()
	{

	}

	// Only reasonCode, category and modifiedDateTime are set here. attachmentRef stays null and
	// customData is created on first read.
	public ReasonCodeFullConfiguration(String reasonCode, ReasonCodeCategory category, DateTimeInterface modifiedDateTime)
	{
		super(reasonCode, category);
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

	/**
	 * Gets the value of the attachmentRef property.
	 * 
	 * @return
	 *         possible object is {@link String }
	 * 
	 */
	public String getAttachmentRef()
	{
		return attachmentRef;
	}

	/**
	 * Sets the value of the attachmentRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAttachmentRef(String value)
	{
		this.attachmentRef = value;
	}

}
