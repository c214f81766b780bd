package com.sap.me.productdefinition.wserpimpl.workCenter;

import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.status;
import static com.sap.me.plant.wsimpl.WorkCenterServiceHandlerTest.statusRef;
import static com.sap.me.webservice.WebServices.callErp;
import static host.RunningProgram.query;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** ERP work centers created with their description and merged into the stored one through the ERP work-center web service. */
public class WorkCenterErpServiceHandlerTest {

    @Test
    public void workCentersAreCreatedAndMerged() throws Exception {
        status("275");
        String site = "<siteRef><site>1000</site></siteRef>";
        String created = callErp("WorkCenterWebService", "<updateWorkCenter><workCenter>WSERPWC1</workCenter>" + site + "<description>Press line</description>"
                + statusRef("275") + "</updateWorkCenter>");
        assertTrue(created, created.startsWith("200") && created.contains("CREATE"));
        String merged = callErp("WorkCenterWebService", "<updateWorkCenter><workCenter>WSERPWC1</workCenter>" + site
                + "<description>Press line 2</description></updateWorkCenter>");
        assertTrue(merged, merged.startsWith("200") && merged.contains("UPDATE"));
        assertEquals(List.of("WorkCenterBO:1000,WSERPWC1|StatusBO:1000,275|Press line 2"), query("SELECT W.HANDLE, W.STATUS_BO, T.DESCRIPTION FROM WORK_CENTER W"
                + " JOIN WORK_CENTER_T T ON T.WORK_CENTER_BO = W.HANDLE WHERE W.WORK_CENTER = 'WSERPWC1'"));

        String noDescription = callErp("WorkCenterWebService", "<updateWorkCenter><workCenter>WSERPWC2</workCenter>" + site + statusRef("275") + "</updateWorkCenter>");
        assertTrue(noDescription, noDescription.startsWith("500") && noDescription.contains("DESCRIPTION"));
    }
}
