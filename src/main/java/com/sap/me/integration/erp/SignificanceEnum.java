package com.sap.me.integration.erp;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SignificanceEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="SignificanceEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NOCHANGES">
 *       &lt;annotation>
 *         &lt;appinfo>
 *           &lt;jaxb:typesafeEnumMember name="NOCHANGES"/>
 *         &lt;/appinfo>
 *       &lt;/annotation>
 *     &lt;/enumeration>
 *     &lt;enumeration value="UPDATE">
 *       &lt;annotation>
 *         &lt;appinfo>
 *           &lt;jaxb:typesafeEnumMember name="UPDATE"/>
 *         &lt;/appinfo>
 *       &lt;/annotation>
 *     &lt;/enumeration>
 *     &lt;enumeration value="UPVERSION">
 *       &lt;annotation>
 *         &lt;appinfo>
 *           &lt;jaxb:typesafeEnumMember name="UPVERSION"/>
 *         &lt;/appinfo>
 *       &lt;/annotation>
 *     &lt;/enumeration>
 *     &lt;enumeration value="RESTRICTED">
 *       &lt;annotation>
 *         &lt;appinfo>
 *           &lt;jaxb:typesafeEnumMember name="RESTRICTED"/>
 *         &lt;/appinfo>
 *       &lt;/annotation>
 *     &lt;/enumeration>
 *     &lt;enumeration value="HIDDEN">
 *       &lt;annotation>
 *         &lt;appinfo>
 *           &lt;jaxb:typesafeEnumMember name="HIDDEN"/>
 *         &lt;/appinfo>
 *       &lt;/annotation>
 *     &lt;/enumeration>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SignificanceEnum")
@XmlEnum
public enum SignificanceEnum {

	/**
	 * No changes allowed
	 * 
	 */
	@XmlEnumValue("NOCHANGES")
	NOCHANGES("N"),

	/**
	 * Existing version is updated
	 * 
	 */
	@XmlEnumValue("UPDATE")
	UPDATE("I"),

	/**
	 * New version is created
	 * 
	 */
	@XmlEnumValue("UPVERSION")
	UPVERSION("S"),

	/**
	 * Only specific fields can be changed
	 * 
	 */
	@XmlEnumValue("RESTRICTED")
	RESTRICTED("R"),

	/**
	 * Field is ignored
	 * 
	 */
	@XmlEnumValue("HIDDEN")
	HIDDEN("H");

	private final String value;

	/**
	 * Constructs an instance.
	 * @param v
	 */
	 private SignificanceEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Gets an instance based on value.
	 * @param v
	 * @return
	 */
	public static SignificanceEnum fromValue(String v) {
		// Matches on the one-letter code, not the name, and the match is case-sensitive.
		// fromValue("I") returns UPDATE, but fromValue("UPDATE") throws.
		for (SignificanceEnum c : SignificanceEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Null and unknown codes both end here. For null input the exception message is null.
		throw new IllegalArgumentException(v);
	}

}
