/*
 * Adds an ATTACH_FILE column to two data collection list configurations, DEF_DATA_ENTRY and
 * DEF_DATA_ENTRY_TOUCH, in the WIP database. migrateTable marks the archive (2) and ODS (3) runs
 * as done without changes. If the table is missing, it logs and returns without marking the run
 * done. For each matching LIST_CONFIG row, addListConfigColumn inserts a LIST_COLUMN row only when
 * that column id is absent, so a repeat run adds nothing.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.math.BigDecimal;

/**
 * 
 * Migrate the LIST_COLUMN table.
 * 
 * This class will add default attach file column to the right ListType / ListName.
 */

public class DBMigrateListConfig extends DBMigrationBase
{
	public DBMigrateListConfig(DBMigrate dbMigrate) 
	{
		super(dbMigrate);
	}

    @Override
    public String[] getTables()
    {
        String[] list = { "LIST_COLUMN" };
        return list;        
    }

	@Override
	void migrateTable(String table, int type, int database) throws BasicBOBeanException
	{
		if (database == 2)
		{
			setSqlPerformed(true);
			return;
		}	
	    // A missing table is logged and skipped; unlike the archive and ODS branches,
	    // setSqlPerformed is not called here.
	    if (!tableExists(table)) {
	        log("DBMigrateListConfig: table \"" + table
	            + "\" does not exist in database type " + database
	            + " - skipping migration");
	        return;
	    }	   
	    
	    if (database == 1) {
		    // add ATTACH_FILE column to the list configuration for file download data collect
		    addListConfigColumn("PLUGIN_DCCOLLECT", "DEF_DATA_ENTRY", "ATTACH_FILE");
		    addListConfigColumn("PLUGIN_DCCOLLECT", "DEF_DATA_ENTRY_TOUCH", "ATTACH_FILE");
	    }	
	    if (database == 3) {
	    	setSqlPerformed(true);
	    	return;
	    }

	}
	
	/**
	 * Finds every LIST_CONFIG handle with the given type and name. For each handle that has no
	 * LIST_COLUMN row with this column id, it appends one after the current last column. Zero
	 * matching configurations means no change.
	 */
	private void addListConfigColumn(String listType, String listName, String column) throws BasicBOBeanException {
        StringBuilder query = new StringBuilder();
        query.append("select HANDLE from LIST_CONFIG ")
            .append("where LIST_TYPE = '").append(listType).append("' and ")
            .append("NAME = '").append(listName).append("'");       
        Data listConfigs = executeQuery(query.toString());
        if (listConfigs != null) {
        	StringBuilder readSequence = new StringBuilder();
        	StringBuilder addColumn = new StringBuilder();
        	for (int i = 0; i < listConfigs.size(); i++) {
            	String listConfigBO = listConfigs.getString("HANDLE", "", i);
            	readSequence.setLength(0);
            	readSequence.append("select * from LIST_COLUMN where LIST_CONFIG_BO = '").append(listConfigBO).append("'")
            		.append(" and COLUMN_ID = '").append(column).append("'");
                Data columnInfo = executeQuery(readSequence.toString());
                if (Utils.isEmpty(columnInfo)) {
                	readSequence.setLength(0);
                	// max(SEQUENCE) returns one row even when the configuration has no columns; in
                	// that case the value is null and is treated as zero below.
                	readSequence.append("select max(SEQUENCE) as SEQUENCE from LIST_COLUMN where LIST_CONFIG_BO = '").append(listConfigBO).append("'");
                    Data maxSequence = executeQuery(readSequence.toString());
                    if (!Utils.isEmpty(maxSequence)) {
                        BigDecimal sequence = maxSequence.getBigDecimal("SEQUENCE");
                        sequence = sequence == null? BigDecimal.ZERO : sequence;
                        // The new column goes ten past the current maximum. For example, max 30
                        // gives 40 and handle ListColumnBO:<config>,40; a configuration with no
                        // columns gets 10.
                        int newSequence = sequence.add(BigDecimal.TEN).intValue();
                        addColumn.setLength(0);
    					addColumn.append("insert into LIST_COLUMN(HANDLE, LIST_CONFIG_BO, SEQUENCE, COLUMN_ID) ")
    					.append("values('ListColumnBO:").append(listConfigBO).append(",").append(newSequence).append("', ")
    					.append("'").append(listConfigBO).append("'")
    					.append(", '").append(newSequence).append("'")
    					.append(", '").append(column).append("')");
    					// The trace is written only when the insert reports at least one affected
    					// row.
    					if (executeUpdate(addColumn.toString()) > 0) {
	    					Utils.traceMsg("DBMigrateListConfig: added column " + column + " for " + listType + " " + listName);
                        }					
                    }                    
                }	        	
        	}        
        }
	}
}
