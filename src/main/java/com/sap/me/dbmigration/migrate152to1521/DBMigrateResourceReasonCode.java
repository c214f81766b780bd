/*
 * Runs only for database 1 and the RESOURCE_REASON_CODE table. Two queries find reason codes used
 * by status logs or speed losses whose level 3 or 4 is empty. Each code is handled once, tracked
 * in processedRRC. The original row is updated in place first, and then one new row per filled
 * level is inserted with a fresh sequence key. Every new row also gets copies of the original's
 * translations.
 */
package com.sap.me.dbmigration.migrate152to1521;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.sequence.SequenceHandler;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.math.BigDecimal;
import java.util.HashMap;

/*
 * Resource reason codes referenced by resource status logs or speed losses that lack
 * REASON_CODE3 or REASON_CODE4 get the missing level filled from the level above.
 * For each filled level a new RESOURCE_REASON_CODE record is inserted, and the
 * translations of the original record are copied to it.
 */
public class DBMigrateResourceReasonCode extends DBMigrationBase {
    /**
     * Both StatusLog and SpeedLoss will have an association to HANDLE
     */
    private final String selectByResourceStatusLog = "select distinct rrc.* from resource_status_log rslg join resource_reason_code rrc on rslg.resource_reason_code_bo=rrc.handle " +
            " where   rrc.reason_code3 is null or rrc.reason_code4 is null";
    /**
     * Same selection as the status log query, but through speed losses; a code found by both
     * queries is skipped the second time.
     */
    private final String selectByResourceSpeedLoss = "select distinct rrc.* from resource_speed_loss rsls join resource_reason_code rrc on rsls.resource_reason_code_bo=rrc.handle " +
            " where   rrc.reason_code3 is null or rrc.reason_code4 is null";
    /**
     * Handles already migrated by this instance, shared by both queries so a second hit returns
     * early instead of inserting its new rows again.
     */
    HashMap<String,Boolean> processedRRC = new HashMap<String,Boolean>();
	public DBMigrateResourceReasonCode( DBMigrate dbMigrate ){
		super( dbMigrate );
	}

	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
    // Any database index other than 1 is flagged as performed and nothing is read or written.
    if (database != 1) {
      setSqlPerformed(true);
      return;
    }
	    // Migrate only if this is RESOURCE_REASON_CODE
		if (table.equalsIgnoreCase("RESOURCE_REASON_CODE")) {
		   migrateResourceStatusLog();
           migrateSpeedLoss();
		} 
		
	}
	
	  @Override
	  public String[] getTables() {
	    return new String[] {"RESOURCE_REASON_CODE"};
	  }
	  
	  private void migrateResourceStatusLog() throws BasicBOBeanException {
	      Data rs = executeQuery(selectByResourceStatusLog);
	        if (!Utils.isEmpty(rs)) {
	            for (Data resourceReasonCode : rs) {
	               migrateSingleReasonCodeRecord(resourceReasonCode);
	            }
	            
	        }
	    }
	    
	    private void migrateSpeedLoss() throws BasicBOBeanException {
	        Data rs = executeQuery(selectByResourceSpeedLoss);
	        if (!Utils.isEmpty(rs)) {
	            for (Data resourceReasonCode : rs) {
	                migrateSingleReasonCodeRecord(resourceReasonCode);
	             }
	        }
	    }
	    
	    /**
	     * 
	     * @param resourceReasonCode Data PL set with a single Record
	     * @throws BasicBOBeanException 
	     */
	    private void migrateSingleReasonCodeRecord(Data resourceReasonCode) throws BasicBOBeanException {
	        // Missing levels are filled from the level above, and level 4 uses the already filled
	        // level 3. For example, A, B, null, null becomes A, B, B, B with both flags set, and
	        // A, B, C, null becomes A, B, C, C with only level 4 set.
	        String handle = resourceReasonCode.getString("HANDLE");
	        if (processedRRC.containsKey(handle)) {
	            return;
	        }
	        String site = resourceReasonCode.getString("SITE");
	        String reasonCode1 = resourceReasonCode.getString("REASON_CODE1");
	        String reasonCode2 = resourceReasonCode.getString("REASON_CODE2");
	        String reasonCode3 = resourceReasonCode.getString("REASON_CODE3");
	        boolean insertLevel3 = false;
	        if (Utils.isEmpty(reasonCode3)) {
	            reasonCode3 = reasonCode2; // step 1 action
	            insertLevel3 = true;
	            
	        }
	        boolean insertLevel4 = false;
	        String reasonCode4 = resourceReasonCode.getString("REASON_CODE4");
	        if (Utils.isEmpty(reasonCode4)) {
	            reasonCode4 = reasonCode3; // step 1 action
	            insertLevel4 = true;
	        }
	        String statusBO = resourceReasonCode.getString("STATUS_BO");
	        String timeElementBO = resourceReasonCode.getString("TIME_ELEMENT_BO");
	        String sequence = resourceReasonCode.getString("SEQUENCE");
	        String targetInMin = resourceReasonCode.getString("TARGET_IN_MIN");
	        // step 1, update the existing record with the missing levels
	        DynamicQuery updateQuery =  DynamicQueryFactory.newInstance();
            // The SET clause needs at least one flag, which holds because the queries only return
            // rows with level 3 or 4 null; the comma is added only when both columns are set.
            updateQuery.append("update RESOURCE_REASON_CODE set ");
            if (insertLevel3) {
                updateQuery.append(" REASON_CODE3=").appendString(reasonCode3);
            }
            if (insertLevel4) {
                // we can have both level 3 and 4 at the same time
                if (insertLevel3) {
                    updateQuery.append(", REASON_CODE4=").appendString(reasonCode4);
                } else {
                  updateQuery.append(" REASON_CODE4=").appendString(reasonCode4);
                }
            }
            updateQuery.append(" where HANDLE=").appendString(handle);
            executeUpdate(updateQuery.toString());
            processedRRC.put(handle,Boolean.TRUE);
            // Used to stamp the created and modified times of each inserted row.
            DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface)GlobalizationService
                    .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
            // step 2, add new records if needed
            if (insertLevel3) {
                // insert a new record with level 3
                DynamicQuery query2 = DynamicQueryFactory.insertInstance("RESOURCE_REASON_CODE");
                // The sequence key forms the new handle, e.g. site S1 and key 1001 give
                // ResourceReasonCodeBO:S1,1001; toPlainString keeps the key out of exponent
                // notation.
                BigDecimal keyId = generateKeyId();
                String newHandle = "ResourceReasonCodeBO:"+site+","+keyId.toPlainString();
                query2.insertColumn("HANDLE", newHandle);
                query2.insertColumn("SITE", site);
                query2.insertColumn("KEY_ID", keyId);
                query2.insertColumn("REASON_CODE1", reasonCode1);
                query2.insertColumn("REASON_CODE2", reasonCode2);
                // This row ends at level 3: REASON_CODE4 is not inserted, unlike the level 4 row
                // below.
                query2.insertColumn("REASON_CODE3", reasonCode3);
                query2.insertColumn("STATUS_BO", statusBO);
                query2.insertColumn("TIME_ELEMENT_BO", timeElementBO);
                query2.insertColumn("SEQUENCE",sequence);
                query2.insertColumn("TARGET_IN_MIN",targetInMin);
                DateTimeInterface currentDate = dateService.createDateTime();
                query2.insertColumn("CREATED_DATE_TIME",currentDate);
                query2.insertColumn("MODIFIED_DATE_TIME",currentDate);
                executeUpdate(query2.toString());
                insertTranslations(handle,newHandle);
                
            }
            if (insertLevel4) {
                // insert a new record with level 4
                DynamicQuery query2 = DynamicQueryFactory.insertInstance("RESOURCE_REASON_CODE");
                BigDecimal keyId = generateKeyId();
                String newHandle = "ResourceReasonCodeBO:"+site+","+keyId.toPlainString();
                query2.insertColumn("HANDLE", newHandle);
                query2.insertColumn("SITE", site);
                query2.insertColumn("KEY_ID", keyId);
                query2.insertColumn("REASON_CODE1", reasonCode1);
                query2.insertColumn("REASON_CODE2", reasonCode2);
                // Uses the possibly filled level 3, so A, B, null, null yields a row with A, B, B,
                // B.
                query2.insertColumn("REASON_CODE3", reasonCode3);
                query2.insertColumn("REASON_CODE4", reasonCode4);
                query2.insertColumn("STATUS_BO", statusBO);
                query2.insertColumn("TIME_ELEMENT_BO", timeElementBO);
                query2.insertColumn("SEQUENCE", sequence);
                query2.insertColumn("TARGET_IN_MIN", targetInMin);
                DateTimeInterface currentDate = dateService.createDateTime();
                query2.insertColumn("CREATED_DATE_TIME",currentDate);
                query2.insertColumn("MODIFIED_DATE_TIME",currentDate);
                executeUpdate(query2.toString());
                insertTranslations(handle,newHandle);
            }

	    }

        /**
         * Copies every translation of the original code to the new code, one row per locale,
         * keeping locale and description. The new handle is ResourceReasonCodeTBO:, then the new
         * record handle, a comma and the locale. With no translations nothing is copied.
         */
        private void insertTranslations(String oldHandle, String newHandle) throws BasicBOBeanException {
            Data rs = executeQuery("select * from RESOURCE_REASON_CODE_T where RESOURCE_REASON_CODE_BO='"+oldHandle+"'");
            if (!Utils.isEmpty(rs)) {
                for (Data resourceReasonCodeT : rs) {
                    DynamicQuery query = DynamicQueryFactory.insertInstance("RESOURCE_REASON_CODE_T");
                    String locale = resourceReasonCodeT.getString("LOCALE");
                    query.insertColumn("HANDLE", "ResourceReasonCodeTBO:"+newHandle+","+locale);
                    query.insertColumn("LOCALE", locale);
                    query.insertColumn("RESOURCE_REASON_CODE_BO", newHandle);
                    query.insertColumn("DESCRIPTION",resourceReasonCodeT.getString("DESCRIPTION"));
                    executeUpdate(query.toString());
                
                }
            }
            
        }
        
        /**
         * Each call creates a SequenceHandler and uses its getSequenceValue result as the KEY_ID
         * of one inserted row.
         */
        private BigDecimal generateKeyId() {
          SequenceHandler seqHandler = new SequenceHandler();
          return seqHandler.getSequenceValue();
        }


}
