package com.sap.me.productdefinition;

import static com.sap.me.productdefinition.ProductDefinitionRequests.call;
import static com.sap.me.productdefinition.ProductDefinitionRequests.requests;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/** PLANT-18: a routing with an operation step and a done step created through the XML entry and the router business object, its rows and the read back. */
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
                + "<me:description>first</me:description><productdefinition:currentRevision>true</productdefinition:currentRevision><me:revision>A</me:revision>"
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
}
