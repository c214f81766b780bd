package com.sap.me.collaboration;

import static com.sap.me.collaboration.CollaborationDirectiveConfigurationServiceTest.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/** Export templates with their members: created through the older layer's ExportTemplateBO and found by their key. */
public class ExportTemplateConfigurationServiceTest {

    private static String create(String name, String... members) throws Exception {
        StringBuilder xml = new StringBuilder("<requests xsi:type='collaboration:ExportTemplateConfiguration'><collaboration:ref>ExportTemplateBO:1000," + name
                + "</collaboration:ref><collaboration:templateName>" + name + "</collaboration:templateName><collaboration:object>MATERIAL</collaboration:object>"
                + "<collaboration:transferDataType>C</collaboration:transferDataType><me:description>Template " + name + "</me:description>");
        for (String member : members) {
            xml.append("<collaboration:exportTemplateMemberList><collaboration:member>").append(member).append("</collaboration:member></collaboration:exportTemplateMemberList>");
        }
        return call("ExportTemplateConfigurationService", "createExportTemplate", xml.append("</requests>").toString());
    }

    @Test
    public void templatesAreCreatedWithTheirMembersAndFound() throws Exception {
        String created = create("ETS_ITEMS", ExportTemplateBOInterface.ITEMBO_ITEM_ROUTER_BO, ExportTemplateBOInterface.ITEMBO_ITEM_BOM_BO);
        assertTrue(created, created.startsWith("200 "));
        create("ETS_OTHER");
        String sfcMember = create("ETS_BAD", ExportTemplateBOInterface.ITEMBO_ITEM_BOM_BO, ExportTemplateBOInterface.NC_RECORDS);
        assertTrue(sfcMember, sfcMember.contains("<errorCode>19879</errorCode>") && sfcMember.contains("Member NC_RECORDS is not valid for transfer data type C"));
        assertEquals(Arrays.asList("0"), query("SELECT COUNT(*) FROM EXPORT_TEMPLATE WHERE TEMPLATE_NAME = 'ETS_BAD'"));
        assertEquals(Arrays.asList("Template ETS_ITEMS|1000"), query("SELECT DESCRIPTION, SITE FROM EXPORT_TEMPLATE WHERE TEMPLATE_NAME = 'ETS_ITEMS'"));
        assertEquals(Arrays.asList(ExportTemplateBOInterface.ITEMBO_ITEM_BOM_BO, ExportTemplateBOInterface.ITEMBO_ITEM_ROUTER_BO),
                query("SELECT M.MEMBER FROM EXPORT_TEMPLATE_MEMBER M, EXPORT_TEMPLATE T WHERE M.EXPORT_TEMPLATE_BO = T.HANDLE AND T.TEMPLATE_NAME = 'ETS_ITEMS' ORDER BY 1"));
        String found = call("ExportTemplateConfigurationService", "findExportTemplateByKeyFields",
                "<requests xsi:type='collaboration:FindExportTemplateByKeyFieldsRequest'><collaboration:templateName>ETS_ITEMS</collaboration:templateName><collaboration:transferDataType>C</collaboration:transferDataType></requests>");
        assertTrue(found, found.contains(">ETS_ITEMS<") && !found.contains("ETS_OTHER"));
    }
}
