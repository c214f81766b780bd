package com.sap.me.nonconformance;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import javax.transaction.UserTransaction;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.JNDIUtils;
import com.zaltero.frame.service.ext.SecurityContext;

/**
 * The nonconformance configurations through the XML entry: NC groups, DPMO categories
 *, disposition groups, failure-tracking configurations and the NC
 * client configurations read from them, incident numbers; NC codes updated, their definition and
 * secondary codes found.
 */
public class NonconformanceConfigurationTest {

    @BeforeClass
    public static void rows() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : new String[] {
                    "INSERT INTO LIST_CONFIG (HANDLE, SITE, NAME, LIST_TYPE) VALUES ('ListConfigBO:1000,NC,NC_LIST', '1000', 'NC', 'NC_LIST')",
                    "INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE) VALUES ('NCCodeBO:1000,SCRATCH', '1000', 'SCRATCH')",
                    "INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE) VALUES ('NCCodeBO:1000,DENT', '1000', 'DENT')",
                    "INSERT INTO DISPOSITION_GROUP (HANDLE, SITE, DISPOSITION_GROUP, DESCRIPTION) VALUES ('DispositionGroupBO:1000,REWORK', '1000', 'REWORK', 'Rework')",
                    "INSERT INTO DISPOSITION_GROUP (HANDLE, SITE, DISPOSITION_GROUP, DESCRIPTION) VALUES ('DispositionGroupBO:1000,SCRAP', '1000', 'SCRAP', 'Scrap')" }) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    static String call(String service, String method, String requests) throws Exception {
        return post(request("com.sap.me.nonconformance", service, method, requests));
    }

    @Test
    public void ncGroupsAreCreatedWithTheirMembersFoundUpdatedAndDeleted() throws Exception {
        String created = call("NcGroupConfigurationService", "createNcGroup", "<requests xsi:type='nonconformance:NcGroupConfiguration'>"
                + "<nonconformance:ncGroup>PAINT</nonconformance:ncGroup><nonconformance:validAtAllOperations>true</nonconformance:validAtAllOperations>"
                + "<me:priority>100</me:priority><me:description>Paint faults</me:description>"
                + "<nonconformance:ncCodeMemberList><nonconformance:ncCodeRef>NCCodeBO:1000,SCRATCH</nonconformance:ncCodeRef></nonconformance:ncCodeMemberList>"
                + "<nonconformance:ncCodeMemberList><nonconformance:ncCodeRef>NCCodeBO:1000,DENT</nonconformance:ncCodeRef></nonconformance:ncCodeMemberList></requests>");
        assertTrue(created, created.startsWith("200 ") && created.contains(":ref>NCGroupBO:1000,PAINT</"));
        assertEquals(Arrays.asList("PAINT|true|100|Paint faults"), query("SELECT NC_GROUP, VALID_AT_ALL_OPERATIONS, CAST(PRIORITY AS INT), DESCRIPTION FROM NC_GROUP"));
        assertEquals(Arrays.asList("NCCodeBO:1000,DENT", "NCCodeBO:1000,SCRATCH"), query("SELECT NC_CODE_OR_GROUP_GBO FROM NC_GROUP_MEMBER"
                + " WHERE NC_GROUP_BO = 'NCGroupBO:1000,PAINT' ORDER BY 1"));

        String found = call("NcGroupConfigurationService", "findNcGroupsByNameMask",
                "<requests xsi:type='nonconformance:FindNcGroupByKeyFieldsRequest'><nonconformance:ncGroup>PA</nonconformance:ncGroup></requests>");
        assertTrue(found, found.contains(":ncGroup>PAINT</"));
        String none = call("NcGroupConfigurationService", "findNcGroupByKeyFields",
                "<requests xsi:type='nonconformance:FindNcGroupByKeyFieldsRequest'><nonconformance:ncGroup>PA</nonconformance:ncGroup></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));

        call("NcGroupConfigurationService", "deleteNcGroup", "<requests xsi:type='me:ObjectReference'><ref>NCGroupBO:1000,PAINT</ref></requests>");
        assertEquals(Arrays.asList("0|0"), query("SELECT (SELECT COUNT(*) FROM NC_GROUP WHERE HANDLE = 'NCGroupBO:1000,PAINT'),"
                + " (SELECT COUNT(*) FROM NC_GROUP_MEMBER WHERE NC_GROUP_BO = 'NCGroupBO:1000,PAINT') FROM DUAL"));
    }

    @Test
    public void ncCodesAreCreatedWithTheirDefinitionAndTranslationsAndRead() throws Exception {
        host.RunningProgram.initialData();
        String created = call("NcCodeConfigurationService", "createNcCode", "<requests xsi:type='nonconformance:NcCodeConfiguration'>"
                + "<nonconformance:ncCode>BURR</nonconformance:ncCode><nonconformance:ncCategory>DEFECT</nonconformance:ncCategory><me:description>Burr</me:description>"
                + "<nonconformance:status>ENABLED</nonconformance:status><nonconformance:canBePrimaryCode>true</nonconformance:canBePrimaryCode><me:priority>200</me:priority>"
                + "<nonconformance:ncCodeTranslationList><me:locale>DE</me:locale><me:description>Grat</me:description></nonconformance:ncCodeTranslationList></requests>");
        assertTrue(created, created.contains(":ref>NCCodeBO:1000,BURR</") && created.contains(":ncDataTypeRef>DataTypeBO:1000,NC,SIMPLE</"));
        assertEquals(Arrays.asList("DEFECT|StatusBO:1000,101"), query("SELECT NC_CATEGORY, STATUS_BO FROM NC_CODE WHERE HANDLE = 'NCCodeBO:1000,BURR'"));
        assertEquals(Arrays.asList("true|200|DataTypeBO:1000,NC,SIMPLE"), query("SELECT CAN_BE_PRIMARY_CODE, CAST(PRIORITY AS INT), NC_DATA_TYPE_BO"
                + " FROM NC_CODE_DEF WHERE NC_CODE_OR_GROUP_GBO = 'NCCodeBO:1000,BURR'"));
        assertEquals(Arrays.asList("de|Grat", "en|Burr"), query("SELECT LOCALE, DESCRIPTION FROM NC_CODE_T WHERE NC_CODE_BO = 'NCCodeBO:1000,BURR' ORDER BY 1"));

        String read = call("NcCodeConfigurationService", "readNcCode", "<requests xsi:type='me:ObjectReference'><ref>NCCodeBO:1000,BURR</ref></requests>");
        assertTrue(read, read.contains(":status>ENABLED</") && read.contains(":canBePrimaryCode>true</"));
        String byName = call("NcCodeConfigurationService", "findNcCodeByName",
                "<requests xsi:type='nonconformance:FindNcCodeByNameRequest'><nonconformance:ncCode>BURR</nonconformance:ncCode></requests>");
        assertTrue(byName, byName.contains(":ncCategory>DEFECT</"));

        String updated = call("NcCodeConfigurationService", "updateNcCode", "<requests xsi:type='nonconformance:NcCodeFullConfiguration'>"
                + "<nonconformance:ref>NCCodeBO:1000,BURR</nonconformance:ref><nonconformance:ncCode>BURR</nonconformance:ncCode><nonconformance:ncCategory>FAILURE"
                + "</nonconformance:ncCategory><me:description>Sharp burr</me:description><nonconformance:status>ENABLED</nonconformance:status>"
                + "<nonconformance:canBePrimaryCode>true</nonconformance:canBePrimaryCode><me:priority>300</me:priority>"
                + read.replaceAll("(?s).*(<(\\w+:)?modifiedDateTime>[^<]*</(\\w+:)?modifiedDateTime>).*", "$1") + "</requests>");
        assertTrue(updated, updated.startsWith("200 "));
        assertEquals(Arrays.asList("FAILURE|300|Sharp burr"), query("SELECT C.NC_CATEGORY, CAST(D.PRIORITY AS INT), T.DESCRIPTION FROM NC_CODE C"
                + " JOIN NC_CODE_DEF D ON D.NC_CODE_OR_GROUP_GBO = C.HANDLE JOIN NC_CODE_T T ON T.NC_CODE_BO = C.HANDLE AND T.LOCALE = 'en'"
                + " WHERE C.HANDLE = 'NCCodeBO:1000,BURR'"));
        String definition = call("NcCodeConfigurationService", "findNcDefinition", "<requests xsi:type='me:ObjectReference'><ref>NCCodeBO:1000,BURR</ref></requests>");
        assertTrue(definition, definition.contains(":canBePrimaryCode>true</"));
        db("INSERT INTO NC_CODE (HANDLE, SITE, NC_CODE) VALUES ('NCCodeBO:1000,BURR-EDGE', '1000', 'BURR-EDGE'), ('NCCodeBO:1000,BURR-HOLE', '1000', 'BURR-HOLE'),"
                + " ('NCCodeBO:1000,BURR-LIP', '1000', 'BURR-LIP')");
        db("INSERT INTO NC_GROUP (HANDLE, SITE, NC_GROUP) VALUES ('NCGroupBO:1000,BURRS', '1000', 'BURRS')");
        db("INSERT INTO NC_GROUP_MEMBER (HANDLE, NC_GROUP_BO, SEQUENCE, NC_CODE_OR_GROUP_GBO) VALUES ('BM1', 'NCGroupBO:1000,BURRS', 2, 'NCCodeBO:1000,BURR-LIP'),"
                + " ('BM2', 'NCGroupBO:1000,BURRS', 1, 'NCCodeBO:1000,BURR-HOLE')");
        db("INSERT INTO NC_SECONDARY_CODE (HANDLE, NC_CODE_DEF_BO, SEQUENCE, NC_CODE_OR_GROUP_GBO) SELECT 'BS1', HANDLE, 1, 'NCCodeBO:1000,BURR-EDGE'"
                + " FROM NC_CODE_DEF WHERE NC_CODE_OR_GROUP_GBO = 'NCCodeBO:1000,BURR' UNION ALL SELECT 'BS2', HANDLE, 2, 'NCGroupBO:1000,BURRS'"
                + " FROM NC_CODE_DEF WHERE NC_CODE_OR_GROUP_GBO = 'NCCodeBO:1000,BURR'");
        String secondaries = call("NcCodeConfigurationService", "findSecondaryNcCodes", "<requests xsi:type='me:ObjectReference'><ref>NCCodeBO:1000,BURR</ref></requests>");
        int edge = secondaries.indexOf(">BURR-EDGE<"), hole = secondaries.indexOf(">BURR-HOLE<"), lip = secondaries.indexOf(">BURR-LIP<");
        assertTrue(secondaries, edge > 0 && edge < hole && hole < lip);
    }

    @Test
    public void anNcCodeWithoutDefinitionIsRead() throws Exception {
        String read = call("NcCodeConfigurationService", "readNcCode", "<requests xsi:type='me:ObjectReference'><ref>NCCodeBO:1000,DENT</ref></requests>");
        assertTrue(read, read.startsWith("200 ") && read.contains(":ncCode>DENT</"));
    }

    @Test
    public void dpmoCategoriesAreCreatedAndFoundOnce() throws Exception {
        String created = call("DPMOCategoryConfigurationService", "createDPMOCategory", "<requests xsi:type='nonconformance:DpmoCategoryConfiguration'>"
                + "<nonconformance:dpmoCategory>SOLDER</nonconformance:dpmoCategory><me:description>Solder faults</me:description></requests>");
        assertTrue(created, created.contains(":ref>DPMOCategoryBO:1000,SOLDER</"));
        assertEquals(Arrays.asList("DPMOCategoryBO:1000,SOLDER|1000|Solder faults"), query("SELECT HANDLE, SITE, DESCRIPTION FROM DPMO_CATEGORY"));
        String again = call("DPMOCategoryConfigurationService", "createDPMOCategory", "<requests xsi:type='nonconformance:DpmoCategoryConfiguration'>"
                + "<nonconformance:dpmoCategory>SOLDER</nonconformance:dpmoCategory></requests>");
        assertTrue(again, again.startsWith("500 "));
        String found = call("DPMOCategoryConfigurationService", "findDpmoCategoryByKeyFields",
                "<requests xsi:type='nonconformance:FindDpmoCategoryConfigurationsByKeyFieldsRequest'>"
                + "<nonconformance:dpmoCategory xmlns:xs='http://www.w3.org/2001/XMLSchema' xsi:type='xs:string'>SOLDER</nonconformance:dpmoCategory></requests>");
        assertTrue(found, found.contains(":description>Solder faults</"));
        String byName = call("DPMOCategoryConfigurationService", "findDpmoCategoryByKeyFields",
                "<requests xsi:type='nonconformance:FindDpmoCategoryConfigurationsByKeyFieldsRequest'><nonconformance:dpmoCategory>SOLDER</nonconformance:dpmoCategory></requests>");
        assertTrue(byName, byName.contains(":description>Solder faults</"));
    }

    @Test
    public void dispositionGroupsAreFoundByName() throws Exception {
        String found = call("DispositionGroupConfigurationService", "findDispositionGroupByKeyFields",
                "<requests xsi:type='nonconformance:FindDispositionGroupByKeyFieldsRequest'><nonconformance:dispositionGroup>REWORK</nonconformance:dispositionGroup></requests>");
        assertTrue(found, found.contains(":ref>DispositionGroupBO:1000,REWORK</") && !found.contains("SCRAP"));
    }

    @Test
    public void failureTrackingConfigurationsAreCreatedAndReadAsNcClients() throws Exception {
        String created = call("FailureTrackingConfigurationService", "createFailureTrackingConfiguration", "<requests xsi:type='nonconformance:FailureTrackingConfiguration'>"
                + "<nonconformance:name>LOGNC</nonconformance:name><nonconformance:listConfigRef>ListConfigBO:1000,NC,NC_LIST</nonconformance:listConfigRef>"
                + "<me:description>Log NC screen</me:description>"
                + "<nonconformance:FailureTrackingConfigValuesList><nonconformance:name>DISPOSITION</nonconformance:name><nonconformance:value>true</nonconformance:value></nonconformance:FailureTrackingConfigValuesList>"
                + "<nonconformance:FailureTrackingConfigValuesList><nonconformance:name>EDIT</nonconformance:name><nonconformance:value>false</nonconformance:value></nonconformance:FailureTrackingConfigValuesList></requests>");
        assertTrue(created, created.contains(":ref>FailureTrackingConfigBO:1000,LOGNC</"));
        assertEquals(Arrays.asList("DISPOSITION|true", "EDIT|false"), query("SELECT NAME, VALUE FROM FAILURE_TRACKING_CONFIG_VALUES"
                + " WHERE FAILURE_TRACKING_CONFIG_BO = 'FailureTrackingConfigBO:1000,LOGNC' ORDER BY NAME"));

        String client = call("NCClientConfigurationService", "findNcClientConfigurationByName",
                "<requests xsi:type='nonconformance:FindNCClientByNameRequest'><nonconformance:ncClient>LOGNC</nonconformance:ncClient></requests>");
        assertTrue(client, client.contains(":ref>FailureTrackingConfigBO:1000,LOGNC</") && client.contains("Log NC screen"));
        String noClient = call("NCClientConfigurationService", "findNcClientConfigurationByName",
                "<requests xsi:type='nonconformance:FindNCClientByNameRequest'><nonconformance:ncClient>NONE</nonconformance:ncClient></requests>");
        assertTrue(noClient, noClient.startsWith("200 ") && !noClient.contains("<responses"));
    }

    @Test
    public void incidentNumbersAreMadeFromTheNumberingAndSavedOnce() throws Exception {
        String numbering = post(request("com.sap.me.numbering", "NumberingService", "createNextNumberConfiguration",
                "<requests xsi:type='numbering:NextNumberConfiguration'><numbering:prefix>INC</numbering:prefix><numbering:sequenceBase>10</numbering:sequenceBase>"
                + "<numbering:sequenceLength>3</numbering:sequenceLength><numbering:currentSequence>7</numbering:currentSequence>"
                + "<numbering:nextNumberContext><numbering:itemRef>ItemBO:1000,*,*</numbering:itemRef></numbering:nextNumberContext>"
                + "<numbering:nextNumberType>INCIDENTNUMBER</numbering:nextNumberType><numbering:shopOrderTypeRef>ShopOrderTypeBO:1000,*</numbering:shopOrderTypeRef></requests>"));
        assertTrue(numbering, numbering.startsWith("200 "));
        String saved = call("IncidentNumberService", "saveIncidentNumber",
                "<requests xsi:type='nonconformance:SaveIncidentNumberRequest'><nonconformance:incidentNumber>INC007</nonconformance:incidentNumber></requests>");
        assertTrue(saved, saved.contains(":ref>IncidentNumberBO:1000,INC007</"));
        String again = call("IncidentNumberService", "saveIncidentNumber",
                "<requests xsi:type='nonconformance:SaveIncidentNumberRequest'><nonconformance:incidentNumber>INC007</nonconformance:incidentNumber></requests>");
        assertTrue(again, again.startsWith("500 "));

        IncidentNumberServiceInterface service = (IncidentNumberServiceInterface) ServiceLocator.getService("com.sap.me.nonconformance", "IncidentNumberService");
        UserTransaction transaction = JNDIUtils.getUserTransaction();
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        transaction.begin();
        try {
            assertEquals("IncidentNumberBO:1000,INC008", service.generateIncidentNumber().getRef());
        } finally {
            transaction.commit();
            try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
                db.createStatement().executeUpdate("DELETE FROM NEXT_NUMBER WHERE NEXT_NUMBER_TYPE = 'I'"); // other tests find none
            }
        }
    }

    private static void db(String statement) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate(statement);
        }
    }
}
