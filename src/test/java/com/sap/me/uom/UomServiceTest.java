package com.sap.me.uom;

import static host.RunningProgram.post;
import static host.RunningProgram.query;
import static host.RunningProgram.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;
import com.zaltero.globalization.util.NullArgumentException;

import java.util.Arrays;

import org.junit.Test;

/** The units-of-measure jobs, run through the program's XML entry. */
public class UomServiceTest {

    private static String uom(String id, String iso, String... translations) {
        StringBuilder xml = new StringBuilder("<requests xsi:type='uom:UomConfiguration'>");
        if (id.startsWith("UOMBO:")) {
            xml.append("<uom:ref>").append(id).append("</uom:ref>");
            id = id.substring(id.lastIndexOf(',') + 1);
        }
        xml.append("<uom:erpInternalUom>").append(id).append("</uom:erpInternalUom><uom:uomIsoCode>").append(iso)
                .append("</uom:uomIsoCode><uom:erpPrimary>true</uom:erpPrimary>");
        for (int i = 0; i < translations.length; i += 2) {
            xml.append("<uom:uomTranslationsList><me:locale>").append(translations[i]).append("</me:locale><uom:commercialUom>")
                    .append(translations[i + 1]).append("</uom:commercialUom></uom:uomTranslationsList>");
        }
        return xml.append("</requests>").toString();
    }

    private static String call(String method, String requests) throws Exception {
        return post(request("com.sap.me.uom", "UomService", method, requests));
    }

    @Test
    public void createStoresTheUnitWithItsTranslations() throws Exception {
        String answer = call("createUom", uom("KG", "KGM", "en", "kg", "de", "Kg"));
        assertTrue(answer, answer.startsWith("200 ") && answer.contains("<ns3:ref>UOMBO:1000,KG</ns3:ref>"));
        assertEquals(Arrays.asList("1000|KG|KGM"), query("SELECT SITE, UOM_ID, UOM_ISO_CODE FROM UOM WHERE UOM_ID = 'KG'"));
        assertEquals(Arrays.asList("de|Kg", "en|kg"),
                query("SELECT LOCALE, COMMERCIAL_UOM FROM UOM_T WHERE UOM_BO = 'UOMBO:1000,KG' ORDER BY LOCALE"));
    }

    @Test
    public void readAndFindAnswerTheStoredUnit() throws Exception {
        call("createUom", uom("L", "LTR", "en", "l"));
        String read = call("readUom", "<requests xsi:type='me:ObjectReference'><ref>UOMBO:1000,L</ref></requests>");
        assertTrue(read, read.contains("<ns3:uomIsoCode>LTR</ns3:uomIsoCode>") && read.contains("<ns3:commercialUom>l</ns3:commercialUom>"));
        String found = call("findUom", "<requests xsi:type='uom:FindUomRequest'><uom:erpInternalUom>L</uom:erpInternalUom></requests>");
        assertTrue(found, found.contains("<ns3:ref>UOMBO:1000,L</ns3:ref>"));
        String none = call("findUom", "<requests xsi:type='uom:FindUomRequest'><uom:erpInternalUom>XX</uom:erpInternalUom></requests>");
        assertTrue(none, none.startsWith("200 ") && !none.contains("<responses"));
    }

    @Test
    public void updateReplacesFieldsAndTranslations() throws Exception {
        call("createUom", uom("M", "MTR", "en", "m", "de", "M"));
        String answer = call("updateUom", uom("UOMBO:1000,M", "MTK", "en", "mtr", "fr", "mt"));
        assertTrue(answer, answer.startsWith("200 "));
        assertEquals(Arrays.asList("MTK"), query("SELECT UOM_ISO_CODE FROM UOM WHERE HANDLE = 'UOMBO:1000,M'"));
        assertEquals(Arrays.asList("en|mtr", "fr|mt"),
                query("SELECT LOCALE, COMMERCIAL_UOM FROM UOM_T WHERE UOM_BO = 'UOMBO:1000,M' ORDER BY LOCALE"));
    }

    @Test
    public void commercialUnitIsFoundByIdOrIsoCodeInTheLocale() throws Exception {
        call("createUom", uom("PC", "PCE", "en", "PC", "de", "ST"));
        String byId = call("findCommercialUomByUomIdOrIsoCodeAndLocale",
                "<requests xsi:type='uom:FindCommercialUomRequest'><uom:uomIdOrIsoCode>PC</uom:uomIdOrIsoCode><uom:locale>de</uom:locale></requests>");
        assertTrue(byId, byId.contains(">ST</responses>"));
        String byIso = call("findCommercialUomByUomIdOrIsoCodeAndLocale",
                "<requests xsi:type='uom:FindCommercialUomRequest'><uom:uomIdOrIsoCode>PCE</uom:uomIdOrIsoCode><uom:locale>en</uom:locale></requests>");
        assertTrue(byIso, byIso.contains(">PC</responses>"));
    }

    @Test
    public void missingOrEmptyConfigurationIsRefused() throws Exception {
        String empty = call("createUom", "<requests xsi:type='uom:UomConfiguration'/>");
        assertTrue(empty, empty.startsWith("500 ") && empty.contains("<errorCode>12001</errorCode>") && empty.contains("erpInternalUom"));

        post("");  // boots the program
        SecurityContext.instance().setSite("1000");
        SecurityContext.instance().setUserId("ADMIN");
        try {
            ServiceLocator.getService(UomServiceInterface.class).createUom(null);
        } catch (NullArgumentException expected) {
            assertEquals("uomConfig", expected.getMessage());
            return;
        } finally {
            SecurityContext.instance().clear();
        }
        throw new AssertionError("a call without its argument was accepted");
    }

    @Test
    public void aFailingCallLeavesNoRowBehind() throws Exception {
        // the second translation has the same key as the first: its insert fails after the unit's
        String answer = call("createUom", uom("BOX", "BX", "en", "box", "en", "carton"));
        assertTrue(answer, answer.startsWith("500 "));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM UOM WHERE UOM_ID = 'BOX'"));
        assertEquals(Arrays.asList(), query("SELECT HANDLE FROM UOM_T WHERE UOM_BO = 'UOMBO:1000,BOX'"));
    }
}
