package com.sap.me.container;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

/** Container instances and packing through the program's XML entry. */
public class ContainerProductionServiceTest {

    static void update(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : statements) {
                connection.createStatement().executeUpdate(statement);
            }
        }
    }

    /** A box definition taking 2 to 5 of item PK_ITEM (any revision), an instance of it, and the in-queue SFCs given (name, quantity). */
    public static String box(String number, Object... sfcs) throws Exception {
        update("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'PRODUCT DEFINITION', 'Releasable')",
                "MERGE INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, SFC_PACK_ORDER, CONTAINER_CATEGORY) KEY (HANDLE) VALUES ('ContainerBO:1000,PK_BOX', '1000', 'PK_BOX', 'StatusBO:1000,201', 'SFC', 'N')",
                "MERGE INTO CONTAINER_PACKING_LEVEL (HANDLE, CONTAINER_BO, PACKING_LEVEL, PACKING_LEVEL_VALUE, REVISION, MIN_QTY, MAX_QTY, SEQUENCE) KEY (HANDLE)"
                        + " VALUES ('ContainerPackingLevelBO:ContainerBO:1000,PK_BOX,0', 'ContainerBO:1000,PK_BOX', 'ITEM', 'PK_ITEM', '*', 2, 5, 0)",
                "MERGE INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE, QUANTITY_RESTRICTION, LOT_SIZE) KEY (HANDLE)"
                        + " VALUES ('ItemBO:1000,PK_ITEM,A', '1000', 'PK_ITEM', 'A', 'true', 'M', 'A', 5)");
        for (int i = 0; i < sfcs.length; i += 2) {
            update("INSERT INTO SFC (HANDLE, SITE, SFC, QTY, STATUS_BO, ITEM_BO, SHOP_ORDER_BO) VALUES ('SFCBO:1000," + sfcs[i] + "', '1000', '" + sfcs[i] + "', "
                    + sfcs[i + 1] + ", 'StatusBO:1000,402', 'ItemBO:1000,PK_ITEM,A', 'ShopOrderBO:1000,PK_SO')");
        }
        assertTrue(create("PK_BOX", number).contains("<state>OPEN</state>"));
        return "ContainerDataBO:1000," + number;
    }

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.container", "ContainerProductionService", method, "<requests xsi:type='container:" + type + "'>"
                + fields.replaceAll("<(/?)(?!attribute>|value>)(\\w+)>", "<$1container:$2>") + "</requests>")).replaceAll("(</?)ns\\d+:", "$1");
    }

    private static String pack(String container, String sfc, int quantity) throws Exception {
        return call("packSFC", "PackingSFCRequest", "<sfcRef>SFCBO:1000," + sfc + "</sfcRef><quantity>" + quantity + "</quantity><containerDataRef>"
                + container + "</containerDataRef>");
    }

    private static List<String> members(String container) throws Exception {
        return query("SELECT SUB_ID, SFC_BO, QTY, STATE, PACKING_LEVEL_BO FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = '" + container + "' ORDER BY 1");
    }

    @Test
    public void sfcsArePackedUpToTheMaximumOfTheirPackingLevel() throws Exception {
        String box = box("PK-C1", "PK-11", 3, "PK-12", 2, "PK-13", 1);
        assertTrue(pack(box, "PK-11", 3).startsWith("200 "));
        assertTrue(pack(box, "PK-12", 2).startsWith("200 "));
        String level = "ContainerPackingLevelBO:ContainerBO:1000,PK_BOX,0";
        List<String> packed = Arrays.asList("1|SFCBO:1000,PK-11|3|DONE|" + level, "2|SFCBO:1000,PK-12|2|DONE|" + level);
        assertEquals(packed, members(box));
        String found = call("findContainerMembersByContainerNumber", "ContainerInstanceRequest", "<containerNumber>PK-C1</containerNumber>");
        assertTrue(found, found.contains("<containerMemberRef>ContainerMemberBO:" + box + ",2</containerMemberRef>") && found.contains("<sfcRef>SFCBO:1000,PK-11</sfcRef>"));

        assertTrue(pack(box, "PK-11", 1).contains("<errorCode>19089</errorCode>"));
        assertTrue(pack(box, "PK-13", 1).contains("<errorCode>19111</errorCode>"));
        assertEquals(packed, members(box));
    }

    @Test
    public void closedBoxesAndTheFreeSfcsOfAProcessLotArePackedAtTheirLevels() throws Exception {
        String box = box("PK-C4", "PK-41", 2, "PK-L3", 1, "PK-L1", 1, "PK-L2", 2);
        pack(box, "PK-41", 2);
        update("INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, CONTAINER_CATEGORY) VALUES ('ContainerBO:1000,PK_PAL', '1000', 'PK_PAL', 'StatusBO:1000,201', 'N')",
                "INSERT INTO CONTAINER_PACKING_LEVEL (HANDLE, CONTAINER_BO, PACKING_LEVEL, PACKING_LEVEL_VALUE, MAX_QTY, SEQUENCE) VALUES"
                        + " ('ContainerPackingLevelBO:ContainerBO:1000,PK_PAL,0', 'ContainerBO:1000,PK_PAL', 'CONTAINER', 'PK_BOX', 2, 0),"
                        + " ('ContainerPackingLevelBO:ContainerBO:1000,PK_PAL,1', 'ContainerBO:1000,PK_PAL', 'PROCESS_LOT', '*', 10, 1)",
                "INSERT INTO PROCESS_LOT (HANDLE, SITE, PROCESS_LOT) VALUES ('ProcessLotBO:1000,PK-LOT', '1000', 'PK-LOT')",
                "INSERT INTO PROCESS_LOT_MEMBER (HANDLE, PROCESS_LOT_BO, MEMBER_GBO) VALUES ('M3', 'ProcessLotBO:1000,PK-LOT', 'SFCBO:1000,PK-L3'),"
                        + " ('M1', 'ProcessLotBO:1000,PK-LOT', 'SFCBO:1000,PK-L1'), ('M2', 'ProcessLotBO:1000,PK-LOT', 'SFCBO:1000,PK-L2')");
        String pallet = "ContainerDataBO:1000,PK-P4";
        assertTrue(create("PK_PAL", "PK-P4").contains("<state>OPEN</state>"));
        String packBox = "<containerDataRef>" + pallet + "</containerDataRef><containerNumberRef>" + box + "</containerNumberRef>";
        assertTrue(call("packContainer", "PackingContainerRequest", packBox).contains("<errorCode>19129</errorCode>"));
        call("closeContainer", "CloseContainerRequest", "<containerNumber>PK-C4</containerNumber><containerName>PK_BOX</containerName>");
        assertTrue(call("packContainer", "PackingContainerRequest", packBox).startsWith("200 "));
        assertTrue(call("packContainer", "PackingContainerRequest", packBox).contains("<errorCode>19090</errorCode>"));

        String lot = "<processLotRef>ProcessLotBO:1000,PK-LOT</processLotRef><quantity>3</quantity><containerDataRef>";
        assertTrue(call("packProcessLot", "PackingProcessLotRequest", lot + box + "</containerDataRef>").contains("<errorCode>19129</errorCode>"));
        assertTrue(call("packProcessLot", "PackingProcessLotRequest", lot + pallet + "</containerDataRef>").startsWith("200 "));
        assertEquals(Arrays.asList("1|" + box + "|1|DONE|ContainerPackingLevelBO:ContainerBO:1000,PK_PAL,0",
                "2|SFCBO:1000,PK-L1|1|DONE|ContainerPackingLevelBO:ContainerBO:1000,PK_PAL,1", "3|SFCBO:1000,PK-L2|2|DONE|ContainerPackingLevelBO:ContainerBO:1000,PK_PAL,1"),
                query("SELECT SUB_ID, NVL(SFC_BO, CONTAINER_NUMBER_BO), QTY, STATE, PACKING_LEVEL_BO FROM CONTAINER_MEMBER WHERE CONTAINER_DATA_BO = '" + pallet + "' ORDER BY 1"));
    }

    @Test
    public void aContainerClosesWithItsMinimumAndReopensOnce() throws Exception {
        String box = box("PK-C2", "PK-21", 1);
        assertTrue(pack(box, "PK-21", 1).startsWith("200 "));
        String close = "<containerNumber>PK-C2</containerNumber><containerName>PK_BOX</containerName>";
        assertTrue(call("closeContainer", "CloseContainerRequest", close).contains("<errorCode>19114</errorCode>"));
        assertEquals(Arrays.asList("OPEN"), query("SELECT STATE FROM CONTAINER_DATA WHERE HANDLE = '" + box + "'"));

        update("UPDATE SFC SET QTY = 2 WHERE HANDLE = 'SFCBO:1000,PK-21'");
        assertTrue(pack(box, "PK-21", 1).startsWith("200 "));
        assertTrue(call("closeContainer", "CloseContainerRequest", close).startsWith("200 "));
        assertEquals(Arrays.asList("CLOSED"), query("SELECT STATE FROM CONTAINER_DATA WHERE HANDLE = '" + box + "'"));
        assertTrue(pack(box, "PK-21", 1).contains("<errorCode>19129</errorCode>"));

        assertTrue(call("reopenContainer", "ReopenContainerRequest", close).startsWith("200 "));
        assertEquals(Arrays.asList("REOPEN"), query("SELECT STATE FROM CONTAINER_DATA WHERE HANDLE = '" + box + "'"));
        assertTrue(call("reopenContainer", "ReopenContainerRequest", close).contains("<errorCode>19129</errorCode>"));
    }

    @Test
    public void aNewSfcIsStartedOnPackingAndLeftInWorkOrCompletedOnClose() throws Exception {
        String box = box("PK-C5");
        String router = "RouterBO:1000,PK-RT,U,A", step = "RouterStepBO:" + router + ",10";
        update("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,PK-OP,A', '1000', 'PK-OP', 'A', 'true')",
                "INSERT INTO ROUTER (HANDLE, SITE, ROUTER, ROUTER_TYPE, REVISION, CURRENT_REVISION, ENTRY_ROUTER_STEP_BO) VALUES ('" + router
                        + "', '1000', 'PK-RT', 'U', 'A', 'true', '" + step + "')",
                "INSERT INTO ROUTER_STEP (HANDLE, ROUTER_BO, STEP_ID, SEQUENCE) VALUES ('" + step + "', '" + router + "', '10', 1)",
                "INSERT INTO ROUTER_OPERATION (HANDLE, ROUTER_STEP_BO, OPERATION_BO) VALUES ('RouterOperationBO:" + step + ",0', '" + step + "', 'OperationBO:1000,PK-OP,#')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, PLANNED_ITEM_BO, PLANNED_ROUTER_BO, QTY_TO_BUILD, QTY_ORDERED, QTY_RELEASED, QTY_DONE, QTY_SCRAPPED, STATUS_BO)"
                        + " VALUES ('ShopOrderBO:1000,PK-SO', '1000', 'PK-SO', 'ItemBO:1000,PK_ITEM,A', '" + router + "', 2, 2, 0, 0, 0, 'StatusBO:1000,501')",
                "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,403', '1000', '403', 'SFC', 'Active')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('PK:403', 'StatusBO:1000,403', 'Active', 'true')");
        try {
            assertTrue(post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                    + "<demand:shopOrderRef>ShopOrderBO:1000,PK-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                    + "<demand:newSfcList><demand:id>PK-R1</demand:id></demand:newSfcList></requests>")).startsWith("200 "));
            String inLine = "<sfcRef>SFCBO:1000,PK-R1</sfcRef><quantity>2</quantity><containerDataRef>" + box + "</containerDataRef>"
                    + "<packingUnpackingActivityOption><autoStartSfc>true</autoStartSfc><sfcMustBeAtOperation>true</sfcMustBeAtOperation>"
                    + "</packingUnpackingActivityOption><operationRef>OperationBO:1000,PK-%s,A</operationRef><resourceRef>ResourceBO:1000,PK-RES</resourceRef>"
                    + "<inLineProcess>true</inLineProcess>";
            assertTrue(call("packSFC", "PackingSFCRequest", String.format(inLine, "NONE")).contains("<errorCode>19182</errorCode>"));
            assertTrue(call("packSFC", "PackingSFCRequest", String.format(inLine, "OP")).startsWith("200 "));
            String sfcAndBox = "SELECT S.STATUS_BO, M.STATE, D.STATE FROM SFC S JOIN CONTAINER_MEMBER M ON M.SFC_BO = S.HANDLE JOIN CONTAINER_DATA D"
                    + " ON D.HANDLE = M.CONTAINER_DATA_BO WHERE S.HANDLE = 'SFCBO:1000,PK-R1'";
            assertEquals(Arrays.asList("StatusBO:1000,403|STARTED|OPEN"), query(sfcAndBox));

            String close = "<containerNumber>PK-C5</containerNumber><containerName>PK_BOX</containerName>";
            assertTrue(call("closeContainer", "CloseContainerRequest", close + "<leaveSFCInWork>true</leaveSFCInWork><containerCustomDataList>"
                    + "<attribute>WEIGHT</attribute><value>12 kg</value></containerCustomDataList>").startsWith("200 "));
            assertEquals(Arrays.asList("StatusBO:1000,403|STARTED|CLOSED"), query(sfcAndBox));
            assertEquals(Arrays.asList("WEIGHT|12 kg"), query("SELECT DATA_FIELD, DATA_ATTR FROM CONTAINER_CUSTOM_DATA WHERE CONTAINER_DATA_BO = '" + box + "'"));

            call("reopenContainer", "ReopenContainerRequest", close);
            assertTrue(call("closeContainer", "CloseContainerRequest", close
                    + "<packingUnpackingActivityOption><autoCompleteSfc>true</autoCompleteSfc></packingUnpackingActivityOption>").startsWith("200 "));
            assertEquals(Arrays.asList("StatusBO:1000,405|STARTED|CLOSED"), query(sfcAndBox));
        } finally {
            update("DELETE FROM STATUS_MEANING WHERE HANDLE = 'PK:403'", "DELETE FROM STATUS WHERE HANDLE = 'StatusBO:1000,403'");
        }
    }

    /** A close with auto-complete starts and completes at their operation, on its default resource, the SFCs packed in work and signed off since. */
    @Test
    public void aCloseWithAutoCompleteCompletesTheSfcsSignedOffSincePacked() throws Exception {
        String box = box("PK-C7");
        String router = LifeCycleData.router("PK-RT7", "PK-OP7", "PK-OP8");
        LifeCycleData.shopOrder("PK-SO7", "PK_ITEM", router, 2);
        update("UPDATE OPERATION SET RESOURCE_BO = 'ResourceBO:1000,PK-RES' WHERE HANDLE = 'OperationBO:1000,PK-OP7,A'");
        for (String sfc : new String[] { "PK-71", "PK-72" }) {
            releasedStartedPackedAndSignedOff(box, "PK-SO7", sfc, "PK-OP7", 1);
        }
        String rows = "SELECT S.SFC, S.STATUS_BO, M.STATE, T.STEP_ID, CAST(T.QTY_IN_QUEUE AS INT), CAST(T.QTY_COMPLETED AS INT) FROM SFC S JOIN CONTAINER_MEMBER M"
                + " ON M.SFC_BO = S.HANDLE JOIN SFC_STEP T ON T.SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:' || S.HANDLE || ',%' WHERE S.SFC LIKE 'PK-7_' ORDER BY 1, 4";
        assertEquals(Arrays.asList("PK-71|StatusBO:1000,402|STARTED|10|1|0", "PK-71|StatusBO:1000,402|STARTED|20|0|0",
                "PK-72|StatusBO:1000,402|STARTED|10|1|0", "PK-72|StatusBO:1000,402|STARTED|20|0|0"), query(rows));

        String closed = call("closeContainer", "CloseContainerRequest", "<containerNumber>PK-C7</containerNumber><containerName>PK_BOX</containerName>"
                + "<packingUnpackingActivityOption><autoCompleteSfc>true</autoCompleteSfc></packingUnpackingActivityOption>");
        assertTrue(closed, closed.startsWith("200 "));
        assertEquals(Arrays.asList("PK-71|StatusBO:1000,402|STARTED|10|0|1", "PK-71|StatusBO:1000,402|STARTED|20|1|0",
                "PK-72|StatusBO:1000,402|STARTED|10|0|1", "PK-72|StatusBO:1000,402|STARTED|20|1|0"), query(rows));
        assertEquals(Arrays.asList("PK-71|PR500|PK-RES", "PK-71|PR510|PK-RES", "PK-72|PR500|PK-RES", "PK-72|PR510|PK-RES"), query("SELECT SFC, ACTIVITY, RESRCE"
                + " FROM PRODUCTION_LOG WHERE SFC LIKE 'PK-7_' AND RESRCE = 'PK-RES' ORDER BY 1, 2"));
        assertEquals(Arrays.asList("CLOSED"), query("SELECT STATE FROM CONTAINER_DATA WHERE HANDLE = '" + box + "'"));
    }

    /** At an operation without a default resource, the close with auto-complete starts and completes the SFC on the resource of its resource type. */
    @Test
    public void aCloseWithAutoCompleteTakesTheResourceOfTheOperationsResourceType() throws Exception {
        String box = box("PK-C8");
        LifeCycleData.shopOrder("PK-SO8", "PK_ITEM", LifeCycleData.router("PK-RT8", "PK-OP9"), 2);
        update("INSERT INTO RESOURCE_TYPE (HANDLE, SITE, RESOURCE_TYPE) VALUES ('ResourceTypeBO:1000,PK-TYPE', '1000', 'PK-TYPE')",
                "INSERT INTO RESOURCE_TYPE_RESOURCE (HANDLE, RESOURCE_TYPE_BO, RESOURCE_BO) VALUES ('ResourceTypeResourceBO:ResourceTypeBO:1000,PK-TYPE,"
                        + "ResourceBO:1000,PK-RES8', 'ResourceTypeBO:1000,PK-TYPE', 'ResourceBO:1000,PK-RES8')",
                "UPDATE OPERATION SET RESOURCE_TYPE_BO = 'ResourceTypeBO:1000,PK-TYPE' WHERE HANDLE = 'OperationBO:1000,PK-OP9,A'");
        releasedStartedPackedAndSignedOff(box, "PK-SO8", "PK-81", "PK-OP9", 2);

        String closed = call("closeContainer", "CloseContainerRequest", "<containerNumber>PK-C8</containerNumber><containerName>PK_BOX</containerName>"
                + "<packingUnpackingActivityOption><autoCompleteSfc>true</autoCompleteSfc></packingUnpackingActivityOption>");
        assertTrue(closed, closed.startsWith("200 "));
        assertEquals(Arrays.asList("PR500|PK-RES8", "PR510|PK-RES8"), query("SELECT ACTIVITY, RESRCE FROM PRODUCTION_LOG WHERE SFC = 'PK-81'"
                + " AND RESRCE = 'PK-RES8' ORDER BY 1"));
    }

    /** An SFC in work packed with auto-complete is completed at its operation and waits at the next. */
    @Test
    public void anSfcInWorkPackedWithAutoCompleteIsCompleted() throws Exception {
        String box = box("PK-C9");
        LifeCycleData.shopOrder("PK-SO9", "PK_ITEM", LifeCycleData.router("PK-RT9", "PK-OP91", "PK-OP92"), 1);
        assertTrue(post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,PK-SO9</demand:shopOrderRef><demand:quantityToRelease>1</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>PK-91</demand:id></demand:newSfcList></requests>")).startsWith("200 "));
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "PK-91", "PK-OP91");
        String packed = call("packSFC", "PackingSFCRequest", "<sfcRef>SFCBO:1000,PK-91</sfcRef><quantity>1</quantity><containerDataRef>" + box
                + "</containerDataRef><packingUnpackingActivityOption><autoCompleteSfc>true</autoCompleteSfc></packingUnpackingActivityOption>");
        assertTrue(packed, packed.startsWith("200 "));
        assertEquals(Arrays.asList("10|0|1", "20|1|0"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT), CAST(QTY_COMPLETED AS INT) FROM SFC_STEP"
                + " WHERE SFC_ROUTER_BO LIKE 'SFCRouterBO:SFCRoutingBO:SFCBO:1000,PK-91,%' ORDER BY 1"));
    }

    /** The SFC released from the shop order in the quantity given, started at the operation, packed in the box and signed off. */
    private static void releasedStartedPackedAndSignedOff(String box, String order, String sfc, String operation, int quantity) throws Exception {
        assertTrue(post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000," + order + "</demand:shopOrderRef><demand:quantityToRelease>" + quantity
                + "</demand:quantityToRelease><demand:newSfcList><demand:id>" + sfc + "</demand:id></demand:newSfcList></requests>")).startsWith("200 "));
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", sfc, operation);
        assertTrue(pack(box, sfc, quantity).startsWith("200 "));
        assertTrue(LifeCycleData.call("SignoffService", "signoffSfc", "<requests xsi:type='production:SignoffRequest'><production:sfcData><production:sfcRef>"
                + "SFCBO:1000," + sfc + "</production:sfcRef><production:operationRef>OperationBO:1000," + operation + ",A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></production:sfcData></requests>").startsWith("200 "));
    }

    @Test
    public void aHandlingUnitIsMadeOfAPackagingContainerOnClose() throws Exception {
        box("PK-C6", "PK-61", 2);
        update("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, ITEM_TYPE) VALUES ('ItemBO:1000,PK_MAT,A', '1000', 'PK_MAT', 'A', 'true', 'G')",
                "INSERT INTO CARRIER_TYPE (HANDLE, SITE, CARRIER_TYPE, CAPACITY, ROW_SIZE, COLUMN_SIZE, CATEGORY) VALUES ('CarrierTypeBO:1000,HU', '1000', 'HU', 10, 4, 3, 'H')",
                "INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, CONTAINER_CATEGORY, HU_MANAGED, GENERATE_HU) VALUES ('ContainerBO:1000,PK_HU', '1000', 'PK_HU',"
                        + " 'StatusBO:1000,201', 'P', 'true', 'true')",
                "INSERT INTO CONTAINER_PACKING_LEVEL (HANDLE, CONTAINER_BO, PACKING_LEVEL, PACKING_LEVEL_VALUE, REVISION, SEQUENCE) VALUES"
                        + " ('ContainerPackingLevelBO:ContainerBO:1000,PK_HU,0', 'ContainerBO:1000,PK_HU', 'ITEM', 'PK_ITEM', 'A', 0)",
                "INSERT INTO NEXT_NUMBER (HANDLE, SITE, NEXT_NUMBER_TYPE, CONTAINER_BO, PREFIX, SEQUENCE_BASE, SEQUENCE_LENGTH, MIN_SEQUENCE, MAX_SEQUENCE, INCR,"
                        + " CURRENT_SEQUENCE, RESET) VALUES ('NextNumberBO:1000,G,PK_HU', '1000', 'G', 'ContainerBO:1000,PK_HU', 'PKHU', 10, 3, 1, 999, 1, 1, 'N')");
        assertTrue(create("PK_HU", "PK-H6").contains("<state>OPEN</state>"));
        String packaging = "<containerCategory>PACKAGING</containerCategory><packagingItem>PK_MAT</packagingItem>";
        assertTrue(call("packSFC", "PackingSFCRequest", "<sfcRef>SFCBO:1000,PK-61</sfcRef><quantity>2</quantity><containerDataRef>ContainerDataBO:1000,PK-H6"
                + "</containerDataRef>" + packaging).startsWith("200 "));
        assertEquals(Arrays.asList("1|SFCBO:1000,PK-61|2|DONE|ContainerPackingLevelBO:ContainerBO:1000,PK_HU,0"), members("ContainerDataBO:1000,PK-H6"));

        assertTrue(call("closeContainer", "CloseContainerRequest", "<containerName>PK_HU</containerName><containerNumber>PK-H6</containerNumber>" + packaging)
                .startsWith("200 "));
        assertEquals(Arrays.asList("CLOSED|PKHU001|SFCBO:1000,PK-61|1|1"), query("SELECT D.STATE, D.HU_NUMBER, M.MEMBER_GBO, M.ROW_NUMBER, M.COLUMN_NUMBER"
                + " FROM CONTAINER_DATA D JOIN PROCESS_LOT_MEMBER M ON M.PROCESS_LOT_BO = 'ProcessLotBO:1000,' || D.HU_NUMBER WHERE D.CONTAINER_NUMBER = 'PK-H6'"));
    }

    @Test
    public void aMemberIsUnpackedAndNoLongerFoundBySfc() throws Exception {
        String box = box("PK-C3", "PK-31", 2, "PK-32", 2);
        pack(box, "PK-31", 2);
        pack(box, "PK-32", 2);
        String bySfc = call("findContainerMembersBySfc", "FindContainerMembersBySfcRequest", "<sfc>PK-32</sfc>");
        assertTrue(bySfc, bySfc.contains("<containerMemberRef>ContainerMemberBO:" + box + ",2</containerMemberRef>"));

        String unpack = "<containerMemberRef>ContainerMemberBO:" + box + ",2</containerMemberRef>";
        assertTrue(call("unpackContainerMember", "UnpackContainerMemberRequest", unpack).startsWith("200 "));
        assertEquals(Arrays.asList("1|SFCBO:1000,PK-31|2|DONE|ContainerPackingLevelBO:ContainerBO:1000,PK_BOX,0"), members(box));
        assertTrue(call("findContainerMembersBySfc", "FindContainerMembersBySfcRequest", "<sfc>PK-32</sfc>").endsWith("</serviceInvocationResponse></serviceInvocationResponses>"));
        assertTrue(call("unpackContainerMember", "UnpackContainerMemberRequest", unpack).contains("<errorCode>19180</errorCode>"));
        assertTrue(call("findContainerMembersBySfc", "FindContainerMembersBySfcRequest", "<sfc>PK-NONE</sfc>").contains("InvalidSFCException"));
    }

    static String create(String container, String number) throws Exception {
        return post(request("com.sap.me.container", "ContainerProductionService", "createContainerInstance",
                "<requests xsi:type='container:ContainerNumberCreationRequest'><container:containerName>" + container
                        + "</container:containerName><container:containerNumber>" + number + "</container:containerNumber></requests>"))
                .replaceAll("(</?)ns\\d+:", "$1");
    }

    @Test
    public void instancesOfAReleasableDefinitionAreCreatedWithTheirDocuments() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : new String[] {
                    "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'PRODUCT DEFINITION', 'Releasable')",
                    "INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, SFC_PACK_ORDER, CONTAINER_CATEGORY) VALUES ('ContainerBO:1000,P_BOX', '1000', 'P_BOX', 'StatusBO:1000,201', 'SFC', 'N')",
                    "INSERT INTO CONTAINER_DOCUMENT (HANDLE, CONTAINER_BO, DOCUMENT_BO, SEQUENCE) VALUES ('ContainerDocumentBO:P_BOX,1', 'ContainerBO:1000,P_BOX', 'DocumentBO:1000,LABEL,A', 1)" }) {
                connection.createStatement().executeUpdate(statement);
            }
        }
        String first = create("P_BOX", "PN-1");
        assertTrue(first, first.contains("<containerDataRef>ContainerDataBO:1000,PN-1</containerDataRef>") && first.contains("<state>OPEN</state>")
                && first.contains("<containerDocumentRef>ContainerDocumentBO:P_BOX,1</containerDocumentRef>"));
        assertTrue(create("P_BOX", "PN-2").startsWith("200 "));
        assertEquals(Arrays.asList("ContainerDataBO:1000,PN-1|OPEN|READY", "ContainerDataBO:1000,PN-2|OPEN|READY"),
                query("SELECT D.HANDLE, D.STATE, P.STATE FROM CONTAINER_DATA D JOIN CONTAINER_PRINTED_DOC P ON P.CONTAINER_DATA_BO = D.HANDLE"
                        + " WHERE D.CONTAINER_BO = 'ContainerBO:1000,P_BOX' ORDER BY 1"));

        assertTrue(create("P_BOX", "PN-1").contains("<errorCode>10026</errorCode>"));
        assertTrue(create("P_NONE", "PN-3").startsWith("500 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CONTAINER_DATA WHERE CONTAINER_NUMBER = 'PN-3'"));
    }
    @Test
    public void aDocumentToPrintIsAllowedOnceReadyAndMarkedPrinted() throws Exception {
        update("MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'PRODUCT DEFINITION', 'Releasable')",
                "INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, SFC_PACK_ORDER, CONTAINER_CATEGORY) VALUES ('ContainerBO:1000,PD_BOX', '1000', 'PD_BOX', 'StatusBO:1000,201', 'SFC', 'N')",
                "INSERT INTO CONTAINER_DOCUMENT (HANDLE, CONTAINER_BO, DOCUMENT_BO, SEQUENCE, HOOK_POINT_BO) VALUES ('ContainerDocumentBO:ContainerBO:1000,PD_BOX,"
                        + "DocumentBO:1000,PD-LABEL,A,HookPointBO:CLOSE', 'ContainerBO:1000,PD_BOX', 'DocumentBO:1000,PD-LABEL,A', 1, 'HookPointBO:CLOSE')");
        create("PD_BOX", "PD-1");
        create("PD_BOX", "PD-2");
        String print = "<containerNumber>PD-1</containerNumber><documentRef>DocumentBO:1000,PD-%s,A</documentRef>";
        String allowed = call("readContainerPrintInformation", "ContainerPrintInformationRequest", String.format(print, "LABEL"));
        assertTrue(allowed, allowed.contains("<allowPrint>true</allowPrint>") && allowed.contains("<containerNumber>PD-1</containerNumber>"));
        assertEquals(Arrays.asList("ContainerDataBO:1000,PD-1|PRINTED", "ContainerDataBO:1000,PD-2|READY"),
                query("SELECT CONTAINER_DATA_BO, STATE FROM CONTAINER_PRINTED_DOC WHERE CONTAINER_DATA_BO LIKE 'ContainerDataBO:1000,PD-%' ORDER BY 1"));
        assertTrue(call("readContainerPrintInformation", "ContainerPrintInformationRequest", String.format(print, "OTHER")).contains("<allowPrint>false</allowPrint>"));
    }
}
