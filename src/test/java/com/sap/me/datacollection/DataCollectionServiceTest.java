package com.sap.me.datacollection;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** DC groups and their parameters looked up by name, revision and reference (QUAL-2). */
public class DataCollectionServiceTest {

    /** A service request of the data collection module, whose API namespace is its own. */
    static String call(String service, String method, String requests) throws Exception {
        return post(host.RunningProgram.request("com.sap.me.datacollection", service, method, requests)
                .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
    }

    static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    @BeforeClass
    public static void groups() throws Exception {
        insert("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO, DESCRIPTION) VALUES"
                + " ('DcGroupBO:1000,WELD,A', '1000', 'WELD', 'A', 'false', 'StatusBO:1000,902', 'Weld A'),"
                + " ('DcGroupBO:1000,WELD,B', '1000', 'WELD', 'B', 'true', 'StatusBO:1000,902', 'Weld B')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS, MIN_VALUE, MAX_VALUE) VALUES"
                + " ('DcParameterBO:DcGroupBO:1000,WELD,B,GAP', 'DcGroupBO:1000,WELD,B', 10, 'GAP', 'N', 'StatusBO:1000,101', 1, 3),"
                + " ('DcParameterBO:DcGroupBO:1000,WELD,B,SEAM', 'DcGroupBO:1000,WELD,B', 20, 'SEAM', 'T', 'StatusBO:1000,101', NULL, NULL)");
    }

    private static String byName(String method, String revision) throws Exception {
        return call("DataCollectionService", method, "<requests xsi:type='datacollection:DCGroupRequest'><datacollection:dcGroup>WELD</datacollection:dcGroup>"
                + (revision == null ? "" : "<datacollection:revision>" + revision + "</datacollection:revision>") + "</requests>");
    }

    @Test
    public void groupsAreFoundByNameRevisionAndReference() throws Exception {
        String current = byName("findCurrentDcGroupByName", null);
        assertTrue(current, current.contains(":dcGroupRef>DcGroupBO:1000,WELD,B</") && current.contains(":status>RELEASABLE</"));
        String all = byName("findDcGroupsByName", null);
        assertTrue(all, all.indexOf(":description>Weld A<") > 0 && all.indexOf(":description>Weld A<") < all.indexOf(":description>Weld B<"));
        assertTrue(byName("getCurrentRevision", null).contains(">B</responses>"));

        String parameters = call("DataCollectionService", "getDCParameters", "<requests xsi:type='datacollection:DCParametersRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,WELD,B</datacollection:dcGroupRef></requests>");
        assertTrue(parameters, parameters.contains(":ref>DcParameterBO:DcGroupBO:1000,WELD,B,GAP</") && parameters.contains(":dataType>NUMBER</")
                && parameters.contains(":ref>DcParameterBO:DcGroupBO:1000,WELD,B,SEAM</") && parameters.contains(":parameterStatus>ENABLED</"));

        String none = byName("findDcGroupByNameAndRevision", "C");
        assertTrue(none, none.startsWith("500 ") && none.contains("<errorCode>15234</errorCode>") && none.contains("DC group WELD of site 1000 does not exist"));
    }
}
