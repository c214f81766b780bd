package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Through the XML entry: SFC data is collected against the SFC data type DEFAULT, appended and found. */
public class SfcDataServiceTest {

    private static String call(String module, String service, String method, String request) throws Exception {
        return post(request(module, service, method, request));
    }

    private static String collect(String value, boolean changedOnly) throws Exception {
        return call("com.sap.me.production", "SfcDataService", "collectSfcData", "<requests xsi:type='production:CollectSfcDataRequest'>"
                + "<production:sfcList>SFCBO:1000,SDC1</production:sfcList><production:sfcDataFieldList><attribute>KEPT"
                + "</attribute><value>" + value + "</value></production:sfcDataFieldList><production:saveChangedOnly>"
                + changedOnly + "</production:saveChangedOnly></requests>");
    }

    @Test
    public void dataIsCollectedAppendedAndFound() throws Exception {
        post("");
        // the same field and DEFAULT type as DataTypeConfigurationServiceTest makes, whichever runs first
        call("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'>"
                + "<datatype:name>KEPT</datatype:name><datatype:type>TEXT</datatype:type><datatype:origin>CUSTOM</datatype:origin></requests>");
        call("com.sap.me.datatype", "DataTypeConfigurationService", "createDataFieldAssignment", "<requests xsi:type='datatype:DataTypeConfiguration'>"
                + "<datatype:category>SFC</datatype:category><datatype:name>DEFAULT</datatype:name><datatype:fieldList><datatype:sequence>1"
                + "</datatype:sequence><datatype:dataFieldRef>DataFieldBO:1000,KEPT</datatype:dataFieldRef></datatype:fieldList></requests>");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            // status 402 means Enabled, as HoldServiceTest defines it
            connection.createStatement().execute("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP) KEY (HANDLE) VALUES"
                    + " ('StatusBO:1000,402', '1000', '402', 'SFC_HOLD_TEST')");
            connection.createStatement().execute("MERGE INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) KEY (HANDLE)"
                    + " VALUES ('HoldTest402', 'StatusBO:1000,402', 'Enabled', 'true')");
            connection.createStatement().execute("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES"
                    + " ('SFCBO:1000,SDC1', '1000', 'SDC1', 'StatusBO:1000,402', 1, 'ItemBO:1000,SDC-IT,A')");
        }
        String first = collect("5", false);
        assertTrue(first, first.startsWith("200 "));
        String same = collect("5", true);
        assertTrue(same, same.startsWith("200 "));
        Thread.sleep(1100); // a row's handle holds its time to the second
        String changed = collect("6", true);
        assertTrue(changed, changed.startsWith("200 "));
        assertEquals(Arrays.asList("KEPT|5|UserBO:1000,ADMIN", "KEPT|6|UserBO:1000,ADMIN"),
                query("SELECT DATA_FIELD, DATA_ATTR, USER_BO FROM SFC_DATA WHERE SFC_BO = 'SFCBO:1000,SDC1' ORDER BY DATE_TIME, DATA_ATTR"));
        String found = call("com.sap.me.production", "SfcDataService", "findSfcDataBySfc",
                "<requests xsi:type='production:FindSfcDataBySfcRequest'><production:sfcRef>SFCBO:1000,SDC1</production:sfcRef></requests>");
        assertTrue(found, found.contains("<attribute>KEPT</attribute><value>5</value>") && found.contains("<value>6</value>"));
    }
}
