package com.sap.me.xchange;

import static host.RunningProgram.query;
import static host.RunningProgram.runClient;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * MSG-39: the command-line import Xchange, run in a JVM of its own, reads an XML file and sends it to the session bean
 * XchangeHelper through the remote home the host binds in its remote naming (ejb/XchangeHelper); a data-exchange
 * document is imported by the data exchange in the server; a file that doesn't exist is named.
 */
public class XchangeTest {

    @Test
    public void aFileIsImportedThroughTheRemoteHelper() throws Exception {
        query("SELECT 1 FROM DUAL");
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<?xml version='1.0' encoding='UTF-8'?><DX_REQUEST txn_ctrl='all' on_error='stop'>"
                + "<IMPORT mode='both' ref_check='false'><STATUS_OBJECT><SITE>1000</SITE><STATUS>939</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP>"
                + "<STATUS_DESCRIPTION>Enabled</STATUS_DESCRIPTION><DEFAULT_STATUS>false</DEFAULT_STATUS></STATUS_OBJECT><STATUS_OBJECT><SITE>1000"
                + "</SITE><STATUS>940</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP><STATUS_DESCRIPTION>Paint</STATUS_DESCRIPTION><DEFAULT_STATUS>false"
                + "</DEFAULT_STATUS></STATUS_OBJECT></IMPORT></DX_REQUEST>");

        String answer = runClient(file.getParentFile(), Xchange.class.getName(), file.getName());

        assertTrue(answer, answer.startsWith("0 "));
        assertEquals(Arrays.asList("StatusBO:1000,939|BASIC|Enabled", "StatusBO:1000,940|BASIC|Paint"),
                query("SELECT HANDLE, STATUS_GROUP, STATUS_DESCRIPTION FROM STATUS WHERE STATUS IN ('939', '940') ORDER BY 1"));
        answer = runClient(file.getParentFile(), Xchange.class.getName(), "no-such-file.xml");
        assertTrue(answer, answer.contains("FileNotFoundException: no-such-file.xml"));
    }
}
