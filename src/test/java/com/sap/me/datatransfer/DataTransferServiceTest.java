package com.sap.me.datatransfer;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipFile;

import org.junit.Test;

/** Transfer groups and transfer definitions, through the program's XML entry. */
public class DataTransferServiceTest {

    private static String call(String service, String method, String type, String fields) throws Exception {
        return post(request("com.sap.me.datatransfer", service, method, "<requests xsi:type='" + type + "'>" + fields + "</requests>"));
    }

    private static String group(String name, String... entities) {
        StringBuilder members = new StringBuilder();
        for (String entity : entities) {
            members.append("<datatransfer:dataTransferGroupMemberList><datatransfer:entityName>").append(entity)
                    .append("</datatransfer:entityName></datatransfer:dataTransferGroupMemberList>");
        }
        return "<datatransfer:groupName>" + name + "</datatransfer:groupName>" + members;
    }

    @Test
    public void aTransferOfGroupsIsStoredWithItsMembersAndFoundByName() throws Exception {
        String created = call("DataTransferGroupConfigurationService", "createDataTransferGroup", "datatransfer:DataTransferGroupConfiguration",
                group("TMASTER", "UomDO", "StatusDO"));
        assertTrue(created, created.startsWith("200 ") && created.contains("<ns3:ref>ConfigDataGroupBO:1000,TMASTER</ns3:ref>"));
        assertTrue(call("DataTransferGroupConfigurationService", "createDataTransferGroup", "datatransfer:DataTransferGroupConfiguration",
                group("TRULES", "SystemRuleDO")).startsWith("200 "));
        assertEquals(Arrays.asList("ConfigDataGroupBO:1000,TMASTER|StatusDO", "ConfigDataGroupBO:1000,TMASTER|UomDO",
                "ConfigDataGroupBO:1000,TRULES|SystemRuleDO"), query("SELECT GROUP_BO, BO_NAME FROM CONFIG_DATA_GROUP_MEMBER"
                + " WHERE GROUP_BO LIKE '%,T%' ORDER BY 1, 2"));
        String groups = call("DataTransferGroupConfigurationService", "findDataTransferGroupBykeyFields",
                "datatransfer:FindDataTransferGroupByKeyFieldsRequest", "<datatransfer:groupName>TM</datatransfer:groupName>");
        assertTrue(groups, groups.contains("TMASTER") && !groups.contains("TRULES"));

        String transfer = call("DataTransferService", "createDataTransfer", "datatransfer:DataTransferConfiguration",
                "<datatransfer:name>TPLANT</datatransfer:name><datatransfer:dataTransferMemberList><datatransfer:sequence>10</datatransfer:sequence>"
                        + "<datatransfer:groupRef>ConfigDataGroupBO:1000,TMASTER</datatransfer:groupRef></datatransfer:dataTransferMemberList>"
                        + "<datatransfer:dataTransferMemberList><datatransfer:sequence>20</datatransfer:sequence>"
                        + "<datatransfer:groupRef>ConfigDataGroupBO:1000,TRULES</datatransfer:groupRef></datatransfer:dataTransferMemberList>");
        assertTrue(transfer, transfer.startsWith("200 ") && transfer.contains("<ns3:createdByUserRef>UserBO:1000,ADMIN</ns3:createdByUserRef>"));
        assertEquals(Arrays.asList("10|ConfigDataGroupBO:1000,TMASTER", "20|ConfigDataGroupBO:1000,TRULES"), query("SELECT CAST(SEQUENCE AS INT),"
                + " GROUP_BO FROM CONFIG_DATA_TRANSFER_MEMBER WHERE TRANSFER_BO = 'ConfigDataTransferBO:1000,TPLANT' ORDER BY 1"));
        String found = call("DataTransferService", "findDataTransfers", "datatransfer:DataTransferSearchRequest", "<datatransfer:name>TPL</datatransfer:name>");
        assertTrue(found, found.contains("<ns3:name>TPLANT</ns3:name>"));
    }

    private static String export(String type) throws Exception {
        return call("DataTransferService", "exportConfiguration", "datatransfer:DataTransferExportRequest", "<datatransfer:dataTransferRef>"
                + "ConfigDataTransferBO:1000,EUNITS</datatransfer:dataTransferRef><datatransfer:exportDependencies>false"
                + "</datatransfer:exportDependencies><datatransfer:transferType>" + type + "</datatransfer:transferType>");
    }

