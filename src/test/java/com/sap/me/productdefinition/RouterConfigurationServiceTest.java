package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** Routings created, read, updated (steps, next-step scripts, selection rules, relaxed flow) and deleted through the XML entry and the router business object, their rows read back. */
public class RouterConfigurationServiceTest {

    @BeforeClass
    public static void startData() throws Exception {
        ProductDefinitionRequests.startData();
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,RT_OP,A', '1000', 'RT_OP', 'A', 'true')");
        }
    }

    private static String router() {
        return requests("RouterConfiguration", "<productdefinition:routerType>PRODUCTION</productdefinition:routerType><productdefinition:entryRouterStep>10</productdefinition:entryRouterStep>"
                + "<productdefinition:router>RT_A</productdefinition:router><productdefinition:status>Releasable</productdefinition:status>"
                + "<me:description>first</me:description><me:currentRevision>true</me:currentRevision><me:revision>A</me:revision>"
                + "<productdefinition:routerStepList><productdefinition:stepId>10</productdefinition:stepId><productdefinition:sequence>1</productdefinition:sequence>"
                + "<productdefinition:routerComponentContext><productdefinition:routerOperation><productdefinition:operationRef>OperationBO:1000,RT_OP,A"
                + "</productdefinition:operationRef></productdefinition:routerOperation></productdefinition:routerComponentContext></productdefinition:routerStepList>"
                + "<productdefinition:routerStepList><productdefinition:stepId>20</productdefinition:stepId><productdefinition:sequence>2</productdefinition:sequence>"
                + "<productdefinition:routerComponentContext><productdefinition:routerDoneStep>true</productdefinition:routerDoneStep></productdefinition:routerComponentContext>"
                + "</productdefinition:routerStepList>");
    }

    @Test
    public void aRouterWithStepsIsStoredAndRead() throws Exception {
        String answer = call("RouterConfigurationService", "createRouter", router());
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("RT_A|first|StatusBO:1000,201|10|OperationBO:1000,RT_OP,#", "RT_A|first|StatusBO:1000,201|20|null"), query(
                "SELECT R.ROUTER, R.DESCRIPTION, R.STATUS_BO, S.STEP_ID, O.OPERATION_BO FROM ROUTER R JOIN ROUTER_STEP S ON S.ROUTER_BO = R.HANDLE"
                        + " LEFT JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE WHERE R.ROUTER = 'RT_A' ORDER BY S.STEP_ID"));
        String read = call("RouterConfigurationService", "readRouter", ProductDefinitionRequests.reference("RouterBO:1000,RT_A,U,A"));
        assertTrue(read, read.contains(">first<") && read.contains(">20<"));
    }

    private static String pd(String element, String value) {
        return "<productdefinition:" + element + ">" + value + "</productdefinition:" + element + ">";
    }

    private static String step(String id, String next, String script, String component) {
        return "<productdefinition:routerStepList>" + pd("stepId", id) + pd("sequence", id) + (next == null ? "" : "<productdefinition:routerNextStepList>"
                + (script == null ? "" : pd("script", script)) + pd("nextStepId", next) + "</productdefinition:routerNextStepList>")
                + "<productdefinition:routerComponentContext>" + component + "</productdefinition:routerComponentContext></productdefinition:routerStepList>";
    }

    /** The routing RT_U of three steps, relaxed, 10 going on to 15 through the script given, with one selection rule. */
    private static String update(String script, String stamp) {
        String operation = "<productdefinition:routerOperation>" + pd("operationRef", "OperationBO:1000,RT_OP,A") + "</productdefinition:routerOperation>";
        return requests("RouterFullConfiguration", pd("routerType", "PRODUCTION") + pd("entryRouterStep", "10") + pd("router", "RT_U") + pd("relaxedFlow", "true")
                + "<me:description>second</me:description><me:revision>A</me:revision><me:currentRevision>true</me:currentRevision>"
                + step("10", "15", script, operation) + step("15", "20", null, operation) + step("20", null, null, pd("routerDoneStep", "true"))
                + "<productdefinition:routerErpSelectionRuleList>" + pd("erpSelectionRule", "PLANT=1000") + "</productdefinition:routerErpSelectionRuleList>"
                + "<modifiedDateTime>" + stamp + "</modifiedDateTime>");
    }

    /** Two steps created with an ERP control key (made through the program) store it and read it back; an unknown key is refused. */
    @Test
    public void aRouterIsCreatedWithTheControlKeysOfItsSteps() throws Exception {
        post(request("com.sap.me.integration.erp", "ErpControlKeyConfigurationService", "createErpControlKey", "<requests xsi:type='e:ErpControlKeyConfiguration'"
                + " xmlns:e='http://www.sap.com/me/integration/erp'><e:ControlKey>RK01</e:ControlKey></requests>"));
        String operation = "<productdefinition:routerOperation>" + pd("operationRef", "OperationBO:1000,RT_OP,A") + "</productdefinition:routerOperation>";
        String router = requests("RouterConfiguration", pd("routerType", "PRODUCTION") + pd("entryRouterStep", "10")
                + pd("router", "RT_K") + pd("status", "Releasable") + "<me:revision>A</me:revision><me:currentRevision>true</me:currentRevision>"
                + (step("10", "15", null, operation) + step("15", "20", null, operation)).replace("<productdefinition:routerComponentContext>",
                        pd("controlKeyRef", "ErpControlKeyBO:1000,RK01") + "<productdefinition:routerComponentContext>") + step("20", null, null, pd("routerDoneStep", "true")));
        String unknown = call("RouterConfigurationService", "createRouter", router.replace("RK01", "RK09"));
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>10036</errorCode>"));
        String created = call("RouterConfigurationService", "createRouter", router);
        assertTrue(created, created.startsWith("200 "));
        assertEquals(Arrays.asList("10|ErpControlKeyBO:1000,RK01", "15|ErpControlKeyBO:1000,RK01", "20|null"),
                query("SELECT STEP_ID, ERP_CONTROL_KEY_BO FROM ROUTER_STEP WHERE ROUTER_BO = 'RouterBO:1000,RT_K,U,A' ORDER BY 1"));
        String read = call("RouterConfigurationService", "readRouter", ProductDefinitionRequests.reference("RouterBO:1000,RT_K,U,A"));
        assertEquals(read, 3, read.split(":controlKeyRef>ErpControlKeyBO:1000,RK01<").length);
    }

    /** Update of steps, next-step script, selection rule and relaxed flow (a script that doesn't parse changes nothing), then delete of the current revision. */
    @Test
    public void aRouterIsUpdatedWithStepsScriptsAndRulesThenDeleted() throws Exception {
        call("RouterConfigurationService", "createRouter", router().replace("RT_A", "RT_U"));
        String read = call("RouterConfigurationService", "readRouter", ProductDefinitionRequests.reference("RouterBO:1000,RT_U,U,A"));
        String stamp = read.replaceAll("(?s).*<modifiedDateTime>(.*)</modifiedDateTime>.*", "$1");
        String refused = call("RouterConfigurationService", "updateRouter", update("return (;", stamp));
        assertTrue(refused, refused.startsWith("500 ") && refused.contains("16031"));
        assertEquals(Arrays.asList("first|false|2"), query("SELECT DESCRIPTION, RELAXED_FLOW, (SELECT COUNT(*) FROM ROUTER_STEP WHERE ROUTER_BO = R.HANDLE) FROM ROUTER R WHERE ROUTER = 'RT_U'"));

        String updated = call("RouterConfigurationService", "updateRouter", update("return true;", stamp));
        assertTrue(updated, updated.startsWith("200 ") && updated.contains(">second<"));
        assertEquals(Arrays.asList("10|15|return true;", "15|20|null"), query("SELECT S.STEP_ID, N.STEP_ID, C.SCRIPT FROM ROUTER_NEXT_STEP X JOIN ROUTER_STEP S ON S.HANDLE = X.ROUTER_STEP_BO"
                + " JOIN ROUTER_STEP N ON N.HANDLE = X.NEXT_STEP_BO LEFT JOIN SCRIPT C ON C.HANDLE = X.SCRIPT_BO WHERE S.ROUTER_BO = 'RouterBO:1000,RT_U,U,A' ORDER BY 1"));
        assertEquals(Arrays.asList("1|PLANT=1000|PLANT=1000"), query("SELECT KEY_ID, ERP_SELECTION_RULE, ERP_SELECTION_DESCRIPTION FROM ROUTER_SEL_RULE WHERE ROUTER_BO = 'RouterBO:1000,RT_U,U,A'"));
        String relaxed = call("RouterConfigurationService", "isRelaxedRouting", ProductDefinitionRequests.reference("RouterBO:1000,RT_U,U,A"));
        assertTrue(relaxed, relaxed.contains(">true</responses>"));

        call("RouterConfigurationService", "deleteRouter", ProductDefinitionRequests.reference("RouterBO:1000,RT_U,U,#"));
        assertEquals(Arrays.asList("0|0|0|0"), query("SELECT (SELECT COUNT(*) FROM ROUTER WHERE ROUTER = 'RT_U'), (SELECT COUNT(*) FROM ROUTER_STEP WHERE ROUTER_BO LIKE 'RouterBO:1000,RT_U,%'),"
                + " (SELECT COUNT(*) FROM ROUTER_SEL_RULE WHERE ROUTER_BO LIKE 'RouterBO:1000,RT_U,%'), (SELECT COUNT(*) FROM SCRIPT WHERE SCRIPT_CONTEXT_GBO LIKE '%RT_U%') FROM DUAL"));
    }

    /** A routing whose name has an '_' is saved and deleted; the next-step script of a routing whose name differs just there stays. */
    @Test
    public void deletingARouterLeavesTheScriptsOfARouterWhoseNameDiffersAtItsUnderscore() throws Exception {
        for (String name : new String[] {"RTXW", "RT_W"}) {
            call("RouterConfigurationService", "createRouter", router().replace("RT_A", name));
            String read = call("RouterConfigurationService", "readRouter", ProductDefinitionRequests.reference("RouterBO:1000," + name + ",U,A"));
            String updated = call("RouterConfigurationService", "updateRouter", update("return true;", read.replaceAll("(?s).*<modifiedDateTime>(.*)</modifiedDateTime>.*", "$1")).replace("RT_U", name));
            assertTrue(updated, updated.startsWith("200 "));
        }
        call("RouterConfigurationService", "deleteRouter", ProductDefinitionRequests.reference("RouterBO:1000,RT_W,U,#"));
        assertEquals(Arrays.asList("0|1"), query("SELECT (SELECT COUNT(*) FROM SCRIPT WHERE INSTR(SCRIPT_CONTEXT_GBO, ',RT_W,') > 0),"
                + " (SELECT COUNT(*) FROM SCRIPT WHERE INSTR(SCRIPT_CONTEXT_GBO, ',RTXW,') > 0) FROM DUAL"));
    }
}
