/*
 * Names the two step-group kinds, any-order and simultaneous, with codes "A" and "S"; XML binding
 * reads and writes the constant names, not the codes.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**


Permissible values are: <br />
<br />
<ul>
<li>ANY_ORDER_GROUP- steps in any order</li>
<li>SIMULTANEOUS_ORDER_GROUP- steps simultaneously</li>
</ul>
<br />
*/
@XmlType(name = "RouterStepGroupType")
@XmlEnum
public enum RouterStepGroupType {

    @XmlEnumValue("ANY_ORDER_GROUP")
    ANY_ORDER_GROUP("A"),
    @XmlEnumValue("SIMULTANEOUS_ORDER_GROUP")
    SIMULTANEOUS_ORDER_GROUP("S");
    private final String value;

    RouterStepGroupType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Checks each constant in declaration order; "S" yields SIMULTANEOUS_ORDER_GROUP, and any
     * other value, including null, throws IllegalArgumentException.
     */
    public static RouterStepGroupType fromValue(String v) {
        for (RouterStepGroupType c: RouterStepGroupType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
