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
 * Service Request for getDocumentRevision
 *
 *
 * Java class for DocumentSearchRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DocumentSearchRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="document" type="{http://www.sap.com/me/common}DocumentName"/>
 *         &lt;element name="revision" type="{http://www.sap.com/me/common}Revision" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentSearchRequest", propOrder = { "document", "revision"	})
public class DocumentSearchRequest implements Serializable
{

	// Serialized forms depend on this value, so it must not change while they are still in use.
	private final static long serialVersionUID = 1001L;

	// The document is required when marshalled, up to 35 characters. It has no whitespace adapter,
	// so it is kept exactly as given.
	@XmlElement( required = true )
	@MaxLength(35)

	protected String document;

	// On unmarshal the revision is trimmed and inner whitespace runs are collapsed to single
	// spaces. It must then fit 20 characters and match the key pattern, which allows no lowercase
	// letters.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern="^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")

	protected String revision;

	/**
	 * Default constructor
	 *
	 */
	public DocumentSearchRequest()
	{
	}

	/**
	 * Initializing constructor
	 *
	 */
	public DocumentSearchRequest(String document)
	{
		// The revision stays null, which the schema allows because the element is optional.
		this.document = document;
	}

	/**
	 * Gets the value of the document property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDocument()
	{
		return document;
	}

	/**
	 * Sets the value of the document property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDocument(String value)
	{
		this.document = value;
	}

	/**
	 * Gets the value of the revision property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getRevision()
	{
		return revision;
	}

	/**
	 * Sets the value of the revision property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setRevision(String value)
	{
		this.revision = value;
	}

}
