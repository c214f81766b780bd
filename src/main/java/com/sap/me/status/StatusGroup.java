package com.sap.me.status;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StatusGroup.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 *
 * <pre>
 * &lt;simpleType name="StatusGroup">
 * 	&lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * 		&lt;enumeration value="BASIC"/>
 * 		&lt;enumeration value="CERT_ASSIGNMENT"/>
 * 		&lt;enumeration value="CERT_DEFINITION"/>
 * 		&lt;enumeration value="CFG_DATA_TRANSFER"/>
 * 		&lt;enumeration value="DATA_COLLECTION"/>
 * 		&lt;enumeration value="INVENTORY"/>
 * 		&lt;enumeration value="ORDERS"/>
 * 		&lt;enumeration value="PRODUCT_DEFINITION"/>
 * 		&lt;enumeration value="RESOURCE"/>
 * 		&lt;enumeration value="SFC"/>
 * 		&lt;enumeration value="USER_DEFINITION"/>
 * 		&lt;enumeration value="SUBSTEP"/>
 * 	&lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 *
 */
@XmlType(name = "StatusGroup")
@XmlEnum
public enum StatusGroup {

    @XmlEnumValue("BASIC")
    BASIC("BASIC"),
    @XmlEnumValue("CERT_ASSIGNMENT")
    CERT_ASSIGNMENT("CERT ASSIGNMENT"),
    @XmlEnumValue("CERT_DEFINITION")
    CERT_DEFINITION("CERT DEFINITION"),
    @XmlEnumValue("CFG_DATA_TRANSFER")
    CFG_DATA_TRANSFER("CFG_DATA_TRANSFER"),
    @XmlEnumValue("DATA_COLLECTION")
    DATA_COLLECTION("DATA COLLECTION"),
    @XmlEnumValue("INVENTORY")
    INVENTORY("INVENTORY"),
    @XmlEnumValue("ORDERS")
    ORDERS("ORDERS"),
    @XmlEnumValue("PRODUCT_DEFINITION")
    PRODUCT_DEFINITION("PRODUCT DEFINITION"),
    @XmlEnumValue("RESOURCE")
    RESOURCE("RESOURCE"),
    @XmlEnumValue("SFC") SFC("SFC"),
    @XmlEnumValue("USER_DEFINITION") USER_DEFINITION("USER DEFINITION"),
    @XmlEnumValue("SUBSTEP") SUBSTEP("SUBSTEP");

    /**
     * This is the string that fromValue matches, not the XML name or the enum name.
     */
    private final String value;

    StatusGroup(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches value() text only. fromValue("CERT ASSIGNMENT") returns CERT_ASSIGNMENT, while
     * fromValue("CERT_ASSIGNMENT") throws IllegalArgumentException. A null or unknown argument
     * also throws.
     */
    public static StatusGroup fromValue(String v) {
        for (StatusGroup c : StatusGroup.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
