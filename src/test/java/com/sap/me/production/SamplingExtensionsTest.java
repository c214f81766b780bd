package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The sampling extension activities run at the extension points they are attached to (the DC groups of an SFC list, the ERP result of a
 * processed inspection group); the sampling adapters at SFC events. */
public class SamplingExtensionsTest {

    private static String activity(String call, String requests) throws Exception {
        return post(request("com.sap.me.activity", call.substring(0, call.indexOf('#')), call.substring(call.indexOf('#') + 1), requests));
    }

    @Test
    public void aDcGroupsRequestForAnInspectedSfcNotSampledIsRefused() throws Exception {
        String router = LifeCycleData.router("QI-RT", "QI-OP1");
        LifeCycleData.item("QI-ITEM", router, 1);
        LifeCycleData.shopOrder("QI-SO", "QI-ITEM", router, 1);
        LifeCycleData.create("QI1", "QI-ITEM", "QI-OP1", 1);
        LifeCycleData.sql("UPDATE SFC SET SHOP_ORDER_BO = 'ShopOrderBO:1000,QI-SO' WHERE HANDLE = 'SFCBO:1000,QI1'",
                "UPDATE SHOP_ORDER SET INSPECTION_LOT = 'L1' WHERE HANDLE = 'ShopOrderBO:1000,QI-SO'",
                "INSERT INTO SHOP_ORDER_INSPECTION_LOT (HANDLE, SHOP_ORDER_BO, ROUTER_STEP_BO) VALUES ('QI', 'ShopOrderBO:1000,QI-SO', 'RouterStepBO:" + router + ",10')",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, OPERATION_BO) VALUES ('SamplingGroupBO:1000,QI', 1, '1000', 'S', 'OperationBO:1000,QI-OP1,A')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE) VALUES ('QI1', 'SamplingGroupBO:1000,QI', 'SFCBO:1000,QI1', 'false')");
        String made = activity("ActivityConfigurationService#createActivity", "<requests xsi:type='activity:ActivityConfiguration'><me:activity>QI_FILTER</me:activity>"
                + "<me:description>d</me:description><activity:enabled>true</activity:enabled><activity:executionType>SERVICE</activity:executionType>"
                + "<activity:classOrProgram>com.sap.me.sampling$FilterDcGroupsExtension</activity:classOrProgram><activity:visible>true</activity:visible></requests>");
        assertTrue(made, made.startsWith("200 "));
        made = activity("ExtensionConfigurationService#createExtension", "<requests xsi:type='activity:ExtensionConfiguration'><activity:extensionName>QI_FILTER"
                + "</activity:extensionName><activity:extensionPointId>com.sap.me.datacollection$DataCollectionService#findDcGroupsForSfcs</activity:extensionPointId>"
                + "<activity:activityRef>ActivityBO:QI_FILTER</activity:activityRef><activity:asynchronous>false</activity:asynchronous>"
                + "<activity:extensionInvocationType>PRE</activity:extensionInvocationType></requests>");
        assertTrue(made, made.startsWith("200 "));
        String found;
        try {
            found = post(request("com.sap.me.datacollection", "DataCollectionService", "findDcGroupsForSfcs", "<requests xsi:type='datacollection:DcGroupsForSfcsRequest'>"
                    + "<datacollection:operationRef>OperationBO:1000,QI-OP1,A</datacollection:operationRef><datacollection:resourceRef>ResourceBO:1000,LC-RES"
                    + "</datacollection:resourceRef><datacollection:routerStepRef>RouterStepBO:" + router + ",10</datacollection:routerStepRef>"
                    + "<datacollection:sfcList><datacollection:sfcRef>SFCBO:1000,QI1</datacollection:sfcRef></datacollection:sfcList></requests>")
                    .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
        } finally {
            com.sap.me.integration.HttpTransporterServiceTest.dropExtension("QI_FILTER");
        }
        assertTrue(found, found.startsWith("500 ") && found.contains("<errorCode>15257</errorCode>"));
    }

    @Test
    public void aSampledSfcOfAnActiveGroupIsNeitherSplitNorMerged() throws Exception {
        LifeCycleData.sql("INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS) VALUES ('SamplingGroupBO:1000,SM', 1, '1000', 'C')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE) VALUES ('SM1', 'SamplingGroupBO:1000,SM', 'SFCBO:1000,SM1', 'true')");
        String split = LifeCycleData.call("SplitSerializeService", "splitSfc", "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000,SM1"
                + "</production:sfcRef><production:newSfcList><production:quantity>1</production:quantity></production:newSfcList></requests>");
        assertTrue(split, split.startsWith("500 ") && split.contains("<errorCode>15710</errorCode>") && split.contains("SFC SFCBO:1000,SM1 is sampled"));
        String merged = LifeCycleData.call("SfcMergeService", "merge", "<requests xsi:type='production:SfcMergeRequest'><production:sfc>SM1</production:sfc>"
                + "<production:childSfcList>SM2</production:childSfcList></requests>");
        assertTrue(merged, merged.startsWith("500 ") && merged.contains("<errorCode>15079</errorCode>") && merged.contains("SFC SM1 is in sampling group 1000,SM"));
    }

