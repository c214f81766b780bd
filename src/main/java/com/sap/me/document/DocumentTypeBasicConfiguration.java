package com.sap.me.document;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Basic configuration of document type.
 * 
 *
 * <p>Java class for DocumentTypeBasicConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentTypeBasicConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/document}DocumentType">
 *       &lt;sequence>
 *         &lt;element name="ref" type="{http://www.sap.com/me/document}DocumentTypeRef"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentTypeBasicConfiguration", propOrder = { "ref"	})
public class DocumentTypeBasicConfiguration extends DocumentType implements Serializable
{

	private final static long serialVersionUID = 1001L;

	// The reference is required and may be up to 412 characters. It is the only field this class
	// uses for equality.
	@XmlElement(required=true)
	@MaxLength(412)
	protected String ref;

	/**
	 * Default constructor
	 * 
	 */
	public DocumentTypeBasicConfiguration()
	{
	}

	/**
	 * Initializing constructor
	 * 
	 */
	public DocumentTypeBasicConfiguration(String documentType, String ref)
	{
		super(documentType);
		this.ref = ref;
	}

	/**
	 * Gets the value of the ref property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRef() 
	{
		return ref;
	}

	/**
	 * Sets the value of the ref property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRef( String value )
	{
		this.ref = value;
	}

	/**
	 * Generated equals method for complex type DocumentTypeBasicConfiguration
	 * 
	 */
	public boolean equals( Object value ) 
	{
		// Equality depends on ref alone. Inherited documentType and description are ignored, and
		// the instanceof check lets subclass instances compare equal by ref.
		if( value == null ) { return false; }
		if( !( value instanceof DocumentTypeBasicConfiguration ) ) { return false; }
		DocumentTypeBasicConfiguration compareValue = (DocumentTypeBasicConfiguration)value;
		if( ( this.ref != null ) && !this.ref.equals( compareValue.getRef() )) { return false; }
		if(( this.ref == null )&&( compareValue.getRef() != null )){ return false; }
		return true;
	}

	/**
	 * Generated hashCode method for complex type DocumentTypeBasicConfiguration
	 * 
	 */
	public int hashCode() 
	{ 
		// The hash uses only ref, matching equals. A null ref contributes 0, so the hash is then
		// 0.
		int result = 0;
		if( this.ref != null ) { result += this.ref.hashCode(); }
		return result;
	}

}
