package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so the getter and setter play no part in XML binding. entityName
 * is the only element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConfigDataTransferGroupMember", propOrder = { "entityName" })
public class ConfigDataTransferGroupMember implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// The element is required and holds at most 128 characters.
	@XmlElement(required = true)
	@MaxLength(128)
	protected String entityName;

	/**
	 * Default constructor
	 * 
	 */
	public ConfigDataTransferGroupMember()
	{
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 * @param entityName
	 * 
	 */
	public ConfigDataTransferGroupMember(String entityName)
	{
		super();
		this.entityName = entityName;
	}

	/**
	 * Gets the value of the entityName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEntityName()
	{
		return entityName;
	}

	/**
	 * Sets the value of the entityName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEntityName(String value)
	{
		this.entityName = value;
	}

}
