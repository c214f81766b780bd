package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration representing the outcomes of a request to retrieve an SFC.
 */
@XmlType(name = "CreateTrackableState")
@XmlEnum
public enum CreateTrackableState {

	/**
	 * New SFC. Returned when new SFCs are created to fulfill the provided quantity requested.
	 */
	@XmlEnumValue("NEW_SFC")
	NEW_SFC,
	
	/**
	 * SFC exists already. Returned when existing SFCs are provided to fulfill the provided quantity requested.
	 */
	@XmlEnumValue("EXISTS_SFC")
	EXISTS_SFC,
	
	/**
	 * The requested item is not trackable.
	 */
	@XmlEnumValue("NOT_TRACKABLE")
	NOT_TRACKABLE;

	/**
	 * Returns the contract string value that maps to this enumeration constant.
	 * @return A string.
	 */
	public String value() {
		// Every XmlEnumValue equals its constant name, so the contract string is just name().
		return name();
	}

	/**
	 * Returns the enumeration constant instance that corresponds to the provided string value.
	 * @param v A string.
	 * @return The enumeration constant instance that corresponds to the string.
	 */
	public static CreateTrackableState fromValue(String v) {
		// valueOf is exact and case-sensitive. An unknown string throws IllegalArgumentException,
		// and null throws NullPointerException.
		return valueOf(v);
	}

}
