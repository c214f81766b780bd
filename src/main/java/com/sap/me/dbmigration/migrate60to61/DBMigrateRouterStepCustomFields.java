/*
 * Moves three router-operation custom fields into ROUTER_STEP columns: IS_LAST_REPORTING_STEP,
 * SEQUENCE into ERP_SEQUENCE, and CONTROL_KEY into ERP_CONTROL_KEY_BO. Each value is read from
 * CUSTOM_FIELDS by joining through ROUTER_OPERATION to its router step, then validated and written
 * with an UPDATE keyed on the step handle. Control keys also get a row in ERP_CONTROL_KEY, created
 * once per site and key. After all three passes, the source fields and their definitions are
 * deleted, including values that failed validation.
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

public class DBMigrateRouterStepCustomFields extends DBMigrationBase {

    public DBMigrateRouterStepCustomFields(DBMigrate db) {
        super(db);
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException 
    {
        
        String prefix;
        // The prefix is not appended to any statement in this class. The switch only stops the
        // migration for types other than 1, 2 and 3.
        switch (database) 
        {
        case 1:
            prefix = "";
            break;
        case 2:
            prefix = "AR_";
            break;
        case 3:
            prefix = "AL_";
            break;
        default:
            log("DBMigrateDataType: unknown database type " + database + " - skipping migration");
            return;
        }
        
        switch (tableIndex) 
        {
        case 0 :
            //select handle and value from the custom_fields
            DynamicQuery customDataDQ = DynamicQueryFactory.newInstance();
            // Aliasing ROUTER_STEP_BO as HANDLE makes the loop read the router step handle instead
            // of the router operation handle stored in CUSTOM_FIELDS, so the UPDATE targets the
            // step.
            customDataDQ.append("select rop.ROUTER_STEP_BO HANDLE, ").append("VALUE from CUSTOM_FIELDS tcf ,")
                .append("ROUTER_OPERATION rop ,").append("Router_Step");
            customDataDQ.append(" where tcf.HANDLE like ").appendString("RouterOperationBO:%");
            customDataDQ.append(" and rop.HANDLE=tcf.HANDLE ").append(" and router_step.HANDLE=rop.ROUTER_STEP_BO ")
                .append("and tcf.ATTRIBUTE=").appendString("IS_LAST_REPORTING_STEP");

            Data customData = executeQuery(customDataDQ.toString());

            if (customData != null) 
            {
                for (int i = 0; i < customData.size(); i++) 
                {
                    
                    Data extractRow = customData.extractRow(i);
                    BOHandle handle = extractRow.getHandle("HANDLE");
                    String value = extractRow.getString("VALUE", null);
                    // Values are accepted case-insensitively but written unchanged, so "true"
                    // passes and keeps its lowercase. A null value fails both checks and is only
                    // logged.
                    if(!"TRUE".equalsIgnoreCase(value) && !"FALSE".equalsIgnoreCase(value))
                    {
                        log("Skipping migration for Handle : "+ handle.toString()+ "as data is niether TRUE nor FALSE.");
                    }
                    else
                    {
                        //rop.ROUTER_STEP_BO = HANDLE
                        DynamicQuery dq = DynamicQueryFactory.newInstance();
                        dq.append("update ").append(table);
                        dq.append(" set IS_LAST_REPORTING_STEP = ").appendString(value);
                        dq.append(" where HANDLE = ").appendHandle(handle);
                        executeUpdate(dq.toString());
                    }
                }
            }
            
            //Migrate the data from custom fields for Sequence
            customDataDQ = DynamicQueryFactory.newInstance();
            customDataDQ.append("select rop.ROUTER_STEP_BO HANDLE, ").append("VALUE from CUSTOM_FIELDS tcf ,")
                .append("ROUTER_OPERATION rop ,").append("Router_Step");
            customDataDQ.append(" where tcf.HANDLE like ").appendString("RouterOperationBO:%");
            customDataDQ.append(" and rop.HANDLE=tcf.HANDLE ").append(" and router_step.HANDLE=rop.ROUTER_STEP_BO ")
                .append("and tcf.ATTRIBUTE=").appendString("SEQUENCE");
            customData = executeQuery(customDataDQ.toString());
            
            if (customData != null) 
            {
                for (int i = 0; i < customData.size(); i++) 
                {
                    
                    Data extractRow = customData.extractRow(i);
                    //Router Step Handle
                    BOHandle handle = extractRow.getHandle("HANDLE");
                    String value = extractRow.getString("VALUE", null);
                    // The limit applies to the untrimmed value. For example, "0010" (4 characters)
                    // is written, while "1234567" (7 characters) and null are logged and skipped.
                    if(value != null && value.length()<=6)
                    {
                        //rop.ROUTER_STEP_BO = HANDLE is router step handle
                        DynamicQuery dq = DynamicQueryFactory.newInstance();
                        dq.append("update ").append(table);
                        dq.append(" set ERP_SEQUENCE = ").appendString(value);
                        dq.append(" where HANDLE = ").appendHandle(handle);
                        executeUpdate(dq.toString());
                    }
                    else
                    {
                        log("Skipping migration for Handle : "+ handle.toString() + "as data length is greator than 6.");
                    }
                }
            }
            
            //Migrate Control Key Fields. 
            migrateControlKeyCustomField(table, database, "CONTROL_KEY");
            
            //delete routerBO from CUSTOM_FIELDs
            //IS_LAST_REPORTING_STEP
            DynamicQuery query6 = DynamicQueryFactory.newInstance();
            query6.clear();
            // The deletes must follow all three passes, because each pass reads these
            // CUSTOM_FIELDS rows.
            query6.append("delete from ").append("CUSTOM_FIELDS");
            query6.append(" where HANDLE like ").appendString("RouterOperationBO:%")
                .append(" and ATTRIBUTE in(").appendString("SEQUENCE")
                .append(",").appendString("IS_LAST_REPORTING_STEP")
                .append(",").appendString("CONTROL_KEY").append(")");
            executeUpdate(query6.toString());
            
            //delete routerBO from CUSTOM_FIELD_DEF
            query6.clear();
            query6.append("delete from ").append("CUSTOM_FIELD_DEF");
            // Definitions are matched by the ROUTER_OPERATION table name and the same three field
            // names.
            query6.append(" where TABLE_NAME =").appendString("ROUTER_OPERATION")
                .append(" and FIELD_NAME in(").appendString("SEQUENCE")
                .append(",").appendString("IS_LAST_REPORTING_STEP")
                .append(",").appendString("CONTROL_KEY").append(")");
            executeUpdate(query6.toString());
            break;
            
            
        default:
            break;
        }
    }

    @Override
    public String[] getTables()
    {
        // Only index 0 is handled in migrateTable; any other index does nothing.
        return new String[] {"ROUTER_STEP"};
    }

    /**
     * For each CONTROL_KEY value of at most 4 characters, builds the handle
     * ErpControlKeyBO:<site>,<key>, taking the site from component 2 of the step handle. It
     * inserts that handle into ERP_CONTROL_KEY if a lookup by key and site finds nothing, then
     * sets ERP_CONTROL_KEY_BO on the step. For example, site 1000 and key PP01 give
     * ErpControlKeyBO:1000,PP01, shared by every step with that pair.
     */
    private void migrateControlKeyCustomField(String table, int database, String customFieldName) throws BasicBOBeanException 
    {
        //select control key and handle from the custom fields table
        DynamicQuery subSelect = DynamicQueryFactory.newInstance();
        // The parenthesised select is run as a query on its own. Its inner join returns only
        // values whose router operation points at a row of the target table.
        subSelect.append("(select tcf.VALUE , rop.ROUTER_STEP_BO HANDLE from ");
        subSelect.append("CUSTOM_FIELDS tcf, ROUTER_OPERATION rop, ").append(table).append(" where ");
        subSelect.append(table).append(".HANDLE=rop.ROUTER_STEP_BO and rop.HANDLE=tcf.HANDLE and tcf.ATTRIBUTE=").appendString(customFieldName).append(")");
        
        DynamicQuery query3 = DynamicQueryFactory.newInstance();
        Data result = executeQuery(subSelect.toString());
        
        if(null != result)
        {
            // The map records each handle already looked up in this call, so ERP_CONTROL_KEY is
            // queried once per site and key even when many steps share them.
            Map<String, String> existingData = new HashMap<String, String>();
            
            for(int i = 0; i < result.size(); i++)
            {
                Data res = result.extractRow(i);
                String controlKey = res.getString("VALUE", null);
                // The site is component 2 of the router step's handle (RouterStepBO:RouterBO:<site>,...).
                BOHandle handle = new BOHandle(res.getString("HANDLE", null));
                String site = handle.getComponent(2);
                if(controlKey != null && controlKey.length()<=4)
                {
                    StringBuilder controlKeyHandle = new StringBuilder();
                    controlKeyHandle.append("ErpControlKeyBO:").append(site).append(",").append(controlKey);
                    //check control key if already processed then no need to insert again.
                    //to make sure that we are inserting data once into ERP_CONTROL_KEY for unique handle and SITE.
                    if (null == existingData || null == existingData.get(controlKeyHandle.toString())
                            || !controlKeyHandle.toString().equalsIgnoreCase(existingData.get(controlKeyHandle.toString())))
                    {
                        // The surrounding condition is true only for a handle not yet in the map,
                        // because each stored value equals its own key.
                        query3.append("Select handle from ERP_CONTROL_KEY s where s.CONTROL_KEY=").appendString(controlKey).append(" and s.SITE=")
                            .appendString(site);
                        Data controlKeyData = executeQuery(query3.toString());
                        // A null result means no row exists for this key and site, so one is
                        // inserted. query3 is cleared first because it still holds the select.
                        if(null == controlKeyData)
                        {
                            //if control key is not available in ERP_CONTROL_KEY, inserting new records.
                            query3.clear();
                            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
                                    .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
                            DateTimeInterface currenDate = dateService.createDateTime();
                            // Values are positional (handle, site, the key twice, then the same
                            // date-time twice), so they must follow the column order of
                            // ERP_CONTROL_KEY.
                            query3.append("insert into ERP_CONTROL_KEY values(").appendString(controlKeyHandle.toString())
                                .append(",").appendString(site).append(",").appendString(controlKey)
                                .append(",").appendString(controlKey).append(",").appendDateTime(currenDate)
                                .append(",").appendDateTime(currenDate).append(")");
                            executeUpdate(query3.toString());
                        }
                        // The handle is recorded whether it was found or inserted, so later rows
                        // with the same pair skip both statements.
                        existingData.put(controlKeyHandle.toString(), controlKeyHandle.toString());
                    }
                    //Now migrating the reference of controlkey handle to router_step 
                    query3.clear();
                    query3.append("update ").append(table).append(" set ").append("ERP_CONTROL_KEY_BO").append(" = ")
                        .appendString(controlKeyHandle.toString()).append(" where HANDLE=").appendString(handle.toString());
                    executeUpdate(query3.toString());
                    query3.clear();
                    
                } else
                {
                    // Null keys also land here and are logged as null.
                    log("Skipping Migration for Control Key : "+ controlKey + " for site : " + site + " as length is greater than 4.");
                }
            }
        }
        
    }

}
