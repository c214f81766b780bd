/*
 * Moves each item's description out of the ITEM table into a separate language table as English
 * rows, then drops the DESCRIPTION column. migrateTable times moveItemDescription, which picks the
 * key column, target table and batch connection from the database number. It fills null
 * descriptions from the ITEM column, copies rows in batches of 1000 until a pass inserts nothing,
 * and then calls the drop method for that database. Every statement is committed on its own, and
 * both the copy and the drops skip work that is already done, so a rerun after a failure carries
 * on. On SQL Server the ODS drop also rebuilds the AL_ITEM view.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.BatchConnection;
import com.sap.me.frame.ConnectionEnum;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Migrate the database table ITEM.
 * 
 * This class will:
 * 
 * 1) copy the description from the ITEM table into the ITEM_T table
 * 
 * 2) delete the description column from the ITEM table.
 * 
 */
public class DBMigrateItemDescription extends DBMigrationBase
{
	public DBMigrateItemDescription(DBMigrate dbMigrate)
	{
		super(dbMigrate);	
	}
	
	/**
	 * Only database 1 (WIP) and 3 (ODS) are migrated. Any other value (2, the archive) is only
	 * marked as done.
	 */
	private void moveItemDescription(String table, int database)
			throws BasicBOBeanException, SQLException 
	{		
		// Key column and target table differ per database: HANDLE/ITEM_T for WIP,
		// AL_HANDLE/AL_ITEM_T for ODS.
		String itemBoColName = ""; // the name of the column with the item bo
		String multiLanguageDescriptionTable = ""; // table to store the item description
		BatchConnection batchConnection = null;
		
		// ItemDescription applies to WIP (1) and ODS (3) databases only
        if(1 == database)
        {
        	itemBoColName = "HANDLE"; 
        	multiLanguageDescriptionTable = "ITEM_T";
        	batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.WIP);		
        }
        else if(3 == database)
        {
        	itemBoColName = "AL_HANDLE";        	
        	multiLanguageDescriptionTable = "AL_ITEM_T";
        	batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.ODS);	        		
        }
		else
  		{
  			setSqlPerformed(true);
  			return;
  		}
		
		// add item description
		if (super.columnInTableExists("DESCRIPTION", table, database))
		{ 
			// Fills null descriptions first so that every copied language row gets a description;
			// a null one falls back to the ITEM value.
			setDefaultItemDescription(table, batchConnection); 
			copyItemDescription(table, multiLanguageDescriptionTable, itemBoColName, batchConnection);
		}
		
		// The drop runs even when DESCRIPTION was missing above; each drop method checks again
		// whether the column exists before altering the table.
		if (3 == database)
		{
			dropAuditLogItemDescriptionColumn();
		}
		else if (1 == database)
		{
			dropItemDescriptionColumn();
		}
		setSqlPerformed(true);
	}

	private void dropItemDescriptionColumn()
			throws BasicBOBeanException 
	{
		String sqlDeleteColumn = null;
		if (super.columnInTableExists("DESCRIPTION", "ITEM", 1))
		{			
			BatchConnection batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.WIP);
			// The HDB vendor needs the parenthesized DROP (column) form; every other vendor gets
			// DROP COLUMN.
			if (! "HDB".equals(Utils.getDBVendor()))
			{
				sqlDeleteColumn = "ALTER TABLE ITEM DROP COLUMN DESCRIPTION";
			}
			else
			{
				sqlDeleteColumn = "ALTER TABLE ITEM DROP (DESCRIPTION)";
			}
			
			batchConnection.executeUpdate(sqlDeleteColumn);
			batchConnection.commit();
		}
	}

	private void dropAuditLogItemDescriptionColumn() throws SQLException, BasicBOBeanException 
	{
		BatchConnection batchConnection = null;
		
		batchConnection = dbMigrate.getBatchProcess().getBatchConnection(ConnectionEnum.ODS);
		// The catalog and the server link are read here but used only when the SQL Server view is
		// rebuilt after the drop.
		Connection conn = batchConnection.getConnection();
		String odsCatalog = null;
		String odsServerLink = null;
		if(conn != null)
		{
			odsCatalog = conn.getCatalog();
			
			if(ServiceContext.instance() != null)
			{
				Object object = ServiceContext.instance().getProperty("odsServerLink");
				if(object != null)
				{
					odsServerLink = object.toString();
				}
			}
			
		}

		// On SQL Server an empty catalog stops the method before the column is dropped, because
		// the view could not be rebuilt without a catalog name.
		if("SQLSERVER".equals(Utils.getDBVendor()) && Utils.isEmpty(odsCatalog))
		{
			log("DBMigrateItemDescription: ODS Catalog name is empty");
			
			// there is an issue
			return;
		}
		
		
		String sqlDeleteAuditLogColumn = null;
		if (super.columnInTableExists("DESCRIPTION", "AL_ITEM", 3))
		{	
			if (! "HDB".equals(Utils.getDBVendor()))
			{
				sqlDeleteAuditLogColumn = "ALTER TABLE AL_ITEM DROP COLUMN DESCRIPTION";
			}
			else
			{
				sqlDeleteAuditLogColumn = "ALTER TABLE AL_ITEM DROP (DESCRIPTION)";
			}
			
		 	final String sqlUpdateStatment = sqlDeleteAuditLogColumn;
			batchConnection.executeUpdate(sqlUpdateStatment);
			batchConnection.commit();
			
			if("SQLSERVER".equals(Utils.getDBVendor()))
			{
				// re-create the view
				recreateView(odsCatalog, odsServerLink);
			}
		}
	}
	
	/**
	 * Drops the AL_ITEM view and creates it again over dbo.AL_ITEM in the ODS catalog. With
	 * catalog ODS and link SRV this gives "CREATE VIEW AL_ITEM AS SELECT * FROM
	 * [SRV].ODS.dbo.AL_ITEM"; with no link the source is "ODS.dbo.AL_ITEM".
	 */
	protected void recreateView(String odsCatalog, String odsServerLink) throws BasicBOBeanException 
	{
		// drop the view
		executeUpdate("DROP VIEW AL_ITEM");
		
		// build the create view statement
		StringBuilder builder = new StringBuilder();
		builder.append("CREATE VIEW AL_ITEM AS SELECT * FROM ");
		
		if(Utils.isEmpty(odsServerLink))
		{
			log("DBMigrateItemDescription: ODS Server Link is empty");
			
			// this is an issue
			builder.append(odsCatalog + ".dbo.AL_ITEM");
		}
		else
		{
			builder.append(" [" + odsServerLink + "]." + odsCatalog + ".dbo.AL_ITEM");
		}
		
		// now create the view
		executeUpdate(builder.toString());
	}

	/**
	 * Sets DESCRIPTION to the ITEM column on every row where it is null, logs the count and
	 * commits, so the copy step never carries a null description.
	 */
	protected void setDefaultItemDescription(String table,
			BatchConnection batchConnection) throws BasicBOBeanException
	{
		StringBuilder insertQuery = new StringBuilder();
		insertQuery.append(" update ").append(table);
		insertQuery.append(" set DESCRIPTION=ITEM");
		insertQuery.append(" where DESCRIPTION is null");
		int rowCount = batchConnection.executeUpdate(insertQuery.toString());
		dbMigrate.logUpdateCount(table, rowCount);
		batchConnection.commit();
	}

	protected void copyItemDescription(String table,
			String multiLanguageDescriptionTable, String itemBoColName, BatchConnection batchConnection)
			throws BasicBOBeanException 
	{			
		// Runs the same batch insert repeatedly. Each pass adds up to 1000 items that have no
		// language row yet and is committed before the next. For 2500 items the passes insert
		// 1000, 1000, 500 and then 0, which ends the loop. The not-exists clause in the query is
		// what shrinks each pass; without it the loop would not end.
		String insertBatchQuery = getCopyItemDescriptionQuery(table,
				multiLanguageDescriptionTable, itemBoColName, 1000);

		int rowCount = 0;
		do
		{
			rowCount = batchConnection.executeUpdate(insertBatchQuery);
			dbMigrate.logInsertCount(multiLanguageDescriptionTable, rowCount);
			batchConnection.commit();
		} while (rowCount > 0);		
	}

	/**
	 * Builds one INSERT ... SELECT that copies up to numRows items lacking a row in the language
	 * table. Non-Oracle vendors limit rows with TOP after SELECT; Oracle adds ROWNUM to the WHERE
	 * clause instead.
	 */
	protected String getCopyItemDescriptionQuery(String table,	String multiLanguageDescriptionTable, String itemBoColName, int numRows) 
	{			
		StringBuilder insertBatchQuery = new StringBuilder();
		insertBatchQuery.append("insert into ").append(multiLanguageDescriptionTable).append(" (HANDLE, LOCALE, ITEM_BO, DESCRIPTION)");
		insertBatchQuery.append(" select");
		// row limit for non-Oracle databases; Oracle uses ROWNUM below
		if (! "ORACLE".equals(Utils.getDBVendor()))
		{
			insertBatchQuery.append(" TOP ").append(numRows);
		}
		// The new handle is 'ItemTBO:' + item key + ',en'. For example, key ItemBO:S1,X,A becomes
		// ItemTBO:ItemBO:S1,X,A,en, and the locale column is set to 'en'.
		insertBatchQuery.append(" 'ItemTBO:'").append(getConcatOperator()).append(itemBoColName).append(getConcatOperator());
		insertBatchQuery.append("',en'");
		insertBatchQuery.append(", 'en', ").append(itemBoColName).append(", DESCRIPTION");
		insertBatchQuery.append(" from ").append(table).append(" t where");
		insertBatchQuery.append(" not exists (select HANDLE from ").append(multiLanguageDescriptionTable);
		// Matches on ITEM_BO, so an item that already has a row in the language table is never
		// inserted twice.
		insertBatchQuery.append(" mlt where mlt.ITEM_BO=t.").append(itemBoColName).append(")");
		if ("ORACLE".equals(Utils.getDBVendor()))
		{
			insertBatchQuery.append(" and ROWNUM<=").append(numRows);
		}
		
		return insertBatchQuery.toString();
	}

	/**
	 * The operator is placed in the copy query around the item key column.
	 */
	protected String getConcatOperator()
	{
		// use 2 pipe "||" for string concatenation - this is the ANSI SQL standard on string concatenation
		String concatOperator = "||";
		
		// SQL Server does not support || string concatenation
        if("SQLSERVER".equals(Utils.getDBVendor()))
        {
        	concatOperator = "+";
        }
		
		return concatOperator;
	}
	
	@Override
	void migrateTable(String table, int type, int database)	throws BasicBOBeanException 
	{
		try
		{
			// Elapsed time is traced only when TIMING trace is on; the start time is taken anyway.
			long time = System.currentTimeMillis();
			moveItemDescription(table, database);
			
			//Trace only if debug mode active
			if (Utils.isTraceEnabled(Utils.TIMING))
			{
				Utils.traceMsg("DBMigrateItemDescription.migrateTable() Time(ms): "+(System.currentTimeMillis() - time), Utils.TIMING);
			}
		}
		catch (SQLException ex)
		{
			log(ex.getMessage());
			// A SQLException, for example from reading the ODS catalog, is logged and then
			// rethrown as error 607 with the exception text attached.
			Data eData = new Data("SQL", "get Connection");			
			eData.put("EXCEPTION", ex.toString());
    		throw new BasicBOBeanException(607, eData);		
		}
	}

	/**
	 * Only ITEM is listed; the ODS run reaches AL_ITEM and AL_ITEM_T through moveItemDescription's
	 * database branch.
	 */
	@Override
	public String[] getTables()
	{
        String[] list = { "ITEM" };
        return list;
	}
}
