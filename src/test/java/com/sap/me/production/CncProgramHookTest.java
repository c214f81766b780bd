package com.sap.me.production;

import static com.sap.me.production.HoldServiceTest.read;
import static com.sap.me.production.HoldServiceTest.sql;
import static com.sap.me.production.LifeCycleData.call;
import static host.RunningProgram.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * PROD-41: the hook activities LoadCNCProgramHK at PRE_START and UnloadCNCProgramHK at POST_COMPLETE of an
 * operation load the CNC program attached at the resource onto its CNC machine (through the DNC server
 * stand-in) when an SFC starts there, and unload it when it completes (CNC_PROGRAM_LOG read back).
 */
public class CncProgramHookTest {

    private static String activity(String name, String hookClass, String hookPoint, int sequence) {
        return "<me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>ActivityConfigurationService</serviceName>"
                + "<methodName>createActivity</methodName><requests xsi:type='a:ActivityConfiguration'><me:activity>" + name + "</me:activity>"
                + "<me:description>CNC</me:description><a:enabled>true</a:enabled><a:executionType>JAVA</a:executionType><a:classOrProgram>"
                + hookClass + "</a:classOrProgram><a:visible>true</a:visible></requests></me:serviceInvocationRequest>"
                + "<me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>HookConfigurationService</serviceName>"
                + "<methodName>maintainActivityAtHookPoint</methodName><requests xsi:type='a:AssignActivityToHookPointRequest'><a:hookPoint>" + hookPoint
                + "</a:hookPoint><a:contextRef><a:operationRef>OperationBO:1000,CN-OP1,#</a:operationRef></a:contextRef><a:hookActivity>" + name
                + "</a:hookActivity><a:enabled>true</a:enabled><a:sequence>" + sequence + "</a:sequence></requests></me:serviceInvocationRequest>";
    }

    private static String atOperation(String service, String method, String type) throws Exception {
        return call(service, method, "<requests xsi:type='production:" + type + "'><production:sfcRef>SFCBO:1000,CN1</production:sfcRef>"
                + "<production:operationRef>OperationBO:1000,CN-OP1,A</production:operationRef>"
                + "<production:resourceRef>ResourceBO:1000,CN-RES</production:resourceRef></requests>");
    }

    @Test
    public void theCncProgramIsLoadedAtStartAndUnloadedAtComplete() throws Exception {
        File dnc = Files.createTempDirectory("dnc").toFile();
        new File(dnc, "MILL1").mkdirs();
        Files.writeString(new File(dnc, "MILL1/commands").toPath(), "LOAD\n");
        System.setProperty("dnc.dir", dnc.getPath());
        String router = LifeCycleData.router("CN-RT", "CN-OP1");
        LifeCycleData.item("CN-ITEM", router, 1);
        sql("INSERT INTO RESRCE (HANDLE, SITE, RESRCE, CNC_MACHINE) VALUES ('ResourceBO:1000,CN-RES', '1000', 'CN-RES', 'MILL1')",
                "INSERT INTO CNC_PROGRAM (HANDLE, SITE, PROGRAM_ID, PROGRAM_REFERENCE_FILE) VALUES ('CNCProgramBO:1000,P100', '1000', 'P100', 'p100.nc')",
                "INSERT INTO CNC_ATTACHED (HANDLE, CNC_PROGRAM_BO, RESOURCE_BO, IS_ENABLED, SEQUENCE) VALUES"
                        + " ('CNCAttachedBO:CNCProgramBO:1000,P100,1', 'CNCProgramBO:1000,P100', 'ResourceBO:1000,CN-RES', 'true', 1)",
                "INSERT INTO SYSTEM_RULE (HANDLE, SYS_RULE, VALUE_OBJECT_TYPE) SELECT 'SystemRuleBO:CNC_TYPE', 'CNC_TYPE', 'S' FROM DUAL"
                        + " WHERE NOT EXISTS (SELECT 1 FROM SYSTEM_RULE WHERE SYS_RULE = 'CNC_TYPE')",
                "INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                        + " ('SystemRuleSettingBO:CNC_TYPE,1000', 'SystemRuleBO:CNC_TYPE', '1000', 'CNC')");
        assertTrue(call("CreateSfcService", "createSfc", "<requests xsi:type='production:CreateSfcRequest'><production:resourceRef>ResourceBO:1000,CN-RES"
                + "</production:resourceRef><production:itemRef>ItemBO:1000,CN-ITEM,A</production:itemRef><production:operationRef>OperationBO:1000,CN-OP1,A"
                + "</production:operationRef><production:sfc>CN1</production:sfc><production:quantity>1</production:quantity></requests>").startsWith("200 "));
        String hooks = post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>" + activity("CN_LOAD", "com.sap.me.cncdnc.LoadCNCProgramHK", "PRE_START", 10)
                + activity("CN_UNLOAD", "com.sap.me.cncdnc.UnloadCNCProgramHK", "POST_COMPLETE", 20) + "</me:serviceInvocationRequests>");
        assertTrue(hooks, hooks.startsWith("200 "));

        String started = atOperation("SfcStartService", "start", "StartSfcRequest");
        assertTrue(started, started.startsWith("200 "));
        assertEquals("CNCProgramBO:1000,P100|p100.nc|true", read("SELECT CNC_PROGRAM_BO, PROGRAM_REFERENCE_FILE, IS_LOADED FROM CNC_PROGRAM_LOG WHERE CNC_MACHINE = 'MILL1'"));
        assertEquals("p100.nc\nLOAD\n", Files.readString(new File(dnc, "MILL1/loaded").toPath()));

        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest");
        assertTrue(completed, completed.startsWith("200 "));
        assertEquals("false", read("SELECT IS_LOADED FROM CNC_PROGRAM_LOG WHERE CNC_MACHINE = 'MILL1' AND UNLOADED_DATE_TIME IS NOT NULL"));
    }
}
