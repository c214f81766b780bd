/*
 * Carries the single NC group name for a key lookup; the getter returns the field unchanged, so it
 * may be null.
 */
package com.sap.me.nonconformance;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This is used to define the NC Group data to retrieve
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindNcGroupByKeyFieldsRequest", propOrder = {
	"ncGroup"
})
public class FindNcGroupByKeyFieldsRequest implements Serializable {

	private static final long serialVersionUID = 1001L;

	// On unmarshal, whitespace is trimmed and inner runs are collapsed, so "  A   B " becomes "A
	// B"; the pattern allows only uppercase letters, digits, spaces and the listed symbols, so "a
	// b" fails.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(16)
	@KeyField (pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String ncGroup;

	/**
	 * The name of the NC Group to retrieve
	 */
	public String getNcGroup() {
		return this.ncGroup;
	}

	public void setNcGroup(String value) {
		this.ncGroup = value;
	}

}
