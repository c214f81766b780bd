/*
 * Carries one SFC value for a single check, required in the schema. Unlike the reference fields
 * elsewhere, it is declared with a 128-character limit and a key pattern.
 */
package com.sap.me.production;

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
@XmlType(name = "ValidateParentSfcIsEligibleForMergeRequest", propOrder = { "sfc" })
public class ValidateParentSfcIsEligibleForMergeRequest implements Serializable {

	private static final long serialVersionUID = 1001;

	// On unmarshalling, the collapsing adapter trims the value and merges runs of whitespace, so "
	// AB   12 " becomes "AB 12", which matches the pattern. A lowercase value such as "ab12" does
	// not match.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String sfc;

	public ValidateParentSfcIsEligibleForMergeRequest() {
	}

	public ValidateParentSfcIsEligibleForMergeRequest(String sfc) {
		this.sfc = sfc;
	}

	public String getSfc() {
		return sfc;
	}

	public void setSfc(String value) {
		this.sfc = value;
	}

}
