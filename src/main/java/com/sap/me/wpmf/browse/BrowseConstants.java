package com.sap.me.wpmf.browse;

/**
 * Enumeration of browse constants.
 *
 */
public enum BrowseConstants {
 
    /**
     * The onscreen requesting pod.
     */
    REQUESTING_PLUGIN_NAME,
    
    /**
     * The effective search method name.
     */
    SEARCH_METHOD_NAME,
    
    /**
     * The effective service module.
     */
    SERVICE_MODULE,
    
    /**
     * The effective service name.
     */
    SERVICE_NAME,
    
    /**
     * The browsed pod.
     */
    BROWSE_PLUGIN_NAME,
    
    /**
     * The browse selection means.
     */
    IS_MULTI_SELECT,
    
    /**
     * The browse callback.
     */
    BROWSE_CALLBACK,
    
    /**
     * The browse cancel callback.
     */
    BROWSE_CANCEL_CALLBACK,
    
    /**
     * The size method name.
     */
    SIZE_METHOD_NAME,
    
    /**
     * The browse dialog width.
     */
    BROWSE_DIALOG_WIDTH,
    
    /**
     * The browse dialog height.
     */
    BROWSE_DIALOG_HEIGHT,
    
    /**
     * The browse dialog width.
     */
    TOUCH_BROWSE_DIALOG_WIDTH_SMALL,
    
    /**
     * The browse dialog height.
     */
    TOUCH_BROWSE_DIALOG_HEIGHT_SMALL,
    
    /**
     * The browse dialog width.
     */
    TOUCH_BROWSE_DIALOG_WIDTH_MEDIUM,
    
    /**
     * The browse dialog height.
     */
    TOUCH_BROWSE_DIALOG_HEIGHT_MEDIUM,
    
    /**
     * The browse dialog width.
     */
    TOUCH_BROWSE_DIALOG_WIDTH_LARGE,
    
    /**
     * The browse dialog height.
     */
    TOUCH_BROWSE_DIALOG_HEIGHT_LARGE,
    
    /**
     * The browse response name.
     */
    BROWSE_RESPONSE,
 
}
