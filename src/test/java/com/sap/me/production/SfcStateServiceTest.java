package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * PROD-15 (its reads of the SFC table) through the XML entry: an SFC by ref with its state taken from
 * its status, several SFCs by refs (named query findBySfcsByRefs); an unknown SFC is refused.
 */
public class SfcStateServiceTest {

    @BeforeClass
    public static void sfcs() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES"
                    + " ('SFCBO:1000,SS1', '1000', 'SS1', 'StatusBO:1000,402', 4, 'ItemBO:1000,SS-IT,A'),"
                    + " ('SFCBO:1000,SS2', '1000', 'SS2', 'StatusBO:1000,403', 2, 'ItemBO:1000,SS-IT,A'),"
                    + " ('SFCBO:1000,SS3', '1000', 'SS3', 'StatusBO:1000,402', 1, 'ItemBO:1000,SS-IT,A')");
        }
    }

    private static String call(String method, String request) throws Exception {
        return post(request("com.sap.me.production", "SfcStateService", method, request));
    }

    @Test
    public void sfcsAreReadByRef() throws Exception {
        String one = call("findSfcDataByRef", "<requests xsi:type='me:ObjectReference'><ref>SFCBO:1000,SS1</ref></requests>");
        assertTrue(one, one.contains(":sfc>SS1</") && one.contains(":qty>4</") && one.contains(":inQueue>true</"));
        String several = call("findSfcsByRefs", "<requests xsi:type='production:FindSfcsByRefsRequest'>"
                + "<production:sfcRefList>SFCBO:1000,SS1</production:sfcRefList><production:sfcRefList>SFCBO:1000,SS2</production:sfcRefList></requests>");
        assertTrue(several, several.contains(":sfcRef>SFCBO:1000,SS1</") && several.contains(":sfcRef>SFCBO:1000,SS2</")
                && several.contains(":statusRef>StatusBO:1000,403</") && !several.contains("SS3"));
    }

    @Test
    public void anUnknownSfcIsRefused() throws Exception {
        String answer = call("findSfcDataByRef", "<requests xsi:type='me:ObjectReference'><ref>SFCBO:1000,SS-NONE</ref></requests>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>13005</errorCode>"));
    }
}
