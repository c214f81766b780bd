package com.sap.me.security.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Role.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * {@code
 * <simpleType name="Role">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}Name">
 *     <enumeration value="SAP_ME_USER"/>
 *     <enumeration value="SAP_ME_READONLY"/>
 *     <enumeration value="SAP_ME_INTEGRATOR"/>
 *   </restriction>
 * </simpleType>
 * }
 * </pre>
 * 
 */
@XmlType(name = "Role")
@XmlEnum
public enum Role
{

    /**
     * XML carries the short XmlEnumValue name, while value() returns the longer prefixed string
     * instead.
     */
    @XmlEnumValue("SAP_ME_USER")
    SAP_ME_USER("ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_USER"),
    @XmlEnumValue("SAP_ME_READONLY")
    SAP_ME_READONLY("ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_READONLY"),
    @XmlEnumValue("SAP_ME_INTEGRATOR")
    SAP_ME_INTEGRATOR("ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_INTEGRATOR");
    private final String value;

    /**
     * Creates a {@code Role}
     * @param v a role name
     */
    Role(String v)
    {
        value = v;
    }

    /**
     * @return the role
     */
    public String value()
    {
        return value;
    }

    /**
     * Converts a role string into a {@code Role} instance
     * @param v a role string
     * @return a {@code Role} instance
     */
    public static Role fromValue(String v)
    {
        // Matches on the prefixed value, not on the constant or XML name.
        // "ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_USER" returns SAP_ME_USER, while "SAP_ME_USER"
        // throws.
        for (Role c : Role.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        // Unknown input throws with the input as the message. Null input matches nothing and
        // throws with a null message.
        throw new IllegalArgumentException(v);
    }

}
