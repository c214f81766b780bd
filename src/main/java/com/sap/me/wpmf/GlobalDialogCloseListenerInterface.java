package com.sap.me.wpmf;

/**
 * The type parameter lets a listener accept a specific GlobalDialogCloseEvent subclass.
 */
public interface GlobalDialogCloseListenerInterface<E extends GlobalDialogCloseEvent> extends PluginListenerInterface
{
    
    /** 
     * This call is used to notify the listener that the dialog has been closed.
     * @param event otherwise known as the DialogCloseEvent which contains the specific
     * <br/>details related to the close, such as result object returned from the dialog.
     */
    public void processDialogClose(E event);
}
