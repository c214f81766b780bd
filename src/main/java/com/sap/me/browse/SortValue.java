/*
 * Sort directions bound to XML, where value() and fromValue() convert through the constant names,
 * and fromValue rejects unknown strings with IllegalArgumentException.
 */
package com.sap.me.browse;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SortValue")
@XmlEnum
public enum SortValue {

	@XmlEnumValue("ASC")
	ASC,
	@XmlEnumValue("DESC")
	DESC;

	public String value() {
		return name();
	}

	public static SortValue fromValue(String v) {
		return valueOf(v);
	}

}
