package com.sap.me.certification;

import static com.sap.me.certification.CertificationConfigurationServiceTest.insert;
import static host.RunningProgram.post;
import static host.RunningProgram.request;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Certification types. */
public class CertificationTypeConfigurationServiceTest {

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.certification", "CertificationTypeConfigurationService", method, requests));
    }

    private static String find(String type) throws Exception {
        return call("findCertificationTypeConfiguration", "<requests xsi:type='certification:FindCertificationTypeConfigurationRequest'>"
                + "<certification:certificationType>" + type + "</certification:certificationType></requests>");
    }

    @Test
    public void aCertificationTypeIsFoundOnTheSessionSite() throws Exception {
        insert("INSERT INTO CERTIFICATION_TYPE (HANDLE, SITE, CERTIFICATION_TYPE, DESCRIPTION) VALUES"
                + " ('CertTypeBO:1000,SKILL', '1000', 'SKILL', 'Skill certificate'), ('CertTypeBO:2000,SAFETY', '2000', 'SAFETY', 'Safety')");
        String skill = find("SKILL");
        assertTrue(skill, skill.contains(":ref>CertTypeBO:1000,SKILL</") && skill.contains(">Skill certificate</"));
        String otherSite = find("SAFETY");
        assertTrue(otherSite, otherSite.startsWith("200 ") && !otherSite.contains("<responses"));
    }

    @Test
    public void keyDataComeFromTheReference() throws Exception {
        String keyData = call("findCertificationTypeKeyDataByRef", "<requests xsi:type='me:ObjectReference'><ref>CertTypeBO:1000,WELDING</ref></requests>");
        assertTrue(keyData, keyData.contains(":certificationType>WELDING</"));
        String wrong = call("findCertificationTypeKeyDataByRef", "<requests xsi:type='me:ObjectReference'><ref>ItemBO:1000,X,A</ref></requests>");
        assertTrue(wrong, wrong.startsWith("500 ") && wrong.contains("ClassCastException"));
    }
}
