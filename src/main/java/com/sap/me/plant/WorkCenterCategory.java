package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * This type is made up of the available constant classes that can be used for
 * identifying what classification a Work Center can be within the ME system.
 */
@XmlType(name = "WorkCenterCategory")
@XmlEnum
public enum WorkCenterCategory {
	/**
	 * XML uses these constant names, while value() and fromValue use the LEVEL codes. For example,
	 * LINE is written as "LINE" in XML but value() gives "LEVEL3".
	 */
	@XmlEnumValue("NONE")
	NONE("LEVEL0"),
	@XmlEnumValue("CELL")
	CELL("LEVEL1"),
	@XmlEnumValue("CELL_GROUP")
	CELL_GROUP("LEVEL2"),
	@XmlEnumValue("LINE")
	LINE("LEVEL3"),
	@XmlEnumValue("LINE_GROUP")
	LINE_GROUP("LEVEL4"),
	@XmlEnumValue("BUILDING")
	BUILDING("LEVEL5");

	private final String value;

	WorkCenterCategory(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches on the LEVEL code, not the name. "LEVEL3" gives LINE, while "LINE" or null throws
	 * IllegalArgumentException.
	 */
	public static WorkCenterCategory fromValue(String v) {
		for (WorkCenterCategory c : WorkCenterCategory.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
