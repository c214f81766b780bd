package com.sap.me.integration.erp;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Integration messages delivered to the queue table of a data source, found and deleted by type and id. */
public class MIIMessageDeliveryDBServiceTest {

    private static final String DB = "<integration:messageDestination>jdbc/jts/wipPool</integration:messageDestination>";

    private static String call(String method, String type, String fields) throws Exception {
        // the request types are of com.sap.me.integration: the document declares that namespace at its root, which adds the package to the XML entry's JAXB context
        return post(request("com.sap.me.integration.erp", "MIIMessageDeliveryDBService", method,
                "<requests xsi:type='integration:" + type + "'>" + fields + "</requests>").replace("xmlns:erp='http://www.sap.com/me/erp'", "xmlns:integration='http://www.sap.com/me/integration'"));
    }

    private static String deliver(String id, String type) throws Exception {
        return call("deliver", "MessageDeliveryRequest", "<integration:messageContent>&lt;confirm id='" + id + "'/&gt;</integration:messageContent><integration:messageId>" + id
                + "</integration:messageId><integration:messageType>" + type + "</integration:messageType><integration:messageStatus>NEW</integration:messageStatus>" + DB
                + "<integration:dateTime>2026-03-01T08:00:00.000Z</integration:dateTime>");
    }

    @Test
    public void messagesAreDeliveredFoundAndDeleted() throws Exception {
        String delivered = deliver("MDS-1", "MDS_YIELD");
        assertTrue(delivered, delivered.startsWith("200 "));
        deliver("MDS-2", "MDS_YIELD");
        deliver("MDS-3", "MDS_SCRAP");
        assertEquals(Arrays.asList("MDS-1|MDS_YIELD|NEW|<confirm id='MDS-1'/>", "MDS-2|MDS_YIELD|NEW|<confirm id='MDS-2'/>", "MDS-3|MDS_SCRAP|NEW|<confirm id='MDS-3'/>"),
                query("SELECT ID, TYPE, STATUS, CONTENT FROM SAPMEINT_ME_MESSAGE WHERE ID LIKE 'MDS-%' ORDER BY ID"));

        String yield = call("findMessageByType", "FindMessageByTypeRequest", "<integration:messageType>MDS_YIELD</integration:messageType>" + DB);
        assertTrue(yield, yield.contains(">MDS-1<") && yield.contains(">MDS-2<") && !yield.contains(">MDS-3<"));
        String one = call("findMessageById", "FindMessageByIdRequest", "<integration:messageId>MDS-3</integration:messageId>" + DB);
        assertTrue(one, one.contains(">MDS_SCRAP<"));

        call("deleteMessagesById", "DeleteMessageByIdRequest", "<integration:messageId>MDS-1</integration:messageId>" + DB);
        call("deleteMessagesByType", "DeleteMessageByTypeRequest", "<integration:messageType>MDS_SCRAP</integration:messageType>" + DB);
        assertEquals(Arrays.asList("MDS-2"), query("SELECT ID FROM SAPMEINT_ME_MESSAGE WHERE ID LIKE 'MDS-%'"));
    }
}
