/*
 * Declares one operation that sends a collaboration event with a message and Data, and may throw
 * BasicBOBeanException.
 */
package com.sap.me.container;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public interface PackingUtilityBOInterface {
    public static final String _classRevision_ = "$Revision$";

    public void sendCollaborationEvent(String ev, String msg, Data _d)
            throws BasicBOBeanException;
    
}
