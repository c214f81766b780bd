package com.sap.me.sampling;

import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The sampling service through the XML entry: a sampling group is read back through the group process,
 * its status code turned into the sampling status.
 */
public class SamplingServiceTest {

    @BeforeClass
    public static void group() throws Exception {
        post("");
        try (Connection connection = DriverManager.getConnection(
                "jdbc:h2:mem:test;MODE=Oracle;DEFAULT_NULL_ORDERING=HIGH;NON_KEYWORDS=VALUE;DB_CLOSE_DELAY=-1", "sa", "")) {
            connection.createStatement().execute("INSERT INTO SAMPLING_GROUP (HANDLE, SEQUENCE, SITE, STATUS, SHOP_ORDER_BO, GROUP_SIZE)"
                    + " VALUES ('SamplingGroupBO:1000,7', 7, '1000', 'S', 'ShopOrderBO:1000,SO7', 5)");
        }
    }

    private static String read(String ref) throws Exception {
        return post(request("com.sap.me.sampling", "SamplingService", "readSamplingGroup",
                "<requests xsi:type='me:ObjectReference'><ref>" + ref + "</ref></requests>"));
    }

    @Test
    public void aGroupIsReadWithItsStatus() throws Exception {
        String answer = read("SamplingGroupBO:1000,7");
        assertTrue(answer, answer.startsWith("200 ") && answer.contains(":status>ACTIVE</") && answer.contains(":groupSize>5</")
                && answer.contains(":shopOrderRef>ShopOrderBO:1000,SO7</"));
    }

    @Test
    public void aPlanThatDoesNotExistIsNamed() throws Exception {
        String answer = post(request("com.sap.me.sampling", "SamplePlanConfigurationService", "checkExistingSamplePlan",
                "<requests xsi:type='sampling:CheckExistingSamplePlanRequest'><sampling:samplePlan>SP-NONE</sampling:samplePlan>"
                + "<sampling:samplePlanType>CUSTOM</sampling:samplePlanType></requests>"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>15705</errorCode>")
                && answer.contains("Sample plan SP-NONE of type CUSTOM does not exist"));
    }
}
