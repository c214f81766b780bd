/*
 * Serializable JAXB key for a buyoff: a ref string plus a buyoff name and revision whose KeyField
 * patterns allow only upper-case letters, digits, space and a fixed set of symbols. Equality and
 * hashing look only at ref. Two keys with the same buyoff and revision but different refs are
 * therefore unequal, and any two keys whose ref is null, such as those built by the two-argument
 * constructor, are equal.
 */
package com.sap.me.production;

import com.sap.me.common.KeyFieldData;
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
@XmlType(name = "BuyoffKeyData", propOrder = { "ref", "buyoff", "revision" })
public class BuyoffKeyData extends KeyFieldData implements Serializable {

	private static final long serialVersionUID = 1001L;
	@MaxLength(412)
	protected String ref;
	// CollapsedStringAdapter trims the value and collapses internal whitespace runs on unmarshal,
	// so "  A   B " arrives as "A B".
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String buyoff;
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String revision;

	public BuyoffKeyData() {
			super();
	}
	
	public BuyoffKeyData(String buyoff, String revision) {
		super();
		this.buyoff = buyoff;
		this.revision = revision;
	}
	
	
	public String getRef() {
		return ref;
	}

	public void setRef(String value) {
		this.ref = value;
	}

	public String getBuyoff() {
		return buyoff;
	}

	public void setBuyoff(String value) {
		this.buyoff = value;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String value) {
		this.revision = value;
	}

	// A null ref matches only another null ref; otherwise String.equals compares it with the other
	// object's ref. A subclass instance such as BuyoffSfcData therefore equals a BuyoffKeyData
	// that has the same ref.
	public boolean equals(Object value) {
		if (value == null) {
			return false;
		}
		if (!(value instanceof BuyoffKeyData)) {
			return false;
		}
		final BuyoffKeyData compareValue = (BuyoffKeyData) value;
		if (ref != null) {
			if (!ref.equals(compareValue.getRef())) {
				return false;
			}
		}
		if (ref == null && compareValue.getRef() != null) {
			return false;
		}
		return true;
	}

	// Zero for a null ref, else the ref's own hash, which keeps it consistent with equals.
	public int hashCode() {
		int result = 0;
		if (ref != null) {
			result += ref.hashCode();
		}
		return result;
	}

}
