package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *  Contains sfc data of created sfc.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateSfcResponse", propOrder = { "sfcRef" })
public class CreateSfcResponse implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// This is required in the schema, but the no-argument constructor leaves it null until
	// setSfcRef is called.
	@XmlElement(required = true)
	@MaxLength(value = 412)
	protected String sfcRef;

	// JAXB needs a no-argument constructor to create instances while unmarshalling.
	public CreateSfcResponse()
	{
		super();
	}

	/**
	 * Constructs a CreateSfcResponse object.
	 * @param sfcRef
	 */
	public CreateSfcResponse(String sfcRef)
	{
		this.sfcRef = sfcRef;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value)
	{
		this.sfcRef = value;
	}
}
