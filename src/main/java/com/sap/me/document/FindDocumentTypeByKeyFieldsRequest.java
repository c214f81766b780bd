package com.sap.me.document;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The identifying data for a document.
 *
 *
 * Java class for FindDocumentTypeByKeyFieldsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDocumentTypeByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentType" type="{http://www.sap.com/me/document}DocumentTypeCode"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "FindDocumentTypeByKeyFieldsRequest", propOrder = {
			"documentType" } )
public class FindDocumentTypeByKeyFieldsRequest implements Serializable
{

	// Only the default constructor exists, so documentType stays null until it is set.
	private final static long serialVersionUID = 1001L;

	// The type code is whitespace-collapsed on unmarshal, limited to 20 characters, and checked
	// against the key pattern of uppercase letters, digits and listed symbols.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")

	protected String documentType;

	/**
	 * Gets the value of the documentType property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDocumentType()
	{
		return documentType;
	}

	/**
	 * Sets the value of the documentType property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDocumentType(String value)
	{
		this.documentType = value;
	}

}
