package com.sap.me.common.impl;

import java.io.Serializable;

/**
 * An internal entity class to handle the reference data.
 */
public class ReferenceData implements Serializable {

	private static final char SUFFIX = ')';
	private static final String PREFIX = "@ReferenceType(";
	private static final long serialVersionUID = 1L;
	private String referenceType;

	/**
	 * Creates an instance with the given referenceType.
	 * 
	 * @param referenceType
	 *            the type of reference the field refers to
	 */
	public ReferenceData(String referenceType) {
		this.referenceType = referenceType;
	}

	/**
	 * @return the referenceType
	 */
	public String getReferenceType() {
		return referenceType;
	}

	

	/**
	 * @return the value
	 */
	public String getValue() {
		// A null reference type yields "@ReferenceType(null)".
		return PREFIX + referenceType + SUFFIX;
	}

	/**
	 * Never returns null. Invalid or null text gives an instance whose reference type is null.
	 */
	public static ReferenceData fromData(String text) {
		if (text != null && isValidReferenceData(text)) {
			// lastIndexOf keeps inner parentheses, e.g. "@ReferenceType(a(b))" gives "a(b)".
			String referenceType = text.substring(PREFIX.length(),
					text.lastIndexOf(SUFFIX));
			return new ReferenceData(referenceType);
		} else {
			return new ReferenceData(null);
		}
	}

	public static boolean isValidReferenceData(String text) {
		return text != null && text.startsWith(PREFIX)
				&& text.endsWith(String.valueOf(SUFFIX));
	}

}
