package com.sap.me.dbmigration.migrate150to1503;

/**
 * Base for the migration scripts of this step: the SQL routing through the batch process, the
 * counts per table and action and the end-of-run summary are those of the 15.0.3 to 15.1 step.
 */
public abstract class AbstractDBMigrate extends com.sap.me.dbmigration.migrate1503to151.AbstractDBMigrate {
}
