package com.sap.me.document;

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
 * <p>Java class for FindPrintersByNameRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindPrintersByNameRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="printer" type="{http://www.sap.com/me/common}PrinterName" minOccurs="0"/>
 *         &lt;element name="exactMatch" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "FindPrintersByNameRequest", propOrder = { "printer", "exactMatch",	})
public class FindPrintersByNameRequest implements Serializable
{

	private final static long serialVersionUID = 1001L;

	// The printer name is optional and may be up to 256 characters. It is collapsed on unmarshal
	// and must match the key pattern, which allows no lowercase letters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(256)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")

	protected String printer;

	// Both the field initializer and the XML default are true, so a missing element and the
	// default constructor both mean exact matching. The two must be kept in step.
	@XmlElement( defaultValue = "true" )

	protected boolean exactMatch = true;

	public FindPrintersByNameRequest()
	{
	}

	// Only the match flag is set. The printer stays null, which the schema allows.
	public FindPrintersByNameRequest(boolean exactMatch)
	{
		this.exactMatch = exactMatch;
	}

	/**
	 * Gets the value of the printer property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getPrinter()
	{
		return printer;
	}

	/**
	 * Sets the value of the printer property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setPrinter(String value)
	{
		this.printer = value;
	}

	/**
	 * Gets the value of the exactMatch property.
	 *
	 */
	public boolean isExactMatch()
	{
		return exactMatch;
	}

	/**
	 * Sets the value of the exactMatch property.
	 *
	 */
	public void setExactMatch(boolean value)
	{
		this.exactMatch = value;
	}

}
