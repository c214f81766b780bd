package com.sap.me.document;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Full configuration of document type.
 *
 *
 * Java class for DocumentTypeFullConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DocumentTypeFullConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/document}DocumentTypeConfiguration">
 *       &lt;sequence>
 *         &lt;element name="modifiedDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentTypeFullConfiguration", propOrder = { "modifiedDateTime"	})
public class DocumentTypeFullConfiguration extends DocumentTypeConfiguration implements Serializable
{

	private final static long serialVersionUID = 1001L;

	// The timestamp is marshalled as a string through Adapter1 and typed xs:dateTime. An empty
	// namespace puts the element in no namespace. It is required.
	@XmlElement( namespace = "", required = true, type = String.class )
	@XmlJavaTypeAdapter( Adapter1.class )
	@XmlSchemaType( name = "dateTime" )

	protected DateTimeInterface modifiedDateTime;

	/**
	 * Default constructor
	 *
	 */
	public DocumentTypeFullConfiguration()
	{
	}

	/**
	 * Initializing constructor
	 *
	 */
	public DocumentTypeFullConfiguration(String documentType, String ref,
			DateTimeInterface modifiedDateTime)
	{
		// customData and description are left null. Equality is inherited and compares only ref,
		// so modifiedDateTime never affects equals or hashCode.
		super(documentType, ref);
		this.modifiedDateTime = modifiedDateTime;
	}

	/**
	 * Gets the value of the modifiedDateTime property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DateTimeInterface }
	 *
	 */
	public DateTimeInterface getModifiedDateTime()
	{
		return modifiedDateTime;
	}

	/**
	 * Sets the value of the modifiedDateTime property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link DateTimeInterface }
	 *
	 */
	public void setModifiedDateTime(DateTimeInterface value)
	{
		this.modifiedDateTime = value;
	}

}
