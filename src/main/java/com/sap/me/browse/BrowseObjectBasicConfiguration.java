/*
 * Holds the basic configuration of a browse object: a ref, the browse object name, a description,
 * and two untyped values for status group and attributes. Accessors are plain, and equality rests
 * only on ref. BrowseObjectConfiguration and BrowseObjectFullConfiguration extend it without
 * adding fields.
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
@XmlType(name = "BrowseObjectBasicConfiguration", propOrder = {"ref",
	"browseObject", "description", "statusGroup", "attributes"})
public class BrowseObjectBasicConfiguration implements Serializable {

	private final static long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	// The name is required and is trimmed and whitespace-collapsed when read. It is declared at
	// most 36 characters long, and unlike the site and table patterns, its key pattern also allows
	// lower-case letters.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Za-z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String browseObject;
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@MaxLength(40)
	protected String description;
	// Both fields are typed Object, so their setters accept any value and nothing here checks its
	// type.
	protected Object statusGroup;
	protected Object attributes;

	public BrowseObjectBasicConfiguration() {
		super();
	}

	// Sets only the name and leaves ref null, so all objects built this way are equal to each
	// other under equals.
	public BrowseObjectBasicConfiguration(String browseObject) {
		super();
		this.browseObject = browseObject;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getBrowseObject() {
		return browseObject;
	}

	public void setBrowseObject(String value) {
		this.browseObject = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public Object getStatusGroup() {
		return statusGroup;
	}

	public void setStatusGroup(Object value) {
		this.statusGroup = value;
	}

	public Object getAttributes() {
		return attributes;
	}

	public void setAttributes(Object value) {
		this.attributes = value;
	}

	// Follows the same rule as BrowseKeyData: ref alone decides, null equals null, and
	// browseObject and description play no part.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof BrowseObjectBasicConfiguration)) {
			return false;
		}
		BrowseObjectBasicConfiguration compareValue = (BrowseObjectBasicConfiguration) value;
		if (this.ref != null) {
			if (!this.ref.equals(compareValue.getRef())) {
				return false;
			}
		} else {
			if (compareValue.getRef() != null) {
				return false;
			}
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
