package com.sap.me.nonconformance.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.sap.me.production.AssemblyRows;

/** An NC code with its definition created, changed, found and deleted through the NC-code web service. */
public class NCCodeServiceHandlerTest {

    private static String ncCode(String operation, String category, String def) {
        return "<" + operation + "><ncCode><value>WSNC1</value></ncCode><siteRef><site>1000</site></siteRef>" + statusRef("201")
                + "<ncCategory>" + category + "</ncCategory><ncCodeDef>" + def + "<ncDataTypeBo>DataTypeBO:1000,NC,SIMPLE</ncDataTypeBo></ncCodeDef></"
                + operation + ">";
    }

    @Test
    public void anNCCodeIsCreatedChangedAndFound() throws Exception {
        status("201");
        host.RunningProgram.initialData();
        String create = call("NCCodeWebService", ncCode("updateNCCode", "FAILURE", "<priority>200</priority><maxNcLimit>3</maxNcLimit>"));
        assertTrue(create, create.contains(">CREATE<"));
        String change = call("NCCodeWebService", ncCode("updateNCCode", "DEFECT", "<priority>100</priority>"));
        assertTrue(change, change.contains(">UPDATE<"));
        assertEquals(List.of("NCCodeBO:1000,WSNC1|DEFECT|StatusBO:1000,201|100|0"), query("SELECT C.HANDLE, C.NC_CATEGORY, C.STATUS_BO,"
                + " CAST(D.PRIORITY AS INT), CAST(D.MAX_NC_LIMIT AS INT) FROM NC_CODE C JOIN NC_CODE_DEF D ON D.NC_CODE_OR_GROUP_GBO = C.HANDLE WHERE C.NC_CODE = 'WSNC1'"));

        AssemblyRows.sql("MERGE INTO CUSTOM_FIELD_DEF (HANDLE, FIELD_NAME, REQUIRED, SITE, TABLE_NAME, SEQUENCE) KEY (HANDLE) VALUES"
                + " ('CustomFieldDefBO:1000,NC_CODE,SUPPLIER', 'SUPPLIER', 'false', '1000', 'NC_CODE', 10)", "MERGE INTO CUSTOM_FIELDS (HANDLE,"
                + " ATTRIBUTE, \"VALUE\") KEY (HANDLE, ATTRIBUTE) VALUES ('NCCodeBO:1000,WSNC1', 'SUPPLIER', 'ACME')");
        String found = call("NCCodeWebService", "<findNCCodeByBasicData><ncCode><value>WSNC1</value></ncCode><siteRef><site>1000</site></siteRef></findNCCodeByBasicData>");
        assertTrue(found, found.contains("<value>WSNC1</value>") && found.contains("<ncCategory>DEFECT</ncCategory>") && found.contains("<value>201</value>") && found.contains("<ncDataTypeBo>DataTypeBO:1000,NC,SIMPLE</ncDataTypeBo>")
                && found.replaceAll(">\\s+<", "><").contains("<customField><attribute><value>SUPPLIER</value></attribute><description><value>SUPPLIER</value>"
                        + "</description><value><value>ACME</value></value></customField>"));
    }
    @Test
    public void anNCCodeIsDeletedWithItsSecondaryCodesAndGroupMemberships() throws Exception {
        status("201");
        host.RunningProgram.initialData();
        String code = ncCode("updateNCCode", "DEFECT", "<priority>100</priority>").replace("WSNC1", "WSNC2");
        assertTrue(code, call("NCCodeWebService", code).contains(">CREATE<"));
        AssemblyRows.sql("INSERT INTO NC_GROUP_MEMBER (HANDLE, NC_GROUP_BO, SEQUENCE, NC_CODE_OR_GROUP_GBO) VALUES ('WSNC2-M', 'NCGroupBO:1000,WSG', 1,"
                + " 'NCCodeBO:1000,WSNC2')", "INSERT INTO NC_SECONDARY_CODE (HANDLE, NC_CODE_DEF_BO, SEQUENCE, NC_CODE_OR_GROUP_GBO) VALUES ('WSNC2-S',"
                + " (SELECT HANDLE FROM NC_CODE_DEF WHERE NC_CODE_OR_GROUP_GBO = 'NCCodeBO:1000,WSNC2'), 1, 'NCCodeBO:1000,WSNC9')");
        String ref = "<deleteNCCode><ncCode><value>WSNC2</value></ncCode><siteRef><site>1000</site></siteRef></deleteNCCode>";

        String deleted = call("NCCodeWebService", ref);
        assertTrue(deleted, deleted.startsWith("200"));
        assertEquals(List.of("0|0|0|0"), query("SELECT (SELECT COUNT(*) FROM NC_CODE WHERE NC_CODE = 'WSNC2'), (SELECT COUNT(*) FROM NC_CODE_DEF WHERE"
                + " NC_CODE_OR_GROUP_GBO = 'NCCodeBO:1000,WSNC2'), (SELECT COUNT(*) FROM NC_GROUP_MEMBER WHERE HANDLE = 'WSNC2-M'), (SELECT COUNT(*)"
                + " FROM NC_SECONDARY_CODE WHERE HANDLE = 'WSNC2-S') FROM DUAL"));
        String again = call("NCCodeWebService", ref);
        assertTrue(again, again.startsWith("500") && again.contains("14947"));
    }
}
