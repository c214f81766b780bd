package com.sap.me.plant;

import static com.sap.me.plant.ResourceConfigurationServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Workstations (POD configurations) with their buttons and activities, through the XML entry. */
public class WorkstationConfigurationServiceTest {

    private static String button(int sequence, String id, String... activities) {
        StringBuilder xml = new StringBuilder("<plant:buttonList><me:sequence>").append(sequence).append("</me:sequence><plant:buttonType>NORMAL</plant:buttonType>")
                .append("<plant:buttonId>").append(id).append("</plant:buttonId><plant:buttonLabel>").append(id.toLowerCase())
                .append("</plant:buttonLabel><plant:buttonLocation>TOP</plant:buttonLocation><plant:startNewRow>false</plant:startNewRow>");
        for (int i = 0; i < activities.length; i++) {
            xml.append("<plant:activityList><me:sequence>").append(10 * (i + 1)).append("</me:sequence><plant:activityRef>ActivityBO:")
                    .append(activities[i]).append("</plant:activityRef></plant:activityList>");
        }
        return xml.append("</plant:buttonList>").toString();
    }

    private static String workstation(String name, String buttons) {
        return "<requests xsi:type='plant:WorkstationConfiguration'><plant:workstation>" + name + "</plant:workstation><plant:workstationType>SFC</plant:workstationType>"
                + "<plant:status>ENABLED</plant:status><plant:realTimeEventDisplayMode>ICON</plant:realTimeEventDisplayMode><plant:specialInstructionDisplayMode>POPUP"
                + "</plant:specialInstructionDisplayMode><plant:sessionTimeout>30</plant:sessionTimeout><plant:layoutType>ONE_PANEL_HORIZONTAL</plant:layoutType>"
                + buttons + "</requests>";
    }

    @Test
    public void aWorkstationKeepsItsButtonsAndRefusesADuplicateButtonId() throws Exception {
        String created = call("WorkstationConfigurationService", "createWorkstation",
                workstation("WSPOD", button(10, "START", "PR500", "PR510") + button(20, "DONE", "PR510")));
        assertTrue(created, created.contains("<ns3:ref>WorkstationBO:1000,F,WSPOD</ns3:ref>") && created.contains("<ns3:sessionTimeout>30</ns3:sessionTimeout>"));
        assertEquals(Arrays.asList("START|ActivityBO:PR500", "START|ActivityBO:PR510", "DONE|ActivityBO:PR510"),
                query("SELECT B.BUTTON_ID, A.ACTIVITY_BO FROM POD_BUTTON B JOIN POD_ACTIVITY A ON A.POD_BUTTON_BO = B.HANDLE"
                        + " WHERE B.POD_CONFIG_BO = 'PODConfigBO:WorkstationBO:1000,F,WSPOD' ORDER BY B.SEQUENCE, A.SEQUENCE"));
        assertEquals(Arrays.asList("1000|StatusBO:1000,101"), query("SELECT SITE, STATUS_BO FROM WORKSTATION WHERE WORKSTATION = 'WSPOD'"));
        String read = call("WorkstationConfigurationService", "readWorkstation", "<requests xsi:type='me:ObjectReference'><ref>WorkstationBO:1000,F,WSPOD</ref></requests>");
        assertTrue(read, read.contains("<ns3:buttonId>DONE</ns3:buttonId>") && read.contains("<ns3:activityRef>ActivityBO:PR510</ns3:activityRef>"));
        String refused = call("WorkstationConfigurationService", "createWorkstation", workstation("WSDUP", button(10, "START") + button(20, "START")));
        assertTrue(refused, refused.contains("<errorCode>19382</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM WORKSTATION WHERE WORKSTATION = 'WSDUP'"));
    }
}
