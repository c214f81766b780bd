package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TabularStepType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class. <p>
 * <pre>
 * &lt;simpleType name="TabularStepType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}NMTOKEN">
 *     &lt;enumeration value="TABULAR_STEP_TYPE_NORMAL"/>
 *     &lt;enumeration value="TABULAR_STEP_TYPE_OPTIONAL"/>
 *     &lt;enumeration value="TABULAR_STEP_TYPE_SIMUL"/>
 *     &lt;enumeration value="TABULAR_STEP_TYPE_ANY_ORDER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TabularStepType")
@XmlEnum
public enum TabularStepType {

	/**
	 * Tabular step type is normal.
	 * 
	 */
	@XmlEnumValue("TABULAR_STEP_TYPE_NORMAL")
	TABULAR_STEP_TYPE_NORMAL("N"),
	/**
	 * Tabular step type is optional.
	 * 
	 */
	@XmlEnumValue("TABULAR_STEP_TYPE_OPTIONAL")
	TABULAR_STEP_TYPE_OPTIONAL("O"),
	/**
	 * Tabular step type is simultaneous.
	 * 
	 */
	@XmlEnumValue("TABULAR_STEP_TYPE_SIMUL")
	TABULAR_STEP_TYPE_SIMUL("S"),
	/**
	 * Tabular step type is any order.
	 * 
	 */
	@XmlEnumValue("TABULAR_STEP_TYPE_ANY_ORDER")
	TABULAR_STEP_TYPE_ANY_ORDER("A");

	/**
	 * One-letter code kept apart from the XML name; TABULAR_STEP_TYPE_SIMUL carries "S". Codes
	 * must stay unique or fromValue returns only the first match.
	 */
	private final String value;

	TabularStepType(final String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the letter code only, case-sensitively. "s" and "TABULAR_STEP_TYPE_SIMUL" both throw
	 * IllegalArgumentException, and so does null.
	 */
	public static TabularStepType fromValue(final String v) {
		for (TabularStepType c : TabularStepType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
