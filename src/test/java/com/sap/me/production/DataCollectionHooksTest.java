package com.sap.me.production;

import static com.sap.me.production.LifeCycleData.atOperation;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** The data collection hooks attached at an operation run as an SFC completes there. */
public class DataCollectionHooksTest {

    private static void sql(String... statements) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    /** CheckLimitsDCHK at PRE_COMPLETE refuses an SFC whose value collected there is above its limit and lets one within through. */
    @Test
    public void aValueOutsideItsLimitsStopsTheComplete() throws Exception {
        String router = LifeCycleData.router("DL-RT", "DL-OP1");
        LifeCycleData.item("DL-ITEM", router, 1);
        LifeCycleData.create("DL1", "DL-ITEM", "DL-OP1", 1);
        LifeCycleData.create("DL2", "DL-ITEM", "DL-OP1", 1);
        atOperation("SfcStartService", "start", "StartSfcRequest", "DL1", "DL-OP1");
        atOperation("SfcStartService", "start", "StartSfcRequest", "DL2", "DL-OP1");
        sql("INSERT INTO PARAMETRIC (HANDLE, OPERATION_BO, PARA_CONTEXT_GBO, TIMES_PROCESSED) VALUES"
                + " ('PA:DL1', 'OperationBO:1000,DL-OP1,A', 'SFCBO:1000,DL1', 1), ('PA:DL2', 'OperationBO:1000,DL-OP1,A', 'SFCBO:1000,DL2', 1)",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, SEQUENCE, MEASURE_NAME, ACTUAL_NUM, LOW_LIMIT, HIGH_LIMIT) VALUES"
                + " ('PM:DL1', 'PA:DL1', 1, 'TORQUE', 5, '1', '3'), ('PM:DL2', 'PA:DL2', 1, 'TORQUE', 2, '1', '3')");
        LifeCycleData.hook("DL_LIMITS", "com.sap.me.datacollection.CheckLimitsDCHK", "PRE_COMPLETE", "DL-OP1", 10, null);
        String refused = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DL1", "DL-OP1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15245</errorCode>") && refused.contains("TORQUE"));
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DL2", "DL-OP1");
        assertTrue(completed, completed.startsWith("200 "));
    }

    /**
     * CheckOpenDCHK at PRE_COMPLETE refuses an SFC while the required value of the DC group attached to the
     * operation is not collected (15246), and lets it complete once the value is logged.
     */
    @Test
    public void requiredDataMustBeCollectedBeforeTheComplete() throws Exception {
        String router = LifeCycleData.router("DO-RT", "DO-OP1");
        LifeCycleData.item("DO-ITEM", router, 1);
        LifeCycleData.create("DO1", "DO-ITEM", "DO-OP1", 1);
        atOperation("SfcStartService", "start", "StartSfcRequest", "DO1", "DO-OP1");
        sql("INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION, STATUS_BO) VALUES ('DcGroupBO:1000,DO-DC,A', '1000', 'DO-DC', 'A', 'true', 'StatusBO:1000,902')",
                "INSERT INTO DC_PARAMETER (HANDLE, DC_GROUP_BO, SEQUENCE, PARAMETER_NAME, DATA_TYPE, STATUS, REQUIRED_DATA_ENTRIES, OPTIONAL_DATA_ENTRIES) VALUES"
                + " ('DcParameterBO:DcGroupBO:1000,DO-DC,A,WIDTH', 'DcGroupBO:1000,DO-DC,A', 10, 'WIDTH', 'T', 'StatusBO:1000,101', 1, 0)",
                "INSERT INTO ATTACHMENT (HANDLE, SITE, ATTACHED_FROM_GBO, SEQUENCE) VALUES ('AttachmentBO:1000,DO', '1000', 'DcGroupBO:1000,DO-DC,#', 10)",
                "INSERT INTO ATTACHED (HANDLE, ATTACHMENT_BO, ATTACHMENT_TYPE, ATTACHED_TO_GBO, KEY_ID) VALUES ('AttachedBO:DO', 'AttachmentBO:1000,DO', 'D', 'OperationBO:1000,DO-OP1,A', 1)");
        LifeCycleData.hook("DO_OPEN_DC", "com.sap.me.datacollection.CheckOpenDCHK", "PRE_COMPLETE", "DO-OP1", 10, null);
        String refused = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DO1", "DO-OP1");
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("<errorCode>15246</errorCode>"));
        String logged = post(request("com.sap.me.datacollection", "DataCollectionService", "logDCGroup", "<requests xsi:type='datacollection:LogDCGroupRequest'>"
                + "<datacollection:dcGroupRef>DcGroupBO:1000,DO-DC,A</datacollection:dcGroupRef><datacollection:operationRef>OperationBO:1000,DO-OP1,A</datacollection:operationRef>"
                + "<datacollection:resourceRef>ResourceBO:1000,LC-RES</datacollection:resourceRef><datacollection:userRef>UserBO:1000,ADMIN</datacollection:userRef>"
                + "<datacollection:activityId>EN</datacollection:activityId><datacollection:sfcValueList><datacollection:sfcRef>SFCBO:1000,DO1</datacollection:sfcRef>"
                + "<datacollection:valueList><datacollection:name>WIDTH</datacollection:name><datacollection:value>wide</datacollection:value>"
                + "<datacollection:dataType>TEXT</datacollection:dataType></datacollection:valueList></datacollection:sfcValueList></requests>")
                .replace("http://www.sap.com/me/datacollection", "http://www.vendor.example/me/datacollection"));
        assertTrue(logged, logged.startsWith("200 "));
        String completed = atOperation("SfcCompleteService", "completeSfc", "CompleteSfcRequest", "DO1", "DO-OP1");
        assertTrue(completed, completed.startsWith("200 "));
    }

    /**
     * An SFC split (serialized) runs the site's POST_SPLIT (POST_SERIALIZE) hooks; SplitDCDataCopy copies the data collected on
     * the SFC to the new one while rule COPY_DC_DATA is on (moves it when the one new SFC takes the whole quantity), and not while it is
     * off; SplitNCDataCopy copies its NCs.
     */
    @Test
    public void aSplitCopiesTheCollectedData() throws Exception {
        String router = LifeCycleData.router("QS-RT", "QS-OP1");
        LifeCycleData.item("QS-ITEM", router, 1);
        LifeCycleData.create("QS1", "QS-ITEM", "QS-OP1", 4);
        sql("INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_BO, SITE, SYSTEM_RULE_SETTING) VALUES"
                        + " ('SystemRuleSettingBO:COPY_DC_DATA,1000', 'SystemRuleBO:COPY_DC_DATA', '1000', 'true')",
                "INSERT INTO PARAMETRIC (HANDLE, SITE, OPERATION_BO, PARA_CONTEXT_GBO, TIMES_PROCESSED) VALUES"
                        + " ('ParametricBO:1000,QS1', '1000', 'OperationBO:1000,QS-OP1,A', 'SFCBO:1000,QS1', 1)",
                "INSERT INTO PARAMETRIC_MEASURE (HANDLE, PARAMETRIC_BO, SEQUENCE, MEASURE_NAME, ACTUAL_NUM) VALUES"
                        + " ('ParametricMeasureBO:ParametricBO:1000,QS1,1', 'ParametricBO:1000,QS1', 1, 'GAP', 7)");
        siteHook("QS_COPY_DC", "com.sap.me.datacollection.SplitDCDataCopy", 110);
        siteHook("QS_COPY_NC", "com.sap.me.nonconformance.SplitNCDataCopy", 120);
        sql("INSERT INTO NC_DATA (HANDLE, SITE, NC_CONTEXT_GBO, NC_CODE_BO, NC_STATE, SEQUENCE, QTY, USER_BO, DATE_TIME, LOCATION) VALUES"
                + " ('NCDataBO:1000,QS1', '1000', 'SFCBO:1000,QS1', 'NCCodeBO:1000,QS-DENT', 'O', 1, 1, 'UserBO:1000,ADMIN', CURRENT_TIMESTAMP, NULL)");
        String split = LifeCycleData.call("SplitSerializeService", "splitSfc", "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000,QS1"
                + "</production:sfcRef><production:newSfcList><production:quantity>1</production:quantity></production:newSfcList></requests>");
        assertTrue(split, split.contains("SFCBO:1000,QS1-1"));
        assertEquals(Arrays.asList("SFCBO:1000,QS1|OperationBO:1000,QS-OP1,A|GAP|7"), query("SELECT P.ORIGINAL_SFC_BO, P.OPERATION_BO, M.MEASURE_NAME, M.ACTUAL_NUM"
                + " FROM PARAMETRIC P JOIN PARAMETRIC_MEASURE M ON M.PARAMETRIC_BO = P.HANDLE WHERE P.PARA_CONTEXT_GBO = 'SFCBO:1000,QS1-1'"));
        assertEquals(Arrays.asList("NCCodeBO:1000,QS-DENT|O|NCDataBO:1000,QS1"), query("SELECT NC_CODE_BO, NC_STATE, COPIED_FROM_NC_DATA_BO FROM NC_DATA"
                + " WHERE NC_CONTEXT_GBO = 'SFCBO:1000,QS1-1'"));
        LifeCycleData.create("QS2", "QS-ITEM", "QS-OP1", 1);
        sql("INSERT INTO PARAMETRIC (HANDLE, SITE, OPERATION_BO, PARA_CONTEXT_GBO, TIMES_PROCESSED) VALUES"
                + " ('ParametricBO:1000,QS2', '1000', 'OperationBO:1000,QS-OP1,A', 'SFCBO:1000,QS2', 1)");
        String whole = LifeCycleData.call("SplitSerializeService", "serializeSfc", "<requests xsi:type='production:SerializeSfcRequest'><production:sfcRef>"
                + "SFCBO:1000,QS2</production:sfcRef><production:newSfcList><production:sfc>QS2-S</production:sfc></production:newSfcList></requests>");
        assertTrue(whole, whole.contains("SFCBO:1000,QS2-S"));
        assertEquals(Arrays.asList("SFCBO:1000,QS2-S|SFCBO:1000,QS2"), query("SELECT PARA_CONTEXT_GBO, ORIGINAL_SFC_BO FROM PARAMETRIC"
                + " WHERE HANDLE = 'ParametricBO:1000,QS2'"));
        sql("UPDATE SYSTEM_RULE_SETTING SET SYSTEM_RULE_SETTING = 'false' WHERE HANDLE = 'SystemRuleSettingBO:COPY_DC_DATA,1000'");
        String again = LifeCycleData.call("SplitSerializeService", "splitSfc", "<requests xsi:type='production:SplitSfcRequest'><production:sfcRef>SFCBO:1000,QS1"
                + "</production:sfcRef><production:newSfcList><production:quantity>1</production:quantity></production:newSfcList></requests>");
        assertTrue(again, again.contains("SFCBO:1000,QS1-2"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM PARAMETRIC WHERE PARA_CONTEXT_GBO = 'SFCBO:1000,QS1-2'"));
        String serialized = LifeCycleData.call("SplitSerializeService", "serializeSfc", "<requests xsi:type='production:SerializeSfcRequest'><production:sfcRef>"
                + "SFCBO:1000,QS1</production:sfcRef><production:newSfcList><production:sfc>QS1-S</production:sfc></production:newSfcList></requests>");
        assertTrue(serialized, serialized.contains("SFCBO:1000,QS1-S"));
        assertEquals(Arrays.asList("NCDataBO:1000,QS1"), query("SELECT COPIED_FROM_NC_DATA_BO FROM NC_DATA WHERE NC_CONTEXT_GBO = 'SFCBO:1000,QS1-S'"));
        sql("UPDATE HOOK SET ENABLED = 'false' WHERE HOOK_POINT_BO IN ('HookPointBO:POST_SPLIT', 'HookPointBO:POST_SERIALIZE')");
    }

    /** An activity of the class hooked at the site's POST_SPLIT and POST_SERIALIZE. */
    private static void siteHook(String activity, String className, int sequence) throws Exception {
        String answer = post("<me:serviceInvocationRequests xmlns:me='http://www.sap.com/me/common' xmlns:a='http://www.sap.com/me/activity'"
                + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId>"
                + "<serviceName>ActivityConfigurationService</serviceName><methodName>createActivity</methodName><requests xsi:type='a:ActivityConfiguration'>"
                + "<me:activity>" + activity + "</me:activity><me:description>" + activity + "</me:description><a:enabled>true</a:enabled>"
                + "<a:executionType>JAVA</a:executionType><a:classOrProgram>" + className + "</a:classOrProgram><a:visible>true</a:visible></requests>"
                + "</me:serviceInvocationRequest><me:serviceInvocationRequest><moduleId>com.sap.me.activity</moduleId><serviceName>HookConfigurationService"
                + "</serviceName><methodName>maintainActivityAtHookPoint</methodName><requests xsi:type='a:AssignActivityToHookPointRequest'><a:hookPoint>"
                + "POST_SPLIT</a:hookPoint><a:contextRef><a:site>1000</a:site></a:contextRef><a:hookActivity>" + activity + "</a:hookActivity>"
                + "<a:enabled>true</a:enabled><a:sequence>" + sequence + "</a:sequence></requests><requests xsi:type='a:AssignActivityToHookPointRequest'>"
                + "<a:hookPoint>POST_SERIALIZE</a:hookPoint><a:contextRef><a:site>1000</a:site></a:contextRef><a:hookActivity>" + activity + "</a:hookActivity>"
                + "<a:enabled>true</a:enabled><a:sequence>" + (sequence + 1) + "</a:sequence></requests></me:serviceInvocationRequest></me:serviceInvocationRequests>");
        assertTrue(answer, answer.startsWith("200 "));
    }
}
