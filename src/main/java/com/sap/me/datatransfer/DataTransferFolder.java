package com.sap.me.datatransfer;

import com.zaltero.frame.metadata.KeyField;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * folderName is the single required element. The adapter trims and collapses its whitespace on
 * unmarshal, and it must match the upper-case key pattern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferFolder", propOrder = { "folderName" })
public class DataTransferFolder implements Serializable
{

	private static final long serialVersionUID = 1001L;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String folderName;

	/**
	 * Default constructor
	 * 
	 */
	public DataTransferFolder()
	{
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 * @param folderName
	 * 
	 */
	public DataTransferFolder(String folderName)
	{
		super();
		// Stores the name as given. The key pattern is not checked here.
		this.folderName = folderName;
	}

	/**
	 * Gets the value of the folderName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFolderName()
	{
		return folderName;
	}

	/**
	 * Sets the value of the folderName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFolderName(String value)
	{
		this.folderName = value;
	}

}
