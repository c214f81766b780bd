package com.sap.me.document;

import com.sap.me.common.CustomValue;
import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration of document type.
 *
 *
 * Java class for DocumentTypeConfiguration complex type.
 *
 * <p>The following schema fragment specifies the expected content
 * contained within this class.
 *
 * <pre>
 * &lt;complexType name="DocumentTypeConfiguration">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/document}DocumentTypeBasicConfiguration">
 *       &lt;sequence>
 *         &lt;element name="customData" type="{http://www.sap.com/me/common}CustomValue" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "DocumentTypeConfiguration", propOrder = { "customData"	})
public class DocumentTypeConfiguration extends DocumentTypeBasicConfiguration implements Serializable
{

	// Serialized forms depend on this value, so it must not change while they are still in use.
	private final static long serialVersionUID = 1001L;

	// Custom values are optional and unbounded in number. The field stays null until the getter or
	// setter fills it.
	@CollectionElementType(CustomValue.class)

	protected List<CustomValue> customData;

	/**
	 * Default constructor
	 *
	 */
	public DocumentTypeConfiguration()
	{
	}

	/**
	 * Initializing constructor
	 *
	 */
	public DocumentTypeConfiguration(String documentType, String ref)
	{
		// customData is left null here. The getter creates the list on first use.
		super(documentType, ref);
	}

	/**
	 * Gets the value of the customData property.
	 *
	 * @return
	 *     possible object is
	 *     {@link CustomValue }
	 *
	 */
	@CollectionElementType(CustomValue.class)
	public List<CustomValue> getCustomData()
	{
		// The getter never returns null. On first call it creates and keeps an empty list, so
		// entries callers add to it stay on this object.
		if (customData == null)
		{
			customData = new ArrayList<CustomValue>();
		}
		return customData;
	}

	// The list is stored by reference, so later changes by the caller show through. A null here is
	// replaced by an empty list on the next get.
	public void setCustomData(List<CustomValue> customData)
	{
		this.customData = customData;
	}

}
