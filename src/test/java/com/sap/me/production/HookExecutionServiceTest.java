package com.sap.me.production;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sap.me.activity.RecordingActivity;
import com.sap.me.common.ObjectReference;
import com.sap.me.frame.Data;
import com.zaltero.frame.service.ServiceLocator;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Collections;

import org.junit.Test;

/**
 * A hook point fired through the registered HookExecutionService runs the activity attached
 * there for the context given, on the payload given; a context without hooks runs nothing.
 */
public class HookExecutionServiceTest {

    @Test
    public void theActivityAttachedAtTheHookPointRuns() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ACTIVITY (HANDLE, ACTIVITY, EXECUTION_TYPE, CLASS_OR_PROGRAM, ENABLED)"
                    + " VALUES ('ActivityBO:HX_RECORD', 'HX_RECORD', 'V', 'com.sap.me.activity.RecordingActivity', 'true')");
            db.createStatement().executeUpdate("INSERT INTO HOOK (HANDLE, HOOK_POINT_BO, CONTEXT_GBO, ACTIVITY_BO, SEQUENCE, ENABLED) VALUES"
                    + " ('HookBO:HookPointBO:ADD_COMPONENT,SiteBO:HX,10', 'HookPointBO:ADD_COMPONENT', 'SiteBO:HX', 'ActivityBO:HX_RECORD', 10, 'true')");
        }
        HookExecutionServiceInterface service = ServiceLocator.getService("com.sap.me.production", "HookExecutionService");
        HookExecutionRequest request = new HookExecutionRequest("ADD_COMPONENT", new Data("SFC_BO", "SFCBO:HX,HX1"));
        request.setContextList(Collections.singletonList(new ObjectReference("SiteBO:OTHER")));
        RecordingActivity.input = null;
        assertNull(service.execute(request));
        assertNull(RecordingActivity.input);
        request.setContextList(Collections.singletonList(new ObjectReference("SiteBO:HX")));
        service.execute(request);
        assertEquals("SFCBO:HX,HX1", ((Data) RecordingActivity.input).getString("SFC_BO", null));
    }

    /** CheckSfcDataHook at PRE_START: SFCs start when the DEFAULT SFC data type's field is assigned without the required flag. */
    @Test
    public void checkSfcDataLetsSfcsWithoutRequiredDataStart() throws Exception {
        // the same field and DEFAULT type as DataTypeConfigurationServiceTest makes, whichever runs first
        post(request("com.sap.me.datatype", "DataFieldConfigurationService", "createDataField", "<requests xsi:type='datatype:DataFieldConfiguration'>"
                + "<datatype:name>KEPT</datatype:name><datatype:type>TEXT</datatype:type><datatype:origin>CUSTOM</datatype:origin></requests>"));
        post(request("com.sap.me.datatype", "DataTypeConfigurationService", "createDataFieldAssignment", "<requests xsi:type='datatype:DataTypeConfiguration'>"
                + "<datatype:category>SFC</datatype:category><datatype:name>DEFAULT</datatype:name><datatype:fieldList><datatype:sequence>1"
                + "</datatype:sequence><datatype:dataFieldRef>DataFieldBO:1000,KEPT</datatype:dataFieldRef></datatype:fieldList></requests>"));
        LifeCycleData.item("HC-IT", LifeCycleData.router("HC-RT", "HC-OP"), 1);
        LifeCycleData.hook("HC_CHECK_DATA", "com.sap.me.production.impl.CheckSfcDataHook", "PRE_START", "HC-OP", 10, null);
        for (String sfc : new String[] {"HC1", "HC2"}) {
            LifeCycleData.create(sfc, "HC-IT", "HC-OP", 1);
            String started = LifeCycleData.atOperation("SfcStartService", "start", "StartSfcRequest", sfc, "HC-OP");
            assertTrue(started, started.startsWith("200 "));
        }
        assertEquals(java.util.Arrays.asList("0|1", "0|1"), query("SELECT QTY_IN_QUEUE, QTY_IN_WORK FROM SFC_STEP WHERE SFC_ROUTER_BO LIKE '%SFCBO:1000,HC%' ORDER BY 1"));
    }

    /** The start of the SFC at the operation on resource HX-RES, which is made first (a user's resource of these tests). */
    private static String startOnHxRes(String sfc, String operation) throws Exception {
        post(request("com.sap.me.plant", "ResourceConfigurationService", "createResource",
                "<requests xsi:type='plant:CreateResourceRequest'><me:resource>HX-RES</me:resource></requests>"));
        return LifeCycleData.call("SfcStartService", "start", "<requests xsi:type='production:StartSfcRequest'><production:sfcRef>SFCBO:1000," + sfc
                + "</production:sfcRef><production:operationRef>OperationBO:1000," + operation + ",A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,HX-RES</production:resourceRef></requests>");
    }

    /** AutoAssembleComponentsHK at PRE_START: the SFC BOM's component of assembly data type NONE at the operation is assembled as the SFC starts. */
    @Test
    public void autoAssembleAssemblesComponentsWithoutDataAtStart() throws Exception {
        LifeCycleData.router("AH-RT", "AH-OP");
        host.RunningProgram.initialData();
        String component = "BOMComponentBO:BOMBO:1000,AH-BOM,U,A,ItemBO:1000,AH-NUT,#,10";
        LifeCycleData.sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, BOM_BO) VALUES ('ItemBO:1000,AH-W,A',"
                        + " '1000', 'AH-W', 'A', 'true', 'A', 1, 'M', 'RouterBO:1000,AH-RT,U,A', 'BOMBO:1000,AH-BOM,U,A'), ('ItemBO:1000,AH-NUT,A', '1000', 'AH-NUT', 'A',"
                        + " 'true', 'A', 1, 'P', NULL, NULL)",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,AH-BOM,U,A', '1000', 'AH-BOM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ASSY_DATA_TYPE_BO, ENABLED, MAXIMUM_USAGE) VALUES ('" + component
                        + "', 'BOMBO:1000,AH-BOM,U,A', 'ItemBO:1000,AH-NUT,#', 10, 2, 'DataTypeBO:1000,ASSEMBLY,NONE', 'true', 2)",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + component + ",OperationBO:1000,AH-OP,#', '"
                        + component + "', 'OperationBO:1000,AH-OP,#', 2)");
        LifeCycleData.hook("AH_AUTO_ASSY", "com.sap.me.production.AutoAssembleComponentsHK", "PRE_START", "AH-OP", 10, null);
        for (String sfc : new String[] {"AH1", "AH2"}) {
            LifeCycleData.create(sfc, "AH-W", "AH-OP", 1);
            String started = startOnHxRes(sfc, "AH-OP");
            assertTrue(started, started.startsWith("200 "));
        }
        assertEquals(java.util.Arrays.asList("SFCBO:1000,AH1|ItemBO:1000,AH-NUT,A|2", "SFCBO:1000,AH2|ItemBO:1000,AH-NUT,A|2"), query("SELECT B.SFC_BO, A.COMPONENT_BO,"
                + " CAST(A.QTY AS INT) FROM SFC_ASSY A JOIN SFC_BOM B ON A.SFC_BOM_BO = B.HANDLE WHERE B.SFC_BO LIKE 'SFCBO:1000,AH%' ORDER BY 1"));
    }

    /** SlotQtyDecrementHK at POST_START: each SFC started takes its BOM quantity at the operation from the resource's slot of that component. */
    @Test
    public void slotQtyDecrementConsumesTheSlotAtStart() throws Exception {
        LifeCycleData.router("QD-RT", "QD-OP");
        String component = "BOMComponentBO:BOMBO:1000,QD-BOM,U,A,ItemBO:1000,QD-CHIP,#,10";
        LifeCycleData.sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, BOM_BO) VALUES"
                        + " ('ItemBO:1000,QD-W,A', '1000', 'QD-W', 'A', 'true', 'A', 1, 'M', 'RouterBO:1000,QD-RT,U,A', 'BOMBO:1000,QD-BOM,U,A'),"
                        + " ('ItemBO:1000,QD-CHIP,A', '1000', 'QD-CHIP', 'A', 'true', 'A', 1, 'P', NULL, NULL)",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,QD-BOM,U,A', '1000', 'QD-BOM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ENABLED) VALUES ('" + component + "', 'BOMBO:1000,QD-BOM,U,A',"
                        + " 'ItemBO:1000,QD-CHIP,#', 10, 3, 'true')",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + component + ",OperationBO:1000,QD-OP,#', '"
                        + component + "', 'OperationBO:1000,QD-OP,#', 3)",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, QTY, SEQUENCE) VALUES ('CompTimeLogBO:ResourceBO:1000,HX-RES,QD1,1',"
                        + " 'ResourceBO:1000,HX-RES', 'QD1', 'C', 'ItemBO:1000,QD-CHIP,A', 10, 1)");
        LifeCycleData.hook("QD_SLOT_QTY", "com.sap.me.production.SlotQtyDecrementHK", "POST_START", "QD-OP", 10, null);
        for (String sfc : new String[] {"QD1", "QD2"}) {
            LifeCycleData.create(sfc, "QD-W", "QD-OP", 1);
            String started = startOnHxRes(sfc, "QD-OP");
            assertTrue(started, started.startsWith("200 "));
        }
        assertEquals(java.util.Arrays.asList("4|C"), query("SELECT CAST(QTY AS INT), SLOT_STATE FROM COMP_TIME_LOG WHERE SLOT = 'QD1'"));
    }

    /** SlotQtyDecrementHK: a slot loaded with an alternate of a BOM component of the current revision ("#") is consumed as the component's. */
    @Test
    public void slotQtyDecrementConsumesAnAlternateOfTheCurrentRevision() throws Exception {
        LifeCycleData.router("QA-RT", "QA-OP");
        String component = "BOMComponentBO:BOMBO:1000,QA-BOM,U,A,ItemBO:1000,QA-CHIP,#,10";
        LifeCycleData.sql("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION, QUANTITY_RESTRICTION, LOT_SIZE, ITEM_TYPE, ROUTER_BO, BOM_BO) VALUES"
                        + " ('ItemBO:1000,QA-W,A', '1000', 'QA-W', 'A', 'true', 'A', 1, 'M', 'RouterBO:1000,QA-RT,U,A', 'BOMBO:1000,QA-BOM,U,A'),"
                        + " ('ItemBO:1000,QA-CHIP,A', '1000', 'QA-CHIP', 'A', 'true', 'A', 1, 'P', NULL, NULL),"
                        + " ('ItemBO:1000,QA-ALT,A', '1000', 'QA-ALT', 'A', 'true', 'A', 1, 'P', NULL, NULL)",
                "INSERT INTO BOM (HANDLE, SITE, BOM, BOM_TYPE, REVISION, CURRENT_REVISION) VALUES ('BOMBO:1000,QA-BOM,U,A', '1000', 'QA-BOM', 'U', 'A', 'true')",
                "INSERT INTO BOM_COMPONENT (HANDLE, BOM_BO, COMPONENT_GBO, SEQUENCE, QTY, ENABLED) VALUES ('" + component + "', 'BOMBO:1000,QA-BOM,U,A',"
                        + " 'ItemBO:1000,QA-CHIP,#', 10, 3, 'true')",
                "INSERT INTO BOM_OPERATION (HANDLE, BOM_COMPONENT_BO, OPERATION_BO, QTY) VALUES ('BOMOperationBO:" + component + ",OperationBO:1000,QA-OP,#', '"
                        + component + "', 'OperationBO:1000,QA-OP,#', 3)",
                "INSERT INTO ALTERNATE_COMPONENT (HANDLE, BOM_COMPONENT_BO, ITEM_BO) VALUES ('AlternateComponentBO:QA', '" + component + "', 'ItemBO:1000,QA-ALT,A')",
                "INSERT INTO COMP_TIME_LOG (HANDLE, RESOURCE_BO, SLOT, SLOT_STATE, COMPONENT_BO, QTY, SEQUENCE) VALUES ('CompTimeLogBO:ResourceBO:1000,HX-RES,QA1,1',"
                        + " 'ResourceBO:1000,HX-RES', 'QA1', 'C', 'ItemBO:1000,QA-ALT,A', 10, 1)");
        LifeCycleData.hook("QA_SLOT_QTY", "com.sap.me.production.SlotQtyDecrementHK", "POST_START", "QA-OP", 10, null);
        LifeCycleData.create("QA1", "QA-W", "QA-OP", 1);
        String started = startOnHxRes("QA1", "QA-OP");
        assertTrue(started, started.startsWith("200 "));
        assertEquals(java.util.Arrays.asList("7|C"), query("SELECT CAST(QTY AS INT), SLOT_STATE FROM COMP_TIME_LOG WHERE SLOT = 'QA1'"));
    }
}
