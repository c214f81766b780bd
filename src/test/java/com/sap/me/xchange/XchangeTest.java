package com.sap.me.xchange;

import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * MSG-39: the command-line import Xchange reads an XML file and sends it to the session bean XchangeHelper through the
 * remote home the host binds (ejb/XchangeHelper); a data-exchange document is imported by the data exchange.
 */
public class XchangeTest {

    @Test
    public void aFileIsImportedThroughTheRemoteHelper() throws Exception {
        query("SELECT 1 FROM DUAL");
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<?xml version='1.0' encoding='UTF-8'?><DX_REQUEST txn_ctrl='all' on_error='stop'>"
                + "<IMPORT mode='both' ref_check='false'><STATUS_OBJECT><SITE>1000</SITE><STATUS>939</STATUS><STATUS_GROUP>BASIC</STATUS_GROUP>"
                + "<STATUS_DESCRIPTION>Enabled</STATUS_DESCRIPTION><DEFAULT_STATUS>false</DEFAULT_STATUS></STATUS_OBJECT></IMPORT></DX_REQUEST>");

        Xchange.main(new String[] { file.getPath() });

        assertEquals(Arrays.asList("StatusBO:1000,939|BASIC|Enabled"), query("SELECT HANDLE, STATUS_GROUP, STATUS_DESCRIPTION FROM STATUS WHERE STATUS = '939'"));
    }
}
