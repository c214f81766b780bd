/*
 * Carries an item reference and an alternate reference as one serializable request that JAXB binds
 * by field, writing itemRef before alternateRef.
 */
package com.sap.me.production;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateAlternateComponentRequest", propOrder = { "itemRef", "alternateRef" })
public class ValidateAlternateComponentRequest implements Serializable {

	private static final long serialVersionUID = 1001;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String alternateRef;

	public ValidateAlternateComponentRequest() {
	}

	// Stores both references as given. No null or length check happens here, so the annotations
	// are the only declared limits.
	public ValidateAlternateComponentRequest(String itemRef, String alternateRef) {
		this.itemRef = itemRef;
		this.alternateRef = alternateRef;
	}

	public String getItemRef() {
		return itemRef;
	}

	public void setItemRef(String value) {
		this.itemRef = value;
	}

	public String getAlternateRef() {
		return alternateRef;
	}

	public void setAlternateRef(String value) {
		this.alternateRef = value;
	}

}
