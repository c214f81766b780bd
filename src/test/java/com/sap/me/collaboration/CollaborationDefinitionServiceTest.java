package com.sap.me.collaboration;

import static com.sap.me.collaboration.CollaborationDirectiveConfigurationServiceTest.call;
import static com.sap.me.collaboration.CollaborationDirectiveConfigurationServiceTest.directive;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Collaboration definitions: an action with its directives in sequence, created with its defaults, read and read for trigger actions. */
public class CollaborationDefinitionServiceTest {

    private static String link(String directive, int sequence) {
        return "<collaboration:collaborationLinks><collaboration:directiveRef>CollaborationDirectiveBO:1000," + directive + "</collaboration:directiveRef>"
                + "<collaboration:sequenceNum>" + sequence + "</collaboration:sequenceNum></collaboration:collaborationLinks>";
    }

    @Test
    public void aDefinitionIsCreatedWithItsLinksAndRead() throws Exception {
        directive("DEF_A", "");
        directive("DEF_B", "");
        String created = call("CollaborationDefinitionService", "createCollaborationDefinition", "<requests xsi:type='collaboration:CollaborationDefinitionConfiguration'>"
                + "<collaboration:collaborationDefName>COLLABORATION_CUSTOMERORDER_CREATE</collaboration:collaborationDefName><collaboration:type>ACTION</collaboration:type>"
                + "<collaboration:enabled>true</collaboration:enabled>" + link("DEF_A", 10) + link("DEF_B", 20) + "</requests>");
        assertTrue(created, created.contains(">CollaborationDefinitionBO:1000,COLLABORATION_CUSTOMERORDER_CREATE,A<"));
        assertEquals(Arrays.asList("COLLABORATION_CUSTOMERORDER_CREATE|Y|N|N|A"),
                query("SELECT DESCRIPTION, ENABLED, SEQUENCED, STOP_SEQ_ON_ERROR, TYPE FROM COLLABORATION_DEFINITION WHERE NAME = 'COLLABORATION_CUSTOMERORDER_CREATE'"));
        assertEquals(Arrays.asList("CollaborationDirectiveBO:1000,DEF_A|10", "CollaborationDirectiveBO:1000,DEF_B|20"),
                query("SELECT DIRECTIVE_GBO, CAST(SEQUENCE_NUM AS INT) FROM COLLABORATION_LINK WHERE PARENT_BO = 'CollaborationDefinitionBO:1000,COLLABORATION_CUSTOMERORDER_CREATE,A' ORDER BY 2"));

        String read = call("CollaborationDefinitionService", "readCollaborationDefinitionsForTriggerActions",
                "<requests xsi:type='me:ObjectReference'><ref>CollaborationDefinitionBO:1000,COLLABORATION_CUSTOMERORDER_CREATE,A</ref></requests>");
        assertTrue(read, read.contains(">CollaborationDirectiveBO:1000,DEF_A<") && read.contains(">CollaborationDirectiveBO:1000,DEF_B<"));
        String unknown = call("CollaborationDefinitionService", "readCollaborationDefinition", "<requests xsi:type='me:ObjectReference'><ref>CollaborationDefinitionBO:1000,NONE</ref></requests>");
        assertTrue(unknown, unknown.startsWith("500 "));
    }
}
