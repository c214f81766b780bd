package com.sap.me.integration.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sap.me.production.AssemblyRows;

import host.RunningProgram;

/** A collaboration directive changed and found through the collaboration-directive web service. */
public class CollaborationDirectiveServiceHandlerTest {

    @Test
    public void aDirectiveIsChangedAndFound() throws Exception {
        RunningProgram.url("/");
        AssemblyRows.sql("INSERT INTO COLLABORATION_DIRECTIVE (HANDLE, SITE, DIRECTIVE, DESCRIPTION, DATA_ACQ_ACTIVITY_BO) VALUES"
                + " ('CollaborationDirectiveBO:1000,WS4_D', '1000', 'WS4_D', 'Old', 'ActivityBO:WS4_DA')");

        String answer = call("CollaborationDirectiveWebService", "<changeCollaborationDirective><siteRef><site>1000</site></siteRef>"
                + "<directive><collaborationDirectiveRef><directive>WS4_D</directive></collaborationDirectiveRef></directive><description>New</description>"
                + "<transportParameters>DATASOURCE=jdbc/jts/wipPool</transportParameters></changeCollaborationDirective>");
        assertTrue(answer, answer.startsWith("200"));
        assertEquals(List.of("New|DATASOURCE=jdbc/jts/wipPool|ActivityBO:WS4_DA"),
                query("SELECT DESCRIPTION, TRANSPORT_PARAMETERS, DATA_ACQ_ACTIVITY_BO FROM COLLABORATION_DIRECTIVE WHERE DIRECTIVE = 'WS4_D'"));

        String found = call("CollaborationDirectiveWebService", "<findCollaborationDirectiveByBasicData><siteRef><site>1000</site></siteRef>"
                + "<name><value>WS4_D</value></name></findCollaborationDirectiveByBasicData>").replaceAll("\\s", "");
        assertTrue(found, found.contains("<collaborationDirectiveRef><directive>WS4_D</directive></collaborationDirectiveRef>")
                && found.contains("<description>New</description>"));
    }

    /** A directive that doesn't exist is neither created by a change (10014) nor found. */
    @Test
    public void anUnknownDirectiveIsRefusedAndNotFound() throws Exception {
        String changed = call("CollaborationDirectiveWebService", "<changeCollaborationDirective><siteRef><site>1000</site></siteRef>"
                + "<directive><collaborationDirectiveRef><directive>WS4_NONE</directive></collaborationDirectiveRef></directive><description>New</description>"
                + "</changeCollaborationDirective>");
        assertTrue(changed, changed.startsWith("500") && changed.contains("<errorCode>10014</errorCode>"));
        assertEquals(List.of(), query("SELECT HANDLE FROM COLLABORATION_DIRECTIVE WHERE DIRECTIVE = 'WS4_NONE'"));
        String found = call("CollaborationDirectiveWebService", "<findCollaborationDirectiveByBasicData><siteRef><site>1000</site></siteRef>"
                + "<name><value>WS4_NONE</value></name></findCollaborationDirectiveByBasicData>");
        assertTrue(found, found.startsWith("200") && found.contains("<findCollaborationDirectiveByBasicDataResponse/>"));
    }
}
