package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

/** Operations created with their status and resource type through the operation web service. */
public class OperationServiceHandlerTest {

    @Test
    public void operationsAreCreatedWithTheirStatus() throws Exception {
        status("201");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("MERGE INTO RESOURCE_TYPE (HANDLE, SITE, RESOURCE_TYPE) KEY (HANDLE) "
                    + "VALUES ('ResourceTypeBO:1000,WSPRESS', '1000', 'WSPRESS')");
        }
        String create = "<createOperation><operation>WSOP1</operation><revision>A</revision><type>N</type><siteRef><site>1000</site></siteRef>"
                + "<resourceTypeRef><resourceType><value>WSPRESS</value></resourceType></resourceTypeRef>" + statusRef("201") + "</createOperation>";
        String answer = call("OperationWebService", create);
        assertTrue(answer, answer.startsWith("200"));
        assertEquals(List.of("OperationBO:1000,WSOP1,A|StatusBO:1000,201|ResourceTypeBO:1000,WSPRESS"),
                query("SELECT HANDLE, STATUS_BO, RESOURCE_TYPE_BO FROM OPERATION WHERE OPERATION = 'WSOP1'"));

        String updated = call("OperationWebService", create.replace("createOperation>", "updateOperation>").replace("<type>N</type>", "<type>T</type>"));
        assertTrue(updated, updated.contains(">UPDATE<"));
        String found = call("OperationWebService", "<findOperationByBasicData><operation>WSOP1</operation><revision>A</revision>"
                + "<siteRef><site>1000</site></siteRef></findOperationByBasicData>");
        assertTrue(found, found.contains("<type>T</type>") && found.contains("<value>WSPRESS</value>"));
    }
}
