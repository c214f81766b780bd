/*
 * Maps the two router return kinds to one-letter codes, while XML binding uses the constant names;
 * value() and fromValue() convert between a constant and its code.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**


Permissible values are: <br />
<br />
<ul>
<li>R- return to nested router</li>
<li>N- return normal</li>
</ul>
<br />
*/
@XmlType(name = "RouterReturnType")
@XmlEnum
public enum RouterReturnType {

    @XmlEnumValue("RETURN_TYPE_NESTED_ROUTER")
    RETURN_TYPE_NESTED_ROUTER("R"),
    @XmlEnumValue("RETURN_TYPE_NORMAL")
    RETURN_TYPE_NORMAL("N");
    private final String value;

    RouterReturnType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans both constants and compares codes case-sensitively, so "N" gives RETURN_TYPE_NORMAL,
     * while "n" or null throws IllegalArgumentException.
     */
    public static RouterReturnType fromValue(String v) {
        for (RouterReturnType c: RouterReturnType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
