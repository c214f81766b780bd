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
 * One piece of a transfer. chunk holds the bytes and transferId ties the piece to its transfer.
 * Both are required elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferChunk", propOrder = { "chunk", "transferId" })
public class DataTransferChunk implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// JAXB writes a byte[] field as base64 text in the XML.
	@XmlElement(required = true)
	protected byte[] chunk;
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String transferId;

	/**
	 * Default constructor
	 * 
	 */
	public DataTransferChunk()
	{
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 * @param chunk
	 * @param transferId
	 * 
	 */
	public DataTransferChunk(byte[] chunk, String transferId)
	{
		super();
		// The array is stored by reference, not copied, so later changes by the caller show
		// through.
		this.chunk = chunk;
		this.transferId = transferId;
	}

	/**
	 * Gets the value of the chunk property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getChunk()
	{
		return chunk;
	}

	/**
	 * Sets the value of the chunk property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setChunk(byte[] value)
	{
		// The cast has no effect. The array is kept by reference here as well.
		this.chunk = value;
	}

	/**
	 * Gets the value of the transferId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTransferId()
	{
		return transferId;
	}

	/**
	 * Sets the value of the transferId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTransferId(String value)
	{
		this.transferId = value;
	}

}
