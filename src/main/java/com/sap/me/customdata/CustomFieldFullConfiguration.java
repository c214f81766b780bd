/*
 * Adds modification and creation timestamps to a field configuration. modifiedDateTime is written
 * as a required xsd dateTime through Adapter1, and createdDateTime as an xsd date through
 * Adapter2's date parse and print. In the schema both appear as strings, and they follow the
 * inherited elements in XML order.
 */
package com.sap.me.customdata;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This class represents the full definition of a CustomFieldConfiguration with properties like createdDateTime and modifiedDateTime
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldFullConfiguration", propOrder = {
	    "modifiedDateTime",
	    "createdDateTime"
	})
public class CustomFieldFullConfiguration extends CustomFieldConfiguration implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Placed in the empty namespace and marked required, unlike the inherited fieldName, which
	// sits in the common namespace.
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlElement(namespace = "" , required = true, type = String.class )
	@XmlSchemaType( name = "dateTime" )
	protected DateTimeInterface modifiedDateTime;
	
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlElement( type = String.class )
	@XmlSchemaType( name = "date" )
	protected DateTimeInterface createdDateTime;
	
	public CustomFieldFullConfiguration() {};
	
	// Sets name, alias and modification time only; ref and createdDateTime stay null.
	public CustomFieldFullConfiguration( String fieldName, String objectAlias, DateTimeInterface modifiedDateTime ) {
		
		super(fieldName, objectAlias);
		this.modifiedDateTime = modifiedDateTime;
	}

	public DateTimeInterface getModifiedDateTime()
	{
		return modifiedDateTime;
	}

	public void setModifiedDateTime( DateTimeInterface value )
	{
		this.modifiedDateTime = value;
	}

	public DateTimeInterface getCreatedDateTime()
	{
		return createdDateTime;
	}

	public void setCreatedDateTime( DateTimeInterface value )
	{
		this.createdDateTime = value;
	}
}
