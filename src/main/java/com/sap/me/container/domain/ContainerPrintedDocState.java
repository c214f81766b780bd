/*
 * Lists the printed document states, each bound to an XML value spelled exactly like its constant,
 * so value() and fromValue() round-trip, e.g. ON_SAVE to "ON_SAVE".
 */
package com.sap.me.container.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerPrintedDocState.
 * 
 */
@XmlType(name = "ContainerPrintedDocState")
@XmlEnum
public enum ContainerPrintedDocState {

	@XmlEnumValue("READY")
	READY,
	@XmlEnumValue("ON_SAVE")
	ON_SAVE,
	@XmlEnumValue("ON_CLOSE")
	ON_CLOSE,
	@XmlEnumValue("PRINTED")
	PRINTED;

    public String value() {
        return name();
    }

    /**
     * Null input throws NullPointerException.
     */
    public static ContainerPrintedDocState fromValue(String v) {
        return valueOf(v);
    }

}
