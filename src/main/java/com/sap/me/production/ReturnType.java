package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**


The type of a return step. Permissible values are: <br />
<br />
<ul>
<li>B- return to previous operation and original operation</li>
<li>N- return to next operation</li>
<li>O- return to original operation</li>
<li>P- return to any previous operation</li>
<li>A- return to any operation</li>
<li>R- return to previous operation</li>
</ul>
<br />
*/
@XmlType(name = "ReturnType")
@XmlEnum
public enum ReturnType {

    /**
     * XML uses the long names, while value() and fromValue use the one-letter codes. The two forms
     * must not be mixed.
     */
    @XmlEnumValue("RETURN_TO_ORIGINAL_AND_PREVIOUS")
    RETURN_TO_ORIGINAL_AND_PREVIOUS("B"),
    @XmlEnumValue("ORIGINAL_OPERATION")
    ORIGINAL_OPERATION("O"),
    @XmlEnumValue("NEXT_OPERATION")
    NEXT_OPERATION("N"),
    @XmlEnumValue("ANY_PREVIOUS_OPERATION")
    ANY_PREVIOUS_OPERATION("P"),
    @XmlEnumValue("ANY_OPERATION")
    ANY_OPERATION("A"),
    @XmlEnumValue("PREVIOUS_OPERATION")
    PREVIOUS_OPERATION("R");
    private final String value;

    ReturnType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the one-letter code, case-sensitively. An unknown code or null throws
     * IllegalArgumentException. Codes must stay unique because the first match in declaration
     * order wins.
     */
    public static ReturnType fromValue(String v) {
        for (ReturnType c: ReturnType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
