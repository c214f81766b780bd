/*
 * Holds the three-part key of a browse field (browse definition reference, field name and table
 * name) as required XML elements with plain accessors; BrowseFieldBasicConfiguration and its
 * subclasses build on it.
 */
package com.sap.me.browse;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseFieldKeyData", propOrder = {"browseDefRef",
	"fieldName", "tableName"})
public class BrowseFieldKeyData implements Serializable {

	private final static long serialVersionUID = 1001L;
	@XmlElement(name = "BrowseDefRef", required = true)
	@MaxLength(412)
	protected String browseDefRef;
	@XmlElement(name = "FieldName", required = true)
	@MaxLength(412)
	protected String fieldName;
	// CollapsedStringAdapter trims the table name and collapses inner whitespace runs to one space
	// when reading XML, so "  MY   TABLE " arrives as "MY TABLE". The KeyField pattern allows only
	// digits, upper-case letters, space and the listed punctuation, so lower-case names fall
	// outside it.
	@XmlElement(name = "TableName", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(64)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String tableName;

	public BrowseFieldKeyData() {
		super();
	}

	public BrowseFieldKeyData(String browseDefRef, String fieldName,
		String tableName) {
		this.browseDefRef = browseDefRef;
		this.fieldName = fieldName;
		this.tableName = tableName;
	}

	public String getBrowseDefRef() {
		return browseDefRef;
	}

	public void setBrowseDefRef(String value) {
		this.browseDefRef = value;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String value) {
		this.fieldName = value;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String value) {
		this.tableName = value;
	}

}
