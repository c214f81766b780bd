package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The reads of the SFC table, through the XML entry: an SFC by ref with its state taken from
 * its status, several SFCs by refs (named query findBySfcsByRefs); an unknown SFC is refused; its
 * history, substeps and subassemblies; its state at an operation and whether it is done there.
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

    /**
     * The SFC's history, substeps and subassemblies: split off by an auto-split, its substep not
     * finished (the finished one left out), the SFC assembled into it; an SFC neither in production
     * nor archived doesn't exist.
     */
    @Test
    public void historySubstepsAndSubassembliesOfAnSfc() throws Exception {
        String step = "SFCStepBO:SFCRouterBO:SFCRoutingBO:SFCBO:1000,SS1,RouterBO:1000,SS-RT,U,A,1,10";
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SFC_ID_HISTORY (HANDLE, SFC_BO, SEQUENCE, REASON) VALUES ('SS-H1', 'SFCBO:1000,SS1', 1, 'A');"
                    + "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,SS1', 'SFCBO:1000,SS1');"
                    + "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES ('SFCRouterBO:SFCRoutingBO:SFCBO:1000,SS1,"
                    + "RouterBO:1000,SS-RT,U,A,1', 'SFCRoutingBO:SFCBO:1000,SS1', 'RouterBO:1000,SS-RT,U,A', 1, 'true');"
                    + "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY_IN_QUEUE, OPERATION_BO) VALUES ('" + step + "', 'SFCRouterBO:SFCRoutingBO:"
                    + "SFCBO:1000,SS1,RouterBO:1000,SS-RT,U,A,1', '10', 1, 4, 'OperationBO:1000,SS-OP,#');"
                    + "INSERT INTO SFC_SUBSTEP (HANDLE, SFC_STEP_BO, ROUTER_SUBSTEP_BO, SEQUENCE, STATE) VALUES ('SS-U1', '" + step + "', 'RouterSubstepBO:SS,1', 1,"
                    + " 'FINISHED'), ('SS-U2', '" + step + "', 'RouterSubstepBO:SS,2', 2, 'READY');"
                    + "INSERT INTO SFC_BOM (HANDLE, SFC_BO) VALUES ('SFCBOMBO:SFCBO:1000,SS1', 'SFCBO:1000,SS1');"
                    + "INSERT INTO SFC_ASSY (HANDLE, SITE, SFC_BOM_BO, ASSY_ID, REMOVED) VALUES ('SS-A1', '1000', 'SFCBOMBO:SFCBO:1000,SS1', 1, 'false');"
                    + "INSERT INTO SFC_ASSY_DATA (HANDLE, SFC_ASSY_BO, SEQUENCE, DATA_FIELD, DATA_ATTR) VALUES ('SS-AD1', 'SS-A1', 1, 'SFC', 'SS3')");
        }
        String sfc = "<requests xsi:type='me:ObjectReference'><ref>SFCBO:1000,SS1</ref></requests>";
        assertTrue(call("isSfcAutoSplit", sfc).contains(">true</"));
        String substeps = call("findNotFinishedSubstepsForSFC", "<requests xsi:type='production:SfcIdentifier'><production:sfcRef>SFCBO:1000,SS1</production:sfcRef></requests>");
        assertTrue(substeps, substeps.contains(":sfcSubstepRef>SS-U2</") && !substeps.contains("SS-U1"));
        String children = call("findChildSubassemblySfcsBySfc", "<requests xsi:type='xs:string' xmlns:xs='http://www.w3.org/2001/XMLSchema'>SFCBO:1000,SS1</requests>");
        assertTrue(children, children.contains(":sfc>SS3</") && !children.contains(":sfc>SS2</"));
        String none = call("isSfcExist", "<requests xsi:type='xs:string' xmlns:xs='http://www.w3.org/2001/XMLSchema'>SFCBO:1000,SS-NONE</requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
        String atOperation = "<production:sfcRef>SFCBO:1000,SS1</production:sfcRef><production:operationRef>OperationBO:1000,SS-OP,#</production:operationRef>";
        String state = call("findSfcStateByOperationAndResource", "<requests xsi:type='production:FindSfcStateRequest'>" + atOperation
                + "<production:ResourceRef>ResourceBO:1000,SS-RES</production:ResourceRef></requests>");
        assertTrue(state, state.startsWith("200 "));
        String completed = call("isSfcCompletedAtOperationAndStepId", "<requests xsi:type='production:ValidateSfcAtOperationAndStepIdRequest'>" + atOperation
                + "<production:stepId>10</production:stepId></requests>");
        assertTrue(completed, completed.startsWith("200 ") && completed.contains(">false</"));
    }

    /** The quantities of two SFCs made by the program are adjusted, with their step in queue and historical bounds. */
    @Test
    public void sfcQuantitiesAreAdjusted() throws Exception {
        LifeCycleData.item("SQ-IT", LifeCycleData.router("SQ-RT", "SQ-OP"), 1);
        LifeCycleData.create("SQ1", "SQ-IT", "SQ-OP", 3);
        LifeCycleData.create("SQ2", "SQ-IT", "SQ-OP", 3);
        String adjusted = call("adjustSfcQuantity", "<requests xsi:type='production:AdjustSfcQuantityRequest'><production:sfcRef>SFCBO:1000,SQ1</production:sfcRef>"
                + "<production:newSfcQuantity>5</production:newSfcQuantity></requests><requests xsi:type='production:AdjustSfcQuantityRequest'>"
                + "<production:sfcRef>SFCBO:1000,SQ2</production:sfcRef><production:newSfcQuantity>2</production:newSfcQuantity></requests>");
        assertTrue(adjusted, adjusted.startsWith("200 ") && adjusted.contains(":sfcQuantity>5<") && adjusted.contains(":sfcQuantity>2<"));
        assertEquals(java.util.Arrays.asList("SQ1|5|3|5|5", "SQ2|2|2|3|2"), host.RunningProgram.query("SELECT S.SFC, S.QTY, S.QTY_HISTORICAL_MIN, S.QTY_HISTORICAL_MAX,"
                + " T.QTY_IN_QUEUE FROM SFC S JOIN SFC_STEP T ON T.SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:' || S.HANDLE || ',%' WHERE S.SFC LIKE 'SQ%' ORDER BY 1"));
    }

    /** An SFC of an item that allows only 1 (QUANTITY_RESTRICTION O) is not adjusted to another quantity (13873). */
    @Test
    public void anOnlyOneSfcKeepsItsQuantity() throws Exception {
        HoldServiceTest.sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, QUANTITY_RESTRICTION) VALUES ('ItemBO:1000,SQ-ONE,A', '1000', 'SQ-ONE', 'A', 'O')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY, ITEM_BO) VALUES ('SFCBO:1000,SQ3', '1000', 'SQ3', 'StatusBO:1000,402', 1, 'ItemBO:1000,SQ-ONE,A')");
        String refused = call("adjustSfcQuantity", "<requests xsi:type='production:AdjustSfcQuantityRequest'><production:sfcRef>SFCBO:1000,SQ3</production:sfcRef>"
                + "<production:newSfcQuantity>2</production:newSfcQuantity></requests>");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>13873</errorCode>"));
        assertEquals("1", HoldServiceTest.read("SELECT QTY FROM SFC WHERE SFC = 'SQ3'"));
    }

    /** The SFCs in queue of an item at the operation, for a start of its quantity (the SFC statuses' meaning reads). */
    @Test
    public void sfcsOfAnItemAreResolvedForAStart() throws Exception {
        LifeCycleData.item("RZ-IT", LifeCycleData.router("RZ-RT", "RZ-OP"), 1);
        LifeCycleData.create("RZ1", "RZ-IT", "RZ-OP", 2);
        LifeCycleData.create("RZ2", "RZ-IT", "RZ-OP", 2);
        String resolved = call("resolveSfcsByItemForStart", "<requests xsi:type='production:ResolveSfcsByItemForStartRequest'><production:resourceRef>"
                + "ResourceBO:1000,LC-RES</production:resourceRef><production:operationRef>OperationBO:1000,RZ-OP,A</production:operationRef><production:item>RZ-IT"
                + "</production:item><production:itemRev>A</production:itemRev><production:quantity>3</production:quantity><production:maxQuantity>10</production:maxQuantity>"
                + "<production:sortCriterion>LONGEST_TIME_IN_QUEUE</production:sortCriterion></requests>");
        assertTrue(resolved, resolved.startsWith("200 ") && resolved.contains("SFCBO:1000,RZ1<") && resolved.contains("SFCBO:1000,RZ2<"));
    }
}
