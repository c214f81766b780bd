package com.sap.me.certification;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;

import org.junit.Test;

/** Certifications and their requirements and the check of a user's certifications. */
public class CertificationConfigurationServiceTest {

    static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.certification", "CertificationConfigurationService", method, requests));
    }

    static void insert(String... statements) throws Exception {
        query("SELECT 1 FROM DUAL"); // boots the program
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            for (String statement : statements) {
                db.createStatement().executeUpdate(statement);
            }
        }
    }

    private static String certification(String name, String more) {
        return "<requests xsi:type='certification:CertificationConfiguration'><certification:certification>" + name
                + "</certification:certification>" + more + "</requests>";
    }

    private static String requirement(String certification, String userGroup, String object) {
        return "<requests xsi:type='certification:RequirementForCertificationConfiguration'><certification:certificationRef>CertificationBO:1000,"
                + certification + "</certification:certificationRef>" + (userGroup == null ? "" : "<certification:userGroupRef>"
                + userGroup + "</certification:userGroupRef>") + "<certification:certifiedObjectGbo>" + object
                + "</certification:certifiedObjectGbo></requests>";
    }

    private static String validate(String sfc, String operation, String user) throws Exception {
        return call("validateUserCertificateForSfcAndOperation", "<requests xsi:type='certification:ValidateUserCertificateForSfcAndOperationRequest'>"
                + "<certification:sfcRef>SFCBO:1000," + sfc + "</certification:sfcRef><certification:operationRef>OperationBO:1000," + operation
                + "</certification:operationRef><certification:userRef>UserBO:1000," + user + "</certification:userRef></requests>");
    }

    private static String userCert(String user, String certification, String expiration, String extension, String status) {
        return "INSERT INTO USER_CERT (HANDLE, USER_BO, CERTIFICATION_BO, EXPIRATION_DATE, EXTENSION_EXPIRATION_DATE, STATUS_BO) VALUES ('UserCertBO:"
                + user + "," + certification + "', 'UserBO:1000," + user + "', 'CertificationBO:1000," + certification + "', " + expiration
                + ", " + extension + ", " + (status == null ? "NULL" : "'" + status + "'") + ")";
    }

    @Test
    public void certificationsAndTheirRequirementsAreMaintained() throws Exception {
        insert("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,BRAZE,A', '1000', 'BRAZE', 'A', 'true')",
                "INSERT INTO USER_GROUP (HANDLE, SITE, USER_GROUP) VALUES ('UserGroupBO:1000,BRAZERS', '1000', 'BRAZERS')",
                "INSERT INTO DC_GROUP (HANDLE, SITE, DC_GROUP, REVISION, CURRENT_REVISION) VALUES ('DcGroupBO:1000,JOINT,A', '1000', 'JOINT', 'A', 'true')");
        String created = call("createCertification", certification("BRAZE1", "<certification:durationUnits>MONTH</certification:durationUnits>"
                + "<certification:duration>12</certification:duration><certification:durationType>TEMPORARY</certification:durationType>"
                + "<me:description>Brazing</me:description><certification:numberOfExtensions>2</certification:numberOfExtensions>"
                + "<certification:userGroupCertificationList><certification:userGroupRef>UserGroupBO:1000,BRAZERS</certification:userGroupRef></certification:userGroupCertificationList>"
                + "<certification:userGroupCertificationList><certification:userGroupRef>UserGroupBO:1000,FITTERS</certification:userGroupRef></certification:userGroupCertificationList>"));
        assertTrue(created, created.startsWith("200 ") && created.contains(":ref>CertificationBO:1000,BRAZE1</"));
        assertEquals(Arrays.asList("T|M|12|2|StatusBO:1000,701|Brazing"), query("SELECT DURATION_TYPE, DURATION_UNITS, DURATION, NUM_OF_EXTENSIONS,"
                + " STATUS_BO, DESCRIPTION FROM CERTIFICATION WHERE HANDLE = 'CertificationBO:1000,BRAZE1'"));
        assertEquals(Arrays.asList("UserGroupBO:1000,BRAZERS", "UserGroupBO:1000,FITTERS"), query("SELECT USER_GROUP_BO FROM USER_GROUP_CERTIFICATION"
                + " WHERE CERTIFICATION_BO = 'CertificationBO:1000,BRAZE1' ORDER BY USER_GROUP_BO"));

        assertTrue(call("addRequirementForCertification", requirement("BRAZE1", "UserGroupBO:1000,BRAZERS",
                "<certification:operationRef>OperationBO:1000,BRAZE,#</certification:operationRef>")).startsWith("200 "));
        String all = call("addRequirementForCertificationForAllUserGroups", requirement("BRAZE1", null,
                "<certification:dcGroupRef>DcGroupBO:1000,JOINT,A</certification:dcGroupRef>").replace("RequirementForCertificationConfiguration",
                "RequirementForCertificationForAllUserGroupsRequest"));
        assertTrue(all, all.contains(":userGroupRef>UserGroupBO:1000,*</"));
        assertEquals(Arrays.asList("DcGroupBO:1000,JOINT,A|UserGroupBO:1000,*", "OperationBO:1000,BRAZE,#|UserGroupBO:1000,BRAZERS"),
                query("SELECT CERTIFIED_OBJECT_GBO, USER_GROUP_BO FROM CERTIFICATION_REQUIREMENT WHERE CERTIFICATION_BO = 'CertificationBO:1000,BRAZE1'"
                        + " ORDER BY CERTIFIED_OBJECT_GBO"));

        String found = call("findRequirementForCertificationByKeyData", "<requests xsi:type='certification:FindRequirementForCertificationByKeyDataRequest'>"
                + "<certification:certificationRef>CertificationBO:1000,BRAZE1</certification:certificationRef></requests>");
        assertTrue(found, found.contains("OperationBO:1000,BRAZE,#") && found.contains("DcGroupBO:1000,JOINT,A"));
        String context = call("findRequiredCertificationByContext", "<requests xsi:type='me:ObjectReference'><ref>DcGroupBO:1000,JOINT,A</ref></requests>");
        assertTrue(context, context.contains(":certificationRef>CertificationBO:1000,BRAZE1</")
                && !context.contains("BRAZERS"));

        assertTrue(call("deleteRequirementForCertification", "<requests xsi:type='me:ObjectReference'><ref>CertificationReqtBO:"
                + "CertificationBO:1000,BRAZE1,OperationBO:1000,BRAZE,#,UserGroupBO:1000,BRAZERS</ref></requests>").startsWith("200 "));
        assertEquals(Arrays.asList("DcGroupBO:1000,JOINT,A"), query("SELECT CERTIFIED_OBJECT_GBO FROM CERTIFICATION_REQUIREMENT"
                + " WHERE CERTIFICATION_BO = 'CertificationBO:1000,BRAZE1'"));
    }

    /** Create fills in status, duration type and description; a temporary certification needs a duration. */
    @Test
    public void createFillsInDefaultsAndATemporaryCertificationNeedsADuration() throws Exception {
        String created = call("createCertification", certification("GLUE", ""));
        assertTrue(created, created.contains(":status>CERTIFICATION_ENABLED</") && created.contains(">GLUE</"));
        assertEquals(Arrays.asList("P|StatusBO:1000,701|GLUE|null"), query("SELECT DURATION_TYPE, STATUS_BO, DESCRIPTION, DURATION_UNITS"
                + " FROM CERTIFICATION WHERE HANDLE = 'CertificationBO:1000,GLUE'"));

        String temporary = call("createCertification", certification("GLUE2", "<certification:durationType>TEMPORARY</certification:durationType>"));
        assertTrue(temporary, temporary.startsWith("500 ") && temporary.contains("<errorCode>19101</errorCode>") && temporary.contains("duration"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CERTIFICATION WHERE HANDLE = 'CertificationBO:1000,GLUE2'"));
        String empty = call("createCertification", "<requests xsi:type='certification:CertificationConfiguration'/>");
        assertTrue(empty, empty.startsWith("500 ") && empty.contains("<errorCode>12001</errorCode>"));
    }

    @Test
    public void updateReplacesTheFieldsAndUserGroupsAndDeleteRemovesTheCertification() throws Exception {
        call("createCertification", certification("SOLDER", "<certification:userGroupCertificationList><certification:userGroupRef>"
                + "UserGroupBO:1000,A</certification:userGroupRef></certification:userGroupCertificationList>"));
        String read = call("readCertification", "<requests xsi:type='me:ObjectReference'><ref>CertificationBO:1000,SOLDER</ref></requests>");
        String modified = read.substring(read.indexOf("<modifiedDateTime>"), read.indexOf("</modifiedDateTime>") + "</modifiedDateTime>".length());
        String updated = call("updateCertification", "<requests xsi:type='certification:CertificationFullConfiguration'>"
                + "<certification:ref>CertificationBO:1000,SOLDER</certification:ref><certification:certification>SOLDER</certification:certification>"
                + "<certification:status>CERTIFICATION_HOLD</certification:status><me:description>Soldering</me:description>"
                + "<certification:userGroupCertificationList><certification:userGroupRef>UserGroupBO:1000,B</certification:userGroupRef>"
                + "</certification:userGroupCertificationList>" + modified + "</requests>");
        assertTrue(updated, updated.contains(":status>CERTIFICATION_HOLD</"));
        assertEquals(Arrays.asList("StatusBO:1000,702|Soldering"), query("SELECT STATUS_BO, DESCRIPTION FROM CERTIFICATION"
                + " WHERE HANDLE = 'CertificationBO:1000,SOLDER'"));
        assertEquals(Arrays.asList("UserGroupBO:1000,B"), query("SELECT USER_GROUP_BO FROM USER_GROUP_CERTIFICATION"
                + " WHERE CERTIFICATION_BO = 'CertificationBO:1000,SOLDER'"));

        assertTrue(call("deleteCertification", "<requests xsi:type='me:ObjectReference'><ref>CertificationBO:1000,SOLDER</ref></requests>").startsWith("200 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CERTIFICATION WHERE HANDLE = 'CertificationBO:1000,SOLDER'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM USER_GROUP_CERTIFICATION WHERE CERTIFICATION_BO = 'CertificationBO:1000,SOLDER'"));
    }

    /** All certifications a user holds, and those not expired: an extension that still runs counts. */
    @Test
    public void theCertificationsOfAUserAreFoundWithOrWithoutTheExpiredOnes() throws Exception {
        call("createCertification", certification("CRANE", ""));
        call("createCertification", certification("FORKLIFT", ""));
        call("createCertification", certification("HOIST", ""));
        insert(userCert("ANNA", "CRANE", "DATEADD('DAY', -1, CURRENT_TIMESTAMP)", "NULL", null),
                userCert("ANNA", "FORKLIFT", "DATEADD('DAY', 30, CURRENT_TIMESTAMP)", "NULL", null),
                userCert("ANNA", "HOIST", "DATEADD('DAY', -1, CURRENT_TIMESTAMP)", "DATEADD('DAY', 7, CURRENT_TIMESTAMP)", null));
        String user = "<requests xsi:type='certification:FindCertificationByUserRequest'><certification:userRef>UserBO:1000,ANNA</certification:userRef></requests>";
        String all = call("findCertificationByUser", user);
        assertTrue(all, all.contains(">CRANE<") && all.contains(">FORKLIFT<") && all.contains(">HOIST<"));
        String unexpired = call("findUnExpiredCertificationByUser", user);
        assertTrue(unexpired, !unexpired.contains(">CRANE<") && unexpired.contains(">FORKLIFT<") && unexpired.contains(">HOIST<"));
    }

    /** The certified object, user group and certification of a requirement must exist. */
    @Test
    public void aRequirementOnAnUnknownObjectIsRefused() throws Exception {
        insert("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,LATHING,A', '1000', 'LATHING', 'A', 'true')");
        call("createCertification", certification("LATHE", ""));
        String answer = call("addRequirementForCertification", requirement("LATHE", "UserGroupBO:1000,*",
                "<certification:operationRef>OperationBO:1000,NOSUCH,#</certification:operationRef>"));
        assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>10011</errorCode>"));
        String unknown = call("addRequirementForCertification", requirement("NOSUCH", "UserGroupBO:1000,*",
                "<certification:operationRef>OperationBO:1000,LATHING,#</certification:operationRef>"));
        assertTrue(unknown, unknown.startsWith("500 ") && unknown.contains("<errorCode>10011</errorCode>"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM CERTIFICATION_REQUIREMENT WHERE CERTIFICATION_BO IN"
                + " ('CertificationBO:1000,LATHE', 'CertificationBO:1000,NOSUCH')"));
    }

    @Test
    public void aUserNeedsTheCertificationsRequiredForTheOperationOfAnSfc() throws Exception {
        insert("INSERT INTO OPERATION (HANDLE, SITE, OPERATION, REVISION, CURRENT_REVISION) VALUES ('OperationBO:1000,RIVET,A', '1000', 'RIVET', 'A', 'true')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO) VALUES ('SFCBO:1000,WING1', '1000', 'WING1', 'ItemBO:1000,WING,A')",
                "INSERT INTO USER_GROUP (HANDLE, SITE, USER_GROUP) VALUES ('UserGroupBO:1000,RIVETERS', '1000', 'RIVETERS')",
                "INSERT INTO USER_GROUP_MEMBER (HANDLE, USER_GROUP_BO, USER_OR_GROUP_GBO) VALUES ('M1', 'UserGroupBO:1000,RIVETERS', 'UserBO:1000,BEN'),"
                        + " ('M2', 'UserGroupBO:1000,RIVETERS', 'UserBO:1000,CARL')",
                userCert("BEN", "RIVET1", "DATEADD('DAY', 30, CURRENT_TIMESTAMP)", "NULL", null));
        call("createCertification", certification("RIVET1", ""));
        call("addRequirementForCertification", requirement("RIVET1", "UserGroupBO:1000,RIVETERS",
                "<certification:operationRef>OperationBO:1000,RIVET,#</certification:operationRef>"));

        String ben = validate("WING1", "RIVET,A", "BEN");
        assertTrue(ben, ben.startsWith("200 "));
        String carl = validate("WING1", "RIVET,A", "CARL");
        assertTrue(carl, carl.startsWith("500 ") && carl.contains("UserNotCertifiedException") && carl.contains("<errorCode>17207</errorCode>")
                && carl.contains("UserBO:1000,CARL"));
        String outsider = validate("WING1", "RIVET,A", "DORA"); // not in the user group the requirement names
        assertTrue(outsider, outsider.startsWith("200 "));
    }

    /**
     * A requirement for all user groups applies to everyone; a certificate counts while it (or its
     * extension) runs and its status is neither on hold nor revoked; the SFC must exist.
     */
    @Test
    public void requirementsOnTheItemApplyToAllUsersAndOnlyValidCertificatesCount() throws Exception {
        insert("INSERT INTO ITEM (HANDLE, SITE, ITEM, REVISION, CURRENT_REVISION) VALUES ('ItemBO:1000,HULL,A', '1000', 'HULL', 'A', 'true')",
                "INSERT INTO SFC (HANDLE, SITE, SFC, ITEM_BO) VALUES ('SFCBO:1000,HULL1', '1000', 'HULL1', 'ItemBO:1000,HULL,A')",
                "INSERT INTO STATUS_MEANING (HANDLE, STATUS_BO, STATUS_MEANING_TYPE, STATUS_MEANING) VALUES ('SM1', 'StatusBO:1000,REVOKED', 'Revoked', 'true')",
                userCert("EVA", "HULL1", "DATEADD('DAY', -1, CURRENT_TIMESTAMP)", "DATEADD('DAY', 7, CURRENT_TIMESTAMP)", null),
                userCert("FRED", "HULL1", "DATEADD('DAY', -1, CURRENT_TIMESTAMP)", "NULL", null),
                userCert("GUS", "HULL1", "DATEADD('DAY', 30, CURRENT_TIMESTAMP)", "NULL", "StatusBO:1000,REVOKED"));
        call("createCertification", certification("HULL1", ""));
        call("addRequirementForCertificationForAllUserGroups", "<requests xsi:type='certification:RequirementForCertificationForAllUserGroupsRequest'>"
                + "<certification:certificationRef>CertificationBO:1000,HULL1</certification:certificationRef><certification:certifiedObjectGbo>"
                + "<certification:itemRef>ItemBO:1000,HULL,#</certification:itemRef></certification:certifiedObjectGbo></requests>");

        assertTrue(validate("HULL1", "ANY,A", "EVA").startsWith("200 "));
        for (String user : new String[] {"FRED", "GUS", "HANK"}) {
            String answer = validate("HULL1", "ANY,A", user);
            assertTrue(answer, answer.startsWith("500 ") && answer.contains("<errorCode>16224</errorCode>") && answer.contains("ItemBO:1000,HULL,A"));
        }
        String noSfc = validate("NOSUCH", "ANY,A", "EVA");
        assertTrue(noSfc, noSfc.startsWith("500 ") && noSfc.contains("<errorCode>13005</errorCode>"));
    }
}
