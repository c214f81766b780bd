/*
 * Adds three configuration data groups to every site, then links them into each site's data
 * transfer named 'ALL'. The three groups are TIME_ELEMENT, RESOURCE_REASON_CODE and STANDARD_RATE,
 * and each new group gets one member row naming a data object class. migrateTable creates the
 * groups first and the transfer members second, because the member rows refer to the group
 * handles. Each handle is a prefix followed by comma-joined keys. Every insert is guarded by a
 * select on that handle, so running the migration again adds no duplicate rows.
 */
package com.sap.me.dbmigration.migrate1514to152;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.sap.me.frame.utils.I18nUtility;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

public class DBMigrateDataTransfer extends DBMigrationBase {

	private static final String CONFIG_DATA_TRANSFER_MEMBER_BO = "ConfigDataTransferMemberBO:";
	private static final String CONFIG_DATA_GROUP_BO = "ConfigDataGroupBO:";
	private static final String CONFIG_DATA_GROUP_MEMBER = "CONFIG_DATA_GROUP_MEMBER";
	private static final String BO_NAME = "BO_NAME";
	private static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
	private static final String CREATED_DATE_TIME = "CREATED_DATE_TIME";
	private static final String NAME = "NAME";
	private static final String SEQUENCE = "SEQUENCE";
	private static final String DESCRIPTION = "DESCRIPTION";
	private static final String TRANSFER_BO = "TRANSFER_BO";
	private static final String GROUP_BO = "GROUP_BO";
	private static final String SITE = "SITE";
	private static final String HANDLE = "HANDLE";
	private static final String STANDARD_RATE = "STANDARD_RATE";
	private static final String RESOURCE_REASON_CODE = "RESOURCE_REASON_CODE";
	private static final String TIME_ELEMENT = "TIME_ELEMENT";
	private static final String CONFIG_DATA_GROUP = "CONFIG_DATA_GROUP";
	private static final String CONFIG_DATA_TRANSFER_MEMBER = "CONFIG_DATA_TRANSFER_MEMBER";
	private static final String CONFIG_DATA_TRANSFER = "CONFIG_DATA_TRANSFER";
	/**
	 * Set once in the constructor; supplies the CREATED_DATE_TIME and MODIFIED_DATE_TIME values
	 * written with each new CONFIG_DATA_GROUP row.
	 */
	DateGlobalizationServiceInterface dateService = null;
	
	public DBMigrateDataTransfer(DBMigrate dbMigrate)
	{
		super(dbMigrate);
		// Looked up by its fully qualified service name and cast to the date interface;
		// insertConfigDataGroupValue calls it without a null check.
		dateService = (DateGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.DateGlobalizationService");
	}
	
	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate1514to152.DBMigrationBase#getTables()
	 */
	@Override
	public String[] getTables() {
		return new String[]{"CONFIG_DATA_TRANSFER"};
	}

	/* (non-Javadoc)
	 * @see com.sap.me.dbmigration.migrate1514to152.DBMigrationBase#migrateTable(java.lang.String, int, int)
	 */
	@Override
	void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// Every row in SITE gets the three groups, whether or not that site has any transfer data.
		query.append("select " + SITE + " from " + SITE);
		Data sites = executeQuery(query.toString());
		// A null site result also skips the transfer-member step below, since the method returns
		// before reaching it.
		if (sites != null) {
		    for (Data siteData : sites) {
		        String site = siteData.getString(SITE);
		        insertConfigDataGroupValue(CONFIG_DATA_GROUP, site, TIME_ELEMENT, I18nUtility.i18nizeMessageText("TIME_ELEMENT.dt.DESC", null, null), "TimeElementDO");
		        insertConfigDataGroupValue(CONFIG_DATA_GROUP, site, RESOURCE_REASON_CODE, I18nUtility.i18nizeMessageText("RESOURCE_REASON_CODE.dt.DESC", null, null), "ResourceReasonCodeDO");
		        insertConfigDataGroupValue(CONFIG_DATA_GROUP, site, STANDARD_RATE, I18nUtility.i18nizeMessageText("STANDARD_RATE.dt.DESC", null, null), "StandardRateDO");
            }
		} else {
		    /*
		     *  nothing to migrate: mark as performed and return to avoid an NPE
		     */
		     setSqlPerformed(true);
		     return;
		}
        
        query = DynamicQueryFactory.newInstance();
        // Only transfers named exactly 'ALL' receive the new members; other transfers of the same
        // site are left unchanged.
        query.append("select " + HANDLE + ", " + SITE + " from " + CONFIG_DATA_TRANSFER +
                       " where " + NAME + "='ALL'");
        Data configDataTransfer = executeQuery(query.toString());
        if (configDataTransfer != null) {
            for (Data configData : configDataTransfer) {
                String configDataTransferHandle = configData.getString(HANDLE);
                String site = configData.getString(SITE);
                // The group handle is rebuilt here with the same prefix-site-name pattern that
                // insertConfigDataGroupValue uses, so for site 1000 it reads
                // "ConfigDataGroupBO:1000,TIME_ELEMENT". The sequences 640, 650 and 660 order the
                // three groups within the transfer.
                insertConfigDataTransferMemberValue(CONFIG_DATA_TRANSFER_MEMBER, configDataTransferHandle, CONFIG_DATA_GROUP_BO + site + "," + TIME_ELEMENT, 640);
                insertConfigDataTransferMemberValue(CONFIG_DATA_TRANSFER_MEMBER, configDataTransferHandle, CONFIG_DATA_GROUP_BO + site + "," + RESOURCE_REASON_CODE, 650);
                insertConfigDataTransferMemberValue(CONFIG_DATA_TRANSFER_MEMBER, configDataTransferHandle, CONFIG_DATA_GROUP_BO + site + "," + STANDARD_RATE, 660);
            }
        } else {
            /*
             *  nothing to migrate: mark as performed and return to avoid an NPE
             */
             setSqlPerformed(true);
             return;
        }
	}
	
