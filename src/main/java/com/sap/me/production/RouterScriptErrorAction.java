/*
 * Lists the three script error actions, each stored as a one-letter code. XML carries the constant
 * names, and value() and fromValue() convert between constants and codes.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**


Permissible values are: <br />
<br />
<ul>
<li>ABORT- abort</li>
<li>INCLUDE_STEP- include the step</li>
<li>EXCLUDE_STEP- exclude the step</li>
</ul>
<br />
*/
@XmlType(name = "RouterScriptErrorAction")
@XmlEnum
public enum RouterScriptErrorAction {

    @XmlEnumValue("ABORT")
    ABORT("A"),
    @XmlEnumValue("INCLUDE_STEP")
    INCLUDE_STEP("I"),
    @XmlEnumValue("EXCLUDE_STEP")
    EXCLUDE_STEP("E");
    private final String value;

    RouterScriptErrorAction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns the constant whose code equals v, so "E" gives EXCLUDE_STEP. An unknown, lower-case
     * or null code finishes the loop without a match and throws IllegalArgumentException carrying
     * v.
     */
    public static RouterScriptErrorAction fromValue(String v) {
        for (RouterScriptErrorAction c: RouterScriptErrorAction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
