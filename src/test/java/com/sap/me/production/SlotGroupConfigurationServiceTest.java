package com.sap.me.production;

import static com.sap.me.production.AssemblyRows.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Through the XML entry: a slot group with two slots is created (SLOT_CONFIG, SLOT_DETAIL),
 * read back and deleted with its slots; a slot whose component does not exist is refused and nothing is stored.
 * A slot group is proposed for a resource (once), set up on it and its slot replenished with assembly data.
 */
public class SlotGroupConfigurationServiceTest {

    @BeforeClass
    public static void rows() throws Exception {
        AssemblyRows.insert();
    }

    private static String create(String id, String secondComponent) throws Exception {
        return call("SlotGroupConfigurationService", "createSlotGroup", "<requests xsi:type='production:SlotGroupConfiguration'>"
                + "<production:slotGroupId>" + id + "</production:slotGroupId><production:revision>A</production:revision>"
                + "<production:description>Feeder</production:description><production:currentRevision>true</production:currentRevision>"
                + "<production:status>RELEASABLE</production:status>"
                + "<production:slotDetailList><production:sequence>10</production:sequence><production:slot>S1</production:slot>"
                + "<production:componentRef>ItemBO:1000,AY-COMP,A</production:componentRef></production:slotDetailList>"
                + "<production:slotDetailList><production:sequence>20</production:sequence><production:slot>S2</production:slot>"
                + "<production:componentRef>ItemBO:1000," + secondComponent + ",A</production:componentRef></production:slotDetailList></requests>");
    }

