/*
 * Enumerates single-letter standards sources; the XML form, value() and fromValue() all use the
 * constant's name, so each letter round-trips unchanged between code and XML.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StandardsSource")
@XmlEnum
public enum StandardsSource {

    /** OPERATION **/
    @XmlEnumValue("O")
    O,
    /** RESOURCE **/
    @XmlEnumValue("R")
    R,
    /** ITEM **/
    @XmlEnumValue("I")
    I,
    /** USER **/
    @XmlEnumValue("U")
    U,
    /** MANUAL **/
    @XmlEnumValue("M")
    M;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so an unknown letter throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static StandardsSource fromValue(String v) {
        return valueOf(v);
    }

}
