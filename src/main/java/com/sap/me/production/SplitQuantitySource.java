/*
 * Binds the two split quantity sources to their XML names and stores a one-letter code for each;
 * value() and fromValue() convert between a constant and its code, not its XML name.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SplitQuantitySource")
@XmlEnum
public enum SplitQuantitySource {

    @XmlEnumValue("QUANTITY_SOURCE_IN_WORK")
    QUANTITY_SOURCE_IN_WORK("I"), @XmlEnumValue("QUANTITY_SOURCE_IN_QUEUE")
    QUANTITY_SOURCE_IN_QUEUE("Q");

    private final String value;

    private SplitQuantitySource(String v) {
	this.value = v;
    }

    public String value() {
	return this.value;
    }

    public static SplitQuantitySource fromValue(String v) {
	for (SplitQuantitySource c : SplitQuantitySource.values()) {
	    if (c.value.equals(v)) {
		return c;
	    }
	}
	// Reached for any string that matches no code, including null or an XML name such as
	// QUANTITY_SOURCE_IN_WORK.
	throw new IllegalArgumentException(v);
    }
}