    @Test
    public void aProcessedInspectionGroupIsReportedToTheErp() throws Exception {
        String router = LifeCycleData.router("QIR-RT", "QIR-OP1");
        LifeCycleData.sql("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO, ERP_INSPECTION) VALUES ('DcGroupBO:1000,QIR,A', '1000', 'QIR', 'A', 'true', 'StatusBO:1000,902', 'true')",
                "INSERT INTO SHOP_ORDER (HANDLE, SITE, SHOP_ORDER, INSPECTION_LOT) VALUES ('ShopOrderBO:1000,QIR-SO', '1000', 'QIR-SO', 'L7')",
                "UPDATE ROUTER_STEP SET ERP_OPERATION = '0010' WHERE HANDLE = 'RouterStepBO:" + router + ",10'",
                "INSERT INTO SHOP_ORDER_INSPECTION_LOT (HANDLE, SHOP_ORDER_BO, ROUTER_STEP_BO) VALUES ('QIR', 'ShopOrderBO:1000,QIR-SO', 'RouterStepBO:" + router + ",10')",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, MODIFIED_DATE_TIME, SHOP_ORDER_BO, DC_GROUP_BO, OPERATION_BO) VALUES ('SamplingGroupBO:71', 71,"
                        + " '1000', 'S', TIMESTAMP '2026-01-01 00:00:00', 'ShopOrderBO:1000,QIR-SO', 'DcGroupBO:1000,QIR,A', 'OperationBO:1000,QIR-OP1,A')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE, ORIGINAL_ROUTER_BO, ORIGINAL_STEP_ID) VALUES ('QIR1', 'SamplingGroupBO:71',"
                        + " 'SFCBO:1000,QIR1', 'true', '" + router + "', '10')");
        String made = activity("ActivityConfigurationService#createActivity", "<requests xsi:type='activity:ActivityConfiguration'><me:activity>QI_RESULT</me:activity>"
                + "<me:description>d</me:description><activity:enabled>true</activity:enabled><activity:executionType>SERVICE</activity:executionType>"
                + "<activity:classOrProgram>com.sap.me.sampling$QualityInspectionExtension</activity:classOrProgram><activity:visible>true</activity:visible></requests>");
        assertTrue(made, made.startsWith("200 "));
        made = activity("ExtensionConfigurationService#createExtension", "<requests xsi:type='activity:ExtensionConfiguration'><activity:extensionName>QI_RESULT"
                + "</activity:extensionName><activity:extensionPointId>com.sap.me.sampling$InspectionService#processInspectionGroup</activity:extensionPointId>"
                + "<activity:activityRef>ActivityBO:QI_RESULT</activity:activityRef><activity:asynchronous>false</activity:asynchronous>"
                + "<activity:extensionInvocationType>POST</activity:extensionInvocationType></requests>");
        assertTrue(made, made.startsWith("200 "));
        String processed;
        try {
            processed = post(request("com.sap.me.sampling", "InspectionService", "processInspectionGroup", "<requests xsi:type='sampling:ProcessInspectionGroupRequest'>"
                    + "<sampling:inspectionGroupRef>SamplingGroupBO:71</sampling:inspectionGroupRef></requests>"));
        } finally {
            com.sap.me.integration.HttpTransporterServiceTest.dropExtension("QI_RESULT");
        }
        assertTrue(processed, processed.startsWith("200 "));
        org.junit.Assert.assertEquals("true", HoldServiceTest.read("SELECT ERP_SENT FROM SAMPLING_GROUP WHERE HANDLE = 'SamplingGroupBO:71'"));
    }

    /** The new SFCs of a member of a sampling group split take its place in the group for their quantities. */
    @Test
    public void theNewSfcsOfASplitMemberJoinItsSamplingGroup() throws Exception {
        LifeCycleData.sql("INSERT INTO SFC (HANDLE, SITE, SFC, STATUS_BO, QTY) VALUES ('SFCBO:1000,SRL1', '1000', 'SRL1', 'StatusBO:1000,402', 3)",
                "INSERT INTO SFC_ROUTING (HANDLE, SFC_BO) VALUES ('SFCRoutingBO:SFCBO:1000,SRL1', 'SFCBO:1000,SRL1')",
                "INSERT INTO SFC_ROUTER (HANDLE, SFC_ROUTING_BO, ROUTER_BO, SEQUENCE, IN_USE) VALUES ('SRL1R', 'SFCRoutingBO:SFCBO:1000,SRL1', 'RouterBO:1000,SRL,U,A', 1, 'true')",
                "INSERT INTO SFC_STEP (HANDLE, SFC_ROUTER_BO, STEP_ID, STEP_SEQUENCE, QTY_IN_QUEUE, QTY_IN_WORK) VALUES ('SRL1S', 'SRL1R', '010', 1, 3, 0)",
                "INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS) VALUES ('SamplingGroupBO:73', 73, '1000', 'C')",
                "INSERT INTO SAMPLING_GROUP_SFC (HANDLE, SAMPLING_GROUP_BO, SFC_BO, SAMPLE, QTY, QTY_REJECTED) VALUES"
                        + " ('SamplingGroupSfcBO:SamplingGroupBO:73,SFCBO:1000,SRL1', 'SamplingGroupBO:73', 'SFCBO:1000,SRL1', 'false', 3, 0)");
        String split = LifeCycleData.call("SplitSerializeService", "splitSfc", "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000,SRL1"
                + "</production:sfcRef><production:newSfcList><production:quantity>1</production:quantity></production:newSfcList></requests>");
        assertTrue(split, split.startsWith("200 "));
        org.junit.Assert.assertEquals("SFCBO:1000,SRL1|2;SFCBO:1000,SRL1-1|1", HoldServiceTest.read("SELECT SFC_BO, QTY FROM SAMPLING_GROUP_SFC"
                + " WHERE SAMPLING_GROUP_BO = 'SamplingGroupBO:73' ORDER BY SFC_BO"));
    }
}
