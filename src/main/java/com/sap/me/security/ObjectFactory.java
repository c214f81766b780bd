/*
 * Gives JAXB a registry of factory methods that each create one empty request or configuration
 * type of this package through its no-argument constructor. JAXB finds the types it can bind
 * through a registry class like this one.
 */
package com.sap.me.security;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public FindUserPermissionsConfigByKeyFieldsRequest createFindUserPermissionsConfigByKeyFieldsRequest() {
        return new FindUserPermissionsConfigByKeyFieldsRequest();
    }

    public UserPermissionsConfiguration createUserPermissionsConfiguration() {
        return new UserPermissionsConfiguration();
    }

    public UserPermissionsFullConfiguration createUserPermissionsFullConfiguration() {
        return new UserPermissionsFullConfiguration();
    }

    public ActivityPermissionSetting createActivityPermissionSetting() {
        return new ActivityPermissionSetting();
    }

    public UserPermissionsBasicConfiguration createUserPermissionsBasicConfiguration() {
        return new UserPermissionsBasicConfiguration();
    }

    public UserPermissionsKeyData createUserPermissionsKeyData() {
        return new UserPermissionsKeyData();
    }

    /**
     * The request is created empty, so userRef, site and activityId all start as null.
     */
    public RunAsRequest createRunAsRequest() {
        return new RunAsRequest();
    }

}
