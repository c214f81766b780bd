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
 * Java class for FindDocumentByKeyFieldsRequest complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="FindDocumentByKeyFieldsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="document" type="{http://www.sap.com/me/common}DocumentName"/>
 *         &lt;element ref="{http://www.sap.com/me/common}revision" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "FindDocumentByKeyFieldsRequest", propOrder = {
			"document", "revision" } )
public class FindDocumentByKeyFieldsRequest implements Serializable
{

	// Serialized forms depend on this value, so it must not change while they are still in use.
	private final static long serialVersionUID = 1001L;

	// The document name has a 35-character limit but no whitespace adapter or key pattern, so it
	// is passed on exactly as set.
	@MaxLength(35)

	protected String document;

	// The revision is whitespace-collapsed on unmarshal, limited to 20 characters, and must match
	// the key pattern, so lowercase is rejected.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")

	protected String revision;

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
