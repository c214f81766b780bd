package com.sap.me.integration.erp;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** ERP field-mapping objects: create (once a table), find, read the hidden fields, the refusals. */
public class ErpMeObjectConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.integration.erp", "ErpMeObjectConfigurationService", method,
                requests.replaceFirst("<requests ", "<requests xmlns:erp='http://www.sap.com/me/integration/erp' ")));
    }

    private static String create(String table, String className, String field) throws Exception {
        return call("createErpMeObject", "<requests xsi:type='erp:ErpMeObjectConfiguration'><erp:entityName>" + table + "</erp:entityName>"
                + "<erp:sourceDtoClassName>" + className + "</erp:sourceDtoClassName><erp:isVersionRelevant>true</erp:isVersionRelevant>"
                + "<erp:erpFieldsDetailList><erp:fieldName>" + field + "</erp:fieldName><erp:significance>HIDDEN</erp:significance></erp:erpFieldsDetailList>"
                + "<erp:erpFieldsDetailList><erp:fieldName>docType</erp:fieldName><erp:significance>UPDATE</erp:significance></erp:erpFieldsDetailList></requests>");
    }

    @Test
    public void mappingObjectsAreCreatedOnceFoundAndTheirHiddenFieldsRead() throws Exception {
        String created = create("DMS_DOC", "com.sap.me.integration.erp.ExternalId", "docNumber");
        assertTrue(created, created.startsWith("200 ") && created.contains("DMS_DOC"));
        assertTrue(create("DMS_DOC", "com.sap.me.integration.erp.ExternalId", "docPart").startsWith("200 "));
        assertEquals(Arrays.asList("docNumber|H", "docType|I"), query("SELECT D.FIELD_NAME, D.SIGNIFICANCE FROM ERP_FIELDS_DETAIL D"
                + " JOIN ERP_ME_OBJECT O ON D.ERP_ME_OBJECT_BO = O.HANDLE WHERE O.TABLE_NAME = 'DMS_DOC' ORDER BY 1"));
        String ref = query("SELECT HANDLE FROM ERP_ME_OBJECT WHERE TABLE_NAME = 'DMS_DOC'").get(0);
        String found = call("findErpMEObjectByKeyFields", "<requests xsi:type='erp:FindErpMEObjectByKeyFieldRequest'><erp:entityName>DMS_DOC</erp:entityName></requests>");
        assertTrue(found, found.contains(ref));
        String hidden = call("readErpMeObjectHiddenFields", "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>");
        assertTrue(hidden, hidden.contains("docNumber") && !hidden.contains("docType"));

        String badField = create("BAD_FIELD", "com.sap.me.integration.erp.ExternalId", "noSuchField");
        assertTrue(badField, badField.contains("InvalidErpFieldNameException"));
        String badClass = create("BAD_CLASS", "com.sap.me.NoSuchClass", "docType");
        assertTrue(badClass, badClass.contains("InvalidSourceDtoClassNameException"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM ERP_ME_OBJECT WHERE TABLE_NAME LIKE 'BAD%'"));
    }
}
