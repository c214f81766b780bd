/*
 * Turns the ERP_MEASUREMENT_POINT custom field on resources and tool numbers into rows of the
 * MEASUREMENT_POINT table, one row per comma-separated value, and then deletes the custom field
 * rows and definitions. Only database types 1 and 2 are migrated; with 2 the values are read from
 * AR_CUSTOM_FIELDS. All rows inserted in one run share a single timestamp, taken from the date
 * service held in a field.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

/*
 * migrate custom fields to real fields
 */
public class DBMigrateMeasurementPoints extends DBMigrationBase 
{

	/**
	 * Resolved once per instance when the object is built, and used to create the creation and
	 * modification time for the inserted rows.
	 */
	DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
        GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

	
    public DBMigrateMeasurementPoints(DBMigrate dbMigrate)
    {
        super(dbMigrate);

    }
    
    
    void migrateTable(
        String table,
        int tableIndex,
        int database
    )
        throws BasicBOBeanException
    {
    	        
        // Other database values only flag the migration as performed.
        if(database == 1 || database == 2)
        {
            //select ERP_MEASUREMENT_POINT 
            DynamicQuery dqData = DynamicQueryFactory.newInstance();
            dqData.append("(select tcf.HANDLE, tcf.VALUE from ");
            if (database == 2)
                dqData.append("AR_");
            dqData.append("CUSTOM_FIELDS tcf where ");
            dqData.append(" tcf.ATTRIBUTE=").appendString("ERP_MEASUREMENT_POINT");
            // Only rows owned by resource or tool number handles are read, which matches the two
            // table names whose definitions are deleted below.
            dqData.append(" and ( tcf.HANDLE like ").appendString("ResourceBO:%").append(" or tcf.HANDLE like ").appendString("ToolNumberBO:%").append("))");
            
            Data oCustomFieldData = executeQuery(dqData.toString());

            BOHandle aHandle = null;
            String strValue = null;

            if(oCustomFieldData != null)
            {
            	// Created once before the loop, so every inserted row gets the same timestamp.
            	DateTimeInterface oCurrentTime = dateService.createDateTime();
            	
                for(int j = 0; j < oCustomFieldData.size(); j++)
                {
                    Data oneRow = oCustomFieldData.extractRow(j);
                    aHandle = oneRow.getHandle("HANDLE");
                    strValue = oneRow.getString("VALUE", null);

                    // A null VALUE becomes an empty string, which gives no tokens and no inserts
                    // for that row.
                    StringTokenizer sT = new StringTokenizer(strValue == null ? "" : strValue,",");
                    // The set is new for each custom field row, so duplicates are caught only
                    // within one owner's list; the same point on two different resources gives two
                    // rows.
                    Set<String> mpSet = new HashSet<String>();
                    while (sT.hasMoreTokens())
                    {
                    	String strMeasurementPoint = sT.nextToken().trim();
                    	// For example, "MP1, MP2,MP1" gives the trimmed tokens MP1, MP2 and MP1:
                    	// the first two are inserted and the second MP1 is logged as a duplicate.
                    	if (mpSet.add(strMeasurementPoint))
                    	{
                    		// insert into the measurement point table
                    		DynamicQuery dqInsert = DynamicQueryFactory.newInstance();
                    		dqInsert.append("insert into ").append(table);
                    		// With no column list, the values follow the table's column order: a
                    		// handle "MeasurementPointBO:<site>,<owner handle>,<point>", the site
                    		// (component 1 of the owner handle), the owner handle value, the point
                    		// name, and the timestamp twice.
                    		dqInsert.append(" values (").appendString("MeasurementPointBO:"+aHandle.getComponent(1)+","+aHandle+","+strMeasurementPoint).append(", ").appendString(aHandle.getComponent(1)).append(", ").appendString(aHandle.getValue()).append(", ").appendString(strMeasurementPoint).append(", ").appendDateTime(oCurrentTime).append(", ").appendDateTime(oCurrentTime).append(")");
                    		executeUpdate(dqInsert.toString());
                    	}
                    	else
                    	{
                    		logWarning("Measurement Point \"" + strMeasurementPoint +
                    				"\" already exists for \"" + aHandle.getValue() + "\". Migration Skipped.");
                    	}
                    }

                }
            }
            
            // Remove Attributes from CUSTOM_FIELDS
            DynamicQuery dqWhere = DynamicQueryFactory.newInstance();
            // Runs even when the query returned null, and always on CUSTOM_FIELDS, whichever table
            // the values were read from.
            dqWhere.append("delete from ").append("CUSTOM_FIELDS");
            dqWhere.append(" where ( HANDLE like ").appendString("ResourceBO:%").append("or HANDLE like ").appendString("ToolNumberBO:%").append(") and ATTRIBUTE=").appendString("ERP_MEASUREMENT_POINT");
            executeUpdate(dqWhere.toString());
            
            // Remove custom field defintions
            dqWhere.clear();
            dqWhere.append("delete from ").append("CUSTOM_FIELD_DEF");
            // Removes the field definition from both RESRCE and TOOL_NUMBER, so the attribute no
            // longer exists as a custom field on either.
            dqWhere.append(" where (TABLE_NAME =").appendString("RESRCE").append("or TABLE_NAME =").appendString("TOOL_NUMBER").append(") and FIELD_NAME =").appendString("ERP_MEASUREMENT_POINT");
            executeUpdate(dqWhere.toString());
        }
        else
        {
            setSqlPerformed(true);
        }
        
    }
    
	/**
	 * MEASUREMENT_POINT is the table name that migrateTable receives and inserts into.
	 */
	public String[] getTables() {
		return new String[]{"MEASUREMENT_POINT"};
	}
   
}
