package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for StorageTypeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="StorageTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INTERNAL"/>
 *     &lt;enumeration value="DMS"/>
 *     &lt;enumeration value="CONTENT_SERVER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "StorageTypeEnum")
@XmlEnum
public enum StorageTypeEnum {

    /**
     * XML uses the full name, and value holds the one-letter code. For example, CONTENT_SERVER is
     * stored as "C".
     */
    @XmlEnumValue("INTERNAL")
    INTERNAL("I"), @XmlEnumValue("DMS")
    DMS("D"), @XmlEnumValue("CONTENT_SERVER")
    CONTENT_SERVER("C");
    private final String value;

    StorageTypeEnum(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Looks up by code only. "I" gives INTERNAL, while "INTERNAL", null or an unknown code throws
     * IllegalArgumentException.
     */
    public static StorageTypeEnum fromValue(final String v) {
        for (final StorageTypeEnum c : StorageTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
