package com.sap.me.schedulingstandards;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <pre>
 * Java class for StandardValueKeyFullConfiguration complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <complexType name="StandardValueKeyFullConfiguration">
 *   <complexContent>
 *     <extension base="{urn:stdvlkycnfg.services.objects.schedulingstandards.me.sap.com}StandardValueKeyConfiguration">
 *       <sequence>
 *         <element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardValueKeyFullConfiguration", propOrder = { "modifiedDateTime" })
public class StandardValueKeyFullConfiguration extends StandardValueKeyConfiguration implements Serializable
{
	// Changing this value breaks deserialization of configurations serialized with 1001L.
	private static final long serialVersionUID = 1001L;

	/**
	 * When this configuration was last modified
	 */
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	/**
	 * No-arg constructor
	 */
	public StandardValueKeyFullConfiguration()
	{
		// JAXB uses this constructor. modifiedDateTime starts null even though the schema requires
		// it.
		super();
	}

	/**
	 * Instantiates StandardValueKeyFullConfiguration
	 * 
	 * @param name (required) Name of the Standard Value Key
	 * @param modifiedDateTime (required) When this configuration was last modified
	 */
	public StandardValueKeyFullConfiguration(final String name, final DateTimeInterface modifiedDateTime)
	{
		// The superclass sets only the name, so ref, description and labels stay null.
		// modifiedDateTime is kept as given, with no null check.
		super(name);

		this.modifiedDateTime = modifiedDateTime;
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
	 * @param value allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setModifiedDateTime(final DateTimeInterface value)
	{
		// The field is marshalled as a String-typed element in no namespace, converted through
		// Adapter1 rather than by default JAXB handling.
		this.modifiedDateTime = value;
	}

}
