package com.sap.me.datatransfer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DataTransferExportResponse", propOrder = { "uri", "ctsPlusGuiURL", "ctsPlusRequestId" })
public class DataTransferExportResponse implements Serializable
{

	private static final long serialVersionUID = 1001L;
	// The XML element is named URI, while the field is uri. It is required and typed as anyURI.
	@XmlElement(name = "URI", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String uri;
	// Optional. Both CtsPlus fields stay null unless set.
	@XmlSchemaType(name = "anyURI")
	protected String ctsPlusGuiURL;
	protected String ctsPlusRequestId;

	/**
	 * Default constructor
	 * 
	 */
	public DataTransferExportResponse()
	{
		super();
	}

	/**
	 * Fully-initialising value constructor
	 * 
	 * @param uri
	 * 
	 */
	public DataTransferExportResponse(String uri)
	{
		super();
		this.uri = uri;
	}

	/**
	 * Gets the value of the uri property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getURI()
	{
		// The accessors use the upper-case URI spelling to match the element name.
		return uri;
	}

	/**
	 * Sets the value of the uri property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setURI(String value)
	{
		this.uri = value;
	}

	/**
	 * Gets the value of the ctsPlusGuiURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCtsPlusGuiURL()
	{
		return ctsPlusGuiURL;
	}

	/**
	 * Sets the value of the ctsPlusGuiURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCtsPlusGuiURL(String value)
	{
		this.ctsPlusGuiURL = value;
	}

	/**
	 * Gets the value of the ctsPlusRequestId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCtsPlusRequestId()
	{
		return ctsPlusRequestId;
	}

	/**
	 * Sets the value of the ctsPlusRequestId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCtsPlusRequestId(String value)
	{
		this.ctsPlusRequestId = value;
	}

}
