package com.sap.me.common;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

/** The field-help browse: the criteria name a named browse and its search value; the answer is columns and rows. */
public class BrowseServiceTest {

    private static String browse(String... criteria) throws Exception {
        StringBuilder requests = new StringBuilder("<requests xsi:type='me:BrowseRequest'>");
        for (int i = 0; i < criteria.length; i += 2) {
            requests.append("<criteria><attribute>").append(criteria[i]).append("</attribute><value>").append(criteria[i + 1])
                    .append("</value></criteria>");
        }
        return post(request("com.sap.me.common", "BrowseService", "browse", requests + "</requests>"));
    }

    @Test
    public void theMatchingRowsOfTheLogonSiteComeWithTheBrowseColumns() throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO USER_GROUP (HANDLE, SITE, USER_GROUP, DESCRIPTION) VALUES"
                    + " ('UserGroupBO:1000,UB_OPS', '1000', 'UB_OPS', 'Operators'), ('UserGroupBO:1000,UB_QA', '1000', 'UB_QA', 'Quality'),"
                    + " ('UserGroupBO:1000,UX', '1000', 'UX', 'Other'), ('UserGroupBO:2000,UB_X', '2000', 'UB_X', 'Elsewhere')");
        }
        String answer = browse("BROWSE_ID", "UserGroup", "PRIMARY", "UB");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<columns>PRIMARY</columns><columns>DESCRIPTION</columns>")
                && answer.contains("<columnHeaderBundleKeys>userGroup.default.LABEL</columnHeaderBundleKeys>"));
        assertTrue(answer, answer.indexOf("<attribute>PRIMARY</attribute><value>UB_OPS</value></itemRow><itemRow><attribute>DESCRIPTION</attribute><value>Operators</value>") > 0
                && answer.indexOf("<primary>UB_QA</primary>") > answer.indexOf("<primary>UB_OPS</primary>")
                && !answer.contains("UX") && !answer.contains("UB_X"));
    }

    @Test
    public void noBrowseIdIsError11407() throws Exception {
        String answer = browse("PRIMARY", "UB");
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>11407</errorCode>"));
    }
}
