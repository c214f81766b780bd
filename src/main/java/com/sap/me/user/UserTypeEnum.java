/*
 * Maps each user type, named in XML by its constant name, to a one-letter code string, which fits
 * the one-character limit on userType in UserTypeKeyData.
 */
package com.sap.me.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UserTypeEnum")
@XmlEnum
public enum UserTypeEnum {

    @XmlEnumValue("CONTRACT")
    CONTRACT("C"),
    @XmlEnumValue("EXEMPT")
    EXEMPT("E"),
    @XmlEnumValue("NON_EXEMPT")
    NON_EXEMPT("N"),
    @XmlEnumValue("TEMPORARY")
    TEMPORARY("T");
    private final String value;

    UserTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the code exactly and case-sensitively, so "N" gives NON_EXEMPT while "n",
     * "NON_EXEMPT" or null throw IllegalArgumentException.
     */
    public static UserTypeEnum fromValue(String v) {
        for (UserTypeEnum c: UserTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
