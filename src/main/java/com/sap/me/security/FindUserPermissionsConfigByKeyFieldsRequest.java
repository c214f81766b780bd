/*
 * Carries the two key fields used to look up user permission configurations, a user group
 * reference and an activity reference, written as XML elements in that order. Only the setters
 * fill them, so either may stay null.
 */
package com.sap.me.security;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindUserPermissionsConfigByKeyFieldsRequest", propOrder = {
    "userGroupRef",
    "activityRef"
})
public class FindUserPermissionsConfigByKeyFieldsRequest
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    
    // Both references carry a 412-character maximum-length annotation, and the setters do not
    // check it.
    @MaxLength(412)
    protected String userGroupRef;
    @MaxLength(412)
    protected String activityRef;

    public String getUserGroupRef() {
        return userGroupRef;
    }

    public void setUserGroupRef(String value) {
        this.userGroupRef = value;
    }

    public String getActivityRef() {
        return activityRef;
    }

    public void setActivityRef(String value) {
        this.activityRef = value;
    }

}
