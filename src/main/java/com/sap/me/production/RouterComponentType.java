package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**


Permissible values are: <br />
<br />
<ul>
<li>OPERATION - operation router step</li>
<li>STEPGROUP - step group</li>
<li>SCRAP - scrap step</li>
<li>HOLD - hold step</li>
<li>DONE - done step</li>
<li>ROUTERLINK - router link step</li>
<li>RETURN - return step</li>
</ul>
<br />
*/
@XmlType(name = "RouterComponentType")
@XmlEnum
public enum RouterComponentType {

    /**
     * Each step kind has an XML name and a one-letter code. Only the code is returned by value()
     * and accepted by fromValue.
     */
    @XmlEnumValue("OPERATION")
    OPERATION("O"),
    @XmlEnumValue("STEPGROUP")
    STEPGROUP("G"),
    @XmlEnumValue("SCRAP")
    SCRAP("S"),
    @XmlEnumValue("HOLD")
    HOLD("H"),
    @XmlEnumValue("DONE")
    DONE("D"),
    @XmlEnumValue("ROUTERLINK")
    ROUTERLINK("L"),
    @XmlEnumValue("RETURN")
    RETURN("R");
    private final String value;

    RouterComponentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive lookup by code, so "o" or null throws IllegalArgumentException.
     */
    public static RouterComponentType fromValue(String v) {
        for (RouterComponentType c: RouterComponentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
