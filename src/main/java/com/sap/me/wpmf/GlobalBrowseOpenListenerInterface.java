package com.sap.me.wpmf;

/**
 * The type parameter is bounded by GlobalDialogOpenEvent, so listeners receive that event or a
 * subclass of it.
 */
public interface GlobalBrowseOpenListenerInterface<E extends GlobalDialogOpenEvent> extends PluginListenerInterface
{
    /** 
     * This call is used to notify the listener that the URL browse has been requested
     * @param event otherwise known as the BrowseOpenEvent which contains the specific
     * <br/>details related to the request such as request URL
     */
    public void processBrowseOpen(E event);
}
