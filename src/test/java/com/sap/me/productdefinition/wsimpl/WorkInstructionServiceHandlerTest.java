package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** A work instruction created (once), found and changed through the work-instruction web service. */
public class WorkInstructionServiceHandlerTest {

    private static String create() throws Exception {
        return call("WorkInstructionWebService", "<createWorkInstruction><workInstruction>WS-WI</workInstruction><revision>A</revision><currentRevision>true"
                + "</currentRevision><siteRef><site>1000</site></siteRef><url>http://wi/WS-WI</url>"
                + statusRef("201") + "</createWorkInstruction>");
    }

    @Test
    public void aWorkInstructionIsCreatedOnceAndFound() throws Exception {
        status("201");
        String created = create();
        assertTrue(created, created.startsWith("200"));
        String twice = create();
        assertTrue(twice, twice.startsWith("500"));
        assertEquals(List.of("WorkInstructionBO:1000,WS-WI,A|http://wi/WS-WI|StatusBO:1000,201"),
                query("SELECT HANDLE, URL, STATUS_BO FROM WORK_INSTRUCTION WHERE WORK_INSTRUCTION = 'WS-WI'"));

        String found = call("WorkInstructionWebService", "<findWorkInstructionByBasicData><workInstruction>WS-WI</workInstruction><revision>A</revision>"
                + "<siteRef><site>1000</site></siteRef></findWorkInstructionByBasicData>");
        assertTrue(found, found.startsWith("200") && found.contains("<url>http://wi/WS-WI</url>"));
    }
    @Test
    public void aWorkInstructionIsChanged() throws Exception {
        status("201");
        String wi = "<workInstruction>WS-WI2</workInstruction><revision>A</revision><currentRevision>true</currentRevision><siteRef><site>1000</site>"
                + "</siteRef>" + statusRef("201");
        assertTrue(call("WorkInstructionWebService", "<createWorkInstruction>" + wi + "<url>http://wi/old</url></createWorkInstruction>").startsWith("200"));

        String changed = call("WorkInstructionWebService", "<changeWorkInstruction>" + wi + "<url>http://wi/new</url></changeWorkInstruction>");
        assertTrue(changed, changed.startsWith("200"));
        assertEquals(List.of("http://wi/new"), query("SELECT URL FROM WORK_INSTRUCTION WHERE WORK_INSTRUCTION = 'WS-WI2'"));
    }
}
