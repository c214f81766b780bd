package com.sap.me.frame;

import java.util.ResourceBundle;

/**
 * System setting bundle for system-wise configurable parameters.
 */
public class SystemSettingBundle {

    public static String _classRevision_ = "$Revision: #1 $";

    private static SystemSettingBundle singletonInstance = null;
    private ResourceBundle systemSettingsBundle;

    private SystemSettingBundle() {
        systemSettingsBundle = ResourceBundle.getBundle("com.sap.me.resources.SystemSettings");
    }

    /**
     * Singelton pattern for getting a System Settings Bundle Instance.
     * @return SystemSettingBundle returns an instance of the class.
     */
    public static SystemSettingBundle getInstance() {
        // The bundle loads on first use, and a missing bundle throws MissingResourceException
        // here.
        if (singletonInstance == null) singletonInstance = new SystemSettingBundle();
        return singletonInstance;
    }

    /**
     * Returns the System Setting Property
     * @param key the key
     * @return String value
     */
    public String getProperty(String key) {
        // ResourceBundle.getString throws MissingResourceException for an unknown key and never
        // returns null.
        return systemSettingsBundle.getString(key);
    }

}
