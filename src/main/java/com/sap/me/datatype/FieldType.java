package com.sap.me.datatype;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FieldType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="FieldType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TEXT"/>
 *     &lt;enumeration value="TEXT_AREA"/>
 *     &lt;enumeration value="DATE"/>
 *     &lt;enumeration value="NUMBER"/>
 *     &lt;enumeration value="CHECKBOX"/>
 *     &lt;enumeration value="LIST"/>
 *     &lt;enumeration value="SELECTED_SET"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "FieldType")
@XmlEnum
public enum FieldType {

	/**
	 * XML uses the full names, while value() and fromValue use the one-letter codes. The codes
	 * must stay unique because fromValue returns the first match; for example, fromValue("A")
	 * gives TEXT_AREA, but fromValue("TEXT_AREA") throws.
	 */
	@XmlEnumValue("TEXT")
	TEXT("T"), @XmlEnumValue("TEXT_AREA")
	TEXT_AREA("A"), @XmlEnumValue("DATE")
	DATE("D"), @XmlEnumValue("NUMBER")
	NUMBER("N"), @XmlEnumValue("CHECKBOX")
	CHECKBOX("C"), @XmlEnumValue("LIST")
	LIST("L"), @XmlEnumValue("SELECTED_SET")
	SELECTED_SET("S");
	private final String value;

	FieldType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Linear scan over the seven constants; null or an unmatched code ends in
	 * IllegalArgumentException.
	 */
	public static FieldType fromValue(String v) {
		for (FieldType c : FieldType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}

		throw new IllegalArgumentException(v);
	}

}
