package com.sap.me.common;

import static com.sap.me.common.CommonRequests.call;
import static com.sap.me.common.CommonRequests.createUoms;
import static com.sap.me.common.CommonRequests.resolve;
import static host.RunningProgram.query;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** Resolving object references from key fields. */
public class ObjectResolverServiceTest {

    private static String resolveAll(String requests) throws Exception {
        return call("com.sap.me.common", "ObjectResolverService", "resolveObjectReferenceByKeys", requests);
    }

    @Test
    public void eachKeySetGivesTheReferencesOfTheMatchingObjects() throws Exception {
        createUoms("SEC", "SEC", "MIN", "MIN");
        String answer = resolveAll(resolve("UOM", "erpInternalUom", "SEC") + resolve("UOM", "erpInternalUom", "MIN"));
        assertTrue(answer, answer.indexOf("<ref>UOMBO:1000,SEC</ref>") > 0
                && answer.indexOf("<ref>UOMBO:1000,MIN</ref>") > answer.indexOf("<ref>UOMBO:1000,SEC</ref>"));
    }

    /** Revision ANY finds every revision, CURRENT the current one, DEFINED the one given. */
    @Test
    public void theRevisionChoosesAmongTheRevisionsOfAnObject() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES"
                    + " ('ItemBO:1000,PUMP,A', '1000', 'PUMP', 'A', 'true'), ('ItemBO:1000,PUMP,B', '1000', 'PUMP', 'B', 'false')");
        }
        String any = resolveAll(resolve("ITEM", "item", "PUMP"));
        assertTrue(any, any.contains("<ref>ItemBO:1000,PUMP,A</ref>") && any.contains("<ref>ItemBO:1000,PUMP,B</ref>"));
        String current = resolveAll(resolve("ITEM", "item", "PUMP").replace(">ANY<", ">CURRENT<"));
        assertTrue(current, current.contains("<ref>ItemBO:1000,PUMP,A</ref>") && !current.contains("PUMP,B"));
        String defined = resolveAll(resolve("ITEM", "item", "PUMP", "revision", "B").replace(">ANY<", ">DEFINED<"));
        assertTrue(defined, defined.contains("<ref>ItemBO:1000,PUMP,B</ref>"));
        assertFalse(defined, defined.contains("PUMP,A"));
    }

    /** A blank value for an enum-typed key leaves that key unset. */
    @Test
    public void aBlankEnumKeyIsNoCondition() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES"
                    + " ('ItemBO:1000,VALVE,A', '1000', 'VALVE', 'A', 'true')");
        }
        String answer = resolveAll(resolve("ITEM", "item", "VALVE", "itemType", ""));
        assertTrue(answer, answer.contains("<ref>ItemBO:1000,VALVE,A</ref>"));
    }

    @Test
    public void noMatchIsError18606() throws Exception {
        String answer = resolveAll(resolve("UOM", "erpInternalUom", "QQ"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>18606</errorCode>"));
    }

    @Test
    public void theSessionSiteReplacesASiteKey() throws Exception {
        createUoms("WK", "WEE");
        String answer = resolveAll(resolve("UOM", "site", "2000", "erpInternalUom", "WK"));
        assertTrue(answer, answer.contains("<ref>UOMBO:1000,WK</ref>"));
    }
}
