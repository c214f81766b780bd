package com.sap.me.wpmf;

/**
 * Device configuration interface.
 */
public interface DeviceConfigurationInterface {

	/** Bean name. */
	public static final String BEAN_NAME = "deviceConfigurationBean";

	/** Touch folder name. */
	public static final String TOUCH_FOLDER = "/themes/touch/";

	/** Touch folder name. */
	public static final String TOUCH_MEDIUM_FOLDER = "/themes/touch-medium/";

	/** Touch folder name. */
	public static final String TOUCH_SMALL_FOLDER = "/themes/touch-small/";

	/** Touch all size folder name. */
	public static final String TOUCH_ALL_SIZE_FOLDER = "/themes/touch-all/";

	/** Standard folder name. */
	public static final String STANDARD_FOLDER = "/themes/standard/";

	/**
	 * Loads the theme for the given device type and size.
	 * 
	 * @param deviceType type of the device
	 * @param deviceSize size of the device
	 * @param themeExtention theme of the device
	 * @param percentage percentage
	 */
	public void loadTheme(PodDeviceTypeEnum deviceType,
			PodDeviceSizeEnum deviceSize, String themeExtention, int percentage);

	/**
	 * This method is called to restore to original theme.
	 */
	public void restoreTheme();

	/**
	 * This method is called to toggle to hcb theme.
	 */
	public void toggleHcbTheme();

	/**
	 * This method is called to check whether current theme is HCB theme.
	 * @return true or false
	 */
	public boolean isHcbTheme();

	/**
	 * The type of the currently running device.
	 * 
	 * @return type of the device.
	 */
	public PodDeviceTypeEnum getDeviceType();

	/**
	 * The size of the currently running device.
	 * 
	 * @return size of the device
	 */
	public PodDeviceSizeEnum getDeviceSize();

	/**
	 * The font name.
	 * 
	 * @return font name
	 */
	public String getFontName();

	/**
	 * Font point size for button fonts.
	 * 
	 * @return button
	 */
	public float getThemeButtonPointFontSize();

	/**
	 * Font point size for label fonts.
	 * 
	 * @return font point size.
	 */
	public float getThemeLabelPointFontSize();

	/**
	 * The minimum width that a button may have.
	 * 
	 * @return minimum width of a button
	 */
	public int getMinimumButtonWidth();

	/**
	 * The minimum height that a button may have.
	 * 
	 * @return minimum height of a button.
	 */
	public int getMinimumButtonHeight();

	/**
	 * The minimum width that a button with an icon may have.
	 * 
	 * @return minimum width of a button with an icon.
	 */
	public int getMinimumButtonIconWidth();

	/**
	 * The minimum height that a button with an icon may have.
	 * 
	 * @return minimum height of a button with an icon.
	 */
	public int getMinimumButtonIconHeight();

	/**
	 * The default em-based font size.
	 * 
	 * @return em-based font size.
	 */
	public float getDefaultEmsFontSize();

	/**
	 * The default point-based font size.
	 * 
	 * @return font size.
	 */
	public float getDefaultPointFontSize();

	/**
	 * The default button width.
	 * 
	 * @return button width
	 */
	public int getDefaultButtonWidth();

	/**
	 * The default button height.
	 * 
	 * @return button height.
	 */
	public int getDefaultButtonHeight();

	/**
	 * The background color for the page header.
	 * 
	 * @return the background color for the page header.
	 */
	public String getHeaderBackgroundColor();

	/**
	 * The background color for the message area.
	 * 
	 * @return the background color for the message area
	 */
	public String getMessageAreaBackgroundColor();

	/**
	 * The foreground color for the message area.
	 * 
	 * @return the foreground color for the message area.
	 */
	public String getMessageAreaForegroundColor();

	/**
	 * The background color for the reserved area at the bottom of the screen.
	 * 
	 * @return the background color for the reserved area at the bottom of the
	 *         screen.
	 */
	public String getReservedBackgroundColor();

	/**
	 * The background color for the standard toolbar area
	 * 
	 * @return background color for the standard toolbar area
	 */
	public String getToolbarBackgroundColor();

	/**
	 * The amount of vertical padding of the toolbar.
	 * 
	 * @return the vertical padding of the toolbar.
	 */
	public int getVerticalToolbarPadding();

	/**
	 * The size of the scroll bar.
	 * 
	 * @return the size of the scroll bar
	 */
	public int getScrollbarSize();

	/**
	 * The default row height for tables.
	 * 
	 * @return the row height for tables.
	 */
	public int getTableRowHeight();

	/**
	 * The LSF style sheet.
	 * 
	 * @return the LSF style sheet.
	 */
	public String getLsfStylesheet();

	/**
	 * The style sheet for the WPMF.
	 * 
	 * @return the style sheet for WPMF.
	 */
	public String getWpmfStylesheet();

	/**
	 * The style sheet for the WPMF for touch.
	 * 
	 * @return style sheet for WPMF for touch.
	 */
	public String getCommonTouchStylesheet();

	/**
	 * The style sheet for the WPMF for all touch any size.
	 * 
	 * @return style sheet for WPMF for all touch any size.
	 */
	public String getAllSizeCommonTouchStylesheet();
}