	void insertConfigDataGroupValue(String table, String site, String name, String description, String boName) 
		throws BasicBOBeanException {
		
		DynamicQuery query = DynamicQueryFactory.newInstance();
		// The handle is the row's key and the existence check. For site 1000 and name
		// STANDARD_RATE it is "ConfigDataGroupBO:1000,STANDARD_RATE".
		String groupHandle = CONFIG_DATA_GROUP_BO + site + "," + name;
		query.append("select " + HANDLE + " from " + table);
		query.append(" where " + HANDLE + " = ").appendString(groupHandle);
		
		// The insert runs only when no row has this handle. A group that already exists is left as
		// it is, together with whatever members it has.
		if (Utils.isEmpty(executeQuery(query.toString()))) {
			
		    query = DynamicQueryFactory.insertInstance(table);
		    query.insertColumn(HANDLE, groupHandle);
	        query.insertColumn(SITE, site);
	        query.insertColumn(NAME,name);
	        query.insertColumn(DESCRIPTION,description);
	        query.insertColumn(CREATED_DATE_TIME,dateService.createDateTime());
	        query.insertColumn(MODIFIED_DATE_TIME,dateService.createDateTime());
	        this.executeUpdate(query.toString());
	        // A member is created only alongside a newly inserted group, so an existing group that
	        // lacks its member does not get one here.
	        insertConfigDataGroupMemberValue(CONFIG_DATA_GROUP_MEMBER, groupHandle, boName);
		}
	}
	
	void insertConfigDataGroupMemberValue(String table, String groupHandle, String boName) throws BasicBOBeanException {
	   
	    DynamicQuery query = DynamicQueryFactory.newInstance();
        // Nests the group handle, giving for example
        // "ConfigDataGroupMemberBO:ConfigDataGroupBO:1000,TIME_ELEMENT,TimeElementDO".
        String groupMemberHandle = "ConfigDataGroupMemberBO:" + groupHandle + "," + boName;
        query.append("select " + HANDLE + " from " + table);
        query.append(" where " + HANDLE + " = ").appendString(groupMemberHandle);
        
        if (Utils.isEmpty(executeQuery(query.toString()))) {
	        query = DynamicQueryFactory.insertInstance(table);
	        query.insertColumn(HANDLE, groupMemberHandle);
	        query.insertColumn(GROUP_BO, groupHandle);
	        query.insertColumn(BO_NAME, boName);
            this.executeUpdate(query.toString());
        }
	}
	
	void insertConfigDataTransferMemberValue(String table, String configDataTransferHandle, String groupBOHandle, Integer sequence) throws BasicBOBeanException {
		
	    DynamicQuery query = DynamicQueryFactory.newInstance();
        // Combines the transfer handle and the group handle after the prefix, so the same group
        // can be a member once in each transfer.
        String configDataTransferMemberHandle = CONFIG_DATA_TRANSFER_MEMBER_BO + configDataTransferHandle + "," + groupBOHandle;    
        query.append("select " + HANDLE + " from " + table);
        query.append(" where " + HANDLE + " = ").appendString(configDataTransferMemberHandle);
        if (Utils.isEmpty(executeQuery(query.toString()))) {
	        query = DynamicQueryFactory.insertInstance(table);
	        query.insertColumn(HANDLE, configDataTransferMemberHandle);
	        query.insertColumn(TRANSFER_BO, configDataTransferHandle);
	        query.insertColumn(GROUP_BO, groupBOHandle);
	        query.insertColumn(SEQUENCE, sequence);
	        this.executeUpdate(query.toString());
        }
	}
}
