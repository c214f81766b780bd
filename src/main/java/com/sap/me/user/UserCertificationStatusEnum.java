package com.sap.me.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserCertificationStatusEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="UserCertificationStatusEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="ENABLED"/&gt;
 *     &lt;enumeration value="HOLD"/&gt;
 *     &lt;enumeration value="REVOKED"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "UserCertificationStatusEnum")
@XmlEnum
public enum UserCertificationStatusEnum {

    /**
     * The XML form uses the constant name, while value() and fromValue work with the code string
     * in brackets.
     */
    @XmlEnumValue("ENABLED")
    ENABLED("801"),
    @XmlEnumValue("HOLD")
    HOLD("802"),
    @XmlEnumValue("REVOKED")
    REVOKED("803");
    private final String value;

    UserCertificationStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the code string from value(), never the XML name, so passing "ENABLED" throws.
     * A null argument matches nothing and also ends in IllegalArgumentException.
     */
    public static UserCertificationStatusEnum fromValue(String v) {
        for (UserCertificationStatusEnum c: UserCertificationStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
