package com.sap.me.production;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Through the XML entry: the operation list of an SFC started at the first of two steps is
 * that step in work (a first start is no rework) and the next step empty; an SFC moved back to the
 * step it completed is in queue there in rework; the list of both SFCs rolls them up by step.
 */
public class OperationListServiceTest {

    private static String list(String... sfcs) throws Exception {
        StringBuilder selected = new StringBuilder();
        for (String sfc : sfcs) {
            selected.append("<production:selectedSfcData><production:sfcRef>SFCBO:1000,").append(sfc).append("</production:sfcRef></production:selectedSfcData>");
        }
        return LifeCycleData.call("OperationListService", "readOperationListItems", "<requests xsi:type='production:OperationListRequest'>"
                + "<production:selectionList>STEP_ID</production:selectionList>" + selected + "<production:maxRows>10</production:maxRows></requests>");
    }

    @Test
    public void stepsOfOneSfcAndOfTwoRolledUp() throws Exception {
        String router = LifeCycleData.router("OL-RTG", "OL-OP1", "OL-OP2");
        LifeCycleData.item("OL-ITEM", router, 5);
        LifeCycleData.statuses();
        LifeCycleData.create("OL1", "OL-ITEM", "OL-OP1", 1);
        LifeCycleData.create("OL2", "OL-ITEM", "OL-OP1", 1);
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "OL1", "OL-OP1");
        String one = list("OL1");
        assertTrue(one, one.matches(".*<ns3:stepId>10</ns3:stepId>.*?<ns3:status>IN_WORK</ns3:status>.*<ns3:stepId>20</ns3:stepId>.*?<ns3:status>EMPTY<.*"));

        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "OL2", "OL-OP1");
        LifeCycleData.atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "OL2", "OL-OP1");
        String moved = LifeCycleData.call("SfcRoutingService", "moveSfcQuantityToStep", "<requests xsi:type='production:MoveSfcQuantityToStepRequest'>"
                + "<production:sfcRef>SFCBO:1000,OL2</production:sfcRef><production:quantity>1</production:quantity><production:originalSfcStepId>20"
                + "</production:originalSfcStepId><production:destinationSfcStepId>10</production:destinationSfcStepId></requests>");
        assertTrue(moved, moved.startsWith("200 "));
        String reworked = list("OL2");
        assertTrue(reworked, reworked.matches(".*<ns3:stepId>10</ns3:stepId>.*?<ns3:status>IN_QUEUE_REWORK</ns3:status>.*"));

        String both = list("OL1", "OL2");
        assertTrue(both, both.matches(".*<ns3:stepId>10</ns3:stepId>.*?<ns3:status>IN_WORK</ns3:status>.*?<ns3:statuses><ns3:sfcRef>SFCBO:1000,OL2"
                + "</ns3:sfcRef><ns3:status>IN_QUEUE_REWORK</ns3:status></ns3:statuses><ns3:multipleStatus>true<.*?<ns3:quantity>2</ns3:quantity>"
                + "<ns3:quantityInWork>1</ns3:quantityInWork>.*?<ns3:quantityInQueue>1</ns3:quantityInQueue>.*"));
    }
}
