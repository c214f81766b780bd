package com.sap.me.document;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * List of document types.
 *
 *
 * Java class for DocumentTypeList complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DocumentTypeList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="documentTypeList" type="{http://www.sap.com/me/document}DocumentType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentTypeList", propOrder = { "documentTypeList"	})
public class DocumentTypeList implements Serializable
{

	private final static long serialVersionUID = 1001L;

	// The element type annotation is repeated on the getter for metadata readers that look at
	// accessors.
	@CollectionElementType(DocumentType.class)

	protected List<DocumentType> documentTypeList;

	/**
	 * Gets the value of the documentTypeList property.
	 *
	 * @return
	 *     possible object is
	 *     {@link DocumentType }
	 *
	 */
	@CollectionElementType(DocumentType.class)
	public List<DocumentType> getDocumentTypeList()
	{
		// Never returns null. An empty list is created once and kept, so entries callers add
		// become part of this object.
		if (documentTypeList == null)
		{
			documentTypeList = new ArrayList<DocumentType>();
		}
		return documentTypeList;
	}

	// The caller's list is stored by reference, so later changes to it show through. A null is
	// replaced on the next get.
	public void setDocumentTypeList(List<DocumentType> documentTypeList)
	{
		this.documentTypeList = documentTypeList;
	}

}
