/*
 * Adds no fields of its own. It gives the key data its own XML type name and passes a user group
 * reference and an activity reference to UserPermissionsKeyData's constructor.
 */
package com.sap.me.security;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserPermissionsBasicConfiguration")
public class UserPermissionsBasicConfiguration
    extends UserPermissionsKeyData
    implements Serializable
{

    private final static long serialVersionUID = 1001L;

    public UserPermissionsBasicConfiguration() {
        super();
    }

    public UserPermissionsBasicConfiguration(String userGroupRef, String activityRef) {
        super(userGroupRef, activityRef);
    }

}
