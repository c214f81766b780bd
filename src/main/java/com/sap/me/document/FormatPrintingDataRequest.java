package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for formatPrintingData
 *
 *
 * Java class for FormatPrintingDataRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="FormatPrintingDataRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentConfiguration" type="{http://www.sap.com/me/document}DocumentConfiguration"/>
 *         &lt;element name="printContent" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "FormatPrintingDataRequest", propOrder = { "documentConfiguration", "printContent",	})
public class FormatPrintingDataRequest implements Serializable
{

	// Serialized forms depend on this value, so it must not change while they are still in use.
	private final static long serialVersionUID = 1001L;

	// The configuration is required when marshalled. No adapter is applied.
	@XmlElement( required = true )

	protected DocumentConfiguration documentConfiguration;

	// The content is required and has no whitespace adapter, so its spacing and line breaks are
	// kept exactly.
	@XmlElement( required = true )

	protected String printContent;

	/**
	 * Default constructor
	 *
	 */
	public FormatPrintingDataRequest()
	{
	}

	/**
	 * Initializing constructor
	 *
	 */
	public FormatPrintingDataRequest(DocumentConfiguration documentConfiguration,
			String printContent)
	{
		// Both references are stored as given, with no copy and no null check.
		this.documentConfiguration = documentConfiguration;
		this.printContent = printContent;
	}

	/**
	 * Gets the value of the documentConfiguration property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DocumentConfiguration }
	 *
	 */
	public DocumentConfiguration getDocumentConfiguration()
	{
		return documentConfiguration;
	}

	/**
	 * Sets the value of the documentConfiguration property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DocumentConfiguration }
	 *
	 */
	public void setDocumentConfiguration(DocumentConfiguration value)
	{
		this.documentConfiguration = value;
	}

	/**
	 * Gets the value of the printContent property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getPrintContent()
	{
		return printContent;
	}

	/**
	 * Sets the value of the printContent property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setPrintContent(String value)
	{
		this.printContent = value;
	}

}
