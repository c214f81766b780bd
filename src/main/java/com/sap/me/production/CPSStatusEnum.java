/*
 * Lists three CPS status values whose XML names equal their Java names, so value uses name and
 * fromValue uses valueOf. Matching is case-sensitive, so "done" throws IllegalArgumentException,
 * and null throws NullPointerException.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CPSStatusEnum")
@XmlEnum
public enum CPSStatusEnum {

    @XmlEnumValue("REQUIRED")
    REQUIRED,
    @XmlEnumValue("NOT_REQUIRED")
    NOT_REQUIRED,
    @XmlEnumValue("DONE")
    DONE;

    public String value() {
        return name();
    }

    public static CPSStatusEnum fromValue(String v) {
        return valueOf(v);
    }

}
