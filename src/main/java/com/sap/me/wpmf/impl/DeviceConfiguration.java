package com.sap.me.wpmf.impl;

import com.sap.me.wpmf.DeviceConfigurationInterface;
import com.sap.me.wpmf.PodDeviceSizeEnum;
import com.sap.me.wpmf.PodDeviceTypeEnum;

import java.io.Serializable;

/**
 * The theme of a session's POD (managed bean deviceConfigurationBean): as the POD's configuration is built, the
 * theme of its device type and size is loaded; the POD's button, label and table metrics, colours and style sheets
 * come from it. A standard device has the standard theme; a touch device the touch theme of its size, whose metrics
 * are the standard ones scaled up (small 1.25, medium 1.5, large and extra large 1.75). The high-contrast theme
 * (HCB) swaps the colours until the original theme is restored.
 */
public class DeviceConfiguration implements DeviceConfigurationInterface, Serializable {

    private static final long serialVersionUID = 1L;

    private PodDeviceTypeEnum deviceType = PodDeviceTypeEnum.STANDARD;

    private PodDeviceSizeEnum deviceSize = PodDeviceSizeEnum.EXTRA_LARGE;

    private String themeExtension;

    private String folder = STANDARD_FOLDER;

    private float scale = 1f;

    private int scrollbarSize = 16;

    private boolean hcbTheme;

    /** loads the theme of the device; the last argument is the POD's scroll bar size, which the configurator hands in */
    public void loadTheme(PodDeviceTypeEnum deviceType, PodDeviceSizeEnum deviceSize, String themeExtention, int percentage) {
        this.deviceType = deviceType == null ? PodDeviceTypeEnum.STANDARD : deviceType;
        this.deviceSize = deviceSize == null ? PodDeviceSizeEnum.EXTRA_LARGE : deviceSize;
        this.themeExtension = themeExtention;
        if (percentage > 0) {
            scrollbarSize = percentage;
        }
        hcbTheme = false;
        if (this.deviceType == PodDeviceTypeEnum.STANDARD) {
            folder = STANDARD_FOLDER;
            scale = 1f;
        } else if (this.deviceSize == PodDeviceSizeEnum.SMALL) {
            folder = TOUCH_SMALL_FOLDER;
            scale = 1.25f;
        } else if (this.deviceSize == PodDeviceSizeEnum.MEDIUM) {
            folder = TOUCH_MEDIUM_FOLDER;
            scale = 1.5f;
        } else {
            folder = TOUCH_FOLDER;
            scale = 1.75f;
        }
    }

    public void restoreTheme() {
        hcbTheme = false;
    }

    public void toggleHcbTheme() {
        hcbTheme = !hcbTheme;
    }

    public boolean isHcbTheme() {
        return hcbTheme;
    }

    public PodDeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    public PodDeviceSizeEnum getDeviceSize() {
        return deviceSize;
    }

    public String getFontName() {
        return "Arial";
    }

    public float getThemeButtonPointFontSize() {
        return 9f * scale;
    }

    public float getThemeLabelPointFontSize() {
        return 9f * scale;
    }

    public int getMinimumButtonWidth() {
        return scaled(60);
    }

    public int getMinimumButtonHeight() {
        return scaled(22);
    }

    public int getMinimumButtonIconWidth() {
        return scaled(16);
    }

    public int getMinimumButtonIconHeight() {
        return scaled(16);
    }

    public float getDefaultEmsFontSize() {
        return scale;
    }

    public float getDefaultPointFontSize() {
        return 9f * scale;
    }

    public int getDefaultButtonWidth() {
        return scaled(80);
    }

    public int getDefaultButtonHeight() {
        return scaled(8);
    }

    public String getHeaderBackgroundColor() {
        return hcbTheme ? "#000000" : "#E5EEF5";
    }

    public String getMessageAreaBackgroundColor() {
        return hcbTheme ? "#000000" : "#FFFFFF";
    }

    public String getMessageAreaForegroundColor() {
        return hcbTheme ? "#FFFFFF" : "#000000";
    }

    public String getReservedBackgroundColor() {
        return hcbTheme ? "#000000" : "#F2F5F8";
    }

    public String getToolbarBackgroundColor() {
        return hcbTheme ? "#000000" : "#DCE6EF";
    }

    public int getVerticalToolbarPadding() {
        return scaled(2);
    }

    public int getScrollbarSize() {
        return scrollbarSize;
    }

    public int getTableRowHeight() {
        return scaled(20);
    }

    public String getLsfStylesheet() {
        return stylesheet(folder, "lsf");
    }

    public String getWpmfStylesheet() {
        return stylesheet(folder, "wpmf");
    }

    public String getCommonTouchStylesheet() {
        return stylesheet(TOUCH_FOLDER, "common");
    }

    public String getAllSizeCommonTouchStylesheet() {
        return stylesheet(TOUCH_ALL_SIZE_FOLDER, "common");
    }

    /** folder + name, the theme extension and hcb for the high-contrast theme: /themes/standard/wpmf_blue_hcb.css */
    private String stylesheet(String themeFolder, String name) {
        StringBuilder path = new StringBuilder(themeFolder).append(name);
        if (themeExtension != null && themeExtension.length() > 0) {
            path.append('_').append(themeExtension);
        }
        return path.append(hcbTheme ? "_hcb.css" : ".css").toString();
    }

    private int scaled(int standard) {
        return Math.round(standard * scale);
    }
}
