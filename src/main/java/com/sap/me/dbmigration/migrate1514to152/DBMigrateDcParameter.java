/*
 * Fills the new INSPECTION_SAMPLE_SIZE column of DC_PARAMETER for data collection groups marked
 * for ERP inspection. It copies REQUIRED_DATA_ENTRIES into that column and resets
 * REQUIRED_DATA_ENTRIES to 1. The work runs only for database type 1, in batches of at most
 * BATCH_SIZE rows per update statement, with a commit after each batch.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchConnection;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;

import java.math.BigDecimal;

public class DBMigrateDcParameter extends DBMigrationBase {
	
	/**
	 * Row cap for each update; it limits the size of each transaction.
	 */
	final static int BATCH_SIZE = 1000;

	public DBMigrateDcParameter(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate1514to152.DBMigrationBase#migrateTable(java.lang.String, int, int)
	 */
	@Override
	void migrateTable(String table, int tableIndex, int database)
			throws BasicBOBeanException {
		
		// Types other than 1 do nothing but are still marked performed, so they are not retried.
		if (database != 1) {
			log("DBMigrateDcParameter: Skipping migration for table \""+table+"\", database type "+database);
			setSqlPerformed(true);
			return;
		}
		BatchConnection wipBatchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.WIP);
		int handleCount = 0;
		// update in batches until no matching rows are left
		do {
			// The selection matches only rows whose INSPECTION_SAMPLE_SIZE is still null. Each
			// pass therefore takes the next unprocessed rows, and the loop repeats until an update
			// reports zero rows.
			handleCount = wipBatchConnection.executeUpdate(buildUpdateQuery());
			dbMigrate.logUpdateCount("DC_PARAMETER", handleCount);
			wipBatchConnection.commit();
		} while (handleCount>0);
		setSqlPerformed(true);
	}

	DynamicQuery buildUpdateQuery() {
		DynamicQuery query = DynamicQueryFactory.newInstance();
		query.append("update DC_PARAMETER")
		.append(" set INSPECTION_SAMPLE_SIZE=")
		     .append("REQUIRED_DATA_ENTRIES")
		     .append(", REQUIRED_DATA_ENTRIES = ")
		     .appendBigDecimal(BigDecimal.ONE)
		     .append(" where HANDLE in (");
		appendSelectQuery(query);
		query.append(")");
		return query;
	}

	void appendSelectQuery(DynamicQuery query) {
		query.append("select");
		// Limits the batch in the vendor's own way: TOP 1000 in the select list for non-Oracle
		// databases, and a ROWNUM<=1000 condition appended at the end for Oracle.
		if (!"ORACLE".equals(Utils.getDBVendor()))
		query.append(" TOP ").append(String.valueOf(BATCH_SIZE));
		query.append(" ");
		query.append("DC_PARAMETER.HANDLE")
		.append(" from DC_PARAMETER, DC_GROUP")
		.append(" where")
		.append(" DC_PARAMETER.INSPECTION_SAMPLE_SIZE is null")
		.append(" and DC_PARAMETER.DC_GROUP_BO=DC_GROUP.HANDLE")
		.append(" and lower(DC_GROUP.ERP_INSPECTION)=").appendString(String.valueOf(true));
		if ("ORACLE".equals(Utils.getDBVendor()))
		query.append(" and ROWNUM<=").append(String.valueOf(BATCH_SIZE));
	}
	

	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate1514to152.DBMigrationBase#getTables()
	 */
	@Override
	public String[] getTables() {
		return new String[]{ "DC_PARAMETER" };
	}

}
