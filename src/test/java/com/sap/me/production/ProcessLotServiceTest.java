package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * PROD-16 through the XML entry: a process lot is created with one SFC, read back, and a second SFC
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
}
