package com.sap.me.user;

import static com.sap.me.user.UserConfigurationServiceTest.modified;
import static com.sap.me.user.UserRequests.call;
import static com.sap.me.user.UserRequests.insert;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** The certifications a user holds, through the older layer's UserCertificationBO. */
public class UserCertificationConfigurationServiceTest {

    private static String certs(String method, String requests) throws Exception {
        return call("com.sap.me.user", "UserCertificationConfigurationService", method, requests);
    }

    private static String cert(String type, String certification, String status, String more) {
        return "<requests xsi:type='user:" + type + "'><user:userRef>UserBO:1000,UCC_ANNA</user:userRef>"
                + "<user:certificationRef>CertificationBO:1000," + certification + "</user:certificationRef>"
                + "<user:certificationDate>2026-01-15T00:00:00.000Z</user:certificationDate><user:status>" + status + "</user:status>" + more + "</requests>";
    }

    @Test
    public void aUsersCertificationsAreCreatedUpdatedFoundAndDeleted() throws Exception {
        host.RunningProgram.initialData();
        insert("INSERT INTO CERTIFICATION (HANDLE, SITE, CERTIFICATION) VALUES ('CertificationBO:1000,UCC_WELD', '1000', 'UCC_WELD'),"
                + " ('CertificationBO:1000,UCC_GLUE', '1000', 'UCC_GLUE'), ('CertificationBO:1000,UCC_PAINT', '1000', 'UCC_PAINT')");
        UserRequests.createUser("UCC_ANNA", "");
        String welding = certs("createUserCertification", cert("UserCertificationConfiguration", "UCC_WELD", "ENABLED", "<user:comments>passed</user:comments>"));
        assertTrue(welding, welding.contains("<ns3:ref>UserCertBO:UserBO:1000,UCC_ANNA,CertificationBO:1000,UCC_WELD</ns3:ref>")
                && welding.contains("<ns3:status>ENABLED</ns3:status>"));
        certs("createUserCertification", cert("UserCertificationConfiguration", "UCC_GLUE", "ENABLED", ""));
        String updated = certs("updateUserCertification", cert("UserCertificationFullConfiguration", "UCC_WELD", "HOLD", modified(welding)));
        assertTrue(updated, updated.contains("<ns3:status>HOLD</ns3:status>"));
        assertEquals(Arrays.asList("CertificationBO:1000,UCC_GLUE|StatusBO:1000,801|null", "CertificationBO:1000,UCC_WELD|StatusBO:1000,802|passed"),
                query("SELECT CERTIFICATION_BO, STATUS_BO, COMMENTS FROM USER_CERT WHERE USER_BO = 'UserBO:1000,UCC_ANNA' ORDER BY 1"));

        String found = certs("findUserCertification", "<requests xsi:type='user:FindUserCertificationRequest'><user:userRef>UserBO:1000,UCC_ANNA</user:userRef></requests>");
        assertTrue(found, found.contains("UCC_WELD") && found.contains("UCC_GLUE"));
        certs("deleteUserCertification", "<requests xsi:type='me:ObjectReference'><ref>UserCertBO:UserBO:1000,UCC_ANNA,CertificationBO:1000,UCC_GLUE</ref></requests>");
        assertEquals(Arrays.asList("CertificationBO:1000,UCC_WELD"), query("SELECT CERTIFICATION_BO FROM USER_CERT WHERE USER_BO = 'UserBO:1000,UCC_ANNA'"));

        // the status REVOKED (803) ships with the site's initial data
        String revoked = certs("createUserCertification", cert("UserCertificationConfiguration", "UCC_PAINT", "REVOKED", ""));
        assertTrue(revoked, revoked.startsWith("200 ") && revoked.contains("<ns3:status>REVOKED</ns3:status>"));
    }
}
