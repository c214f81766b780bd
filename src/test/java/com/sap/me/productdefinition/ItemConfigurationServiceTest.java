package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.reference;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sap.me.frame.BasicBOBeanException;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/** The item (material) jobs, run through the program's XML entry and the item business object. */
public class ItemConfigurationServiceTest {

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
    }

    private static String create(String item, String revision, boolean current) throws Exception {
        return create(item, revision, current, "");
    }

    private static String create(String item, String revision, boolean current, String more) throws Exception {
        return call("ItemConfigurationService", "createItem", requests("ItemConfiguration",
                "<productdefinition:item>" + item + "</productdefinition:item><me:revision>" + revision + "</me:revision>"
                        + "<productdefinition:description>" + item + " " + revision + "</productdefinition:description>"
                        + "<productdefinition:itemType>MANUFACTURED</productdefinition:itemType><productdefinition:lotSize>1</productdefinition:lotSize>"
                        + "<productdefinition:currentRevision>" + current + "</productdefinition:currentRevision>" + more));
    }

    @Test
    public void itemsAreCreatedWithTheDefaultStatusReadAndDeleted() throws Exception {
        String answer = create("IT_PUMP", "A", true);
        assertTrue(answer, answer.contains("<ns3:ref>ItemBO:1000,IT_PUMP,A</ns3:ref>"));
        create("IT_VALVE", "A", true);
        assertEquals(Arrays.asList("IT_PUMP|A|StatusBO:1000,201|R", "IT_VALVE|A|StatusBO:1000,201|R"), query(
                "SELECT I.ITEM, I.REVISION, I.STATUS_BO, M.EFFECTIVITY_CONTROL FROM ITEM I JOIN ITEM_MASTER M ON M.SITE = I.SITE"
                        + " AND M.ITEM = I.ITEM WHERE I.ITEM IN ('IT_PUMP', 'IT_VALVE') ORDER BY I.ITEM"));
        String read = call("ItemConfigurationService", "readItem", reference("ItemBO:1000,IT_VALVE,A"));
        assertTrue(read, read.contains("<ns3:item>IT_VALVE</ns3:item>"));
        call("ItemConfigurationService", "deleteItem", reference("ItemBO:1000,IT_VALVE,A"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM ITEM WHERE ITEM = 'IT_VALVE'"));
    }

    @Test
    public void theCurrentRevisionIsFound() throws Exception {
        create("IT_GEAR", "A", false);
        create("IT_GEAR", "B", true);
        String current = call("ItemConfigurationService", "resolveCurrentRevision", reference("ItemBO:1000,IT_GEAR,#"));
        assertTrue(current, current.contains("<ref>ItemBO:1000,IT_GEAR,B</ref>"));
    }

    @Test
    public void anUnknownStatusIsRefusedAndAnUnknownItemReadsAsNone() throws Exception {
        String answer = create("IT_BAD", "A", true, "<productdefinition:statusRef>StatusBO:1000,999</productdefinition:statusRef>");
        assertTrue(answer, answer.contains("<errorCode>10036</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM ITEM WHERE ITEM = 'IT_BAD'"));
        String none = call("ItemConfigurationService", "readItem", reference("ItemBO:1000,IT_NONE,A"));
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }

    /** REP: an item named by its current revision (#) that has none is refused with 14900 and its text, an unknown item with 17873 */
    @Test
    public void anItemWithoutACurrentRevisionIsRefused() throws Exception {
        create("IT_OLD", "A", false);
        SecurityContext.instance().setSite("1000");
        ItemConfigurationServiceAdapterInterface items = (ItemConfigurationServiceAdapterInterface) ServiceLocator.getService("ItemConfigurationServiceAdapter");
        try {
            items.getProperties(new ItemBOHandle("1000", "IT_OLD", "#"), null);
            fail();
        } catch (BasicBOBeanException e) {
            assertEquals("Revision is not valid: there is no current revision of ITEM_BO='ItemBO:1000,IT_OLD,#' (Error 14900)", e.toString());
        }
        try {
            items.getProperties(new ItemBOHandle("1000", "IT_NO_SUCH", "#"), null);
            fail();
        } catch (BasicBOBeanException e) {
            assertEquals(17873, e.getError());
        }
    }
}
