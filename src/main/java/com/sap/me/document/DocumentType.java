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
 * Description of document type.
 *
 *
 * Java class for DocumentType complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DocumentType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentType" type="{http://www.sap.com/me/document}DocumentTypeCode"/>
 *         &lt;element ref="{http://www.sap.com/me/common}description" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentType", propOrder = { "documentType", "description"	})
public class DocumentType implements Serializable
{

	private final static long serialVersionUID = 1001L;

	// The type code is required. It is whitespace-collapsed on unmarshal, limited to 20
	// characters, and must match the key pattern of uppercase letters, digits and the listed
	// symbols.
	@XmlElement( required = true )
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")

	protected String documentType;

	// The description lives in the common namespace rather than this type's namespace. It is
	// limited to 40 characters and has no whitespace adapter.
	@XmlElement( namespace = "http://www.sap.com/me/common" )
	@MaxLength(40)

	protected String description;

	/**
	 * Default constructor
	 *
	 */
	public DocumentType()
	{
	}

	/**
	 * Initializing constructor
	 *
	 */
	public DocumentType(String documentType)
	{
		// The description stays null, which is allowed because the schema makes it optional.
		this.documentType = documentType;
	}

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

	/**
	 * Gets the value of the description property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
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
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDescription(String value)
	{
		this.description = value;
	}

}
