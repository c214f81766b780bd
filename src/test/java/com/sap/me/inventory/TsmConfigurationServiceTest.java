package com.sap.me.inventory;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The TSM-configuration job: the time-sensitive settings of an item, and whether an item is a TSM component. */
public class TsmConfigurationServiceTest {

    @BeforeClass
    public static void items() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, TIME_SENSITIVE, MAX_FLOOR_LIFE, "
                    + "MAX_FLOOR_LIFE_UNITS, MAX_SHELF_LIFE, MAX_SHELF_LIFE_UNITS) VALUES ('ItemBO:1000,TSM-GLUE,A', '1000', 'TSM-GLUE', 'A', 'true', "
                    + "'true', 8, 'H', 30, 'D')");
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, TIME_SENSITIVE) "
                    + "VALUES ('ItemBO:1000,TSM-BOLT,A', '1000', 'TSM-BOLT', 'A', 'true', 'false')");
        }
    }

    static String call(String method, String item) throws Exception {
        return post(request("com.sap.me.inventory", "TsmConfigurationService", method, "<requests xsi:type='inventory:TsmConfigurationIdentifier'>"
                + "<inventory:itemRef>" + item + "</inventory:itemRef></requests>"));
    }

    @Test
    public void aTimeSensitiveItemHasItsLivesAndAnExpirationDate() throws Exception {
        String glue = call("findTsmConfiguration", "ItemBO:1000,TSM-GLUE,A");
        assertTrue(glue, glue.contains("<ns4:maxFloorLife>8</ns4:maxFloorLife><ns4:maxFloorLifeUnits>HOURS</ns4:maxFloorLifeUnits>")
                && glue.contains("<ns4:maxShelfLifeUnits>DAYS</ns4:maxShelfLifeUnits><ns4:expirationDate>"));
        assertTrue(call("isTsmComponent", "ItemBO:1000,TSM-GLUE,A").contains(">true</responses>"));
        assertTrue(call("isTsmComponent", "ItemBO:1000,TSM-BOLT,A").contains(">false</responses>"));
        assertTrue(call("isTsmComponent", "ItemBO:1000,TSM-NONE,A").startsWith("500 "));
    }

    /** Any revision ("*") of a time-sensitive item is looked up over the item's revisions. */
    @Test
    public void anyRevisionOfATimeSensitiveItemIsATsmComponent() throws Exception {
        assertTrue(call("isTsmComponent", "ItemBO:1000,TSM-GLUE,*").contains(">true</responses>"));
    }
}
