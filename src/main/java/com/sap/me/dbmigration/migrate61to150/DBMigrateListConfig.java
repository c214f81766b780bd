/*
 * Adjusts LIST_COLUMN rows of POD_WORKLIST list configs. It sets a sort order on the SFC and
 * RESOURCE_SCHEDULE columns where none is set, and appends a RESOURCE column to SFD_SFC_ACTIVE
 * configs that lack it. This work is done only for database 1 when the table exists. Types 2 and 3
 * only mark the SQL as performed.
 */
package com.sap.me.dbmigration.migrate61to150;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;

import java.math.BigDecimal;

/*
 *  - update LIST_COLUMN records of existing users
 */
public class DBMigrateListConfig extends DBMigrationBase {
	/**
	 * LIST_COLUMN
	 * 
	 * @param dbMigrate
	 *            the object that controls the database migrations
	 */
	public DBMigrateListConfig(DBMigrate dbMigrate) {
		super(dbMigrate);
	}

	@Override
	public String[] getTables() {
		String[] list = { "LIST_COLUMN" };

		return list;
	}

	@Override
	void migrateTable(String table, int tableIndex, int database)
			throws BasicBOBeanException {
		if (database == 2) {
			setSqlPerformed(true); // used to check that the SQL was performed
			return;
		}

		// A missing table is only logged, and setSqlPerformed is not called.
		if (!tableExists(table)) {
			log("DBMigrateListConfig: table \"" + table
					+ "\" does not exist in database type " + database
					+ " - skipping migration");
			return;
		}

		// For type 1, the type 3 check below is false, so the method ends after the update.
		if (database == 1){
			updateListConfig();
		}
		
		if (database == 3) {
			setSqlPerformed(true); // used to check that the SQL was performed
			return;
		}
	}
    
   /**
    * Applies sort order 3 to SFC and 2 to RESOURCE_SCHEDULE in both the task and active lists. It
    * then adds the RESOURCE column to the active list only.
    */
   private void updateListConfig() throws BasicBOBeanException{
      updateListConfigColumn("POD_WORKLIST", "SFD_SFC_TASK", "SFC", "3");
      updateListConfigColumn("POD_WORKLIST", "SFD_SFC_TASK", "RESOURCE_SCHEDULE", "2");
      updateListConfigColumn("POD_WORKLIST", "SFD_SFC_ACTIVE", "SFC", "3");
      updateListConfigColumn("POD_WORKLIST", "SFD_SFC_ACTIVE", "RESOURCE_SCHEDULE", "2");
      addListConfigColumn("POD_WORKLIST", "SFD_SFC_ACTIVE", "RESOURCE");
   }
   
   // Sets the sort order of a list column where none is set yet
   private void updateListConfigColumn(String listType, String listName,String column,String value) throws BasicBOBeanException {
	   StringBuffer query = new StringBuffer();
       // The subquery covers every LIST_CONFIG of the given type and name, whichever user it
       // belongs to. The SORT_ORDER is null condition leaves values that are already set
       // untouched, so running this again updates no rows.
       query.append(" update LIST_COLUMN set SORT_ORDER = '").append(value).append("' ")
             .append(" where LIST_CONFIG_BO in (select handle from LIST_CONFIG where LIST_TYPE = '").append(listType).append("' and NAME = '").append(listName).append("') ")
             .append(" and COLUMN_ID = '").append(column).append("' and SORT_ORDER is null ");
       if(executeUpdate(query.toString())> 0 ){
          Utils.traceMsg("DBMigrateListConfig: updated SORT_ORDER for column " + column + " of " + listType + " " + listName);
       }
   }

   // Appends the column after the last one of each matching list config that lacks it
   private void addListConfigColumn(String listType, String listName, String column) throws BasicBOBeanException {
      StringBuffer query = new StringBuffer();
      // Each matching config is handled on its own, so every user's copy of the list can get the
      // column.
      query.append("select HANDLE from LIST_CONFIG where LIST_TYPE = '").append(listType).append("' and NAME = '").append(listName).append("'");
      Data listConfigs = executeQuery(query.toString());
      if (listConfigs != null){
         StringBuffer readSequence = null;
         StringBuffer addColumn = null;
         for(int i = 0; i < listConfigs.size(); i++){
            String listConfigBO = listConfigs.getString("HANDLE", "", i);

            readSequence = new StringBuffer();
            readSequence.append("select * from LIST_COLUMN where LIST_CONFIG_BO = '").append(listConfigBO).append("' and COLUMN_ID = '").append(column).append("'");
            Data columnInfo = executeQuery(readSequence.toString());
		      // A config that already has the column is skipped, so running this again adds no
		      // duplicate.
		      if (Utils.isEmpty(columnInfo)) {
                readSequence = new StringBuffer();
                readSequence.append("select max(SEQUENCE) as SEQUENCE from LIST_COLUMN where LIST_CONFIG_BO = '").append(listConfigBO).append("'");
                Data maxSequence = executeQuery(readSequence.toString());
                if (!Utils.isEmpty(maxSequence)){
                    BigDecimal sequence = maxSequence.getBigDecimal("SEQUENCE");
                    // The new column goes 10 past the current highest sequence. For example, a max
                    // of 50 gives sequence 60 and the handle 'ListColumnBO:<config handle>,60'.
                    int newSequence = sequence.add(BigDecimal.TEN).intValue();
                    addColumn = new StringBuffer();
                    addColumn.append("insert into LIST_COLUMN(HANDLE, LIST_CONFIG_BO, SEQUENCE, COLUMN_ID) values('ListColumnBO:")
                    .append(listConfigBO).append(",").append(newSequence).append("', '").append(listConfigBO).append("', '").append(newSequence).append("', '")
                    .append(column).append("')");
               if(executeUpdate(addColumn.toString())>0){
                  Utils.traceMsg("DBMigrateListConfig: added column "+ column + " for "+listType + " " + listName);
                    }
                }
             }
          }
       }   
    }
}
