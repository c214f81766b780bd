package com.sap.me.plant;

import static com.sap.me.plant.ResourceConfigurationServiceTest.call;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import com.sap.me.user.UserRequests;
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

    /** A workstation keeps a printer for a document type the printer prints, and one for a type it does not print is refused. */
    @Test
    public void aWorkstationTakesAPrinterForTheDocumentTypesItPrints() throws Exception {
        for (String type : new String[] {"WSLABEL", "WSTRAVEL"}) {
            post(request("com.sap.me.document", "DocumentTypeConfigurationService", "createDocumentType", "<requests xsi:type='document:DocumentTypeConfiguration'>"
                    + "<document:ref>DocumentTypeBO:1000," + type + "</document:ref><document:documentType>" + type + "</document:documentType></requests>"));
        }
        UserRequests.insert("INSERT INTO PRINTER (HANDLE, SITE, ENABLED, PRINTER) VALUES ('PrinterBO:1000,WSZEBRA', '1000', 'true', 'WSZEBRA')",
                "INSERT INTO PRINTER_DOCUMENT_TYPE (HANDLE, DOCUMENT_TYPE_BO, PRINTER_BO) VALUES ('PrinterDocumentTypeBO:WS1', 'DocumentTypeBO:1000,WSLABEL', 'PrinterBO:1000,WSZEBRA')");
        String printer = "<plant:workstationPrinters><plant:printerRef>PrinterBO:1000,WSZEBRA</plant:printerRef><plant:documentTypeRef>DocumentTypeBO:1000,%s"
                + "</plant:documentTypeRef></plant:workstationPrinters>";
        String created = call("WorkstationConfigurationService", "createWorkstation", workstation("WSPRN", String.format(printer, "WSLABEL")));
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("PrinterBO:1000,WSZEBRA|DocumentTypeBO:1000,WSLABEL"),
                query("SELECT PRINTER_BO, DOCUMENT_TYPE_BO FROM WORKSTATION_PRINTER WHERE WORKSTATION_BO = 'WorkstationBO:1000,F,WSPRN'"));
        String refused = call("WorkstationConfigurationService", "createWorkstation", workstation("WSPRN2", String.format(printer, "WSTRAVEL")));
        assertTrue(refused, refused.contains("InvalidPrinterFieldException"));
    }
}
