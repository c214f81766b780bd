package com.sap.me.collaboration.sap;

import static com.sap.me.integration.HttpTransporterServiceTest.createUom;
import static com.sap.me.integration.HttpTransporterServiceTest.dropExtension;
import static com.sap.me.integration.HttpTransporterServiceTest.extend;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The input of a service method queued as an integration message in SAPMEINT_ME_MESSAGE by the activity. */
public class MIIMessageDBTransportActivityTest {

    @Test
    public void theInputOfAServiceIsQueuedInTheIntegrationDatabase() throws Exception {
        extend("MDT_QUEUE", "com.sap.me.integration.erp$MIIMessageDBTransportActivity", "MESSAGE_SOURCE", "API_INPUT",
                "MESSAGE_DESTINATION", "jdbc/jts/SAPMEINTXA");
        String created = createUom("MQ1");
        dropExtension("MDT_QUEUE");
        assertTrue(created, created.startsWith("200 "));
        List<String> queued = query("SELECT TYPE, STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE CONTENT LIKE '%>MQ1<%'");
        assertEquals(queued.toString(), 1, queued.size());
        assertTrue(queued.get(0), queued.get(0).startsWith("DEFAULT|NEW|") && queued.get(0).contains(":uomConfiguration xmlns"));
    }
}
