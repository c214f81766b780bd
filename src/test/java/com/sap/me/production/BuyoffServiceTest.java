package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sap.me.user.UserGroupConfigurationServiceTest;
import org.junit.Test;

/**
 * Through the XML entry: the accept of an SFC's open buyoff at the step where its quantity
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

    private static void attach(String buyoff, String attachedTo) throws Exception {
        post(request("com.sap.me.productdefinition", "AttachmentConfigurationService", "createAttachment", "<requests xsi:type='productdefinition:AttachmentConfiguration'>"
                + "<productdefinition:keyId>0</productdefinition:keyId><productdefinition:attachedFromContext><productdefinition:buyoffRef>" + buyoff
                + "</productdefinition:buyoffRef></productdefinition:attachedFromContext><productdefinition:sequence>10</productdefinition:sequence>"
                + "<productdefinition:attachedList><productdefinition:keyId>0</productdefinition:keyId><productdefinition:attachedToContext>" + attachedTo
                + "</productdefinition:attachedToContext><productdefinition:attachmentType>BUYOFF</productdefinition:attachmentType><productdefinition:countTotal>0"
                + "</productdefinition:countTotal><productdefinition:attachmentSet>0</productdefinition:attachmentSet></productdefinition:attachedList></requests>"));
    }

    /** The buyoffs attached to an operation or a shop order are found, and those of SFCs at the operation with their state. */
    @Test
    public void theBuyoffsAttachedAreFound() throws Exception {
        LifeCycleData.item("BF-IT", LifeCycleData.router("BF-RT", "BF-OP"), 1);
        LifeCycleData.create("BF1", "BF-IT", "BF-OP", 1);
        LifeCycleData.create("BF2", "BF-IT", "BF-OP", 1);
        sql("INSERT INTO BUYOFF (HANDLE, SITE, BUYOFF, REVISION, CURRENT_REVISION, DESCRIPTION) VALUES ('BuyoffBO:1000,BF-B1,A', '1000', 'BF-B1', 'A', 'true', 'visual'),"
                + " ('BuyoffBO:1000,BF-B2,A', '1000', 'BF-B2', 'A', 'true', 'torque')");
        attach("BuyoffBO:1000,BF-B1,A", "<productdefinition:operationRef>OperationBO:1000,BF-OP,#</productdefinition:operationRef>");
        attach("BuyoffBO:1000,BF-B2,A", "<productdefinition:shopOrderRef>ShopOrderBO:1000,BF-SO</productdefinition:shopOrderRef>");
        String atOperation = LifeCycleData.call("BuyoffService", "findBuyoffsForAttachmentPoint",
                "<requests xmlns:xs='http://www.w3.org/2001/XMLSchema' xsi:type='xs:string'>OperationBO:1000,BF-OP,#</requests>");
        assertTrue(atOperation, atOperation.contains(":ref>BuyoffBO:1000,BF-B1,A<") && !atOperation.contains("BF-B2"));
        String ofOrder = LifeCycleData.call("BuyoffService", "findBuyoffsForShopOrder",
                "<requests xmlns:xs='http://www.w3.org/2001/XMLSchema' xsi:type='xs:string'>ShopOrderBO:1000,BF-SO</requests>");
        assertTrue(ofOrder, ofOrder.contains(":ref>BuyoffBO:1000,BF-B2,A<") && !ofOrder.contains("BF-B1"));

        String sfcs = "<requests xsi:type='production:FindBuyoffsBySfcRequest'><production:operationRef>OperationBO:1000,BF-OP,A</production:operationRef>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000,BF1</production:sfcRef></production:sfcList><production:sfcList><production:sfcRef>SFCBO:1000,";
        String ofSfcs = LifeCycleData.call("BuyoffService", "findBuyoffsForSfcs", sfcs + "BF2</production:sfcRef></production:sfcList></requests>").replaceAll("</?ns\\d+:", "<");
        assertTrue(ofSfcs, ofSfcs.contains("<buyoff>BF-B1<buyoff><revision>A<revision><description>visual<description><state>OPEN<state><sfcRef>SFCBO:1000,BF1<")
                && ofSfcs.contains("<state>OPEN<state><sfcRef>SFCBO:1000,BF2<") && !ofSfcs.contains("BF-B2"));
        String unknown = LifeCycleData.call("BuyoffService", "findBuyoffsForSfcs", sfcs + "BF9</production:sfcRef></production:sfcList></requests>");
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>13005</errorCode>"));
    }

    /** A buyoff attached from its current revision ("#") is found as that revision, for the operation and for the SFCs there; its other revision is not. */
    @Test
    public void aBuyoffAttachedAtItsCurrentRevisionIsFound() throws Exception {
        LifeCycleData.item("BH-IT", LifeCycleData.router("BH-RT", "BH-OP"), 1);
        LifeCycleData.create("BH1", "BH-IT", "BH-OP", 1);
        sql("INSERT INTO BUYOFF (HANDLE, SITE, BUYOFF, REVISION, CURRENT_REVISION, DESCRIPTION) VALUES ('BuyoffBO:1000,BH-B,A', '1000', 'BH-B', 'A', 'false', 'seal A'),"
                + " ('BuyoffBO:1000,BH-B,B', '1000', 'BH-B', 'B', 'true', 'seal B')");
        attach("BuyoffBO:1000,BH-B,#", "<productdefinition:operationRef>OperationBO:1000,BH-OP,#</productdefinition:operationRef>");
        String atOperation = LifeCycleData.call("BuyoffService", "findBuyoffsForAttachmentPoint",
                "<requests xmlns:xs='http://www.w3.org/2001/XMLSchema' xsi:type='xs:string'>OperationBO:1000,BH-OP,#</requests>");
        assertTrue(atOperation, atOperation.contains(":ref>BuyoffBO:1000,BH-B,B<") && !atOperation.contains("BH-B,A"));
        String ofSfc = LifeCycleData.call("BuyoffService", "findBuyoffsForSfcs", "<requests xsi:type='production:FindBuyoffsBySfcRequest'><production:operationRef>"
                + "OperationBO:1000,BH-OP,A</production:operationRef><production:sfcList><production:sfcRef>SFCBO:1000,BH1</production:sfcRef></production:sfcList></requests>")
                .replaceAll("</?ns\\d+:", "<");
        assertTrue(ofSfc, ofSfc.contains("<buyoff>BH-B<buyoff><revision>B<revision><description>seal B<description><state>OPEN<state><sfcRef>SFCBO:1000,BH1<")
                && !ofSfc.contains("seal A"));
    }

    /** The buyoffs of SFCs at the operation that the user may log are found; a buyoff logged for one SFC is copied to another. */
    @Test
    public void buyoffsAreAuthorizedAndCopied() throws Exception {
        LifeCycleData.item("BG-IT", LifeCycleData.router("BG-RT", "BG-OP"), 1);
        LifeCycleData.create("BG1", "BG-IT", "BG-OP", 1);
        LifeCycleData.create("BG2", "BG-IT", "BG-OP", 1);
        sql("INSERT INTO BUYOFF (HANDLE, SITE, BUYOFF, REVISION, CURRENT_REVISION) VALUES ('BuyoffBO:1000,BG-B,A', '1000', 'BG-B', 'A', 'true')");
        attach("BuyoffBO:1000,BG-B,A", "<productdefinition:operationRef>OperationBO:1000,BG-OP,#</productdefinition:operationRef>");
        String authorized = LifeCycleData.call("BuyoffService", "findAuthorizedBuyoffsForSfcs", "<requests xsi:type='production:FindBuyoffsBySfcRequest'>"
                + "<production:operationRef>OperationBO:1000,BG-OP,A</production:operationRef><production:sfcList><production:sfcRef>SFCBO:1000,BG1</production:sfcRef>"
                + "</production:sfcList><production:sfcList><production:sfcRef>SFCBO:1000,BG2</production:sfcRef></production:sfcList></requests>");
        assertTrue(authorized, authorized.contains(":buyoff>BG-B<") && authorized.contains(":sfcRef>SFCBO:1000,BG1<") && authorized.contains(":sfcRef>SFCBO:1000,BG2<"));

        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "BG1", "BG-OP");
        LifeCycleData.call("BuyoffService", "logBuyoffs", "<requests xsi:type='production:LogBuyoffsRequest'><production:sfcs><production:sfcRef>SFCBO:1000,BG1"
                + "</production:sfcRef><production:sfcSteps><production:operationRef>OperationBO:1000,BG-OP,A</production:operationRef><production:resourceRef>"
                + "ResourceBO:1000,LC-RES</production:resourceRef></production:sfcSteps><production:buyOffRef>BuyoffBO:1000,BG-B,A</production:buyOffRef></production:sfcs>"
                + "<production:action>APPROVE</production:action></requests>");
        String copied = LifeCycleData.call("BuyoffService", "copyBuyoffData", "<requests xsi:type='production:CopyBuyoffsRequest'><production:sfcRef>SFCBO:1000,BG1"
                + "</production:sfcRef><production:newSfcList><production:newSfcRef>SFCBO:1000,BG2</production:newSfcRef><production:newSfcQty>1</production:newSfcQty></production:newSfcList></requests>");
        assertTrue(copied, copied.contains(":operationRef>OperationBO:1000,BG-OP,A<") && copied.contains(":ref>BuyoffBO:1000,BG-B,A<"));
        assertEquals("SFCBO:1000,BG1|C|A;SFCBO:1000,BG2|C|A", read("SELECT SFC_BO, STATE, BUYOFF_ACTION FROM BUYOFF_LOG WHERE BUYOFF_BO = 'BuyoffBO:1000,BG-B,A' ORDER BY 1"));
    }

    /** A logBuyoffs of the buyoff for the SFC at the operation on LC-RES with the action and the request's further fields. */
    private static String log(String sfc, String operation, String buyoff, String action, String more) throws Exception {
        return LifeCycleData.call("BuyoffService", "logBuyoffs", "<requests xsi:type='production:LogBuyoffsRequest'><production:sfcs><production:sfcRef>SFCBO:1000,"
                + sfc + "</production:sfcRef><production:sfcSteps><production:operationRef>OperationBO:1000," + operation + ",A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,LC-RES</production:resourceRef></production:sfcSteps><production:buyOffRef>" + buyoff
                + "</production:buyOffRef></production:sfcs><production:action>" + action + "</production:action>" + more + "</requests>");
    }

    /** A buyoff of a user group is found and logged by a member of one of its groups only: ADMIN, no member, is refused until a group of it is named. */
    @Test
    public void aBuyoffOfAUserGroupIsForItsMembers() throws Exception {
        LifeCycleData.item("BJ-IT", LifeCycleData.router("BJ-RT", "BJ-OP"), 1);
        LifeCycleData.create("BJ1", "BJ-IT", "BJ-OP", 1);
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "BJ1", "BJ-OP");
        UserGroupConfigurationServiceTest.createGroup("BJ-QA", "BJ-ANNA");
        sql("INSERT INTO BUYOFF (HANDLE, SITE, BUYOFF, REVISION, CURRENT_REVISION) VALUES ('BuyoffBO:1000,BJ-B,A', '1000', 'BJ-B', 'A', 'true')",
                "INSERT INTO USER_GROUP_BUYOFF (HANDLE, USER_GROUP_BO, BUYOFF_BO) VALUES ('BJ-QA', 'UserGroupBO:1000,BJ-QA', 'BuyoffBO:1000,BJ-B,A')");
        attach("BuyoffBO:1000,BJ-B,A", "<productdefinition:operationRef>OperationBO:1000,BJ-OP,#</productdefinition:operationRef>");
        String find = "<requests xsi:type='production:FindBuyoffsBySfcRequest'><production:operationRef>OperationBO:1000,BJ-OP,A</production:operationRef>"
                + "<production:sfcList><production:sfcRef>SFCBO:1000,BJ1</production:sfcRef></production:sfcList></requests>";
        String none = LifeCycleData.call("BuyoffService", "findAuthorizedBuyoffsForSfcs", find);
        assertTrue(none, none.startsWith("500 ") && none.contains("<errorCode>15442</errorCode>"));
        String refused = log("BJ1", "BJ-OP", "BuyoffBO:1000,BJ-B,A", "APPROVE", "");
        assertTrue(refused, refused.contains("User ADMIN is not authorized to log buyoff BJ-B (Error 15449)"));
        String logged = log("BJ1", "BJ-OP", "BuyoffBO:1000,BJ-B,A", "APPROVE", "<production:userRef>UserBO:1000,BJ-ANNA</production:userRef>");
        assertTrue(logged, logged.startsWith("200 ") && logged.contains(":loggedBuyoffs><ns3:ref>BuyoffBO:1000,BJ-B,A<"));

        UserGroupConfigurationServiceTest.createGroup("BJ-ADM", "ADMIN");
        sql("INSERT INTO USER_GROUP_BUYOFF (HANDLE, USER_GROUP_BO, BUYOFF_BO) VALUES ('BJ-ADM', 'UserGroupBO:1000,BJ-ADM', 'BuyoffBO:1000,BJ-B,A')");
        String found = LifeCycleData.call("BuyoffService", "findAuthorizedBuyoffsForSfcs", find);
        assertTrue(found, found.contains(":buyoff>BJ-B<") && found.contains(":sfcRef>SFCBO:1000,BJ1<"));
        assertTrue(log("BJ1", "BJ-OP", "BuyoffBO:1000,BJ-B,A", "REOPEN", "").startsWith("200 "));
        assertEquals("A|UserBO:1000,BJ-ANNA;O|UserBO:1000,ADMIN", read("SELECT BUYOFF_ACTION, USER_BO FROM BUYOFF_LOG WHERE SFC_BO = 'SFCBO:1000,BJ1' ORDER BY BUYOFF_LOG_ID"));
    }

    /** A skip or partial the buyoff doesn't allow is refused (15449), a reject it allows is logged. */
    @Test
    public void anActionTheBuyoffDoesNotAllowIsRefused() throws Exception {
        LifeCycleData.item("BK-IT", LifeCycleData.router("BK-RT", "BK-OP"), 1);
        LifeCycleData.create("BK1", "BK-IT", "BK-OP", 1);
        LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", "BK1", "BK-OP");
        sql("INSERT INTO BUYOFF (HANDLE, SITE, BUYOFF, REVISION, CURRENT_REVISION, REJECT_ALLOWED, SKIP_ALLOWED) VALUES"
                + " ('BuyoffBO:1000,BK-B,A', '1000', 'BK-B', 'A', 'true', 'true', 'false')");
        attach("BuyoffBO:1000,BK-B,A", "<productdefinition:operationRef>OperationBO:1000,BK-OP,#</productdefinition:operationRef>");
        for (String action : new String[] { "SKIP", "PARTIAL" }) {
            String refused = log("BK1", "BK-OP", "BuyoffBO:1000,BK-B,A", action, "");
            assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15449</errorCode>"));
        }
        assertTrue(log("BK1", "BK-OP", "BuyoffBO:1000,BK-B,A", "REJECT", "").startsWith("200 "));
        assertEquals("R|O", read("SELECT BUYOFF_ACTION, STATE FROM BUYOFF_LOG WHERE SFC_BO = 'SFCBO:1000,BK1'"));
    }
}
