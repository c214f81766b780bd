package com.sap.me.integration.wsimpl;

import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sap.me.production.AssemblyRows;

import host.RunningProgram;

/** The directives of a collaboration definition changed through the collaboration-definition web service. */
public class CollaborationDefinitionServiceHandlerTest {

    private static String link(String directive, int sequence) {
        return "<collaborationLink><directiveGbo><site>1000</site><directive>" + directive + "</directive></directiveGbo><sequenceNum>" + sequence
                + "</sequenceNum></collaborationLink>";
    }

    @Test
    public void theDirectivesOfADefinitionAreChanged() throws Exception {
        RunningProgram.url("/");
        AssemblyRows.sql("INSERT INTO COLLABORATION_DIRECTIVE (HANDLE, SITE, DIRECTIVE) VALUES ('CollaborationDirectiveBO:1000,WS3_A', '1000', 'WS3_A'),"
                + " ('CollaborationDirectiveBO:1000,WS3_B', '1000', 'WS3_B')",
                "INSERT INTO COLLABORATION_DEFINITION (HANDLE, SITE, NAME, TYPE, DESCRIPTION, ENABLED) VALUES"
                + " ('CollaborationDefinitionBO:1000,WS3_ACTION,A', '1000', 'WS3_ACTION', 'A', 'Kept', 'Y')",
                "INSERT INTO COLLABORATION_LINK (HANDLE, PARENT_BO, DIRECTIVE_GBO, SEQUENCE_NUM) VALUES ('CollaborationLinkBO:CollaborationDefinitionBO:1000,WS3_ACTION,A,"
                + "CollaborationDirectiveBO:1000,WS3_A', 'CollaborationDefinitionBO:1000,WS3_ACTION,A', 'CollaborationDirectiveBO:1000,WS3_A', 10)");

        String answer = call("CollaborationDefinitionWebService", "<changeCollaborationDefinition><siteRef><site>1000</site></siteRef><name>WS3_ACTION</name>"
                + "<type>A</type><description>Changed</description>" + link("WS3_B", 10) + link("WS3_A", 20) + "</changeCollaborationDefinition>");
        assertTrue(answer, answer.startsWith("200"));
        assertEquals(List.of("Kept"), query("SELECT DESCRIPTION FROM COLLABORATION_DEFINITION WHERE NAME = 'WS3_ACTION'"));
        assertEquals(List.of("CollaborationDirectiveBO:1000,WS3_B|10", "CollaborationDirectiveBO:1000,WS3_A|20"), query("SELECT DIRECTIVE_GBO,"
                + " CAST(SEQUENCE_NUM AS INT) FROM COLLABORATION_LINK WHERE PARENT_BO = 'CollaborationDefinitionBO:1000,WS3_ACTION,A' ORDER BY 2"));
    }
}
