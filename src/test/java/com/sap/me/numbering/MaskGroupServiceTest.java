package com.sap.me.numbering;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mask-group job: mask groups read and found, values checked against a group or one of its members. */
public class MaskGroupServiceTest {

    @BeforeClass
    public static void maskGroup() throws Exception {
        query("SELECT 1 FROM DUAL");
        try (Connection db = DriverManager.getConnection("jdbc:h2:mem:test;MODE=Oracle;NON_KEYWORDS=VALUE", "sa", "")) {
            db.createStatement().executeUpdate("INSERT INTO MASK_GROUP (HANDLE, SITE, DESCRIPTION, MASK_GROUP) "
                    + "VALUES ('MaskGroupBO:1000,SERIAL', '1000', 'Serial numbers', 'SERIAL')");
            // a display mask of exactly 6 characters, and lots given as a regular expression of 5 characters at most
            db.createStatement().executeUpdate("INSERT INTO MASK_GROUP_MEMBER (HANDLE, MASK_GROUP_BO, SEQUENCE, MASK_TYPE, DISPLAY_MASK, "
                    + "REGULAR_EXPRESSION, MIN_LENGTH, MAX_LENGTH) VALUES ('MaskGroupMemberBO:MaskGroupBO:1000,SERIAL,10', "
                    + "'MaskGroupBO:1000,SERIAL', 10, 'M', 'SN-###', '^SN\\-[0-9][0-9][0-9]$', 6, 6)");
            db.createStatement().executeUpdate("INSERT INTO MASK_GROUP_MEMBER (HANDLE, MASK_GROUP_BO, SEQUENCE, MASK_TYPE, DISPLAY_MASK, "
                    + "REGULAR_EXPRESSION, MAX_LENGTH) VALUES ('MaskGroupMemberBO:MaskGroupBO:1000,SERIAL,20', 'MaskGroupBO:1000,SERIAL', 20, 'R', "
                    + "'LOT and digits', '^LOT[0-9]+$', 5)");
        }
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.numbering", "MaskGroupService", method, requests));
    }

    private static String validate(String... values) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='numbering:ValidateMaskGroupRequest'>"
                + "<numbering:maskGroupRef>MaskGroupBO:1000,SERIAL</numbering:maskGroupRef>");
        for (String value : values) {
            xml.append("<numbering:values>").append(value).append("</numbering:values>");
        }
        return call("validateMaskGroup", xml.append("</requests>").toString());
    }

    private static String validateOnMember(String value, int sequence) throws Exception {
        return call("validateValueAgainstMaskGroupMember", "<requests xsi:type='numbering:ValidateValueAgainstMaskGroupMemberRequest'>"
                + "<numbering:maskGroupRef>MaskGroupBO:1000,SERIAL</numbering:maskGroupRef><numbering:value>" + value
                + "</numbering:value><numbering:sequence>" + sequence + "</numbering:sequence></requests>");
    }

    @Test
    public void maskGroupsAreReadFoundAndCheckValues() throws Exception {
        String read = call("readMaskGroup", "<requests xsi:type='me:ObjectReference'><ref>MaskGroupBO:1000,SERIAL</ref></requests>");
        assertTrue(read, read.contains("<ns3:displayMask>SN-###</ns3:displayMask>") && read.contains("<ns3:maskType>REGULAR_EXPRESSION</ns3:maskType>"));
        String found = call("findMaskGroupConfiguration", "<requests xsi:type='numbering:FindMaskGroupConfigurationRequest'>"
                + "<numbering:maskGroup>SERIAL</numbering:maskGroup></requests>");
        assertTrue(found, found.contains("<ns3:ref>MaskGroupBO:1000,SERIAL</ns3:ref>"));

        String valid = validate("SN-123", "LOT7");
        assertTrue(valid, valid.startsWith("200 "));
        assertTrue(validateOnMember("SN-456", 10).contains("<ns3:valid>true</ns3:valid>"));
    }

    @Test
    public void valuesOutsideTheMasksAreRefused() throws Exception {
        String mismatch = validate("SN-123", "XY-1");
        assertTrue(mismatch, mismatch.contains("<errorCode>19301</errorCode>") && mismatch.contains("XY-1 does not match mask group SERIAL"));
        assertTrue(validate("LOT123").contains("<errorCode>19301</errorCode>"));
        assertTrue(validateOnMember("LOT7", 10).contains("<ns3:valid>false</ns3:valid>"));

        String unknown = call("readMaskGroup", "<requests xsi:type='me:ObjectReference'><ref>MaskGroupBO:1000,NONE</ref></requests>");
        assertTrue(unknown, unknown.contains("<errorCode>12101</errorCode>") && unknown.contains("Object NONE does not exist"));
        String unknownOnValidate = call("validateMaskGroup", "<requests xsi:type='numbering:ValidateMaskGroupRequest'>"
                + "<numbering:maskGroupRef>MaskGroupBO:1000,NONE</numbering:maskGroupRef><numbering:values>A</numbering:values></requests>");
        assertTrue(unknownOnValidate, unknownOnValidate.contains("<errorCode>12101</errorCode>"));
    }
}
