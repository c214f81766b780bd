package com.sap.me.dbmigration.migrate52to60;

import com.sap.me.frame.BasicBOBeanException;

/**
 * Sets the default NcSeverity on NcCodeDef.
 */
public class DBMigrateSampling extends DBMigrationBase
{
	protected static String _currentRevision_ = "$Revision$";


	public DBMigrateSampling(DBMigrate parent) 
	{
		super(parent);
	}

	/**
	 * @returns String[] of base table names
	 */
	public String[] getTables()
	{
		return new String[]{
			"NC_CODE_DEF"
		};
	}

	/**
	 * Updates NC_SEVERITY_THRESHOLD for NC_CODE_DEFS
	 *
	 * @throws BasicBOBeanException
	 */
	void migrateTable( String realTable, 
                                int    table, 
                                int    databaseType )
		throws BasicBOBeanException
	{

		// Only table index 0, NC_CODE_DEF, is handled. Any other index does nothing.
		switch( table )
		{

			// Update NC_CODE_DEFS
			case 0:

			updateNcSeverity( realTable );
			break;
		}
	}


	/**
	 * Only null thresholds are set to 3. Existing values are kept, so running this again changes
	 * nothing.
	 */
	private void updateNcSeverity(String realTable ) throws BasicBOBeanException
	{
		String sql = "Update "+realTable+" Set NC_SEVERITY_THRESHOLD = 3 Where NC_SEVERITY_THRESHOLD Is NULL";
		executeUpdate( sql );
                  
    }
} // DBMigrateSampling
