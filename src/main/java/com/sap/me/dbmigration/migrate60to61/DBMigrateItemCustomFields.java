/*
 * Moves two per-item custom field values, storage location and ERP backflushing, out of the
 * generic custom-field tables into real columns of the ITEM table, then removes the custom field
 * rows and their definitions. migrateTable runs the storage-location migration first and the
 * backflushing migration second, and both follow the same steps: read custom field rows joined to
 * the item table, update each item, then delete. The storage-location step may also insert missing
 * STORAGE_LOCATION rows, and it remembers which ones it has already handled in a per-call map.
 * Database types other than 1 and 2 change no data and are only marked as performed.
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

import java.util.HashMap;
import java.util.Map;

/*
 * migrate custom fields (Storage Location and ERP Backflushing) from custom fields to real fields
 */
public class DBMigrateItemCustomFields extends DBMigrationBase 
{


    public DBMigrateItemCustomFields(DBMigrate dbMigrate)
    {
        super(dbMigrate);

    }  
    
    /**
     * Migrates only for database values 1 and 2, and for both it runs the storage-location step
     * before the backflushing step; each step ends by deleting its own custom field rows, so the
     * two steps do not depend on each other's data.
     */
    void migrateTable(
        String table,
        int tableIndex,
        int database
    )
        throws BasicBOBeanException
    {
        
        if(database == 1 || database == 2)
        {
            // migrate the Storage location custom field
            migrateStorageLocationCustomField(table, database, "STORAGE_LOCATION");
            
            // migrate the erp backflushing custom field
            migrateErpBackflushingCustomField(table,database,"ERP_BACKFLUSHING");

        }
        else
        {
            // For any other database value nothing is read or written, but the migration is still
            // flagged as done.
            setSqlPerformed(true);
        }
        
    }

