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
 * JAXB binds the fields directly, and propOrder fixes the element order. Adding or reordering
 * fields changes the XML format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferExportRequest", propOrder = { "dataTransferRef", "username", "password", "hostname",
		"port", "exportDependencies", "transferType" })
public class DataTransferExportRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// Required, and at most 412 characters.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String dataTransferRef;
	// username and hostname allow up to 256 characters, password up to 30.
	@MaxLength(256)
	protected String username;
	@MaxLength(30)
	protected String password;
	@MaxLength(256)
	protected String hostname;
	// port is a string under the key pattern. The pattern admits any mix of its characters, not
	// only digits.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String port;
	// A primitive, so it defaults to false when never set and cannot be null.
	protected boolean exportDependencies;
	// Required element.
	@XmlElement(required = true)
	protected DataTransferType transferType;

	/**
	 * Default constructor
	 * 
	 */
	public DataTransferExportRequest()
	{
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 * @param dataTransferRef
	 * @param exportDependencies
	 * @param transferType
	 * 
	 */
	public DataTransferExportRequest(String dataTransferRef, boolean exportDependencies, DataTransferType transferType)
	{
		super();
		// Sets the required fields and the flag. username, password, hostname and port stay null.
		this.dataTransferRef = dataTransferRef;
		this.exportDependencies = exportDependencies;
		this.transferType = transferType;
	}

	/**
	 * Gets the value of the dataTransferRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDataTransferRef()
	{
		return dataTransferRef;
	}

	/**
	 * Sets the value of the dataTransferRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDataTransferRef(String value)
	{
		this.dataTransferRef = value;
	}

	/**
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsername()
	{
		return username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsername(String value)
	{
		this.username = value;
	}

	/**
	 * Gets the value of the password property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPassword()
	{
		return password;
	}

	/**
	 * Sets the value of the password property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPassword(String value)
	{
		this.password = value;
	}

	/**
	 * Gets the value of the hostname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getHostname()
	{
		return hostname;
	}

	/**
	 * Sets the value of the hostname property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setHostname(String value)
	{
		this.hostname = value;
	}

	/**
	 * Gets the value of the port property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPort()
	{
		return port;
	}

	/**
	 * Sets the value of the port property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPort(String value)
	{
		this.port = value;
	}

	/**
	 * Gets the value of the exportDependencies property.
	 * 
	 */
	public boolean isExportDependencies()
	{
		return exportDependencies;
	}

	/**
	 * Sets the value of the exportDependencies property.
	 * 
	 */
	public void setExportDependencies(boolean value)
	{
		this.exportDependencies = value;
	}

	/**
	 * Gets the value of the transferType property.
	 * 
	 * @return possible object is {@link DataTransferType }
	 * 
	 */
	public DataTransferType getTransferType()
	{
		return transferType;
	}

	/**
	 * Sets the value of the transferType property.
	 * 
	 * @param value
	 *            allowed object is {@link DataTransferType }
	 * 
	 */
	public void setTransferType(DataTransferType value)
	{
		this.transferType = value;
	}

}
