package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>Java class for TransferredStateEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="TransferredStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TRUE"/>
 *     &lt;enumeration value="FALSE"/>
 *     &lt;enumeration value="NOT_ENABLED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TransferredStateEnum")
@XmlEnum
public enum TransferredStateEnum {

    /**
     * The XML names are uppercase, but value() returns lowercase "true", "false" or "not_enabled".
     * These are strings, not Boolean values, and NOT_ENABLED is a third state.
     */
    @XmlEnumValue("TRUE")
    TRUE("true"),
    @XmlEnumValue("FALSE")
    FALSE("false"),
    @XmlEnumValue("NOT_ENABLED")
    NOT_ENABLED("not_enabled");
    private final String value;

    TransferredStateEnum(String v) {
        value = v;
    }

    /**
     * Return the value associated with the enum
     * 
     * @return value
     */
    public String value() {
        return value;
    }

    /**
     * Return enum from given String representation
     * 
     * @param v
     * @return enum
     */
    public static TransferredStateEnum fromValue(String v) {
        // The lookup uses the lowercase value() string with exact, case-sensitive matching. "TRUE"
        // or null throws IllegalArgumentException.
        for (TransferredStateEnum c: TransferredStateEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