    /**
     * migrate ERP Backflushing custom field
     * @param table
     * @param database
     * @param customFieldName
     * @throws BasicBOBeanException
     */
    private void migrateErpBackflushingCustomField(
        String table, int database, String customFieldName)
        throws BasicBOBeanException
    {
        // Selects the VALUE of every custom field row whose HANDLE matches a row of the target
        // table and whose ATTRIBUTE is the given field name; with database 2 the rows are read
        // from AR_CUSTOM_FIELDS instead.
        DynamicQuery dqData = DynamicQueryFactory.newInstance();
        dqData.append("(select tcf.HANDLE, tcf.VALUE from ");
        if (database == 2)
            dqData.append("AR_");
        dqData.append("CUSTOM_FIELDS tcf, ").append(table).append(" where ");
        dqData.append(table).append(".HANDLE=tcf.HANDLE and tcf.ATTRIBUTE=").appendString(customFieldName).append(")");
        Data oCustomFieldData = executeQuery(dqData.toString());

        DynamicQuery dqWhere = DynamicQueryFactory.newInstance();
        String strValue = null;
        BOHandle aHandle = null;
        

        if(oCustomFieldData != null)
        {
            for(int j = 0; j < oCustomFieldData.size(); j++)
            {
                Data oneRow = oCustomFieldData.extractRow(j);
               
                // A row without a VALUE is treated as "FALSE", so it is written as FALSE below and
                // strValue is never null when it is compared.
                strValue = oneRow.getString("VALUE", new String("FALSE"));
                aHandle = oneRow.getHandle("HANDLE");

                // in the case that strValue = "NO", value will be set to "FALSE"
                if (strValue.equalsIgnoreCase("YES"))
                {
                    strValue = "TRUE";   
                }
                else
                {
                     // in the case that it is set to "FALSE" we set it also to "FALSE"              
                    strValue = "FALSE";                   
                }

                dqWhere.clear();
                // Writes into the column named by customFieldName, so the target table needs a
                // column with the same name as the custom field attribute (ERP_BACKFLUSHING here).
                // For example, "yes" becomes TRUE, while "NO", "FALSE" or any other text becomes
                // FALSE.
                dqWhere.append("update ").append(table).append(" set ").append(customFieldName).append(" = ").appendString(strValue);
                dqWhere.append(" where  HANDLE = ").appendHandle(aHandle);
                
                log(dqWhere.toString());
                executeUpdate(dqWhere.toString());
            }
        }

        // delete values from CUSTOM_FIELDS
        dqWhere.clear();
        // Runs after the loop, and also when the query returned null, so the custom field rows are
        // removed whether or not any item was updated; only handles starting with "ItemBO:" are
        // touched.
        dqWhere.append("delete from ").append("CUSTOM_FIELDS");
        dqWhere.append(" where HANDLE like ").appendString("ItemBO:%").append(" and ATTRIBUTE=").appendString(customFieldName);
        log(dqWhere.toString());
        executeUpdate(dqWhere.toString());
           
        // delete custom field defintions            
        dqWhere.clear();
        // Removes the field definition for the ITEM table, so the value no longer shows up as a
        // custom field once it lives in a real column.
        dqWhere.append("delete from ").append("CUSTOM_FIELD_DEF");
        dqWhere.append(" where TABLE_NAME =").appendString("ITEM").append(" and FIELD_NAME =").appendString(customFieldName);

        log(dqWhere.toString());
        executeUpdate(dqWhere.toString());
    }
    /**
     * migrate Storage Location custom field
     * @param table
     * @param database
     * @param customFieldName
     * @throws BasicBOBeanException
     */
    private void migrateStorageLocationCustomField(
        String table, int database, String customFieldName)
        throws BasicBOBeanException
    {
        // Builds the same join as the backflushing step, reading from AR_CUSTOM_FIELDS when
        // database is 2.
        DynamicQuery dqData = DynamicQueryFactory.newInstance();
        dqData.append("(select tcf.VALUE , tcf.HANDLE from ");
        if (database == 2)
            dqData.append("AR_");
        dqData.append("CUSTOM_FIELDS tcf, ").append(table).append(" where ");
        dqData.append(table).append(".HANDLE=tcf.HANDLE and tcf.ATTRIBUTE=").appendString(customFieldName).append(")");
     
        DynamicQuery dqWhere = DynamicQueryFactory.newInstance();
        Data oCustomFieldData = executeQuery(dqData.toString());
        
        if(null != oCustomFieldData)
        {  
            String strStorageLocation = null;
            BOHandle aItemHandle = null;
            String strSiteValue = null;
            // Records each storage location handle already checked or created in this call, so a
            // location shared by many items is looked up and inserted at most once.
            Map<String, String> strMap = new HashMap<String,String>();
            for(int i = 0; i < oCustomFieldData.size(); i++)
            {
            	Data oneRow = oCustomFieldData.extractRow(i);
                
                // A missing VALUE stays null, and the length test below then sends the row to the
                // skip branch.
                strStorageLocation = oneRow.getString("VALUE", null);
                aItemHandle = new BOHandle(oneRow.getString("HANDLE", null));
                // Component 1 of the item handle is used as the site, both for the storage
                // location lookup and inside the new storage location handle.
                strSiteValue = aItemHandle.getComponent(1);
                // Only values of at most four characters are migrated; longer values are logged
                // and skipped. Their custom field rows are still deleted at the end of the method.
                if(strStorageLocation != null && strStorageLocation.length() <= 4){
                	dqWhere.append("SELECT ITEM_TYPE FROM ITEM WHERE HANDLE=").appendString(aItemHandle.getValue());
               		Data itemData = executeQuery(dqWhere.toString());
               		String strItemType=itemData.getString("ITEM_TYPE","");
               		dqWhere.clear();
               		// Items whose ITEM_TYPE is "M" (in any case) store the value directly in
               		// ERP_PUTAWAY_STORLOC and get no STORAGE_LOCATION reference.
               		if(strItemType.equalsIgnoreCase("M")){
                		dqWhere.append("update ").append(table).append(" set ").append("ERP_PUTAWAY_STORLOC").append(" = ").appendString(strStorageLocation).append(" where HANDLE=").appendString(aItemHandle.toString());
                		executeUpdate(dqWhere.toString());
                		dqWhere.clear();
                	}else {
                		StringBuilder strStorageLocationBo = new StringBuilder();
                		// For example, site "S1" and value "0001" give the handle
                		// "StorageLocationBO:S1,0001".
                		strStorageLocationBo.append("StorageLocationBO:").append(strSiteValue).append(",").append(strStorageLocation);
                		// The lookup and insert happen only when this handle is not yet in strMap;
                		// on a later item with the same site and location, the code goes straight
                		// to the update.
                		if(null == strMap ||null == strMap.get(strStorageLocationBo.toString())|| !strStorageLocationBo.toString().equalsIgnoreCase(strMap.get(strStorageLocationBo.toString()))){
                			dqWhere.append("Select handle from STORAGE_LOCATION s where s.STORAGE_LOCATION=").appendString(strStorageLocation).append(" and s.SITE=").appendString(strSiteValue);
                			Data oStorageLocationData = executeQuery(dqWhere.toString());
                			// A new STORAGE_LOCATION row is inserted only when the lookup returns
                			// null; any non-null result counts as the location already existing.
                			if(null == oStorageLocationData){
                				dqWhere.clear();
                				DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)
                			           GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
                				DateTimeInterface currenDate = dateService.createDateTime();
                				// The insert gives no column list, so the values must match the
                				// table's column order: handle, site, the location twice, then the
                				// same current timestamp twice.
                				dqWhere.append("insert into STORAGE_LOCATION values(").appendString(strStorageLocationBo.toString()).append(",").appendString(strSiteValue).append(",").appendString(strStorageLocation).append(",").appendString(strStorageLocation).append(",").appendDateTime(currenDate).append(",").appendDateTime(currenDate).append(")");
                				executeUpdate(dqWhere.toString());
                			}
                			// Marks the handle as handled whether it was found or just inserted.
                			strMap.put(strStorageLocationBo.toString(), strStorageLocationBo.toString());
                		}
                		dqWhere.clear();
                		// Points the item at the storage location by its built handle rather than
                		// storing the raw value.
                		dqWhere.append("update ").append(table).append(" set ").append("STORAGE_LOCATION_BO").append(" = ").appendString(strStorageLocationBo.toString()).append(" where HANDLE=").appendString(aItemHandle.toString());
                		executeUpdate(dqWhere.toString());
                		dqWhere.clear();
                	}
                }else{
                	// Only values that are null or longer than four characters reach this branch.
                	log("Skipping Migration for Storage location : "+strStorageLocation+" for site : "+strSiteValue+" as length is greator than 4.");                	
                }
            }
        }

        // delete values from CUSTOM_FIELDS
        dqWhere.clear();
        // Cleanup is the same as in the backflushing step: delete the item custom field rows for
        // this attribute, then the ITEM field definition.
        dqWhere.append("delete from ").append("CUSTOM_FIELDS");
        dqWhere.append(" where HANDLE like ").appendString("ItemBO:%").append(" and ATTRIBUTE=").appendString(customFieldName);
        log(dqWhere.toString());
        executeUpdate(dqWhere.toString());
           
        // delete custom field defintions            
        dqWhere.clear();
        dqWhere.append("delete from ").append("CUSTOM_FIELD_DEF");
        dqWhere.append(" where TABLE_NAME =").appendString("ITEM").append(" and FIELD_NAME =").appendString(customFieldName);

        log(dqWhere.toString());
        executeUpdate(dqWhere.toString());
    }
    
    /**
     * Only ITEM is migrated, and its name is passed to migrateTable as the table whose HANDLE is
     * joined against the custom fields.
     */
    public String[] getTables()
    {
    	return new String[] {"ITEM"};
    }
}
