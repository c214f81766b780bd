package com.sap.me.common;

import static com.sap.me.common.CommonRequests.call;
import static com.sap.me.common.CommonRequests.createUoms;
import static com.sap.me.common.CommonRequests.resolve;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Field override constraints. Overrides live in the program's metadata for the rest of the run, so each test
 * puts what it changed back to the annotated maximum (tableEnum 30, ref 412, batchNumber 20).
 */
public class OverrideDefinitionServiceTest {

    private static final String REQUEST = "com.sap.me.common.ResolveObjectReferenceByKeysRequest";

    private static String maxLength(String className, String field, int length) {
        return "<requests xsi:type='me:MaxLengthRequest'><fieldName>" + field + "</fieldName><length>" + length
                + "</length><vendorName>test</vendorName><className>" + className + "</className></requests>";
    }

    private static String globalMaxLength(String field, int length) {
        return "<requests xsi:type='me:GlobalMaxLengthRequest'><fieldName>" + field + "</fieldName><length>" + length
                + "</length><vendorName>test</vendorName></requests>";
    }

    private static String override(String method, String requests) throws Exception {
        String answer = call("com.sap.me.common", "OverrideDefinitionService", method, requests);
        assertTrue(answer, answer.startsWith("200 "));
        return answer;
    }

    private static String resolveUom(String table) throws Exception {
        return call("com.sap.me.common", "ObjectResolverService", "resolveObjectReferenceByKeys", resolve(table, "erpInternalUom", "TON"));
    }

    @Test
    public void aClassOverrideChangesTheMaximumLengthThatRequestsAreCheckedAgainst() throws Exception {
        createUoms("TON", "TNE");
        try {
            override("setMaxLength", maxLength(REQUEST, "tableEnum", 3) + maxLength("com.sap.me.uom.UomConfiguration", "ref", 412));
            assertTrue(resolveUom("UOM").contains("<ref>UOMBO:1000,TON</ref>"));
            String tooLong = resolveUom("UOM_T");
            assertTrue(tooLong, tooLong.startsWith("500 ") && tooLong.contains("<errorCode>12032</errorCode>")
                    && tooLong.contains("TableEnum is longer than 3 characters"));
        } finally {
            override("setMaxLength", maxLength(REQUEST, "tableEnum", 30));
        }
    }

    @Test
    public void aGlobalOverrideHoldsForEveryClassWithoutOneOfItsOwn() throws Exception {
        createUoms("LB", "LBR");
        String read = "<requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,LB</ref></requests>";
        try {
            override("setGlobalMaxLength", globalMaxLength("ref", 5));
            String refused = call("com.sap.me.uom", "UomService", "readUom", read);
            assertTrue(refused, refused.contains("<errorCode>12032</errorCode>") && refused.contains("Ref is longer than 5 characters"));
            override("setMaxLength", maxLength("com.sap.me.common.ObjectReference", "ref", 412));
            String found = call("com.sap.me.uom", "UomService", "readUom", read);
            assertTrue(found, found.contains("<ns3:uomIsoCode>LBR</ns3:uomIsoCode>"));
        } finally {
            override("setGlobalMaxLength", globalMaxLength("ref", 412));
        }
    }

    @Test
    public void aDomainOverrideBelowTheRegisteredLimitIsTaken() throws Exception {
        String shopOrder = "com.sap.me.demand.domain.ShopOrderDO";
        try {
            override("setMaxLength", maxLength(shopOrder, "batchNumber", 10));
        } finally {
            override("setMaxLength", maxLength(shopOrder, "batchNumber", 20));
        }
    }

    @Test
    public void anOverrideOfAFieldTheClassLacksIsRefused() throws Exception {
        String answer = call("com.sap.me.common", "OverrideDefinitionService", "setMaxLength",
                maxLength("com.sap.me.common.ObjectReference", "nosuchField", 10));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("Invalid object's class com.sap.me.common.ObjectReference field's name nosuchField"));
    }
}
