/*
 * Extends the field configuration with a modification timestamp, which the four-argument
 * constructor sets alongside the key and which the getter and setter read and replace.
 */
package com.sap.me.browse;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseFieldFullConfiguration", propOrder = {"modifiedDateTime"})
public class BrowseFieldFullConfiguration extends BrowseFieldConfiguration
	implements Serializable {

	private final static long serialVersionUID = 1001L;
	// The timestamp is written as a string of schema type dateTime in no namespace, converted to
	// and from DateTimeInterface through Adapter1; required marks the element as mandatory in the
	// schema, yet the no-argument constructor still leaves it null.
	@XmlElement(namespace = "", required = true, type = String.class)
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected DateTimeInterface modifiedDateTime;

	public BrowseFieldFullConfiguration() {
		super();
	}

	public BrowseFieldFullConfiguration(String browseDefRef, String fieldName,
		String tableName, DateTimeInterface modifiedDateTime) {
		super(browseDefRef, fieldName, tableName);
		this.modifiedDateTime = modifiedDateTime;
	}

	public DateTimeInterface getModifiedDateTime() {
		return modifiedDateTime;
	}

	public void setModifiedDateTime(DateTimeInterface value) {
		this.modifiedDateTime = value;
	}

}
