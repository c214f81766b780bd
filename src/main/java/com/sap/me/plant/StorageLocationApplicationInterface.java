/*
 * Field keys for storage location screens, each valued as its own name. They cover the location,
 * its site, its description, and the available and assigned work centers.
 */
package com.sap.me.plant;

import com.sap.me.system.base.ApplicationInterface;

public interface StorageLocationApplicationInterface extends ApplicationInterface{
    public static final String SITE="SITE";
    public static final String STORAGE_LOCATION="STORAGE_LOCATION";
    public static final String DESCRIPTION="DESCRIPTION";
    public static final String AVAILABLE_WORK_CENTERS="AVAILABLE_WORK_CENTERS";
    public static final String ASSIGNED_WORK_CENTERS="ASSIGNED_WORK_CENTERS";
}
