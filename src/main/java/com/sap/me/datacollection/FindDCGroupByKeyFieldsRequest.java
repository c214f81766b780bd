/*
 * Identifies a DC group by its key fields, a required name and an optional revision, for a lookup
 * request. Both strings pass through CollapsedStringAdapter. On unmarshalling, that adapter drops
 * leading and trailing whitespace and shrinks internal runs of whitespace to a single space before
 * the value reaches the field.
 */
package com.sap.me.datacollection;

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
@XmlType(name = "FindDCGroupByKeyFieldsRequest", propOrder = { "dcGroup", "revision" })
public class FindDCGroupByKeyFieldsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(40)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String dcGroup;
	// The revision is bound in a different XML namespace from dcGroup. Because it lacks
	// required=true, it stays null when the element is absent. Its key pattern allows uppercase
	// letters, digits, space and a set of punctuation, but no lowercase letters.
	@XmlElement(namespace = "http://www.sap.com/me/common")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	public FindDCGroupByKeyFieldsRequest() {
	}

	public FindDCGroupByKeyFieldsRequest(String dcGroup) {
		this.dcGroup = dcGroup;
	}

	public String getDcGroup() {
		return dcGroup;
	}

	public void setDcGroup(String value) {
		this.dcGroup = value;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String value) {
		this.revision = value;
	}
}
