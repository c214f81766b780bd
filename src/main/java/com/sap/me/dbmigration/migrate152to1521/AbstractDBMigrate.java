package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.jdbc.DynamicQuery;

/**
 * Base for the migration scripts of this step: the SQL routing through the batch process, the
 * counts per table and action and the end-of-run summary are those of the 15.0.3 to 15.1 step.
 */
public abstract class AbstractDBMigrate extends com.sap.me.dbmigration.migrate1503to151.AbstractDBMigrate {

    /**
     * Runs a dynamic query (its values bound as parameters) on the current connection of the batch process.
     */
    public int executeUpdate(DynamicQuery sql) throws BasicBOBeanException {
        return getBatchProcess().executeUpdate(sql);
    }
}