    @Test
    public void anExportToAFileZipsTheObjectsOfTheTransfersGroups() throws Exception {
        assertTrue(post(request("com.sap.me.uom", "UomService", "createUom", "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>EKG"
                + "</uom:erpInternalUom><uom:decimalPlaces>3</uom:decimalPlaces></requests>")).startsWith("200 "));
        assertTrue(call("DataTransferGroupConfigurationService", "createDataTransferGroup", "datatransfer:DataTransferGroupConfiguration",
                group("EUNITS", "UomDO")).startsWith("200 "));
        assertTrue(call("DataTransferService", "createDataTransfer", "datatransfer:DataTransferConfiguration", "<datatransfer:name>EUNITS"
                + "</datatransfer:name><datatransfer:dataTransferMemberList><datatransfer:sequence>10</datatransfer:sequence><datatransfer:groupRef>"
                + "ConfigDataGroupBO:1000,EUNITS</datatransfer:groupRef></datatransfer:dataTransferMemberList>").startsWith("200 "));
        String answer = export("FILE");
        Matcher uri = Pattern.compile("<ns3:URI>(.*?)</ns3:URI>").matcher(answer);
        assertTrue(answer, uri.find());
        File zip = new File(uri.group(1));
        try (ZipFile file = new ZipFile(zip)) {
            String units = new String(file.getInputStream(file.getEntry("UomDO.xml")).readAllBytes(), "UTF-8");
            assertTrue(units, units.contains("<erpInternalUom>EKG</erpInternalUom>"));
        } finally {
            zip.delete();
            zip.getParentFile().delete();
        }
        // a transfer to another site is not offered
        String site = export("SITE");
        assertTrue(site, site.startsWith("500 ") && site.contains("IllegalArgumentException"));
    }

    /** The zip of an export is read back into the database (the exported unit deleted first). */
    @Test
    public void anImportCreatesTheObjectsOfAnExportedZip() throws Exception {
        assertTrue(post(request("com.sap.me.uom", "UomService", "createUom", "<requests xsi:type='uom:UomConfiguration'><uom:erpInternalUom>IKG"
                + "</uom:erpInternalUom><uom:decimalPlaces>2</uom:decimalPlaces></requests>")).startsWith("200 "));
        assertTrue(call("DataTransferGroupConfigurationService", "createDataTransferGroup", "datatransfer:DataTransferGroupConfiguration",
                group("IUNITS", "UomDO")).startsWith("200 "));
        assertTrue(call("DataTransferService", "createDataTransfer", "datatransfer:DataTransferConfiguration", "<datatransfer:name>IUNITS"
                + "</datatransfer:name><datatransfer:dataTransferMemberList><datatransfer:sequence>10</datatransfer:sequence><datatransfer:groupRef>"
                + "ConfigDataGroupBO:1000,IUNITS</datatransfer:groupRef></datatransfer:dataTransferMemberList>").startsWith("200 "));
        String answer = call("DataTransferService", "exportConfiguration", "datatransfer:DataTransferExportRequest", "<datatransfer:dataTransferRef>"
                + "ConfigDataTransferBO:1000,IUNITS</datatransfer:dataTransferRef><datatransfer:exportDependencies>false"
                + "</datatransfer:exportDependencies><datatransfer:transferType>FILE</datatransfer:transferType>");
        Matcher uri = Pattern.compile("<ns3:URI>(.*?)</ns3:URI>").matcher(answer);
        assertTrue(answer, uri.find());
        String deleted = post(request("com.sap.me.uom", "UomService", "deleteUom", "<requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,IKG</ref>"
                + "</requests>"));
        assertTrue(deleted, deleted.startsWith("200 "));
        assertEquals(Collections.emptyList(), query("SELECT HANDLE FROM UOM WHERE UOM_ID = 'IKG'"));
        String imported = call("DataTransferService", "importConfiguration", "datatransfer:DataTransferImportRequest", "<datatransfer:URI>"
                + uri.group(1) + "</datatransfer:URI>");
        assertTrue(imported, imported.startsWith("200 "));
        assertEquals(Arrays.asList("UOMBO:1000,IKG|2"), query("SELECT HANDLE, DECIMAL_PLACES FROM UOM WHERE UOM_ID = 'IKG'"));
    }

    @Test
    public void anUnknownTransferIsReportedAsNotFound() throws Exception {
        String answer = call("DataTransferService", "readDataTransfer", "me:ObjectReference", "<ref>ConfigDataTransferBO:1000,NOSUCH</ref>");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>18650</errorCode>"));
        assertEquals(Collections.emptyList(), query("SELECT NAME FROM CONFIG_DATA_TRANSFER WHERE NAME = 'NOSUCH'"));
    }
}
