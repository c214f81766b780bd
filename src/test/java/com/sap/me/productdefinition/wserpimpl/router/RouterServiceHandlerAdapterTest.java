package com.sap.me.productdefinition.wserpimpl.router;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/**
 * ERP routings created and updated through the ERP router web service, unless the site authors its routings itself
 * (system rules ERP_INTEGRATION and ME_AUTHORS_ROUTING).
 */
public class RouterServiceHandlerAdapterTest {

    private static String routing(String router) {
        String site = "<siteRef><site>1000</site></siteRef>";
        return "<updateRouter>" + site + "<routerIn><router>" + router + "</router><routerType>U</routerType>" + site + statusRef("274")
                + "<currentRevision>true</currentRevision></routerIn></updateRouter>";
    }

    /** the site's own settings of the rules (ERP integration on, the routings authored here), or none */
    public static void siteRules(boolean authoredHere) throws Exception {
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String[] rule : new String[][] { { "ERP_INTEGRATION", "true" }, { "ME_AUTHORS_ROUTING", "Y" } }) {
                db.createStatement().executeUpdate("DELETE FROM SYSTEM_RULE_SETTING WHERE SYSTEM_RULE_BO = 'SystemRuleBO:" + rule[0] + "' AND SITE = '1000'");
                if (authoredHere) {
                    db.createStatement().executeUpdate("INSERT INTO SYSTEM_RULE_SETTING (HANDLE, SYSTEM_RULE_SETTING, SYSTEM_RULE_OVERRIDABLE, SYSTEM_RULE_BO, SITE)"
                            + " VALUES ('SystemRuleSettingBO:1000,SystemRuleBO:" + rule[0] + "', '" + rule[1] + "', 'true', 'SystemRuleBO:" + rule[0] + "', '1000')");
                }
            }
        }
    }

    /** a step of the routing at its operation: the step's component names the step, its operation the operation */
    public static String step(String id, String operation, String next) {
        return "<routerStep><stepId>" + id + "</stepId><erpOperation><value>" + id + "</value></erpOperation><routerComp><routerOperation><routerStepRef><stepId>"
                + id + "</stepId></routerStepRef></routerOperation></routerComp><routerOperationList><routerOperation><operationRef><operation>" + operation
                + "</operation><revision>A</revision><siteRef><site>1000</site></siteRef></operationRef></routerOperation></routerOperationList>"
                + (next == null ? "" : "<routerNextStepList><routerNextStep><nextStepRef><stepId>" + next + "</stepId></nextStepRef></routerNextStep></routerNextStepList>")
                + "</routerStep>";
    }

    /** an ERP routing's operations, of revision A and of that resource type */
    public static String operationListIn(String resourceType, String... operations) {
        return operationListOfRevision("A", resourceType, operations);
    }

    /** the same of that revision ("#": the current one) */
    private static String operationListOfRevision(String revision, String resourceType, String... operations) {
        String site = "<siteRef><site>1000</site></siteRef>";
        StringBuilder list = new StringBuilder("<operationListIn>");
        for (String operation : operations) {
            list.append("<operation><operation>").append(operation).append("</operation><revision>").append(revision).append("</revision><currentRevision>true</currentRevision>")
                    .append(site).append(statusRef("274")).append("<type>N</type><resourceTypeRef><resourceType><value>").append(resourceType)
                    .append("</value></resourceType>").append(site).append("</resourceTypeRef></operation>");
        }
        return list.append("</operationListIn>").toString();
    }

    /** the routing WSERPR4 of two steps, sent with its two operations (of that revision and resource type) */
    private static String routingWithOperations(String revision, String resourceType) {
        String site = "<siteRef><site>1000</site></siteRef>";
        return "<updateRouter>" + site + operationListOfRevision(revision, resourceType, "WSERPOP3", "WSERPOP4") + "<routerIn><router>WSERPR4</router><routerType>U</routerType>" + site
                + statusRef("274") + "<currentRevision>true</currentRevision><routerStepList>" + step("0010", "WSERPOP3", "0020") + step("0020", "WSERPOP4", null)
                + "</routerStepList></routerIn></updateRouter>";
    }

    @Test
    public void aRoutingBringsItsOperations() throws Exception {
        status("274");
        String created = callErp("RouterWebService", routingWithOperations("A", "WSERPRT2"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        String operations = "SELECT HANDLE, STATUS_BO, TYPE, RESOURCE_TYPE_BO FROM OPERATION WHERE OPERATION IN ('WSERPOP3', 'WSERPOP4') ORDER BY 1";
        assertEquals(List.of("OperationBO:1000,WSERPOP3,A|StatusBO:1000,274|N|ResourceTypeBO:1000,WSERPRT2",
                "OperationBO:1000,WSERPOP4,A|StatusBO:1000,274|N|ResourceTypeBO:1000,WSERPRT2"), query(operations));
        assertEquals(List.of("0010|OperationBO:1000,WSERPOP3,A", "0020|OperationBO:1000,WSERPOP4,A"), query("SELECT S.STEP_ID, O.OPERATION_BO FROM ROUTER_STEP S JOIN ROUTER_OPERATION O ON O.ROUTER_STEP_BO = S.HANDLE"
                + " WHERE S.ROUTER_BO = 'RouterBO:1000,WSERPR4,U,A' ORDER BY 1"));
        assertEquals(List.of("RouterStepBO:RouterBO:1000,WSERPR4,U,A,0020"),
                query("SELECT NEXT_STEP_BO FROM ROUTER_NEXT_STEP WHERE ROUTER_STEP_BO = 'RouterStepBO:RouterBO:1000,WSERPR4,U,A,0010'"));
        // sent again (their current revision), the operations are updated in the fields of the site's ERP configuration (the resource
        // type, created as it's missing)
        String updated = callErp("RouterWebService", routingWithOperations("#", "WSERPRT3"));
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(List.of("OperationBO:1000,WSERPOP3,A|StatusBO:1000,274|N|ResourceTypeBO:1000,WSERPRT3",
                "OperationBO:1000,WSERPOP4,A|StatusBO:1000,274|N|ResourceTypeBO:1000,WSERPRT3"), query(operations));
        assertEquals(List.of("WSERPRT3"), query("SELECT RESOURCE_TYPE FROM RESOURCE_TYPE WHERE RESOURCE_TYPE = 'WSERPRT3'"));
    }

    @Test
    public void routingsAreImportedUnlessTheSiteAuthorsThem() throws Exception {
        status("274");
        String created = callErp("RouterWebService", routing("WSERPR1"));
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        String updated = callErp("RouterWebService", routing("WSERPR1"));
        assertTrue(updated, updated.startsWith("200") && updated.contains("UPDATE"));
        assertEquals(List.of("RouterBO:1000,WSERPR1,U,A|StatusBO:1000,274|true"),
                query("SELECT HANDLE, STATUS_BO, CURRENT_REVISION FROM ROUTER WHERE ROUTER = 'WSERPR1'"));

        siteRules(true);
        try {
            String refused = callErp("RouterWebService", routing("WSERPR2"));
            assertTrue(refused, refused.startsWith("500") && refused.contains("RouterImportNotAllowedException"));
            assertEquals(List.of(), query("SELECT HANDLE FROM ROUTER WHERE ROUTER = 'WSERPR2'"));
        } finally {
            siteRules(false);
        }
    }
}
