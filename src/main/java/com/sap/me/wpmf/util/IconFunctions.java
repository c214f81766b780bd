/*
 * Builds icon URLs from icon ids and resolves the final path through FacesUtility.getRealIconPath.
 * Icons from the default collection are addressed by file name, with .png added when no extension
 * is given, while other collections get collection/name paths without an extension.
 * Device-dependent and pod header icons go in a small/, medium/ or large/ folder chosen from the
 * device configuration bean held in the session. The panel and message variants reuse these two
 * methods.
 */
package com.sap.me.wpmf.util;

import com.sap.me.frame.Utils;
import com.sap.me.wpmf.DeviceConfigurationInterface;
import com.sap.me.wpmf.PodDeviceSizeEnum;
import com.sap.me.wpmf.PodDeviceTypeEnum;

import java.io.Serializable;

/**
 * This class contains convenience functions for retrieving icon paths
 * based on the name of the icon.
 *
 */
public final class IconFunctions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This class is implemented with only static methods. The constructor is
     * private to avoid instantiation.
     */
    private IconFunctions() {
    }

    public static final String getIconUrl(String collectionId, String iconId) {
        if (Utils.isBlank(iconId)) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        // A blank collection, or sapme in any case, counts as the default set: ("sapme", "save")
        // resolves "save.png" and ("", "save.gif") keeps "save.gif".
        if (Utils.isBlank(collectionId) || collectionId.equalsIgnoreCase("sapme")) {
            String iconName = iconId;
            if(iconId.indexOf(".") < 0){
                // Only ids without any dot get .png, and only those are trimmed.
                iconName = iconId.trim() + ".png";
            }
            buf.append(iconName);
        } else {
            String iconName = iconId;
            // Other collections drop the extension at the first dot, so ("custom", "save.gif")
            // gives "custom/save"; an id starting with a dot is kept whole.
            if (iconId.indexOf(".") > 0) {
                String trimmedId = iconId.trim();
                iconName = trimmedId.substring(0, trimmedId.indexOf("."));
            }
            buf.append(collectionId);
            buf.append("/");
            buf.append(iconName);
        }
        return FacesUtility.getRealIconPath(buf.toString());
    }

    public static final String getDeviceDependantIconUrl(String iconId) {
        if (Utils.isBlank(iconId)) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        buf.append(getDeviceDependantIconFolder());
        String iconName = iconId;
        if(iconId.indexOf(".") < 0){
            iconName = iconId.trim() + ".png";
        }
        buf.append(iconName);
        return FacesUtility.getRealIconPath(buf.toString());
    }

    public static final String getPodHeaderIconUrl(String iconId) {
        if (Utils.isBlank(iconId)) {
            return "";
        }
        StringBuffer buf = new StringBuffer();
        buf.append(getPodHeaderIconFolder());
        String iconName = iconId;
        if(iconId.indexOf(".") < 0){
            iconName = iconId.trim() + ".png";
        }
        buf.append(iconName);
        return FacesUtility.getRealIconPath(buf.toString());
    }
    
    public static final String getPanelHeaderIconUrl(String iconId) {
        return getDeviceDependantIconUrl(iconId);
    }

    public static final String getMessageIconUrl(String iconId) {
        return getPodHeaderIconUrl(iconId);
    }
    
    /**
     * Returns small/ when no device configuration is in the session, when the device is not a
     * touch device, or when a touch device has a null size. Touch devices map MEDIUM to medium/,
     * SMALL to small/ and any other size to large/.
     */
    private static String getDeviceDependantIconFolder() {
        String folder = "small/";
        DeviceConfigurationInterface dci = (DeviceConfigurationInterface) FacesUtility.getSessionMapValue("deviceConfigurationBean");
        if (dci != null) {
            PodDeviceTypeEnum dt = dci.getDeviceType();
            if (dt != null && dt.equals(PodDeviceTypeEnum.TOUCH)) {
                PodDeviceSizeEnum ds = dci.getDeviceSize();
                if (ds != null) {
                    if (ds.equals(PodDeviceSizeEnum.MEDIUM)) {
                        folder = "medium/";
                    } else if(ds.equals(PodDeviceSizeEnum.SMALL)) {
                        folder = "small/";
                    } else {
                        folder = "large/";
                    }
                }
            }
        }
        return folder;
    }
    
    /**
     * Defaults to medium/ and switches to large/ only for touch devices sized LARGE or
     * EXTRA_LARGE, so header icons are never taken from small/.
     */
    private static String getPodHeaderIconFolder() {
        String folder = "medium/";
        DeviceConfigurationInterface dci = (DeviceConfigurationInterface) FacesUtility.getSessionMapValue("deviceConfigurationBean");
        if (dci != null) {
            PodDeviceTypeEnum dt = dci.getDeviceType();
            if (dt != null && dt.equals(PodDeviceTypeEnum.TOUCH)) {
                PodDeviceSizeEnum ds = dci.getDeviceSize();
                if (ds != null && (ds.equals(PodDeviceSizeEnum.LARGE) || ds.equals(PodDeviceSizeEnum.EXTRA_LARGE))) {
                    folder = "large/";
                }
            }
        }
        return folder;
    }

}
