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
 * Identifies a document type.
 * 
 *
 * <p>Java class for DocumentTypeIdentifier complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentTypeIdentifier">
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
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentTypeIdentifier", propOrder = { "documentType"	})
public class DocumentTypeIdentifier implements Serializable
{

	// Serialized forms depend on this value, so it must not change while they are still in use.
	private final static long serialVersionUID = 1001L;

	// Carries the same rules as DocumentType.documentType: required, whitespace-collapsed, at most
	// 20 characters, and matching the key pattern.
	@XmlElement(required=true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String documentType;

	/**
	 * Default constructor
	 * 
	 */
	public DocumentTypeIdentifier()
	{
	}

	/**
	 * Initializing constructor
	 * 
	 */
	public DocumentTypeIdentifier(String documentType)
	{
		// The code is stored as given. The collapse and pattern rules apply only through the XML
		// and metadata layers.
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
	public String getDocumentType() {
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
	public void setDocumentType(String value) {
		this.documentType = value;
	}

}
