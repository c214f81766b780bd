package com.sap.me.frame.gui;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

/**
 * Browse clients should implement this interface to provide information about key functionality as well
 * as callbacks for processing query results.
 * Use this interface if your query does not take any input paramenters.
 */
public interface BrowseClientInterface {
    /** Version string to be used for tracking check-ins. */
    public String _classRevision_ = "$Revision: #1 $";

    /**
     * This callback is used to execute a SQL query externally.
     * @param sqlQuery - the SQL query to be executed
     */
    public Data executeSQLQuery(String sqlQuery) throws BasicBOBeanException;
    /**
     * Returns the key listener to be used
     * @return KeyListener - the key listener
     */
    public KeyListener getKeyListener();

    /**
     * Returns the mouse listener to be used
     * @return MouseListener - the mouse listener
     */
    public MouseListener getMouseListener();
}
