package com.sap.me.wpmf;

import com.sap.ui.faces.event.sap.SortActionEvent;

import java.util.EventListener;

/**
 * This is the listener to be implemented by a plugin in order to be notified to
 * perform sort on table columns.
 */
public interface TableColumnSortListener extends EventListener {

    /**
     * A SortActionEvent object is passed to a plugin as a callback when a
     * table column is sorted.
     *
     * @param event
     *            - The SortActionEvent object.
     */
    public void processColumnSort(SortActionEvent event);
}
