package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * This is the listener to be implemented by a plugin in order to be notified when the selection of 
 * a table component is changed.
 */
public interface TableSelectionEventListener extends EventListener, PluginListenerInterface {
    /**
     * A TableSelectionEvent object is passed to an implementing plugin by the backing bean.
     * 
     * @param event - The TableSelectionEvent object .
     */
    public void processTableSelectionEvent(TableSelectionEvent event);
}
