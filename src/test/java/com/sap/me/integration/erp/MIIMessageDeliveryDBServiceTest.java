package com.sap.me.integration.erp;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Integration messages delivered to the queue table of a data source, found and deleted by type and id (MSG-33). */
public class MIIMessageDeliveryDBServiceTest {

    private static final String DB = "<i:messageDestination>jdbc/jts/wipPool</i:messageDestination>";

    private static String call(String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.integration", "MIIMessageDeliveryDBService", method,
                "<requests xsi:type='i:" + type + "' xmlns:i='http://www.sap.com/me/integration'>" + fields + "</requests>"));
    }

    private static String deliver(String id, String type) throws Exception {
        return call("deliver", "MessageDeliveryRequest", "<i:messageContent>&lt;confirm id='" + id + "'/&gt;</i:messageContent><i:messageId>" + id
                + "</i:messageId><i:messageType>" + type + "</i:messageType><i:messageStatus>NEW</i:messageStatus>" + DB
                + "<i:dateTime>2026-03-01T08:00:00.000Z</i:dateTime>");
    }

    @Test
    public void messagesAreDeliveredFoundAndDeleted() throws Exception {
        String delivered = deliver("MDS-1", "MDS_YIELD");
        assertTrue(delivered, delivered.startsWith("200 "));
        deliver("MDS-2", "MDS_YIELD");
        deliver("MDS-3", "MDS_SCRAP");
        assertEquals(Arrays.asList("MDS-1|MDS_YIELD|NEW|<confirm id='MDS-1'/>", "MDS-2|MDS_YIELD|NEW|<confirm id='MDS-2'/>", "MDS-3|MDS_SCRAP|NEW|<confirm id='MDS-3'/>"),
                query("SELECT ID, TYPE, STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE ID LIKE 'MDS-%' ORDER BY ID"));

        String yield = call("findMessageByType", "FindMessageByTypeRequest", "<i:messageType>MDS_YIELD</i:messageType>" + DB);
        assertTrue(yield, yield.contains(">MDS-1<") && yield.contains(">MDS-2<") && !yield.contains(">MDS-3<"));
        String one = call("findMessageById", "FindMessageByIdRequest", "<i:messageId>MDS-3</i:messageId>" + DB);
        assertTrue(one, one.contains(">MDS_SCRAP<"));

        call("deleteMessagesById", "DeleteMessageByIdRequest", "<i:messageId>MDS-1</i:messageId>" + DB);
        call("deleteMessagesByType", "DeleteMessageByTypeRequest", "<i:messageType>MDS_SCRAP</i:messageType>" + DB);
        assertEquals(Arrays.asList("MDS-2"), query("SELECT ID FROM SAPMEINT_ME_MESSAGE WHERE ID LIKE 'MDS-%'"));
    }
}
