package com.sap.me.datatransfer;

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
 * JAXB reads and writes the fields directly, and propOrder fixes their element order. Renaming a
 * field or reordering propOrder changes the XML format that other code reads.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferBasicConfiguration", propOrder = { "id", "name", "transferSite", "description",
		"modifiedByUserRef", "createdByUserRef" })
public class DataTransferBasicConfiguration implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// id and the two user references each allow up to 412 characters.
	@MaxLength(412)
	protected String id;
	// name is the only required element. CollapsedStringAdapter trims it and folds inner
	// whitespace runs to single spaces on unmarshal. The key pattern admits only upper-case
	// letters, digits, space and the listed symbols.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String name;
	// Follows the same whitespace and key rules as name but is capped at 6 characters. For
	// example, "SITE01" fits and "SITE001" does not.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String transferSite;
	// Free text of up to 256 characters, with no key pattern.
	@MaxLength(256)
	protected String description;
	@MaxLength(412)
	protected String modifiedByUserRef;
	@MaxLength(412)
	protected String createdByUserRef;

	/**
	 * Default constructor
	 * 
	 */
	public DataTransferBasicConfiguration()
	{
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 * @param name
	 * 
	 */
	public DataTransferBasicConfiguration(String name)
	{
		// Sets only name. id, transferSite, description and both user references stay null until
		// set.
		super();
		this.name = name;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId()
	{
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value)
	{
		this.id = value;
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
	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * Gets the value of the transferSite property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransferSite()
	{
		return transferSite;
	}

	/**
	 * Sets the value of the transferSite property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransferSite(String value)
	{
		this.transferSite = value;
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value)
	{
		this.description = value;
	}

	/**
	 * Gets the value of the modifiedByUserRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModifiedByUserRef()
	{
		return modifiedByUserRef;
	}

	/**
	 * Sets the value of the modifiedByUserRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModifiedByUserRef(String value)
	{
		this.modifiedByUserRef = value;
	}

	/**
	 * Gets the value of the createdByUserRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCreatedByUserRef()
	{
		return createdByUserRef;
	}

	/**
	 * Sets the value of the createdByUserRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCreatedByUserRef(String value)
	{
		this.createdByUserRef = value;
	}

}