    @Test
    public void aSlotGroupIsCreatedReadBackAndDeleted() throws Exception {
        String created = create("SG-FEED", "AY-ASM");
        assertTrue(created, created.contains(":ref>SlotConfigBO:1000,SG-FEED,A<") && created.contains(":status>RELEASABLE<"));
        assertEquals(Arrays.asList("SlotConfigBO:1000,SG-FEED,A|S1|ItemBO:1000,AY-COMP,A", "SlotConfigBO:1000,SG-FEED,A|S2|ItemBO:1000,AY-ASM,A"),
                query("SELECT C.HANDLE, D.SLOT, D.COMPONENT_BO FROM SLOT_CONFIG C JOIN SLOT_DETAIL D ON D.SLOT_CONFIG_BO = C.HANDLE"
                        + " WHERE C.SLOT_CONFIG_ID = 'SG-FEED' ORDER BY D.SEQUENCE"));
        String read = call("SlotGroupConfigurationService", "readSlotGroup", "<requests xsi:type='me:ObjectReference'><ref>SlotConfigBO:1000,SG-FEED,A</ref></requests>");
        assertTrue(read, read.contains(":slotGroupId>SG-FEED<") && read.contains(":slot>S2<") && read.contains(":componentRef>ItemBO:1000,AY-ASM,A<"));
        call("SlotGroupConfigurationService", "deleteSlotGroup", "<requests xsi:type='me:ObjectReference'><ref>SlotConfigBO:1000,SG-FEED,A</ref></requests>");
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SLOT_CONFIG WHERE SLOT_CONFIG_ID = 'SG-FEED'"
                + " UNION SELECT HANDLE FROM SLOT_DETAIL WHERE SLOT_CONFIG_BO = 'SlotConfigBO:1000,SG-FEED,A'"));
    }

    @Test
    public void aSlotOfAnUnknownComponentIsRefused() throws Exception {
        String answer = create("SG-BAD", "SG-NONE");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>13435</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM SLOT_CONFIG WHERE SLOT_CONFIG_ID = 'SG-BAD'"));
    }

    private static String onResource(String method, String type, String group, String more) throws Exception {
        return call("SlotGroupConfigurationService", method, "<requests xsi:type='production:" + type + "'><production:resourceRef>ResourceBO:1000,SG-RES"
                + "</production:resourceRef><production:slotGroupRef>SlotConfigBO:1000," + group + ",A</production:slotGroupRef>" + more + "</requests>");
    }

    @Test
    public void aSlotGroupIsProposedSetUpAndReplenished() throws Exception {
        AssemblyRows.sql("MERGE INTO RESRCE (HANDLE, SITE, RESRCE, STATUS_BO) KEY (HANDLE) VALUES ('ResourceBO:1000,SG-RES', '1000', 'SG-RES', 'StatusBO:1000,301')");
        create("SG-RUN", "AY-COMP");
        String proposed = onResource("proposeSlotGroup", "ProposeSlotGroupRequest", "SG-RUN", "");
        assertTrue(proposed, proposed.startsWith("200 "));
        String twice = onResource("proposeSlotGroup", "ProposeSlotGroupRequest", "SG-RUN", "");
        assertTrue(twice, twice.contains("<errorCode>13525</errorCode>"));
        String activated = onResource("activateSlotGroup", "ActivateSlotGroupRequest", "SG-RUN", "<production:deactivateMode>REMOVE</production:deactivateMode>");
        assertTrue(activated, activated.startsWith("200 "));
        assertEquals(Arrays.asList("SlotConfigBO:1000,SG-RUN,A|S"), query("SELECT SETUP_GBO, STATE FROM RESOURCE_SETUP WHERE RESOURCE_BO = 'ResourceBO:1000,SG-RES'"));
        String slot = "<production:slotList><production:slot>S2</production:slot><production:componentRef>ItemBO:1000,AY-COMP,A</production:componentRef>"
                + "<production:assemblyDataValuesList><attribute>LOT</attribute><value>L7</value></production:assemblyDataValuesList></production:slotList>";
        String replenished = onResource("replenishSlotGroup", "ReplenishSlotGroupRequest", "SG-RUN", slot);
        assertTrue(replenished, replenished.contains(":slot>S2<") && replenished.contains(":component>ItemBO:1000,AY-COMP,A<"));
        assertEquals(Arrays.asList("S2|C|LOT|L7"), query("SELECT L.SLOT, L.SLOT_STATE, D.DATA_FIELD, D.DATA_ATTR FROM COMP_TIME_LOG L"
                + " JOIN COMP_TIME_ASSY_DATA D ON D.COMP_TIME_LOG_BO = L.HANDLE WHERE L.RESOURCE_BO = 'ResourceBO:1000,SG-RES'"));
        String unknown = onResource("replenishSlotGroup", "ReplenishSlotGroupRequest", "SG-RUN", slot.replace(">S2<", ">S9<"));
        assertTrue(unknown, unknown.contains("<errorCode>13401</errorCode>"));
    }

    /** A set-up group is verified against the loaded slots, can't be removed while set up, and the resource is unloaded; a proposed one is removed. */
    @Test
    public void aSlotGroupIsVerifiedRemovedAndUnloaded() throws Exception {
        AssemblyRows.sql("MERGE INTO RESRCE (HANDLE, SITE, RESRCE, STATUS_BO) KEY (HANDLE) VALUES ('ResourceBO:1000,SG-RES', '1000', 'SG-RES', 'StatusBO:1000,301')");
        create("SG-VER", "AY-COMP");
        create("SG-NEXT", "AY-COMP");
        onResource("proposeSlotGroup", "ProposeSlotGroupRequest", "SG-VER", "");
        onResource("activateSlotGroup", "ActivateSlotGroupRequest", "SG-VER", "<production:deactivateMode>REMOVE</production:deactivateMode>");
        assertTrue(onResource("replenishSlotGroup", "ReplenishSlotGroupRequest", "SG-VER", "<production:slotList><production:slot>S2</production:slot>"
                + "<production:componentRef>ItemBO:1000,AY-COMP,A</production:componentRef></production:slotList>").startsWith("200 "));
        String verified = onResource("verifySlotGroup", "VerifySlotGroupRequest", "SG-VER", "");
        assertTrue(verified, verified.matches("(?s).*:slot>S1<.*:state>MISSING_SLOT_CODE<.*:slot>S2<.*:state>LOADED_SLOT_CODE<.*"));
        String setUp = onResource("removeSlotGroup", "RemoveSlotGroupRequest", "SG-VER", "");
        assertTrue(setUp, setUp.contains("<errorCode>13511</errorCode>") && setUp.contains("Slot configuration SlotConfigBO:1000,SG-VER,A is set up on the resource"));
        onResource("proposeSlotGroup", "ProposeSlotGroupRequest", "SG-NEXT", "");
        String again = onResource("proposeSlotGroup", "ProposeSlotGroupRequest", "SG-NEXT", "");
        assertTrue(again, again.contains("<errorCode>13525</errorCode>") && again.contains("The slot group is already proposed for the resource, or"));
        assertTrue(onResource("removeSlotGroup", "RemoveSlotGroupRequest", "SG-NEXT", "").startsWith("200 "));
        assertEquals(Arrays.asList("SlotConfigBO:1000,SG-VER,A|S"), query("SELECT SETUP_GBO, STATE FROM RESOURCE_SETUP WHERE RESOURCE_BO = 'ResourceBO:1000,SG-RES'"));
        assertTrue(call("SlotGroupConfigurationService", "unloadSlotGroup", "<requests xsi:type='production:UnloadSlotGroupRequest'><production:resourceRef>"
                + "ResourceBO:1000,SG-RES</production:resourceRef></requests>").startsWith("200 "));
        assertEquals(Collections.emptyList(), query("SELECT SLOT FROM COMP_TIME_LOG WHERE RESOURCE_BO = 'ResourceBO:1000,SG-RES' AND SLOT_STATE = 'C'"));
    }
}
