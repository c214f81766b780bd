/*
 * Identifies a browse by site, browse object reference and activity reference, with an optional
 * ref string that alone decides equality and hash code.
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
@XmlType(name = "BrowseKeyData", propOrder = {"ref", "site",
	"browseObjectRef", "activityRef"})
public class BrowseKeyData implements Serializable {

	private final static long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	// The site element sits in the common namespace and is trimmed and whitespace-collapsed on
	// unmarshal. It is declared at most 6 characters long and must match the upper-case key
	// pattern.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(6)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String site;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String browseObjectRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String activityRef;

	public BrowseKeyData() {
		super();
	}

	// Leaves ref null, so any two objects made only through this constructor compare equal,
	// whatever their site or references.
	public BrowseKeyData(String site, String browseObjectRef, String activityRef) {
		this.site = site;
		this.browseObjectRef = browseObjectRef;
		this.activityRef = activityRef;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String value) {
		this.site = value;
	}

	public String getBrowseObjectRef() {
		return browseObjectRef;
	}

	public void setBrowseObjectRef(String value) {
		this.browseObjectRef = value;
	}

	public String getActivityRef() {
		return activityRef;
	}

	public void setActivityRef(String value) {
		this.activityRef = value;
	}

	// Compares ref alone and treats two null refs as equal; site, browseObjectRef and activityRef
	// are ignored. Because the test uses instanceof, a subclass instance with the same ref also
	// matches.
	@Override
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof BrowseKeyData)) {
			return false;
		}
		BrowseKeyData compareValue = (BrowseKeyData) value;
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

	// Uses only ref's hash, or 0 when ref is null, so objects that are equal under equals always
	// share a hash.
	@Override
	public int hashCode() {
		int result = 0;
		if (this.ref != null) {
			result += this.ref.hashCode();
		}
		return result;
	}

}
