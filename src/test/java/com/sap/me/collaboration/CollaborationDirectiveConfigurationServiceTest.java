package com.sap.me.collaboration;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Collaboration directives: created, read with the verification of their transport's data source, deleted. */
public class CollaborationDirectiveConfigurationServiceTest {

    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.collaboration", service, method, requests));
    }

    static String directive(String name, String transportParameters) throws Exception {
        return call("CollaborationDirectiveConfigurationService", "createCollaborationDirective", "<requests xsi:type='collaboration:CollaborationDirectiveConfiguration'>"
                + "<collaboration:directive>" + name + "</collaboration:directive><collaboration:description>Directive " + name + "</collaboration:description>"
                + "<collaboration:enabled>true</collaboration:enabled><collaboration:acquisitionActivityRef>ActivityBO:DA_" + name + "</collaboration:acquisitionActivityRef>"
                + "<collaboration:transportActivityRef>ActivityBO:TR_" + name + "</collaboration:transportActivityRef>"
                + "<collaboration:transportParameters>" + transportParameters + "</collaboration:transportParameters></requests>");
    }

    private static String verified(String name) throws Exception {
        return call("CollaborationDirectiveConfigurationService", "readCollaborationDirectiveWithVerification",
                "<requests xsi:type='me:ObjectReference'><ref>CollaborationDirectiveBO:1000," + name + "</ref></requests>");
    }

    @Test
    public void directivesAreCreatedReadWithTheirDataSourceVerifiedAndDeleted() throws Exception {
        String created = directive("TO_DB", "DATASOURCE=jdbc/jts/wipPool");
        assertTrue(created, created.contains(">CollaborationDirectiveBO:1000,TO_DB<"));
        directive("TO_NOWHERE", "DATASOURCE=jdbc/none");
        assertEquals(Arrays.asList("TO_DB|Y|ActivityBO:DA_TO_DB|ActivityBO:TR_TO_DB", "TO_NOWHERE|Y|ActivityBO:DA_TO_NOWHERE|ActivityBO:TR_TO_NOWHERE"),
                query("SELECT DIRECTIVE, ENABLED, DATA_ACQ_ACTIVITY_BO, TRANSPORT_ACTIVITY_BO FROM COLLABORATION_DIRECTIVE WHERE DIRECTIVE LIKE 'TO%' ORDER BY 1"));

        String good = verified("TO_DB");
        assertTrue(good, good.contains("transportUserArgumentVerified>true<") && good.contains(">ActivityBO:DA_TO_DB<"));
        String bad = verified("TO_NOWHERE");
        assertTrue(bad, bad.contains("transportUserArgumentVerified>false<"));

        assertTrue(call("CollaborationDirectiveConfigurationService", "deleteCollaborationDirective",
                "<requests xsi:type='me:ObjectReference'><ref>CollaborationDirectiveBO:1000,TO_NOWHERE</ref></requests>").startsWith("200 "));
        assertEquals(Arrays.asList("TO_DB"), query("SELECT DIRECTIVE FROM COLLABORATION_DIRECTIVE WHERE DIRECTIVE LIKE 'TO%'"));
    }
}
