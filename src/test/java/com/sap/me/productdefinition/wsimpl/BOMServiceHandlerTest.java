package com.sap.me.productdefinition.wsimpl;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.call;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** BOMs created with their status through the BOM web service. */
public class BOMServiceHandlerTest {

    @Test
    public void bomsAreCreatedWithTheirStatus() throws Exception {
        status("201");
        String create = "<createBOM><bom>WSBOM1</bom><revision>A</revision><bomType>U</bomType><siteRef><site>1000</site></siteRef>"
                + statusRef("201") + "</createBOM>";
        String answer = call("BOMWebService", create);
        assertTrue(answer, answer.startsWith("200"));
        assertEquals(List.of("BOMBO:1000,WSBOM1,U,A|StatusBO:1000,201"), query("SELECT HANDLE, STATUS_BO FROM BOM WHERE BOM = 'WSBOM1'"));
    }
}
