/*
 * Adds an ACTIVITY_PERM configuration data group to each site that lacks one and links it into
 * that site's data transfer. migrateTable reads all sites, and for each site without the group it
 * inserts three rows in sequence. These are the group, one member naming ActivityPermSettingDO,
 * and a transfer member joining the site's ALL transfer to the group. Sites that already have the
 * group are skipped, so rerunning the step adds nothing. Database errors are not caught here and
 * reach the caller.
 */
package com.sap.me.dbmigration.migrate1511to1512;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.jdbc.DynamicQuery;
import com.sap.me.frame.jdbc.DynamicQueryFactory;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;
import com.zaltero.globalization.util.DateTimeInterface;

public class DBMigrateDataTransfer extends DBMigrationBase
{
    public DBMigrateDataTransfer(DBMigrate dbMigrate)
    {
        super(dbMigrate);
    }

    public String[] getTables()
    {
        String[] tables = {"CONFIG_DATA_TRANSFER",};
        return tables;
    }

    void migrateTable(String table, int tableIndex, int database )
        throws BasicBOBeanException
    {
        // One timestamp is created up front and used as both the created and modified time of
        // every group inserted in this run.
        DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        DateTimeInterface currenDate = dateService.createDateTime();

        // The group description is read from this text resource service, under the key
        // ACTIVITY_PERM.dt.DESC.
        ResourceBundleGlobalizationServiceInterface lstService = (ResourceBundleGlobalizationServiceInterface) GlobalizationService
                .getUserService("com.sap.me.globalization.LocaleSpecificTextResourcesGlobalizationService");

        String query = "select SITE from SITE";
        Data siteList = executeQuery(query);
        // When the site query returns null, no rows are inserted.
        if (siteList != null)
        {
            for (int i=0; i<siteList.size(); i++)
            {
                DynamicQuery isExistGroup = DynamicQueryFactory.newInstance();
                String site = siteList.getString("SITE", "", i);
                isExistGroup.append("select * from CONFIG_DATA_GROUP where NAME = ").appendString("ACTIVITY_PERM");
                isExistGroup.append(" and SITE = ").appendString(site);
                // The check uses only NAME and SITE. A site that already has the group gets none
                // of the three rows below, even if its member rows are absent.
                Data existedGroup = executeQuery(isExistGroup.toString());

                if (existedGroup == null)
                {
                    // For site S1 this gives 'ConfigDataGroupBO:S1,ACTIVITY_PERM'. The member and
                    // transfer member handles below are built around it.
                    String groupBOHandle = "ConfigDataGroupBO:" + site + "," + "ACTIVITY_PERM";
                    // create the record in CONFIG_DATA_GROUP table
                    DynamicQuery insertSql1 = DynamicQueryFactory.insertInstance("CONFIG_DATA_GROUP");
                    insertSql1.insertColumn("HANDLE", DynamicQuery.newParam(groupBOHandle));
                    insertSql1.insertColumn("SITE", DynamicQuery.newParam(site));
                    insertSql1.insertColumn("NAME", DynamicQuery.newParam("ACTIVITY_PERM"));
                    insertSql1.insertColumn("DESCRIPTION", DynamicQuery.newParam(lstService.getString("ACTIVITY_PERM.dt.DESC")));
                    insertSql1.insertColumn("CREATED_DATE_TIME", currenDate);
                    insertSql1.insertColumn("MODIFIED_DATE_TIME", currenDate);
                    executeUpdate(insertSql1.toString());

                    // The member handle nests the group handle, for example
                    // 'ConfigDataGroupMemberBO:ConfigDataGroupBO:S1,ACTIVITY_PERM,ActivityPermSettingDO'.
                    String groupBOMemberHandle = "ConfigDataGroupMemberBO:" + groupBOHandle + "," + "ActivityPermSettingDO";
                    // create the record in CONFIG_DATA_GROUP_MEMBER table
                    insertSql1 = DynamicQueryFactory.insertInstance("CONFIG_DATA_GROUP_MEMBER");
                    insertSql1.insertColumn("HANDLE", DynamicQuery.newParam(groupBOMemberHandle));
                    insertSql1.insertColumn("GROUP_BO", DynamicQuery.newParam(groupBOHandle));
                    insertSql1.insertColumn("BO_NAME", DynamicQuery.newParam("ActivityPermSettingDO"));
                    executeUpdate(insertSql1.toString());

                    String transferBOHandle = "ConfigDataTransferBO:" + site + "," + "ALL";
                    // Joins the site's ALL transfer handle and the group handle. Only the member
                    // row is inserted here, and the transfer itself is referenced by its handle.
                    String transferMemberBOHandle = "ConfigDataTransferMemberBO:" + transferBOHandle + "," + groupBOHandle;

                    // create the record in CONFIG_DATA_TRANSFER_MEMBER table
                    insertSql1 = DynamicQueryFactory.insertInstance("CONFIG_DATA_TRANSFER_MEMBER");
                    insertSql1.insertColumn("HANDLE", DynamicQuery.newParam(transferMemberBOHandle));
                    insertSql1.insertColumn("TRANSFER_BO", DynamicQuery.newParam(transferBOHandle));
                    insertSql1.insertColumn("GROUP_BO", DynamicQuery.newParam(groupBOHandle));
                    insertSql1.insertColumn("SEQUENCE", DynamicQuery.newParam("35"));
                    executeUpdate(insertSql1.toString());
                }
            }
        }
    }
}
