package com.sap.me.wpmf;

import java.util.EventListener;

/**
 * Row-detail listeners are also plugins, because the interface extends PluginInterface.
 */
public interface DisplayTableRowDetailListener extends EventListener, PluginInterface {
    /**
     * Process event.
     * @param evt event object
     */
    public void processDisplayTableRowDetail(DisplayTableRowDetailEvent evt);
}
