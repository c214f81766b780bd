package com.sap.me.document;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response for formatPrintingData
 *
 *
 * Java class for FormatPrintingDataResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="FormatPrintingDataResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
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
@XmlType( name = "FormatPrintingDataResponse", propOrder = { "printContent"	})
public class FormatPrintingDataResponse implements Serializable
{

	// Serialized forms depend on this value, so it must not change while they are still in use.
	private final static long serialVersionUID = 1001L;

	// The content is required and carries no adapter, so the content is returned with its
	// whitespace intact.
	@XmlElement( required = true )

	protected String printContent;

	/**
	 * Default constructor
	 *
	 */
	public FormatPrintingDataResponse()
	{
	}

	/**
	 * Initializing constructor
	 *
	 */
	public FormatPrintingDataResponse(String printContent)
	{
		// The string is stored as given. A null value is accepted here despite the required
		// marking.
		this.printContent = printContent;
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
