package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**


Permissible values are: <br />
<br />
<ul>
<li>NORMAL - normal step</li>
<li>INDEPENDENT_OPTIONAL - optional independent step</li>
<li>INDEPENDENT_REQUIRED - required independent step</li>
</ul>
<br />
*/
@XmlType(name = "RouterStepType")
@XmlEnum
public enum RouterStepType {


    /**
     * 
     *                 normal step
     *             
     * 
     */
    @XmlEnumValue("NORMAL")
    NORMAL("N"),

    /**
     * 
     *                 optional independent step
     *             
     * 
     */
    @XmlEnumValue("INDEPENDENT_OPTIONAL")
    INDEPENDENT_OPTIONAL("O"),

    /**
     * 
     *                 required independent step
     *             
     * 
     */
    @XmlEnumValue("INDEPENDENT_REQUIRED")
    INDEPENDENT_REQUIRED("R");
    /**
     * The one-letter code returned by value(). Codes must stay distinct since fromValue returns
     * the first match.
     */
    private final String value;

    RouterStepType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the code, not the XML name, so "NORMAL" throws while "N" returns NORMAL. Null
     * also throws IllegalArgumentException.
     */
    public static RouterStepType fromValue(String v) {
        for (RouterStepType c: RouterStepType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
