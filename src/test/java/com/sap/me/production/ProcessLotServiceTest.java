package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * Through the XML entry: a process lot is created with one SFC, read back, and a second SFC
 * added; an SFC already in a lot is refused; a member is moved to another lot and removed.
 */
public class ProcessLotServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.production", "ProcessLotService", method, requests));
    }

    private static String add(String sfc) throws Exception {
        return call("addMember", "<requests xsi:type='production:AddMemberRequest'><production:processLotRef>ProcessLotBO:1000,PL1"
                + "</production:processLotRef><production:memberList>SFCBO:1000," + sfc + "</production:memberList></requests>");
    }

    @Test
    public void aLotIsCreatedReadAndGrows() throws Exception {
        String created = call("createProcessLot", "<requests xsi:type='production:ProcessLotConfiguration'><production:processLot>PL1"
                + "</production:processLot><production:description>oven batch</production:description><production:processLotMemberList>"
                + "<production:memberContext>SFCBO:1000,PL-A</production:memberContext></production:processLotMemberList></requests>");
        assertTrue(created, created.contains(":ref>ProcessLotBO:1000,PL1</"));
        String read = call("readProcessLot", "<requests xsi:type='me:ObjectReference'><ref>ProcessLotBO:1000,PL1</ref></requests>");
        assertTrue(read, read.contains(":description>oven batch</"));
        assertTrue(add("PL-B").startsWith("200 "));
        assertEquals(Arrays.asList("ProcessLotBO:1000,PL1|SFCBO:1000,PL-A", "ProcessLotBO:1000,PL1|SFCBO:1000,PL-B"),
                query("SELECT PROCESS_LOT_BO, MEMBER_GBO FROM PROCESS_LOT_MEMBER ORDER BY MEMBER_GBO"));
        String again = add("PL-A");
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>14970</errorCode>"));
        assertEquals(Arrays.asList("2"), query("SELECT COUNT(*) FROM PROCESS_LOT_MEMBER"));
    }

    /** A member is moved to another lot and removed from it; one no longer in the lot is refused (14971). */
    @Test
    public void aMemberIsMovedAndRemoved() throws Exception {
        for (String lot : new String[] {"PL2", "PL3"}) {
            call("createProcessLot", "<requests xsi:type='production:ProcessLotConfiguration'><production:processLot>" + lot + "</production:processLot>"
                    + (lot.equals("PL2") ? "<production:processLotMemberList><production:memberContext>SFCBO:1000,PL-C</production:memberContext>"
                    + "</production:processLotMemberList>" : "") + "</requests>");
        }
        String moved = call("moveMember", "<requests xsi:type='production:MoveMemberRequest'><production:fromProcessLotRef>ProcessLotBO:1000,PL2"
                + "</production:fromProcessLotRef><production:toProcessLotRef>ProcessLotBO:1000,PL3</production:toProcessLotRef>"
                + "<production:memberList>SFCBO:1000,PL-C</production:memberList></requests>");
        assertTrue(moved, moved.startsWith("200 "));
        assertEquals(Arrays.asList("ProcessLotBO:1000,PL3"), query("SELECT PROCESS_LOT_BO FROM PROCESS_LOT_MEMBER WHERE MEMBER_GBO = 'SFCBO:1000,PL-C'"));
        String remove = "<requests xsi:type='production:RemoveMemberRequest'><production:processLotRef>ProcessLotBO:1000,PL3</production:processLotRef>"
                + "<production:memberList>SFCBO:1000,PL-C</production:memberList></requests>";
        assertTrue(call("removeMember", remove).startsWith("200 "));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM PROCESS_LOT_MEMBER WHERE MEMBER_GBO = 'SFCBO:1000,PL-C'"));
        String again = call("removeMember", remove);
        assertTrue(again, again.startsWith("500 ") && again.contains("<errorCode>14971</errorCode>"));
    }

    /**
     * A lot of two SFCs made by the program is read with its members and their details (step in queue); a lot
     * without a name is refused while the site has no process-lot numbering (15022) and named by it then.
     */
    @Test
    public void aLotTellsItsMembersAndALotWithoutANameIsNumbered() throws Exception {
        LifeCycleData.item("PL-IT", LifeCycleData.router("PL-RT", "PL-OP"), 1);
        LifeCycleData.create("PL-D1", "PL-IT", "PL-OP", 1);
        LifeCycleData.create("PL-D2", "PL-IT", "PL-OP", 1);
        call("createProcessLot", "<requests xsi:type='production:ProcessLotConfiguration'><production:processLot>PL4</production:processLot><production:processLotMemberList>"
                + "<production:memberContext>SFCBO:1000,PL-D1</production:memberContext></production:processLotMemberList><production:processLotMemberList>"
                + "<production:memberContext>SFCBO:1000,PL-D2</production:memberContext></production:processLotMemberList></requests>");
        String read = call("readProcessLot", "<requests xsi:type='me:ObjectReference'><ref>ProcessLotBO:1000,PL4</ref></requests>");
        assertTrue(read, read.contains(":memberContext>SFCBO:1000,PL-D1</") && read.contains(":memberContext>SFCBO:1000,PL-D2</"));
        String details = call("findProcessLotMemberDetails", "<requests xsi:type='production:FindProcessLotMemberDetailsRequest'>"
                + "<production:processLotRef>ProcessLotBO:1000,PL4</production:processLotRef></requests>");
        assertTrue(details, details.replaceAll("</?ns\\d+:", "<").contains("<sfc>PL-D1<sfc><statusRef>StatusBO:1000,401<statusRef><itemRef>ItemBO:1000,PL-IT,A<itemRef>"
                + "<routerRef>RouterBO:1000,PL-RT,U,A<routerRef><operationRef>OperationBO:1000,PL-OP,A<operationRef><stepId>10<") && details.contains(":sfc>PL-D2<"));

        String unnamed = "<requests xsi:type='production:ProcessLotConfiguration'><production:description>unnamed</production:description></requests>";
        boolean numbering = !query("SELECT 1 FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'P'").isEmpty();
        if (!numbering) {
            String refused = call("createProcessLot", unnamed);
            assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15022</errorCode>"));
            post(request("com.sap.me.numbering", "NumberingService", "createNextNumberConfiguration", "<requests xsi:type='numbering:NextNumberConfiguration'>"
                    + "<numbering:prefix>LOT</numbering:prefix><numbering:sequenceBase>10</numbering:sequenceBase><numbering:sequenceLength>3</numbering:sequenceLength>"
                    + "<numbering:currentSequence>1</numbering:currentSequence><numbering:nextNumberContext><numbering:itemRef>ItemBO:1000,*,*</numbering:itemRef>"
                    + "</numbering:nextNumberContext><numbering:nextNumberType>PROCESSLOT</numbering:nextNumberType><numbering:shopOrderTypeRef>ShopOrderTypeBO:1000,*"
                    + "</numbering:shopOrderTypeRef></requests>"));
        }
        String numbered = call("createProcessLot", unnamed);
        if (!numbering) {
            // the site's process-lot numbering is left as other tests find it
            LifeCycleData.sql("DELETE FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'P' AND PREFIX = 'LOT'");
        }
        assertTrue(numbered, numbered.contains(":ref>ProcessLotBO:1000,"));
        String lot = numbered.substring(numbered.indexOf(":ref>ProcessLotBO:1000,") + 5, numbered.indexOf("<", numbered.indexOf(":ref>ProcessLotBO:1000,")));
        assertEquals(Arrays.asList("unnamed"), query("SELECT DESCRIPTION FROM PROCESS_LOT WHERE HANDLE = '" + lot + "'"));
    }

    /** A lot's description and members are updated: a member left out leaves it, a new one joins. */
    @Test
    public void aLotIsUpdated() throws Exception {
        call("createProcessLot", "<requests xsi:type='production:ProcessLotConfiguration'><production:processLot>PL5</production:processLot><production:processLotMemberList>"
                + "<production:memberContext>SFCBO:1000,PL-E1</production:memberContext></production:processLotMemberList></requests>");
        String read = call("readProcessLot", "<requests xsi:type='me:ObjectReference'><ref>ProcessLotBO:1000,PL5</ref></requests>");
        String modified = read.substring(read.indexOf("<modifiedDateTime>"), read.indexOf("</modifiedDateTime>") + 19);
        String updated = call("updateProcessLot", "<requests xsi:type='production:ProcessLotFullConfiguration'><production:ref>ProcessLotBO:1000,PL5</production:ref>"
                + "<production:processLot>PL5</production:processLot><production:description>second shift</production:description><production:processLotMemberList>"
                + "<production:memberContext>SFCBO:1000,PL-E2</production:memberContext></production:processLotMemberList><production:processLotMemberList>"
                + "<production:memberContext>SFCBO:1000,PL-E3</production:memberContext></production:processLotMemberList>" + modified + "</requests>");
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("second shift|SFCBO:1000,PL-E2", "second shift|SFCBO:1000,PL-E3"), query("SELECT L.DESCRIPTION, M.MEMBER_GBO FROM PROCESS_LOT L"
                + " JOIN PROCESS_LOT_MEMBER M ON M.PROCESS_LOT_BO = L.HANDLE WHERE L.HANDLE = 'ProcessLotBO:1000,PL5' ORDER BY 2"));
    }
}

