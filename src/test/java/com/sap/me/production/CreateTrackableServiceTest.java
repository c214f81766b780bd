package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry: a trackable SFC of an item created done with its SFC BOM, found as
 * existing the second time; an item that creates no trackable SFCs is refused.
 */
public class CreateTrackableServiceTest {

    private static String create(String sfc, String item) throws Exception {
        return post(request("com.sap.me.production", "CreateTrackableService", "createTrackableSfc",
                "<requests xsi:type='production:CreateTrackableSfcRequest'><production:event>CTRACK</production:event><production:sfcRef>SFCBO:1000," + sfc + "</production:sfcRef>"
                        + "<production:ruleSet>STAND_ALONE</production:ruleSet><production:markSfcAsDone>true</production:markSfcAsDone>"
                        + "<production:qty>2</production:qty><production:itemRef>" + item + "</production:itemRef>"
                        + "<production:bomRef>BOMBO:1000,TR-BOM,U,A</production:bomRef></requests>"));
    }

    @Test
    public void aTrackableSfcIsCreated() throws Exception {
        post("");
        sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CREATE_TRACKABLE_SFC) VALUES ('ItemBO:1000,TR-IT,A', '1000', 'TR-IT', 'A', 'Y'),"
                + " ('ItemBO:1000,TR-NO,A', '1000', 'TR-NO', 'A', 'N')");
        String created = create("TR1", "ItemBO:1000,TR-IT,A");
        assertTrue(created, created.startsWith("200 ") && created.contains(">NEW_SFC<"));
        assertEquals("2|2|StatusBO:1000,405|ItemBO:1000,TR-IT,A", read("SELECT QTY, QTY_DONE, STATUS_BO, ITEM_BO FROM SFC WHERE HANDLE = 'SFCBO:1000,TR1'"));
        assertEquals("BOMBO:1000,TR-BOM,U,A", read("SELECT BOM_BO FROM SFC_BOM WHERE SFC_BO = 'SFCBO:1000,TR1'"));
        String again = create("TR1", "ItemBO:1000,TR-IT,A");
        assertTrue(again, again.startsWith("200 ") && again.contains(">EXISTS_SFC<"));
        String notTrackable = create("TR2", "ItemBO:1000,TR-NO,A");
        assertTrue(notTrackable, notTrackable.startsWith("500 ") && !read("SELECT HANDLE FROM SFC WHERE HANDLE = 'SFCBO:1000,TR2'").contains("TR2"));
    }
}
