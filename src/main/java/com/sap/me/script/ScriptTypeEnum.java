/*
 * Lists the script types, each with an XML name used by JAXB and a separate one-letter code.
 */
package com.sap.me.script;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ScriptTypeEnum.
 * 
 */
@XmlType(name = "ScriptTypeEnum")
@XmlEnum
public enum ScriptTypeEnum {

    @XmlEnumValue("EMBEDDED")
    EMBEDDED("E"),

    @XmlEnumValue("PREDEFINED")
    PREDEFINED("R");

    private final String value;

    ScriptTypeEnum(String v) {
	value = v;
    }

    public String value() {
	return value;
    }

    /**
     * Matches the code, not the XML name: fromValue("R") gives PREDEFINED, while
     * fromValue("PREDEFINED") or null throws IllegalArgumentException.
     */
    public static ScriptTypeEnum fromValue(String v) {
	for (ScriptTypeEnum c : ScriptTypeEnum.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	throw new IllegalArgumentException(v);
    }

}
