package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: the worklist of an operation lists the SFCs new in queue there (the
 * service's SQL over SFC, SFC_ROUTING, SFC_ROUTER, SFC_STEP and ROUTER) and counts them.
 */
public class WorklistServiceTest {

    @BeforeClass
    public static void sfcsInQueue() throws Exception {
        // WL1 and WL2 in queue at WL-OP10, WL3 in queue at WL-OP20, as the program creates them (steps at the operations' revision A)
        LifeCycleData.item("WL-IT", LifeCycleData.router("WL-RT", "WL-OP10", "WL-OP20"), 1);
        LifeCycleData.create("WL1", "WL-IT", "WL-OP10", 1);
        LifeCycleData.create("WL2", "WL-IT", "WL-OP10", 1);
        LifeCycleData.create("WL3", "WL-IT", "WL-OP20", 1);
    }

    private static String call(String method, String type, String operation, String selection) throws Exception {
        return post(request("com.sap.me.production", "WorklistService", method, "<requests xsi:type='production:" + type + "'>" + selection
                + "<production:statusList>NEW</production:statusList><production:statusList>IN_QUEUE</production:statusList>"
                + "<production:operationRef>OperationBO:1000," + operation + ",#</production:operationRef></requests>"));
    }

    @Test
    public void theSfcsInQueueAtTheOperationAreListedAndCounted() throws Exception {
        String items = call("findWorklistItems", "RetrieveWorklistItemsRequest", "WL-OP10",
                "<production:selectionList>SFC</production:selectionList><production:selectionList>STATUS</production:selectionList>");
        assertTrue(items, items.contains(":sfcRef>SFCBO:1000,WL1</") && items.contains(":sfcRef>SFCBO:1000,WL2</")
                && !items.contains("WL3") && items.contains(":sfcStatus>NEW</"));
        String count = call("findWorklistItemsCount", "RetrieveWorklistItemsCountRequest", "WL-OP10", "");
        assertTrue(count, count.contains(":count>2</"));
    }

    /** quantity in work is only there with ACTIVE; sorting by it without ACTIVE lists the SFCs all the same */
    @Test
    public void aSortByQuantityInWorkWithoutActiveStillLists() throws Exception {
        String items = call("findWorklistItems", "RetrieveWorklistItemsRequest", "WL-OP10", "<production:selectionList>SFC</production:selectionList>"
                + "<production:selectionList>QTY_IN_WORK</production:selectionList><production:sortList>QTY_IN_WORK</production:sortList>");
        assertTrue(items, items.contains(":sfcRef>SFCBO:1000,WL1</") && items.contains(":sfcRef>SFCBO:1000,WL2</"));
    }

    /** the operation's description beside each SFC, with no operation to filter by, lists the SFCs all the same */
    @Test
    public void theOperationDescriptionWithoutAnOperationStillLists() throws Exception {
        String items = post(request("com.sap.me.production", "WorklistService", "findWorklistItems", "<requests xsi:type='production:RetrieveWorklistItemsRequest'>"
                + "<production:selectionList>SFC</production:selectionList><production:selectionList>OPERATION_DESC</production:selectionList>"
                + "<production:statusList>NEW</production:statusList></requests>"));
        assertTrue(items, items.contains(":sfcRef>SFCBO:1000,WL1</") && items.contains(":sfcRef>SFCBO:1000,WL3</"));
    }

    @Test
    public void anOperationWithoutSfcsListsNone() throws Exception {
        String items = call("findWorklistItems", "RetrieveWorklistItemsRequest", "WL-NONE", "<production:selectionList>SFC</production:selectionList>");
        assertTrue(items, items.startsWith("200 ") && !items.contains("sfcRef"));
    }
}
