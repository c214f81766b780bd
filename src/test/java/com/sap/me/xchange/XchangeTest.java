package com.sap.me.xchange;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

import com.sap.me.production.LifeCycleData;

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

    private static void send(String messages) throws Exception {
        send("PRODUCTION_REQUEST", messages);
    }

    private static void send(String root, String messages) throws Exception {
        File file = File.createTempFile("xchange", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), "<?xml version='1.0' encoding='UTF-8'?><" + root + ">" + messages + "</" + root + ">");
        Xchange.main(new String[] { file.getPath() });
    }

    private static String sfcs(String operation, String... sfcs) {
        StringBuilder list = new StringBuilder("<SFC_LIST>");
        for (String sfc : sfcs) {
            list.append("<SFC><SITE>1000</SITE><USER>ADMIN</USER><ID>").append(sfc).append("</ID><OPERATION>").append(operation)
                    .append("</OPERATION><RESOURCE>XP-RES</RESOURCE></SFC>");
        }
        return list.append("</SFC_LIST>").toString();
    }

    /**
     * MSG-40: the START, COMPLETE and SIGN_OFF messages of a production request start, complete and sign off the SFCs they list;
     * a VM message's UNITSTART and UNITCOMPLETE start and complete its unit.
     */
    @Test
    public void aProductionRequestStartsAndCompletesSfcs() throws Exception {
        String router = LifeCycleData.router("XP-RT", "XP-OP1", "XP-OP2");
        LifeCycleData.item("XP-ITEM", router, 1);
        LifeCycleData.shopOrder("XP-SO", "XP-ITEM", router, 2);
        post(request("com.sap.me.demand", "ShopOrderService", "releaseShopOrder", "<requests xsi:type='demand:ReleaseShopOrderRequest'>"
                + "<demand:shopOrderRef>ShopOrderBO:1000,XP-SO</demand:shopOrderRef><demand:quantityToRelease>2</demand:quantityToRelease>"
                + "<demand:newSfcList><demand:id>XP1</demand:id></demand:newSfcList><demand:newSfcList><demand:id>XP2</demand:id></demand:newSfcList></requests>"));

        send("<START>" + sfcs("XP-OP1", "XP1", "XP2") + "</START><COMPLETE>" + sfcs("XP-OP1", "XP1", "XP2") + "</COMPLETE>");

        assertEquals(Arrays.asList("10|0|1", "20|1|0", "10|0|1", "20|1|0"), query("SELECT STEP_ID, CAST(QTY_IN_QUEUE AS INT), CAST(QTY_COMPLETED AS INT)"
                + " FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,XP%' ORDER BY SFC_ROUTER_BO, STEP_ID"));
        send("<COMPLETE>" + sfcs("XP-OP2", "XP1") + "</COMPLETE>");
        String atStep20 = "SELECT CAST(QTY_IN_QUEUE AS INT), CAST(QTY_IN_WORK AS INT) FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,XP1,%' AND STEP_ID = '20'";
        assertEquals(Arrays.asList("1|0"), query(atStep20));
        send("<START>" + sfcs("XP-OP2", "XP1") + "</START>");
        assertEquals(Arrays.asList("0|1"), query(atStep20));
        send("<SIGN_OFF>" + sfcs("XP-OP2", "XP1") + "</SIGN_OFF>");
        assertEquals(Arrays.asList("1|0"), query(atStep20));

        String unit = "<AREAID>1000</AREAID><SN>XP2</SN><DATASOURCE>XP-RES</DATASOURCE><PROCESS>XP-OP2</PROCESS>";
        send("VM_MESSAGE", "<HEADER><USER>ADMIN</USER></HEADER><UNITSTART>" + unit + "</UNITSTART>");
        assertEquals(Arrays.asList("0|1"), query(atStep20.replace("XP1", "XP2")));
        send("VM_MESSAGE", "<HEADER><USER>ADMIN</USER></HEADER><UNITCOMPLETE>" + unit + "</UNITCOMPLETE>");
        assertEquals(Arrays.asList("StatusBO:1000,405"), query("SELECT STATUS_BO FROM SFC WHERE SFC = 'XP2'"));
    }
}
