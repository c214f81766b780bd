package com.sap.me.security;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The user-store roles of the program, as the public API names them. value() is the user-store
 * name, the same as that of {@link com.sap.me.security.internal.Role}, which RunAsServiceLocator
 * converts it to.
 */
@XmlType(name = "Role")
@XmlEnum
public enum Role
{

    @XmlEnumValue("SAP_ME_USER")
    SAP_ME_USER("ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_USER"),
    @XmlEnumValue("SAP_ME_READONLY")
    SAP_ME_READONLY("ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_READONLY"),
    @XmlEnumValue("SAP_ME_INTEGRATOR")
    SAP_ME_INTEGRATOR("ROLE.UME_ROLE_PERSISTENCE.un:SAP_ME_INTEGRATOR");
    private final String value;

    Role(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

}
