package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * PROD-28 through the XML entry: the accept of an SFC's open buyoff at the step where its quantity
 * waits to complete closes the buyoff and completes that quantity (queued at the next step).
 */
public class BuyoffServiceTest {

    @Test
    public void anAcceptedBuyoffCompletesWhatWaitsForIt() throws Exception {
        String router = LifeCycleData.router("BY-RT", "BY-OP1", "BY-OP2");
        LifeCycleData.item("BY-ITEM", router, 5);
        LifeCycleData.shopOrder("BY-SO", "BY-ITEM", router, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,BY-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease><demand:newSfcList><demand:id>BY1</demand:id>"
                + "</demand:newSfcList></requests>"));
        atOperation("SfcStartService", "start", "StartSfcRequest", "BY1", "BY-OP1");
        sql("UPDATE SFC_STEP SET QTY_COMPLETE_PENDING = QTY_IN_WORK, QTY_IN_WORK = 0 WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,BY1,%' AND STEP_ID = '10'",
                "DELETE FROM SFC_IN_WORK WHERE SFC_STEP_BO LIKE '%SFCBO:1000,BY1,%'",
                "INSERT INTO BUYOFF_LOG (HANDLE, STATE, BUYOFF_ACTION, STEP_ID, BUYOFF_BO, OPERATION_BO, SFC_BO, BUYOFF_LOG_ID) VALUES"
                        + " ('BuyOffLogBO:1000,1,BuyoffBO:1000,BY-B,A,SFCBO:1000,BY1', 'O', 'O', '10', 'BuyoffBO:1000,BY-B,A',"
                        + " 'OperationBO:1000,BY-OP1,A', 'SFCBO:1000,BY1', 1)");

        String accepted = LifeCycleData.call("BuyoffService", "acceptBuyoffs", "<requests xsi:type='production:AcceptBuyoffsRequest'><production:sfcs>"
                + "<production:sfcRef>SFCBO:1000,BY1</production:sfcRef><production:sfcSteps><production:operationRef>OperationBO:1000,BY-OP1,A"
                + "</production:operationRef><production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></production:sfcSteps>"
                + "<production:buyOffRef>BuyoffBO:1000,BY-B,A</production:buyOffRef></production:sfcs></requests>");
        assertTrue(accepted, accepted.startsWith("200 ") && accepted.contains(":stepId>10</") && !accepted.contains("remainingBuyoffs"));
        assertEquals("O;C", read("SELECT STATE FROM BUYOFF_LOG WHERE SFC_BO = 'SFCBO:1000,BY1' ORDER BY BUYOFF_LOG_ID"));
        assertEquals("10|0|0|2|0;20|2|0|0|0", read("SELECT STEP_ID, QTY_IN_QUEUE, QTY_IN_WORK, QTY_COMPLETED, QTY_COMPLETE_PENDING FROM SFC_STEP"
                + " WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,BY1,%' ORDER BY STEP_ID"));
    }
}
