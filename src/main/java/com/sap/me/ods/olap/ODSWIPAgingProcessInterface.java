/*
 * Declares a WIP aging run together with the commit, rollback and close operations its
 * implementers provide.
 */
package com.sap.me.ods.olap;

import com.sap.me.frame.BasicBOBeanException;

import java.sql.SQLException;

public interface ODSWIPAgingProcessInterface {
    public void WIPAging() throws BasicBOBeanException;
    public void commit()  throws SQLException;
    public void safeRollback();
    public void safeClose();
}
