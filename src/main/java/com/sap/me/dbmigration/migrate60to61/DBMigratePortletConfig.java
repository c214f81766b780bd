/*
 * Sets the PORTLET_URI of eleven reporting portlets to fixed report paths, and only does so for
 * database type 1. updatePortlegConfigURIs calls updatePortlegConfigURI once per name/URI pair.
 * Each call reads the current URI and writes only when it differs, so a rerun changes nothing once
 * all URIs match.
 */
package com.sap.me.dbmigration.migrate60to61;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;

public class DBMigratePortletConfig extends DBMigrationBase {
    public DBMigratePortletConfig(DBMigrate dbMigrate) {
        super(dbMigrate);
    }

    @Override
    public String[] getTables() {
        return new String[] {
                "PORTLET_CONFIG"
        };
    }

    @Override
    void migrateTable(String table, int tableIndex, int database) throws BasicBOBeanException {

        // update the PORTLET_CONFIG table. 

        if (1 != database) {
            // Other database types are marked as performed through setSqlPerformed without running
            // any statement.
            setSqlPerformed(true);
            return;
        }

        updatePortlegConfigURIs(table);
    }

    /**
     * Select portlet config data for reporting portlets.
     * For each case, we just want to update the portlet_uri
     * if the portlet_uri is not equal to the expected value.
     *
     * @param table
     */
    private void updatePortlegConfigURIs(String table) throws BasicBOBeanException {

        // Each pair is applied independently, so adding a portlet means adding one more call here.
        updatePortlegConfigURI(table, "ItemYieldGraph", "/report/ItemYieldGraphicalReport");
        updatePortlegConfigURI(table,"ItemYieldTabular", "/report/ItemYieldTabularReport");

        updatePortlegConfigURI(table,"OperYieldGraph", "/report/OperationYieldGraphicalReport");
        updatePortlegConfigURI(table,"OperYieldTabular", "/report/OperationYieldTabularReport");

        updatePortlegConfigURI(table,"OperItemYieldGraph", "/report/OperationByItemYieldGraphicalReport");
        updatePortlegConfigURI(table,"OperItemYieldTabular", "/report/OperationByItemYieldTabularReport");

        updatePortlegConfigURI(table,"WorkCenterYieldGraph", "/report/WorkCenterYieldGraphicalReport");
        updatePortlegConfigURI(table,"WorkCenterYieldTabular", "/report/WorkCenterYieldTabularReport");

        updatePortlegConfigURI(table,"ResrceUtilSummaryTabular", "/report/ResourceUtilSummaryReport");
        updatePortlegConfigURI(table,"ResrceDailyUtilGraph", "/report/ResourceDailyUtilGraphicalReport");
        updatePortlegConfigURI(table,"ResrceUtilChartGraph", "/report/ResourceUtilChartReport");

    }

    private void updatePortlegConfigURI(String table, String portletName, String portletURI) throws BasicBOBeanException {

        StringBuffer sb = new StringBuffer();
        sb.append("SELECT PORTLET_URI FROM ").append(table);
        sb.append(" WHERE PORTLET_NAME=").append(wrap(portletName));

        Data d = executeQuery(sb.toString());
        // A null result ends the call without writing anything, so a portlet name with no row is
        // never inserted.
        if (d == null) {
            return;
        }

        String currentValue = d.getString("PORTLET_URI", null);

        // When the stored URI already equals the target, nothing is written. A null stored URI
        // never matches, so it is overwritten.
        if (portletURI.equals(currentValue)) {
            // matching currentValue, return
            return;
        }

        sb = new StringBuffer();
        // The UPDATE names PORTLET_CONFIG directly rather than the table argument, and it changes
        // every row with this PORTLET_NAME.
        sb.append("UPDATE PORTLET_CONFIG SET PORTLET_URI=").append(wrap(portletURI));
        sb.append(" WHERE PORTLET_NAME=").append(wrap(portletName));

        executeUpdate(sb.toString());

    }

}
