/*
 * Holds one activity permission setting as an XML-bound value: a UserPermSettingEnum naming the
 * permission and a boolean setting for it, written as XML elements in that order.
 * UserPermissionsConfiguration keeps a list of these.
 */
package com.sap.me.security;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityPermissionSetting", propOrder = {
    "permission",
    "permissionSetting"
})
public class ActivityPermissionSetting
    implements Serializable
{

    private final static long serialVersionUID = 1001L;
    // This is declared a required XML element, but nothing in this class stops it from being null,
    // as it is after the no-argument constructor.
    @XmlElement(required = true)
    protected UserPermSettingEnum permission;
    // As a primitive, it defaults to false until set.
    protected boolean permissionSetting;

    // JAXB and ObjectFactory need this to create empty instances that are filled in later.
    public ActivityPermissionSetting() {
        super();
    }

    public ActivityPermissionSetting(UserPermSettingEnum permission, boolean permissionSetting) {
        this.permission = permission;
        this.permissionSetting = permissionSetting;
    }

    public UserPermSettingEnum getPermission() {
        return permission;
    }

    public void setPermission(UserPermSettingEnum value) {
        this.permission = value;
    }

    public boolean isPermissionSetting() {
        return permissionSetting;
    }

    public void setPermissionSetting(boolean value) {
        this.permissionSetting = value;
    }

}
