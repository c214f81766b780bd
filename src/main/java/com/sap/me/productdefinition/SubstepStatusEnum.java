package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SubstepStatusEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre>
 * &lt;simpleType name="SubstepStatusEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="RELEASABLE"/>
 *     &lt;enumeration value="FROZEN"/>
 *     &lt;enumeration value="OBSOLETE"/>
 *     &lt;enumeration value="HOLD"/>
 *     &lt;enumeration value="NEW"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SubstepStatusEnum")
@XmlEnum
public enum SubstepStatusEnum {

	/**
	 * Substep is releaseable.
	 * 
	 */
	@XmlEnumValue("RELEASABLE")
	RELEASABLE("1101"),
	/**
	 * Substep has been frozen.
	 * 
	 */
	@XmlEnumValue("FROZEN")
	FROZEN("1102"),
	/**
	 * Substep has become obsolete.
	 * 
	 */
	@XmlEnumValue("OBSOLETE")
	OBSOLETE("1103"),
	/**
	 * Substep is on hold.
	 * 
	 */
	@XmlEnumValue("HOLD")
	HOLD("1104"),
	/**
	 * Substep is new.
	 * 
	 */
	@XmlEnumValue("NEW")
	NEW("1105");

	/**
	 * Numeric status code kept apart from the XML name; RELEASABLE carries "1101".
	 */
	private final String value;

	SubstepStatusEnum(final String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Looks up by code, not by name: fromValue("1103") gives OBSOLETE, while fromValue("OBSOLETE")
	 * throws. Unknown or null input throws IllegalArgumentException carrying that input.
	 */
	public static SubstepStatusEnum fromValue(final String v) {
		for (SubstepStatusEnum c : SubstepStatusEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
