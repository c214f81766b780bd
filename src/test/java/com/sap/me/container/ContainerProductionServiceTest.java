package com.sap.me.container;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Container instances (DEM-28) through the program's XML entry. */
public class ContainerProductionServiceTest {

    private static String create(String container, String number) throws Exception {
        return post(request("com.sap.me.container", "ContainerProductionService", "createContainerInstance",
                "<requests xsi:type='container:ContainerNumberCreationRequest'><container:containerName>" + container
                        + "</container:containerName><container:containerNumber>" + number + "</container:containerNumber></requests>"))
                .replaceAll("(</?)ns\\d+:", "$1");
    }

    @Test
    public void instancesOfAReleasableDefinitionAreCreatedWithTheirDocuments() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            for (String statement : new String[] {
                    "MERGE INTO STATUS (HANDLE, SITE, STATUS, STATUS_GROUP, STATUS_DESCRIPTION) KEY (HANDLE) VALUES ('StatusBO:1000,201', '1000', '201', 'PRODUCT DEFINITION', 'Releasable')",
                    "INSERT INTO CONTAINER (HANDLE, SITE, NAME, STATUS_BO, SFC_PACK_ORDER, CONTAINER_CATEGORY) VALUES ('ContainerBO:1000,P_BOX', '1000', 'P_BOX', 'StatusBO:1000,201', 'SFC', 'N')",
                    "INSERT INTO CONTAINER_DOCUMENT (HANDLE, CONTAINER_BO, DOCUMENT_BO, SEQUENCE) VALUES ('ContainerDocumentBO:P_BOX,1', 'ContainerBO:1000,P_BOX', 'DocumentBO:1000,LABEL,A', 1)" }) {
                connection.createStatement().executeUpdate(statement);
            }
        }
        String first = create("P_BOX", "PN-1");
        assertTrue(first, first.contains("<containerDataRef>ContainerDataBO:1000,PN-1</containerDataRef>") && first.contains("<state>OPEN</state>")
                && first.contains("<containerDocumentRef>ContainerDocumentBO:P_BOX,1</containerDocumentRef>"));
        assertTrue(create("P_BOX", "PN-2").startsWith("200 "));
        assertEquals(Arrays.asList("ContainerDataBO:1000,PN-1|OPEN|READY", "ContainerDataBO:1000,PN-2|OPEN|READY"),
                query("SELECT D.HANDLE, D.STATE, P.STATE FROM CONTAINER_DATA D JOIN CONTAINER_PRINTED_DOC P ON P.CONTAINER_DATA_BO = D.HANDLE"
                        + " WHERE D.CONTAINER_BO = 'ContainerBO:1000,P_BOX' ORDER BY 1"));

        assertTrue(create("P_BOX", "PN-1").contains("<errorCode>10026</errorCode>"));
        assertTrue(create("P_NONE", "PN-3").startsWith("500 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CONTAINER_DATA WHERE CONTAINER_NUMBER = 'PN-3'"));
    }
}
